/*
 * Carries one outgoing mail: a mail code, a sysid, the sender, the To, Cc and Bcc address arrays,
 * a string map of mail info, and lists of attachments and inline files. Each recipient array and
 * each list can be set whole through its setter or extended one item at a time with its add
 * method, which creates the array or list on first use. The Cc and Bcc getters never return null,
 * but getTo and the list and map getters return null until something is set.
 */
package com.jalridex.message.dto;

import com.jalridex.message.utils.ArrayUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 类说明：邮件消息定义
 * 
 */
public class MailMessageDto implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This zero-length array is shared by every instance as the null fallback for Cc and Bcc and
	 * as the start for the add methods.
	 */
	private static final String[] DEFAULT_ARRAY = new String[0];

	private String mailCode;

	private String sysid;

	private String from;

	private String[] to;

	private String[] cc;

	private String[] bcc;

	private Map<String, String> mailInfoMap;

	private List<MailAttachmentDto> attachments;

	private List<MailInlineFileDto> inlineFiles;

	public String getMailCode() {
		return mailCode;
	}

	public void setMailCode(String mailCode) {
		this.mailCode = mailCode;
	}

	public String getSysid() {
		return sysid;
	}

	public void setSysid(String sysid) {
		this.sysid = sysid;
	}

	public String[] getTo() {
		return to;
	}

	public void setTo(String[] to) {
		this.to = to;
	}

	public String[] getCc() {
		return cc == null ? DEFAULT_ARRAY : cc;
	}

	public void setCc(String[] cc) {
		this.cc = cc;
	}

	public Map<String, String> getMailInfoMap() {
		return mailInfoMap;
	}

	public void setMailInfoMap(Map<String, String> mailInfoMap) {
		this.mailInfoMap = mailInfoMap;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public List<MailAttachmentDto> getAttachments() {
		return attachments;
	}

	public void setAttachments(List<MailAttachmentDto> attachments) {
		this.attachments = attachments;
	}

	public List<MailInlineFileDto> getInlineFiles() {
		return inlineFiles;
	}

	public void setInlineFiles(List<MailInlineFileDto> inlineFiles) {
		this.inlineFiles = inlineFiles;
	}

	public String[] getBcc() {
		return bcc == null ? DEFAULT_ARRAY : bcc;
	}

	public void setBcc(String[] bcc) {
		this.bcc = bcc;
	}

	public void addTo(String to) {
		if(this.to == null) {
			this.to = DEFAULT_ARRAY;
		}
		// The field is replaced by the array that ArrayUtils.add returns, cast back to String[].
		// Starting from the empty default keeps a null field from reaching that call.
		this.to = (String[]) ArrayUtils.add(this.to, to);
	}
	
	public void addCc(String cc) {
		if(this.cc == null) {
			this.cc = DEFAULT_ARRAY;
		}
		this.cc = (String[]) ArrayUtils.add(this.cc, cc);
	}
	
	public void addBcc(String bcc) {
		if(this.bcc == null) {
			this.bcc = DEFAULT_ARRAY;
		}
		this.bcc = (String[]) ArrayUtils.add(this.bcc, bcc);
	}
	
	public void addAttachment(MailAttachmentDto attachment) {
		// The list is created only here, so a message that never gets an attachment keeps a null
		// list rather than an empty one.
		if (null == attachments) {
			attachments = new ArrayList<MailAttachmentDto>();
		}
		attachments.add(attachment);
	}
	
	public void addInlineFile(MailInlineFileDto inlineFile) {
		if (null == inlineFiles) {
			inlineFiles = new ArrayList<MailInlineFileDto>();
		}
		inlineFiles.add(inlineFile);
	}
}
