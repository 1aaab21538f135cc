/*
 * Command-line demo that sends the welcome mail to args[0] with name args[1], then the verify SMS
 * to mobile args[2] with code args[3], printing each boolean result; fewer than four arguments end
 * in ArrayIndexOutOfBoundsException.
 */
package com.jalridex.message;

import com.jalridex.message.dto.*;
import com.jalridex.message.service.*;

import java.util.Map;

/**
 * Sends the shipped templates; arguments: to address, name, mobile, code.
 */
public class Example {

	public static void main(String[] args) {
		MessageOpenAPI messageOpenAPI = new MessageOpenAPIImpl();
		MailMessageDto mail = new MailMessageDto();
		mail.setMailCode("welcome");
		mail.setFrom("noreply@localhost");
		mail.addTo(args[0]);
		mail.setMailInfoMap(Map.of("name", args[1]));
		System.out.println("mail sent: " + messageOpenAPI.sendMail(mail));
		SmsMessageDto sms = new SmsMessageDto();
		sms.setSmsCode("verify");
		sms.setMobile(args[2]);
		sms.setSmsInfoMap(Map.of("code", args[3]));
		System.out.println("sms sent: " + messageOpenAPI.sendSms(sms));
	}
}
