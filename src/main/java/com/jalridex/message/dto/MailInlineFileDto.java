/*
 * Holds one inline file for a mail: a key, a file name and the raw bytes. These are set through
 * the three-argument constructor or the setters, and MailMessageDto collects them in its inline
 * file list.
 */
package com.jalridex.message.dto;

import java.io.Serializable;

public class MailInlineFileDto implements Serializable {

	private String inlineFileKey;

	private String inlineFileName;

	private byte[] inlineFileBytes;
	
	public MailInlineFileDto() {
		
	}

	public MailInlineFileDto(String inlineFileKey, String inlineFileName, byte[] inlineFileBytes) {
		this.inlineFileKey = inlineFileKey;
		this.inlineFileName = inlineFileName;
		this.inlineFileBytes = inlineFileBytes;
	}
	
	public String getInlineFileName() {
		return inlineFileName;
	}

	public void setInlineFileName(String inlineFileName) {
		this.inlineFileName = inlineFileName;
	}

	public String getInlineFileKey() {
		return inlineFileKey;
	}

	public void setInlineFileKey(String inlineFileKey) {
		this.inlineFileKey = inlineFileKey;
	}

	/**
	 * Returns the stored array itself, so changes the caller makes to it also change this object.
	 */
	public byte[] getInlineFileBytes() {
		return inlineFileBytes;
	}

	public void setInlineFileBytes(byte[] inlineFileBytes) {
		this.inlineFileBytes = inlineFileBytes;
	}
}
