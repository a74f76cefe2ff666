/*
 * Holds the numeric codes, prompt names and codec identifiers used on the media side, and builds
 * binary control messages from them. A message starts with prepareMessage, which writes a two-byte
 * type and a two-byte total length of 4. Each addAttribute overload then reads that length from
 * bytes 2 and 3 as its write offset, appends a type-length-value record, and stores the new total
 * back. Calls must therefore follow that order on one array. Every number is written high byte
 * first.
 */
package util;

public class MediaUtils {

	/**
	 * Integer codes in this class are meant for the two-byte type fields that prepareMessage and
	 * addAttribute write, so only their low 16 bits are kept; every value here fits. A value such
	 * as 4 appears under more than one name (SEND_LOCAL_PORT, ORG_MEDIA_IP, MINIMUM_PACKET_LEN),
	 * so a number alone does not tell which constant produced it.
	 */
	public static final int CREATE_ORG_RTP_THREAD           = 1;
	public static final int START_RTP_THREAD                = 2;
	public static final int STOP_RTP_THREAD                 = 3;
	public static final int PLAY_IVR_FILE_IN_RUNNING_CALL   = 15;
	
	public static final int START_CONFERENCE_CALL           = 16;
	public static final int CONFERENCE_CALLID               = 124;
	public static final int HOST_CALL_LEG					= 125;
	public static final int PARTICIPIENTS_CALL_LEG			= 126;

	public static final int SEND_LOCAL_PORT                 = 4;
	public static final int RECORD_MEDIA                    = 74;

	/**
	 * These two are byte widths, not codes: an attribute's type field is two bytes, and ATTR_LEN
	 * is the fixed value length that the int overload of addAttribute writes into every record it
	 * appends.
	 */
	public static final int ATTR_TYPE_LEN                   = 2;
	public static final int ATTR_LEN                        = 2;
	/**
	 * Attribute codes from here to FILE_TRANSFER_PAYLOAD_TYPE are distinct from each other but not
	 * contiguous; 13, 14 and 17 are unused and 31 to 35 follow 66 in the listing. Do not treat
	 * them as a dense range.
	 */
	public static final int ORG_MEDIA_IP                    = 4;
	public static final int ORG_AUDIO_MEDIA_PORT            = 5;
	public static final int TER_MEDIA_IP                    = 6;
	public static final int TER_AUDIO_MEDIA_PORT            = 7;
	public static final int CALL_ID                         = 8;
	public static final int LOCAL_ORG_AUDIO_PORT            = 9;
	public static final int LOCAL_TER_AUDIO_PORT            = 10;
	public static final int ENCODED_SRC_RTP                 = 11;
	public static final int ENCODED_DST_RTP                 = 12;
	public static final int LOCAL_ORG_MEDIA_IP              = 18;
	public static final int LOCAL_TER_MEDIA_IP              = 19;
	public static final int LOCAL_ORG_VIDEO_PORT            = 20;
	public static final int LOCAL_TER_VIDEO_PORT            = 21;
	public static final int TER_VIDEO_MEDIA_PORT            = 22;
	public static final int ORG_VIDEO_MEDIA_PORT            = 23;
	public static final int UNAVAILABLE                     = 24;  
	public static final int AUDIO_PAYLOAD_TYPE              = 25;  
	public static final int VIDEO_PAYLOAD_TYPE              = 26;
	public static final int USER_AGENT                      = 27;
	public static final int SEND_DTMF                       = 28;  
	public static final int ORG_DTMF                        = 29;
	public static final int TER_DTMF                        = 30;  
	public static final int START_FAX                       = 51;
	public static final int ORG_FAX_IP                      = 52;
	public static final int ORG_FAX_PORT                    = 53;
	public static final int LOCAL_FAX_IP                    = 54;
	public static final int LOCAL_FAX_ORG_PORT              = 55;
	public static final int TER_FAX_IP                      = 56;
	public static final int TER_FAX_PORT                    = 57;
	public static final int LOCAL_FAX_TER_PORT              = 58;
	public static final int ORG_FILE_TRANSFER_IP            = 60;
	public static final int ORG_FILE_TRANSFER_PORT          = 61;
	public static final int LOCAL_FILE_TRANSFER_IP          = 62;
	public static final int LOCAL_FILE_TRANSFER_ORG_PORT    = 63;
	public static final int TER_FILE_TRANSFER_IP            = 64;
	public static final int TER_FILE_TRANSFER_PORT          = 65;
	public static final int LOCAL_FILE_TRANSFER_TER_PORT    = 66;
	public static final int CREATE_FIlE_TRANSFER_THREAD      =31;
	public static final int START_FILE_TRANSFER             = 32;
	public static final int STOP_FILE_TRANSFER_THREAD       = 33;
	public static final int SEND_FILE_TRANSFER_PORT         = 34;
	public static final int FILE_TRANSFER_PAYLOAD_TYPE      = 35;
	
