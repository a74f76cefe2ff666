package obnenia;

import java.io.Serializable;
import java.util.HashMap;

/**
 * This class provides a central place for SIP method and response code
 * constants and for the mappings between cause codes and SIP response codes.
 */
public class Status implements Serializable {

	/** Default serialVersionUID */
	private static final long serialVersionUID = 1L;

	/*-
	 *Various SIP method names as integers.
	 */
	/** Register Method */
	public static final int METHOD_REGISTER = 0;

	/** Invite Method */
	public static final int METHOD_INVITE = 1;

	/** Bye Method */
	public static final int METHOD_BYE = 2;

	/** Ack Method */
	public static final int METHOD_ACK = 3;

	/** Info Method */
	public static final int METHOD_INFO = 4;

	/** Option Method */
	public static final int METHOD_OPTION = 5;

	/** Notify Method */
	public static final int METHOD_NOTIFY = 6;

	/** Update Method */
	public static final int METHOD_UPDATE = 7;

	/** Cancel Method */
	public static final int METHOD_CANCEL = 8;

	/** Refer Method */
	public static final int METHOD_REFER = 9;

	/** Publish Method */
	public static final int METHOD_PUBLISH = 10;

	/** Subscribe Method */
	public static final int METHOD_SUBSCRIBE = 11;

	/** Message Method */
	public static final int METHOD_MESSAGE = 12;

	/** Merge Method */
	public static final int METHOD_MERGE = 13;

	/** Represents Not Implemented Response Code */
	public static final int NOT_IMPLEMENTED = 501;

	/** Represents Trying Response Code */
	public static final int STATUS_CODE_TRYING = 100;

	/** Represents Ringing Response Code */
	public static final int STATUS_CODE_RINGING = 180;

	/** Represents Call Forward Response Code */
	public static final int STATUS_CODE_CALL_FORWARD = 181;

	/** Represents Queued Response Code */
	public static final int STATUS_CODE_QUEUED = 182;

	/** Represents Progress Response Code */
	public static final int STATUS_CODE_SESSION_PROGRESS = 183;

	/** Represents OK Response Code */
	public static final int STATUS_CODE_OK = 200;

	/** Represents Multiple Choice Response Code */
	public static final int STATUS_CODE_MULTIPLE_CHOICES = 300;

	/** Represents Moved Permanently Response Code */
	public static final int STATUS_CODE_MOVED_PERMANENTLY = 301;

	/** Represents Moved Temporarily Response Code */
	public static final int STATUS_CODE_MOVED_TEMPORARILY = 302;

	/** Represents Use Proxy Response Code */
	public static final int STATUS_CODE_USE_PROXY = 305;

	/** Represents Alternative Service Response Code */
	public static final int STATUS_CODE_ALTERNATIVE_SERVICE = 380;

	/** Represents Bad request Response Code */
	public static final int STATUS_CODE_BAD_REQUEST = 400;

	/** Represents Unauthorized Response Code */
	public static final int STATUS_CODE_UNAUTHORIZED = 401;

	/** Represents Payment Response Code */
	public static final int STATUS_CODE_PAYMENT_REQUIRED = 402;

	/** Represents Forbidden Response Code */
	public static final int STATUS_CODE_FORBIDDEN = 403;

	/** Represents Not Found Response Code */
	public static final int STATUS_CODE_NOTFOUND = 404;

	/** Represents Method Not Allowed Response Code */
	public static final int STATUS_CODE_METHOD_NOT_ALLOWED = 405;

	/** Represents Not Acceptable Response Code */
	public static final int STATUS_CODE_NOT_ACCEPTABLE = 406;

	/** Represents Proxy Authentication Response Code */
	public static final int STATUS_CODE_PROXY_AUTHENTICATE_REQUIRED = 407;

	/** Represents Request Time Out Response Code */
	public static final int STATUS_CODE_TIMEOUT = 408;

	/** Represents Gone Response Code */
	public static final int STATUS_CODE_GONE = 410;

	/** Represents Large Entity Response Code */
	public static final int STATUS_CODE_ENTITY_LARGE = 413;

	/** Represents Request URI Large Response Code */
	public static final int STATUS_CODE_REQUEST_URI_LARGE = 414;

	/** Represents Media Type Response Code */
	public static final int STATUS_CODE_UNSUPPORTED_MEDIA_TYPE = 415;

