/*
 * Sends mail and SMS through one JavaMailSenderImpl whose session settings and text templates both
 * come from the classpath file message.properties. An SMS goes out as a plain mail to a derived
 * address, while a mail becomes a multipart UTF-8 MIME message with an HTML body. Both paths build
 * text through fill and turn every exception into a false return.
 */
package com.jalridex.message.service;

import com.jalridex.message.dto.MailAttachmentDto;
import com.jalridex.message.dto.MailInlineFileDto;
import com.jalridex.message.dto.MailMessageDto;
import com.jalridex.message.dto.SmsMessageDto;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.mail.SimpleMailMessage;
import org.springframework.mail.javamail.JavaMailSenderImpl;
import org.springframework.mail.javamail.MimeMessageHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

/**
 * Sends with the SMTP server and templates of message.properties.
 */
public class MessageOpenAPIImpl implements MessageOpenAPI {

	private final Properties properties = new Properties();

	private final JavaMailSenderImpl mailSender = new JavaMailSenderImpl();

	public MessageOpenAPIImpl() {
		try (InputStream in = getClass().getResourceAsStream("/message.properties")) {
			properties.load(in);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		// The same properties configure the mail session, so the SMTP connection is set up from
		// that file too.
		mailSender.setJavaMailProperties(properties);
	}

	@Override
	public boolean sendSms(SmsMessageDto smsMessageDto) {
		try {
			SimpleMailMessage message = new SimpleMailMessage();
			message.setFrom(properties.getProperty("sms.from"));
			message.setTo(smsMessageDto.getMobile() + properties.getProperty("sms.domain"));
			message.setText(fill(smsMessageDto.getSmsCode() + ".content", smsMessageDto.getSmsInfoMap()));
			mailSender.send(message);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public boolean sendMail(MailMessageDto mailMessage) {
		try {
			// Multipart mode is needed for addInline and addAttachment; UTF-8 covers the subject
			// and body text.
			MimeMessageHelper helper = new MimeMessageHelper(mailSender.createMimeMessage(), true, "UTF-8");
			helper.setFrom(mailMessage.getFrom());
			helper.setTo(mailMessage.getTo());
			helper.setCc(mailMessage.getCc());
			helper.setBcc(mailMessage.getBcc());
			helper.setSubject(fill(mailMessage.getMailCode() + ".subject", mailMessage.getMailInfoMap()));
			helper.setText(fill(mailMessage.getMailCode() + ".content", mailMessage.getMailInfoMap()), true);
			if (mailMessage.getInlineFiles() != null) {
				for (MailInlineFileDto inlineFile : mailMessage.getInlineFiles()) {
					// The key becomes the part's Content-ID, which the HTML content can reference
					// as cid:key.
					helper.addInline(inlineFile.getInlineFileKey(), inlineFile.getInlineFileName(), new ByteArrayResource(inlineFile.getInlineFileBytes()));
				}
			}
			if (mailMessage.getAttachments() != null) {
				for (MailAttachmentDto attachment : mailMessage.getAttachments()) {
					helper.addAttachment(attachment.getAttachmentName(), new ByteArrayResource(attachment.getAttachmentBytes()));
				}
			}
			mailSender.send(helper.getMimeMessage());
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Replaces each literal ${name} in the template with its map value; for example, name=Li turns
	 * the welcome subject into Welcome, Li. Placeholders missing from the map stay as written, and
	 * a null map returns the template unchanged.
	 */
	private String fill(String key, Map<String, String> infoMap) {
		String text = properties.getProperty(key);
		if (infoMap != null) {
			for (Map.Entry<String, String> entry : infoMap.entrySet()) {
				text = text.replace("${" + entry.getKey() + "}", entry.getValue());
			}
		}
		return text;
	}
}