	public static final int USE_TCP_FOR_RTP                 = 100;
	public static final int RANDOM_RTP_PACKET_SIZE       	= 104;
	public static final int DUPLICATE_RTP                = 105;
	public static final int CALLING_CARD_CALL            = 106;
	public static final int VOICE_MAIL_CALL              = 107;
			
	/**
	 * Codes for preallocating ports and acknowledging an RTP start.
	 */
	public static final int PREALLOCATE_PORTS               = 46;
	public static final int OLD_CALL_ID                     = 47;
	public static final int SEND_PREALLOCATED_PORT          = 48;
	public static final int ACK_START_RTP                   = 49;
	
	/**
	 * Size of the fixed header: two type bytes plus two length bytes. prepareMessage stores this
	 * as the initial total, so the first attribute always lands at index 4.
	 */
	public static final int MINIMUM_PACKET_LEN              = 4;
	
	public static final int CREATE_IVR_THREAD               = 101;
	public static final int UPDATE_IVR_THREAD               = 102;
	
	/**
	 * Codes for choosing IVR prompts, language and voice mail content, separate from the prompt
	 * names below.
	 */
	public static final int CHANGEABLE_IVR_FILE             = 151;
	public static final int IVR_LANGUAGE                    = 152;
	public static final int IVR_FILE                        = 153;
	public static final int VOICE_MAIL_MESSAGE              = 154;
	

	//------------------- Begin IVR files -----------------
	public static final String PLAY_WELCOME                 			= "welcome";
	/**
	 * Prompt names kept as text. Most join words with hyphens, but some use underscores or mixed
	 * case (for example "Operation_Failed"), so they must be used exactly as spelled.
	 */
	public static final String PLAY_BEFORE_BALANCE          			= "your-account-balance-is";
	public static final String PLAY_AFTER_BALANCE           			= "thank-you";
	public static final String PLAY_BEFORE_TIME             			= "you-have";
	public static final String PLAY_AFTER_TIME              			= "remaining";
	public static final String PLAY_UNAVAILABLE             			= "the-number-you-dialed-is-currently-unavailable";
	public static final String PLAY_WRONG_NUMBER            			= "you-dialed-wrong-number-pls-check-and-redial";
	public static final String PLAY_ACCOUNT_BLOCKED         			= "your-account-is-temporarily-blocked";
	public static final String PLAY_INSUFFICIENT_BALANCE    			= "you-have-insufficient-balance-pls-recharge";
	public static final String PLAY_RESELLER_INSUFFICIENT_BALANCE   	= "your-reseller-have-insufficient-balance";
	public static final String PLAY_CARD_INVALID            			= "your-card-is-invalid";
	public static final String PLAY_ENTER_YOUR_CARD_NUMBER  			= "enter-your-card-number";
	public static final String PLAY_ENTER_YOUR_DESTINATION_NUMBER  		= "enter-the-number-you-wish-to-call";
	public static final String PLAY_TRY_AGAIN_LATER         			= "please-try-again-later";
	public static final String PLAY_REQUEST_RECHARGE_CARD   			= "pls-enter-your-recharge-card-follwed-by-hash";
	public static final String PLAY_RECHARGE_SUCCESSFULL    			= "recharge-successfull";
	