	/** Represents Unsupported URI Response Code */
	public static final int STATUS_CODE_UNSUPPORTED_URI = 416;

	/** Represents Temporary Unavailable Response Code */
	public static final int STATUS_CODE_TEMPORARY_UNAVAILABLE = 480;

	/** Represents Transaction Does Not Exists Response Code */
	public static final int STATUS_CODE_TRANSACTION_DOES_NOT_EXISTS = 481;

	/** Represents In Complete Response Code */
	public static final int STATUS_CODE_ADDRESS_IMCOMPLETE = 484;

	/** Represents Busy Response Code */
	public static final int STATUS_CODE_BUSY_HERE = 486;

	/** Represents Termination Response Code */
	public static final int STATUS_CODE_REQUEST_TERMINATED = 487;

	/** Represents Not Acceptable Here Response Code */
	public static final int STATUS_CODE_NOT_ACCEPTABLE_HERE = 488;

	/** Represents Bad Event Response Code */
	public static final int STATUS_CODE_BAD_EVENT = 489;

	/** Represents Decline Response Code */
	public static final int STATUS_CODE_DECLINED = 603;

	/** Represents Accepted Response Code */
	public static final int STATUS_CODE_ACCEPTED = 202;

	/** Represents Conditional Request Failed Response Code */
	public static final int STATUS_CODE_CONDITIONAL_REQUEST_FAILED = 412;

	/** Represents Bad Gateway Response Code */
	public static final int STATUS_CODE_BAD_GATEWAY = 502;

	/** Represents Internal Server Error Response Code */
	public static final int STATUS_CODE_INTERNAL_SERVER_ERROR = 500;

	/** Represents the status code of a response */
	public int m_statusLine;

	/** Represents the status code length of a response */
	public int m_statusLineLength;

	/**
	 * Determines the method of the request if it is a SipMethod; -1 if not set.
	 */
	public int m_statusName;

	/** Constructor for the Status class. */
	public Status() {
		// m_statusName is set before reset() and reset() does not touch it, so a later reset keeps
		// whatever method value was stored. Only the status-line position is cleared.
		m_statusName = -1;
		reset();
	}

	/** Reset the Header position for the Status header. */
	public void reset() {
		// Offset and length both return to 0, which reads as an empty slice, the same state as a
		// new object.
		m_statusLine = 0;
		m_statusLineLength = 0;

	}

	/* Converting Cause codes to SIP response codes */
	/**
	 * Map stores the mappings of the Cause code Values to the corresponding
	 * Response Codes when conveying the response code in a response.
	 */
	public static final HashMap<Integer, Integer> CauseCodetoSIPMap = new HashMap<>();

	/* Converting SIP response Codes to Cause code */
	/**
	 * Map stores the mappings of the SIP Response code Values to the corresponding
	 * Cause Code.
	 */
	public static final HashMap<Integer, Integer> SIPResponseCodetoCauseCodeMap = new HashMap<>();

