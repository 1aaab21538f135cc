package com.jalridex.message;

import com.jalridex.message.dto.MailMessageDto;
import com.jalridex.message.service.MessageOpenAPI;
import com.jalridex.message.service.MessageOpenAPIImpl;

import java.util.Map;

/**
 * Sends the shipped templates; arguments: to address, name.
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
	}
}