	/**
	 * Holds two prompt names in one string, separated by a carriage return and line feed. Anything
	 * that reads it has to split on that pair to get both names.
	 */
	public static final String PLAY_VOICE_MAIL_RECORD           = "the-number-you-dialed-is-currently-unavailable\r\npls-leave-your-message-after-the-beep";
	public static final String PLAY_ANOTHER_CALL                = "if-you-would-like-to-make-another-call-press-hash-key-twice";
	
	public static final String PLAY_LANGUAGE_SELECTION          = "language-selection";
	public static final String PLAY_INVALID_LANGUAGE            = "invalid-language";
			
	public static final String PLAY_CONFIRM_ASSOCIATION         = "press-1-if-you-want-to-register-the-number-press-2-to-remove-the-number-otherwise-press-3";
	public static final String PLAY_REGISTRATION_SUCCESSFUL     = "registration_successful";
	public static final String PLAY_CALLERID_REMOVED            = "callerID_removed_successfully";
	public static final String PLAY_OPERATION_FAILED            = "Operation_Failed";
	public static final String PLAY_REGISTRATION_FAILED         = "registration_failed";
	public static final String PLAY_REGISTRATION_CANCELED       = "registration_canceld";
	public static final String PLAY_ENTER_PASSWORD              = "enter-your-password";
	public static final String PLAY_NO_NUMBER_FOUND             = "no-number-found";
	/**
	 * Menu choice prompts. The two variants differ only in the added credit card option, so pick
	 * the one that matches the menu actually offered.
	 */
	public static final String PLAY_RECHARGE_OR_TRANSFER_SELECTION      = "enter-1-for-recharge-2-for-balance-transfer";
	public static final String PLAY_RECHARGE_OR_TRANSFER_OR_CREDIT_CARD = "enter-1-for-recharge-2-for-balance-transfer-3-for-recharge-by-credit-card";
	
	
	public static final String PLAY_AMOUNT_TO_TRANSFER          = "enter-the-amount-you-wish-to-transfer";
	public static final String PLAY_TRANSFER_TO_PIN_NUMBER      = "enter-your-targeted-pin-number";
	
	public static final String PLAY_TRANSFER_FAILED             = "transfer-failed";
	public static final String PLAY_TRANSFER_SUCCESSFUL         = "transfer-successful";
	public static final String PLAY_CARD_EXPIRED                = "your-card-is-expired";
	public static final String PLAY_FORWARDING                  = "your-call-forwarding";
	public static final String PLAY_ENABLED                     = "enable";
	public static final String PLAY_DISABLE                     = "disable";
	public static final String PLAY_SUCCESSFUL                  = "successfull";
	public static final String PLAY_FAILED                      = "failed";
	
	public static final String PLAY_PACKAGE                             = "package";
	public static final String PLAY_SUBSCRIPTION                        = "subscription";
	public static final String PLAY_UNSUBSCRIBED                        = "unsubscribed";
	public static final String PLAY_SUCCESSFULLY                        = "successfully";
	public static final String PLAY_NO_AVAILABLE                        = "no-available";
	public static final String PLAY_NO_SUBSCRIBED                       = "no-subscribed";
	public static final String PLAY_AVAILABLE                           = "available";
	public static final String PLAY_CURRENT_PACKAGE_VALUE               = "your-current-package-value";
	public static final String PLAY_VALUE                               = "value";
	public static final String PLAY_CODE                                = "code";
	public static final String PLAY_FOR                                 = "for";
	public static final String PLAY_IS                                  = "is";
	public static final String PLAY_AVAIABLE_MIN_FOR                    = "available-min-for";
	public static final String PLAY_UNLIMITED                           = "unlimited";
	public static final String PLAY_YOUR_FORWARDED_NUMBER               = "your-call-forwarded-number-is";
	
	//Number files
	public static final String CORE                         = "crore";
	/**
	 * Magnitude words for speaking amounts, covering both the lakh and crore grouping and the
	 * million grouping alongside thousand and hundred.
	 */
	public static final String MILLION                      = "million";
	public static final String LAKH                         = "lakh";
	public static final String THOUSAND                     = "thousand";
	public static final String HUNDRED                      = "hundred";
	
