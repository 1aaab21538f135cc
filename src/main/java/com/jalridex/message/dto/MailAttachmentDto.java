/*
 * Carries one attachment's name and bytes, which sendMail wraps in a ByteArrayResource and
 * attaches under that name; the array is kept by reference, not copied.
 */
package com.jalridex.message.dto;

import java.io.Serializable;

/**
 * One mail attachment: its file name and content.
 */
public class MailAttachmentDto implements Serializable {

	private String attachmentName;

	private byte[] attachmentBytes;

	public MailAttachmentDto(String attachmentName, byte[] attachmentBytes) {
		this.attachmentName = attachmentName;
		this.attachmentBytes = attachmentBytes;
	}

	public String getAttachmentName() {
		return attachmentName;
	}

	public byte[] getAttachmentBytes() {
		return attachmentBytes;
	}
}
