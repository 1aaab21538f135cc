package com.jalridex.message.service;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;
import com.jalridex.message.dto.MailAttachmentDto;
import com.jalridex.message.dto.MailInlineFileDto;
import com.jalridex.message.dto.MailMessageDto;
import jakarta.mail.internet.MimeMessage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
		assertFalse(messageOpenAPI.sendMail(mail));
		mail.addTo("a@localhost");
		mail.addTo("b@localhost");
		assertTrue(messageOpenAPI.sendMail(mail));
		for (String address : new String[] {"a@localhost", "b@localhost", "c@localhost"}) {
			assertEquals(1, greenMail.findReceivedMessages(user -> user.getEmail().equals(address), m -> true).count());
		}
		MimeMessage received = greenMail.getReceivedMessages()[0];
		assertEquals("Welcome, Li", received.getSubject());
		String whole = GreenMailUtil.getWholeMessage(received);
		assertTrue(whole.contains("Hello Li,"));
		assertTrue(whole.contains("Content-ID: <logo>"));
		assertTrue(whole.contains("filename=report.txt"));
	}
}
