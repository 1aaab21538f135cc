/*
 * Runs MessageOpenAPIImpl against a GreenMail SMTP server that is started before and stopped after
 * each test, so each test sees only its own received messages. The assertions need
 * message.properties to point at that server and to define the welcome and verify templates.
 */
package com.jalridex.message.service;

import com.icegreen.greenmail.util.*;
import com.jalridex.message.dto.*;
import jakarta.mail.internet.MimeMessage;
import org.junit.*;

import java.util.Map;

import static org.junit.Assert.*;

public class MessageOpenAPIImplTest {

	private GreenMail greenMail = new GreenMail(ServerSetupTest.SMTP);

	private MessageOpenAPI messageOpenAPI = new MessageOpenAPIImpl();

	@Before
	public void start() {
		greenMail.start();
	}

	@After
	public void stop() {
		greenMail.stop();
	}

	@Test
	public void sendMail() throws Exception {
		MailMessageDto mail = new MailMessageDto();
		mail.setMailCode("welcome");
		mail.setFrom("noreply@localhost");
		mail.addBcc("c@localhost");
		mail.setMailInfoMap(Map.of("name", "Li"));
		mail.addInlineFile(new MailInlineFileDto("logo", "logo.png", new byte[] {1}));
		mail.addAttachment(new MailAttachmentDto("report.txt", "report".getBytes()));
		// With no To address the send must report false, even though a Bcc is set.
		assertFalse(messageOpenAPI.sendMail(mail));
		mail.addTo("a@localhost");
		mail.addTo("b@localhost");
		assertTrue(messageOpenAPI.sendMail(mail));
		// GreenMail keeps one copy per recipient, so two To addresses plus the Bcc give three.
		assertEquals(3, greenMail.getReceivedMessages().length);
		MimeMessage received = greenMail.getReceivedMessages()[0];
		assertEquals("Welcome, Li", received.getSubject());
		String whole = GreenMailUtil.getWholeMessage(received);
		// Checks the filled HTML content, the Content-ID taken from the inline file's key, and the
		// attachment's file name.
		assertTrue(whole.contains("Hello Li,") && whole.contains("Content-ID: <logo>") && whole.contains("filename=report.txt"));
	}

	@Test
	public void sendSms() throws Exception {
		SmsMessageDto sms = new SmsMessageDto();
		sms.setSmsCode("verify");
		sms.setMobile("13800000000");
		sms.setSmsInfoMap(Map.of("code", "4711"));
		assertTrue(messageOpenAPI.sendSms(sms));
		MimeMessage received = greenMail.getReceivedMessages()[0];
		assertEquals("13800000000@sms.localhost", received.getAllRecipients()[0].toString());
		assertEquals("Your code is 4711", GreenMailUtil.getBody(received));
	}
}
