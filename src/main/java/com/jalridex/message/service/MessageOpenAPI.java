/*
 * Declares the send operations for one SMS message and one mail message, each returning a boolean.
 */
package com.jalridex.message.service;

import com.jalridex.message.dto.MailMessageDto;
import com.jalridex.message.dto.SmsMessageDto;

public interface MessageOpenAPI {

	boolean sendSms(SmsMessageDto smsMessageDto);

	boolean sendMail(MailMessageDto mailMessage);

}