	/**
	 * Unlike its neighbours, this one is a byte array made with getBytes and the platform default
	 * charset. The text is plain ASCII, so each byte equals the matching char.
	 */
	public static final byte[] PLAY_INVALID_CARD = "card-is-invalid".getBytes();
	public static final String PLAY_MINUTE = "minutes";
	public static final String PLAY_SECOND = "seconds";
	public static final String PLAY_REDIAL = "press-star-1-to-redial";
	public static final String PLAY_SAVE_CALLER_ID = "press-star-2-to-save-callerID";
	public static final String PLAY_CLEAN_CALLER_ID = "press-star-3-to-Clean-callerID";
	public static final String PLAY_NUMBER_ADD_TO_DID = "press-star-4-to-add-the-dialed-number-to-DID";
	public static final String PLAY_REMOVE_NUMBER_FROM_DID = "press-star-5-to-remove-the-dialed-number-from-DID";
	public static final String PLAY_INSERT_NEW_CARD_OR_RECHARGE = "please-press-star-6-to-insert-new-card-or-press-star-7-to-recharge";
	public static final String PLAY_OR = "or";
	public static final String PLAY_INSERT_RECHARGE = "please-press-star-7-to-recharge";
	public static final String PLAY_INSERT_NEW_CARD = "please-press-star-6-to-insert-new-card";
	
	/**
	 * Call handling codes in the 118 to 123 range, continuing into the conference codes 124 to 126
	 * above. The 183 progress thread code is kept far apart at 500.
	 */
	public final static int CALL_HOLD                   = 118;
	public final static int CALL_HOLD_STATUS            = 119;
    public static final int CALL_HOLD_FROM              = 120;
    public static final int SEND_BYE_AFTER_PLAY_FILE    = 121; 
    public static final int DID_CALL                    = 122;
    public static final int CALLBACK_CALL               = 123;
    public static final int START_183_PROGRESS_RTP_THREAD   = 500;
	
	/**
	 * Callback exchange codes, 700 to 709. The misspelled STAUS names must be used as they stand,
	 * because they are the declared identifiers.
	 */
	public static final int CALLBACK_PIN        = 700;
	public static final int CALLBACK_PASSWORD   = 701;
	public static final int CALLBACK_NONCE      = 702;
	public static final int CALLBACK_RESPONSE   = 703;
	
	public static final int CALLBACK_SRC_NUMBER = 704;
	public static final int CALLBACK_DST_NUMBER = 705;
	public static final int CALLBACK_SEND_NONCE = 706;
	public static final int CALLBACK_STAUS_SUCCESSFUL = 707;
	public static final int CALLBACK_STAUS_FAILED = 708;
    public static final int CALLBACK_INVALID_PIN= 709; 


	//codecs
	public static final String G729           ="18";
	/**
	 * Codec identifiers are decimal strings, while this lower bound is an int. A string identifier
	 * has to be parsed before it can be compared with it.
	 */
	public static final int MIN_VARIABLE_CODEC=96;
	public static final String G723           ="4";
	public static final String G711_ALAW      ="8";
	public static final String G711_ULAW      ="0";

	/**
	 * Prompts for the credit card recharge flow. Per its prompt text, the expiry date is spoken as
	 * a two-digit month followed by a four-digit year.
	 */
	public static final String PLAY_CREDIT_CARD_NUMBER      = "please-insert-your-credit-card-number";
	public static final String PLAY_CREDIT_CARD_EXPIRE_DATE = "insert-your-credit-card-expire-date-2-digit-month-followed-by-4-digit-year";
	public static final String PLAY_AMOUNT_TO_RECHARGE      = "insert-the-amount-you-want-to-recharge-followed-by-hash";
	public static final String PLAY_CREDIT_CARR_CVV_CODE    = "please-insert-your-cvv-code";

	/**
	 * Starts a new message in place, overwriting whatever the first four bytes held. The array
	 * must have at least 4 bytes. Example: Message_type 2 gives {0, 2, 0, 4} and returns 4, the
	 * index where the first attribute goes.
	 */
	public static int prepareMessage(byte[] message, int Message_type) {
		message[0]= (byte) ((Message_type >> 8) & 0xFF);
		message[1]= (byte) ((Message_type ) & 0xFF);
		// The high length byte is zero because the header length 4 fits in the low byte.
		message[2]= 0;
		message[3]= MINIMUM_PACKET_LEN;//length for Message_type

		return MINIMUM_PACKET_LEN;
	}