	/* static block for the Initialization of all the Cause values */
	static {
		// Keys are cause values and values are SIP response codes. The maps are filled once when
		// the class is initialised, but they stay mutable, so a put made anywhere else changes
		// them for every user. A cause that is not listed, e.g. 6, makes get() return null, and
		// unboxing that result to int throws NullPointerException.
		CauseCodetoSIPMap.put(1, 404);
		CauseCodetoSIPMap.put(2, 404);
		CauseCodetoSIPMap.put(3, 404);
		CauseCodetoSIPMap.put(4, 404);
		CauseCodetoSIPMap.put(5, 404);
		CauseCodetoSIPMap.put(8, 488);
		CauseCodetoSIPMap.put(9, 488);
		CauseCodetoSIPMap.put(10, 488);
		CauseCodetoSIPMap.put(16, 16);
		CauseCodetoSIPMap.put(17, 486);
		CauseCodetoSIPMap.put(18, 408);
		CauseCodetoSIPMap.put(19, 480);
		CauseCodetoSIPMap.put(20, 480);
		CauseCodetoSIPMap.put(21, 403);
		CauseCodetoSIPMap.put(22, 410);
		CauseCodetoSIPMap.put(23, 410);
		CauseCodetoSIPMap.put(26, 404);
		CauseCodetoSIPMap.put(27, 502);
		CauseCodetoSIPMap.put(28, 484);
		CauseCodetoSIPMap.put(29, 501);
		CauseCodetoSIPMap.put(31, 480);
		CauseCodetoSIPMap.put(34, 503);
		CauseCodetoSIPMap.put(38, 503);
		CauseCodetoSIPMap.put(41, 503);
		CauseCodetoSIPMap.put(42, 503);
		CauseCodetoSIPMap.put(44, 503);
		CauseCodetoSIPMap.put(47, 503);
		CauseCodetoSIPMap.put(55, 403);
		CauseCodetoSIPMap.put(57, 403);
		CauseCodetoSIPMap.put(58, 503);
		CauseCodetoSIPMap.put(63, 503);
		CauseCodetoSIPMap.put(65, 488);
		CauseCodetoSIPMap.put(69, 488);
		CauseCodetoSIPMap.put(70, 488);
		CauseCodetoSIPMap.put(79, 501);
		CauseCodetoSIPMap.put(87, 403);
		CauseCodetoSIPMap.put(88, 503);
		CauseCodetoSIPMap.put(95, 503);
		CauseCodetoSIPMap.put(102, 408);
		CauseCodetoSIPMap.put(111, 503);
		CauseCodetoSIPMap.put(127, 503);

		// Keys here are SIP response codes and values are cause values. When a key is put more
		// than once, only the last put survives, so the order of these lines decides the result.
		// Response 400 is put many times and ends mapped to 1. 503 ends at 41, 408 at 102 and 486
		// at 17. 488 ends at 16 because the final put for it comes last.
		SIPResponseCodetoCauseCodeMap.put(400, 41);
		SIPResponseCodetoCauseCodeMap.put(401, 21);
		SIPResponseCodetoCauseCodeMap.put(403, 21);
		SIPResponseCodetoCauseCodeMap.put(403, 21);
		SIPResponseCodetoCauseCodeMap.put(404, 1);
		SIPResponseCodetoCauseCodeMap.put(405, 63);
		SIPResponseCodetoCauseCodeMap.put(406, 79);
		SIPResponseCodetoCauseCodeMap.put(407, 21);
		SIPResponseCodetoCauseCodeMap.put(408, 102);
		SIPResponseCodetoCauseCodeMap.put(400, 0);
		SIPResponseCodetoCauseCodeMap.put(410, 22);
		SIPResponseCodetoCauseCodeMap.put(400, 0);
		SIPResponseCodetoCauseCodeMap.put(400, 127);
		SIPResponseCodetoCauseCodeMap.put(400, 127);
		SIPResponseCodetoCauseCodeMap.put(415, 79);
		SIPResponseCodetoCauseCodeMap.put(400, 127);
		SIPResponseCodetoCauseCodeMap.put(400, 127);
		SIPResponseCodetoCauseCodeMap.put(400, 127);
		SIPResponseCodetoCauseCodeMap.put(400, 127);
		SIPResponseCodetoCauseCodeMap.put(480, 19);
		SIPResponseCodetoCauseCodeMap.put(481, 41);
		SIPResponseCodetoCauseCodeMap.put(400, 25);
		SIPResponseCodetoCauseCodeMap.put(400, 25);
		SIPResponseCodetoCauseCodeMap.put(484, 28);
		SIPResponseCodetoCauseCodeMap.put(400, 1);
		SIPResponseCodetoCauseCodeMap.put(486, 17);
		// A value of 0 is a stored mapping, not a missing one: get(487) returns 0, while get(499)
		// returns null.
		SIPResponseCodetoCauseCodeMap.put(487, 0);
		SIPResponseCodetoCauseCodeMap.put(488, 0);
		SIPResponseCodetoCauseCodeMap.put(503, 41);
		SIPResponseCodetoCauseCodeMap.put(501, 79);
		SIPResponseCodetoCauseCodeMap.put(502, 38);
		SIPResponseCodetoCauseCodeMap.put(503, 41);
		SIPResponseCodetoCauseCodeMap.put(408, 102);
		SIPResponseCodetoCauseCodeMap.put(400, 127);
		SIPResponseCodetoCauseCodeMap.put(400, 127);
		SIPResponseCodetoCauseCodeMap.put(486, 17);
		SIPResponseCodetoCauseCodeMap.put(603, 41);
		SIPResponseCodetoCauseCodeMap.put(400, 1);
		SIPResponseCodetoCauseCodeMap.put(488, 0);
		SIPResponseCodetoCauseCodeMap.put(488, 16);
	}
}
