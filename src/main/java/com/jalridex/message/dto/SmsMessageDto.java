/*
 * Holds one SMS request: sendSms appends the sms.domain property to mobile to build a mail
 * address, reads the template at smsCode + ".content", and replaces its ${key} placeholders with
 * smsInfoMap entries.
 */
package com.jalridex.message.dto;

import java.io.Serializable;
import java.util.Map;

/**
 * An SMS to a mobile number, from a template.
 */
public class SmsMessageDto implements Serializable {

	private String smsCode;

	private String mobile;

	private Map<String, String> smsInfoMap;

	public String getSmsCode() {
		return smsCode;
	}

	public void setSmsCode(String smsCode) {
		this.smsCode = smsCode;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public Map<String, String> getSmsInfoMap() {
		return smsInfoMap;
	}

	public void setSmsInfoMap(Map<String, String> smsInfoMap) {
		this.smsInfoMap = smsInfoMap;
	}
}