	/**
	 * Copies attValueLength bytes of attrValue, starting at startPosOfAttrValue, into a new
	 * record. prepareMessage must have run first, and message needs room for 4 more bytes plus the
	 * value. Otherwise an ArrayIndexOutOfBoundsException is thrown partway through, with the
	 * stored length not yet updated.
	 */
	public static int addAttribute(int attributeType, byte attrValue[],
			int startPosOfAttrValue, int attValueLength, byte message[]) {
		// Because the stored total includes the header and all earlier records, it doubles as the
		// next free index. After prepareMessage it is 4.
		int len = twoByteToInt(message, 2);
		message[len++] = (byte) ((attributeType >> 8) & 0xFF);
		message[len++] = (byte) ((attributeType) & 0xFF);
		message[len++] = (byte) ((attValueLength >> 8) & 0xFF);
		message[len++] = (byte) ((attValueLength) & 0xFF);
		for (int i = startPosOfAttrValue; i < (startPosOfAttrValue+attValueLength); i++) {
			message[len++] = attrValue[i];
		}

		// Storing the new total is what lets the next addAttribute append after this record. Only
		// the low 16 bits are stored, so the whole message must stay within 65535 bytes.
		message[2] = (byte) ((len >> 8) & 0xFF);
		message[3] = (byte) ((len) & 0xFF);

		return len;
	}
	/**
	 * Appends a text value whose record length is the char count. Example: after prepareMessage,
	 * type 8 with "ab" writes 0, 8, 0, 2, 'a', 'b' at index 4 and returns 10.
	 */
	public static int addAttribute(int attributeType, String attrValue,
			byte message[]) {
		int len = twoByteToInt(message, 2);
		int i;
		int length = attrValue.length();
		message[len++] = (byte) ((attributeType >> 8) & 0xFF);
		message[len++] = (byte) ((attributeType) & 0xFF);
		message[len++] = (byte) ((length >> 8) & 0xFF);
		message[len++] = (byte) ((length) & 0xFF);
		for (i = 0; i < length; i++) {
			// The cast keeps only the low 8 bits of each char, so text outside single-byte range
			// is altered, and the byte count always equals the char count.
			message[len++] = (byte) attrValue.charAt(i);
		}

		message[2] = (byte) ((len >> 8) & 0xFF);
		message[3] = (byte) ((len) & 0xFF);

		return len;
	}
	/**
	 * Appends a record with a fixed two-byte value. Example: after a 10-byte message, type 5 with
	 * 5060 writes 0, 5, 0, 2, 0x13, 0xC4 at index 10 and returns 16.
	 */
	public static int addAttribute(int attributeType, int attrValue,
			byte message[]) {
		int len = twoByteToInt(message, 2);
		message[len++] = (byte) ((attributeType >> 8) & 0xFF);
		message[len++] = (byte) ((attributeType) & 0xFF);
		message[len++] = (byte) ((ATTR_LEN >> 8) & 0xFF);
		message[len++] = (byte) ((ATTR_LEN) & 0xFF);
		// Only the low 16 bits of attrValue survive. For instance 70000 is stored as 4464, and
		// negative values come out as their unsigned 16-bit form.
		message[len++] = (byte) ((attrValue >> 8) & 0xFF);
		message[len++] = (byte) ((attrValue) & 0xFF);

		message[2] = (byte) ((len >> 8) & 0xFF);
		message[3] = (byte) ((len) & 0xFF);

		return len;
	}

	/**
	 * Reads two bytes as an unsigned big-endian value from 0 to 65535. The masks stop sign
	 * extension; for example {0x01, 0x00} gives 256 and {0xFF, 0xFF} gives 65535.
	 */
	public static int twoByteToInt(byte[] data, int index) {
		int t = data[index] & 0xFF;
		return (t << 8) | (data[index + 1] & 0xFF);
	}

}
