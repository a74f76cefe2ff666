/*
 * Holds the lowercase byte forms of SIP method names, header names with their trailing colon,
 * header and Digest parameter names, SDP line prefixes and attribute names, and a few fixed header
 * values and status texts. These are byte arrays rather than Strings. Every member is a public
 * static field shared across the program, and most arrays are not final, so an element written by
 * any caller is seen by every other. Literals that contain capitals go through toLowerCase()
 * before getBytes(). A static block also builds the Method table, which places each method at its
 * first letter and its length.
 */
package obnenia;

/**
 * Declares no constructor or instance fields, so the class is only used through its static
 * members; its field initializers and static block run once, on first use, in the order they
 * appear.
 */
public class HeaderValueLower {

	/**
	 * Method names carry no colon or space, e.g. this one is the eight bytes of register; the same
	 * spellings recur, in another order, in Method_Names.
	 */
	public static byte[] m_methodRegister = { 'r', 'e', 'g', 'i', 's', 't',
			'e', 'r' };
	public static byte[] m_methodInvite = { 'i', 'n', 'v', 'i', 't', 'e' };
	public static byte[] m_methodBye = { 'b', 'y', 'e' };
	public static byte[] m_methodAck = { 'a', 'c', 'k' };
	public static byte[] m_methodInfo = { 'i', 'n', 'f', 'o' };
	public static byte[] m_methodOption = { 'o', 'p', 't', 'i', 'o', 'n', 's' };
	public static byte[] m_methodNotify = { 'n', 'o', 't', 'i', 'f', 'y' };
	public static byte[] m_methodUpdate = { 'u', 'p', 'd', 'a', 't', 'e' };
	public static byte[] m_methodCancel = { 'c', 'a', 'n', 'c', 'e', 'l' };
	public static byte[] m_methodRefer = { 'r', 'e', 'f', 'e', 'r' };
	/**
	 * From here names are built with String.getBytes(), which uses the platform default charset;
	 * for these ASCII letters that gives the same bytes as the char-array form above in any
	 * ASCII-compatible charset, e.g. publish gives seven bytes.
	 */
	public static byte[] m_methodPublish = "publish".getBytes();
	public static byte[] m_methodSubscribe = "subscribe".getBytes();
	public static byte[] m_methodMessage = "message".getBytes();
	public static byte[] m_methodMerge = "merge".getBytes();

	/**
	 * Header names keep the colon, so one array covers the name and its separator together; a
	 * header written as accept followed by a space and a colon does not equal these bytes.
	 */
	public static byte[] m_headerAccept = { 'a', 'c', 'c', 'e', 'p', 't', ':' };
	public static byte[] m_headerAcceptEncoding = { 'a', 'c', 'c', 'e', 'p',
			't', '-', 'e', 'n', 'c', 'o', 'd', 'i', 'n', 'g', ':' };
	public static byte[] m_headerAlertInfo = { 'a', 'l', 'e', 'r', 't', '-',
			'i', 'n', 'f', 'o', ':' };
	public static byte[] m_headerProxyRequire = { 'p', 'r', 'o', 'x', 'y', '-',
			'r', 'e', 'q', 'u', 'i', 'r', 'e', ':' };
	/**
	 * Despite its name this spells max-forwards with the final s and the colon, the same thirteen
	 * bytes as m_headerMaxForwards and m_headerMaxforwards below.
	 */
	public static byte[] m_headerMaxForward = { 'm', 'a', 'x', '-', 'f', 'o',
			'r', 'w', 'a', 'r', 'd', 's', ':' };
	/**
	 * Same bytes as m_headerExpires; the colon-less parameter form is in m_expires and
	 * m_contactParamExpires.
	 */
	public static byte[] m_Expires = { 'e', 'x', 'p', 'i', 'r', 'e', 's', ':' };
	public static byte[] m_RecordRoute = { 'r', 'e', 'c', 'o', 'r', 'd', '-',
			'r', 'o', 'u', 't', 'e', ':' };
	
	/**
	 * toLowerCase() runs before getBytes(), so the stored bytes are lowercase even when the
	 * literal is not; route: is already lowercase, so here the call changes nothing.
	 */
	public static byte[] m_Route = "route:".toLowerCase().getBytes();
	public static byte[] m_RecordRouteLower = "record-route:"
			.toLowerCase().getBytes();

	public static byte[] m_headerEvent = {
			'e', 'v', 'e', 'n','t', ':' };

	/**
	 * Same six bytes as m_headerEvent, but a separate array, so writing into one leaves the other
	 * unchanged.
	 */
	public static byte[] m_headerEventLower = { 'e', 'v', 'e', 'n','t', ':'};

	// Contact parameters
	public static byte[] m_contactParamPriority = { 'q' };
	/**
	 * Contact parameter names have no '=' or colon; together with the single byte q above they are
	 * matched as bare names.
	 */
	public static byte[] m_contactParamUser = { 'u', 's', 'e', 'r' };
	public static byte[] m_contactParamTransport = { 't', 'r', 'a', 'n', 's',
			'p', 'o', 'r', 't' };
	public static byte[] m_contactParamExpires = { 'e', 'x', 'p', 'i', 'r', 'e',
			's' };
	public static byte[] m_contactParamRinstance = { 'r', 'i', 'n', 's', 't',
			'a', 'n', 'c', 'e' };

	public static byte[] m_headerVia = { 'v', 'i', 'a', ':' };
	/**
	 * Same bytes as m_headerVia in a separate array; both are already lowercase despite only one
	 * name saying so.
	 */
	public static byte[] m_headerViaLower = { 'v', 'i', 'a', ':' };

	/**
	 * Via parameter names, like the Contact ones, are stored without '=' so the value is not part
	 * of the match.
	 */
	public static byte[] m_ViaParamRport = { 'r', 'p', 'o', 'r', 't' };
	public static byte[] m_ViaParamBranch = { 'b', 'r', 'a', 'n', 'c', 'h' };
	public static byte[] m_ViaParamReceived = { 'r', 'e', 'c', 'e', 'i', 'v',
			'e', 'd' };

	public static byte[] m_headerFrom = { 'f', 'r', 'o', 'm', ':' };
	public static byte[] m_headerTo = { 't', 'o', ':' };
	/**
	 * m_headerCallID, m_headerCallId, m_headerCallIdLower and m_headerCallIdLowerAndUpper all hold
	 * the same eight bytes, call-id with a colon, each as its own array; the case words in the
	 * names do not change the content.
	 */
	public static byte[] m_headerCallID = { 'c', 'a', 'l', 'l', '-', 'i', 'd',
			':' };
	public static byte[] m_headerCallId = { 'c', 'a', 'l', 'l', '-', 'i', 'd',
		':' };
	public static byte[] m_headerCallIdLower = { 'c', 'a', 'l', 'l', '-', 'i', 'd',
		':' };
	public static byte[] m_headerCallIdLowerAndUpper = { 'c', 'a', 'l', 'l', '-', 'i', 'd',
		':' };

	public static byte[] m_headerCseq = { 'c', 's', 'e', 'q', ':' };
	public static byte[] m_headerCseqLower = { 'c', 's', 'e', 'q', ':' };
	/**
	 * Same five bytes as m_headerCseq and m_headerCseqLower, built from a String instead of a char
	 * list.
	 */
	public static byte[] m_headerCseqLowerCase = "cseq:".toLowerCase().getBytes();
	public static byte[] m_headerWwwAuthenticate = { 'w', 'w', 'w', '-', 'a',
			'u', 't', 'h', 'e', 'n', 't', 'i', 'c', 'a', 't', 'e', ':' };
	public static byte[] m_headerServer = { 's', 'e', 'r', 'v', 'e', 'r', ':' };
	public static byte[] m_headerUserAgent = { 'u', 's', 'e', 'r', '-', 'a',
			'g', 'e', 'n', 't', ':' };
	/**
	 * Identical to m_headerUserAgent: eleven bytes, user-agent plus colon.
	 */
	public static byte[] m_headerUserAgentLower = { 'u', 's', 'e', 'r', '-', 'a', 'g', 'e', 'n', 't', ':' };
	 

	public static byte[] m_headerAllow = { 'a', 'l', 'l', 'o', 'w', ':' };
	public static byte[] m_headerSupported = { 's', 'u', 'p', 'p', 'o', 'r',
			't', 'e', 'd', ':' };
	public static byte[] m_headerContact = { 'c', 'o', 'n', 't', 'a', 'c', 't',
			':' };
	/**
	 * Identical to m_headerContact, in its own array.
	 */
	public static byte[] m_headerContactLower = {'c', 'o', 'n', 't', 'a', 'c', 't', ':' };

	public static byte[] m_headerAuthorization = { 'a', 'u', 't', 'h', 'o', 'r',
			'i', 'z', 'a', 't', 'i', 'o', 'n', ':' };
	public static byte[] m_headerAuthenticationInfo = { 'a', 'u', 't', 'h',
			'e', 'n', 't', 'i', 'c', 'a', 't', 'i', 'o', 'n', '-', 'i', 'n',
			'f', 'o', ':' };
	public static byte[] m_headerDate = { 'd', 'a', 't', 'e', ':' };
	public static byte[] m_headerMaxForwards = { 'm', 'a', 'x', '-', 'f', 'o',
			'r', 'w', 'a', 'r', 'd', 's', ':' };
	/**
	 * Third copy of max-forwards with a colon, alongside m_headerMaxForwards and
	 * m_headerMaxForward.
	 */
	public static byte[] m_headerMaxforwardsLower = { 'm', 'a', 'x', '-', 'f', 'o',
		'r', 'w', 'a', 'r', 'd', 's', ':' };
	public static byte[] m_headerMaxforwards = { 'm', 'a', 'x', '-', 'f', 'o',
		'r', 'w', 'a', 'r', 'd', 's', ':' };
	public static byte[] m_headerExpires = { 'e', 'x', 'p', 'i', 'r', 'e', 's',
			':' };
	public static byte[] m_headerExpiresLower = { 'e', 'x', 'p', 'i', 'r', 'e', 's',
		':' };
	
	public static byte[] m_headerContentType = { 'c', 'o', 'n', 't', 'e', 'n',
			't', '-', 't', 'y', 'p', 'e', ':' };
	
	/**
	 * Same thirteen bytes as m_headerContentType.
	 */
	public static byte[] m_headerContentTypeLower = { 'c', 'o', 'n', 't', 'e', 'n',
		't', '-', 't', 'y', 'p', 'e', ':' };
	public static byte[] m_contentTypeSDP = { 'a', 'p', 'p', 'l', 'i', 'c',
			'a', 't', 'i', 'o', 'n', '/', 's', 'd', 'p' };
	/**
	 * Despite the Upper suffix these bytes are lowercase and equal m_contentTypeSDP: eleven for
	 * application, one slash, three for sdp, fifteen in all.
	 */
	public static byte[] m_contentTypeSDPUpper = { 'a', 'p', 'p', 'l', 'i', 'c',
		'a', 't', 'i', 'o', 'n', '/', 's', 'd', 'p' };
	
	public static byte[] m_headerSubject = { 's', 'u', 'b', 'j', 'e', 'c', 't',
			':' };
	public static byte[] m_headerProxyAuthenticate = { 'p', 'r', 'o', 'x', 'y',
			'-', 'a', 'u', 't', 'h', 'e', 'n', 't', 'i', 'c', 'a', 't', 'e',
			':' };
	public static byte[] m_headerProxyAuthorization = { 'p', 'r', 'o', 'x', 'y',
			'-', 'a', 'u', 't', 'h', 'o', 'r', 'i', 'z', 'a', 't', 'i', 'o',
			'n', ':' };
	public static byte[] m_headerContentLength = { 'c', 'o', 'n', 't', 'e', 'n',
			't', '-', 'l', 'e', 'n', 'g', 't', 'h', ':' };
	
	public static byte[] m_headerContentlength = { 'c', 'o', 'n', 't', 'e', 'n',
		't', '-', 'l', 'e', 'n', 'g', 't', 'h', ':' };
	
	public static byte[] m_headerDiversion = { 'd', 'i', 'v', 'e', 'r', 's', 'i', 'o', 'n', ':' };
	/**
	 * Same fifteen bytes as m_headerContentLength and m_headerContentlength: content, hyphen,
	 * length, colon.
	 */
	public static byte[] m_headerContentlengthLower = { 'c', 'o', 'n', 't', 'e', 'n', 't', '-', 'l', 'e', 'n', 'g', 't', 'h', ':' };
	/** timestamp:   */
	public static byte[] m_headerTimestamp       = { 't', 'i', 'm', 'e', 's', 't', 'a', 'm', 'p', ':' };
		
	// Digest authentication parameters
	public static byte[] m_paramRealm = { 'r', 'e', 'a', 'l', 'm' };
	/**
	 * Digest parameter names, like realm above, carry no '=' and are all lowercase, e.g. username
	 * rather than a mixed-case form.
	 */
	public static byte[] m_paramDomain = { 'd', 'o', 'm', 'a', 'i', 'n' };
	public static byte[] m_paramNonce = { 'n', 'o', 'n', 'c', 'e' };
	public static byte[] m_paramUserName = { 'u', 's', 'e', 'r', 'n', 'a', 'm',
			'e' };
	public static byte[] m_paramUri = { 'u', 'r', 'i' };
	public static byte[] m_paramAlgorithm = { 'a', 'l', 'g', 'o', 'r', 'i',
			't', 'h', 'm' };
	public static byte[] m_paramResponse = { 'r', 'e', 's', 'p', 'o', 'n', 's',
			'e' };
	public static byte[] m_paramQop = { 'q', 'o', 'p' };
	public static byte[] m_paramOpaque = { 'o', 'p', 'a', 'q', 'u', 'e' };
	public static byte[] m_paramNc = { 'n', 'c' };
	public static byte[] m_paramCnonce = { 'c', 'n', 'o', 'n', 'c', 'e' };

	public static byte[] m_paramStale = { 's', 't', 'a', 'l', 'e' };
	public static byte[] m_paramNextNonce = { 'n', 'e', 'x', 't', 'n', 'o', 'n',
			'c', 'e' };
	public static byte[] m_paramRsPauth = { 'r', 's', 'p', 'a', 'u', 't', 'h' };
	/**
	 * Same two bytes as m_paramNc, in a separate array.
	 */
	public static byte[] m_paramNC = { 'n', 'c' };

	///////////////// SDP

	public static byte[] m_sdpHeaderV = { 'v', '=' };
	/**
	 * SDP line prefixes are one letter and '=', two bytes each, as with v= in m_sdpHeaderV above.
	 */
	public static byte[] m_sdpHeaderO = { 'o', '=' };
	public static byte[] m_sdpHeaderS = { 's', '=' };
	public static byte[] m_sdpHeaderC = { 'c', '=' };
	public static byte[] m_sdpHeaderT = { 't', '=' };
	public static byte[] m_sdpHeaderM = { 'm', '=' };
	public static byte[] m_sdpHeaderA = { 'a', '=' };
	public static byte[] m_sdpHeaderI = { 'i', '=' };

	public static byte[] m_sdpMediaAudio = { 'a', 'u', 'd', 'i', 'o' };
	public static byte[] m_sdpMediaVideo = { 'v', 'i', 'd', 'e', 'o' };
	public static byte[] m_sdpMediaImage = { 'i', 'm', 'a', 'g', 'e' };
	/**
	 * Stored in lowercase, rtp/avp, seven bytes including the slash.
	 */
	public static byte[] m_sdpMediaTransport = { 'r', 't', 'p', '/', 'a', 'v',
			'p' };

	/**
	 * SDP attribute names that take a value keep their trailing colon, e.g. rtpmap: is seven
	 * bytes.
	 */
	public static byte[] m_sdpAttributeRtpMap = { 'r', 't', 'p', 'm', 'a', 'p',
			':' };
	public static byte[] m_sdpAttributePtime = { 'p', 't', 'i', 'm', 'e', ':' };
	public static byte[] m_sdpAttributeMaxPtime = { 'm', 'a', 'x', 'p', 't',
			'i', 'm', 'e', ':' };
	public static byte[] m_sdpAttributeAnnexB = { 'a', 'n', 'n', 'e', 'x', 'b',
			':' };
	public static byte[] m_sdpAttributeFmtp = { 'f', 'm', 't', 'p', ':' };
	public static byte[] m_sdpAttributeImage = "imageattr:".toLowerCase()
			.getBytes();

	/**
	 * Direction attributes take no value, so unlike rtpmap: and the others they have no colon.
	 */
	public static byte[] m_sdpAttributeSendRecv = { 's', 'e', 'n', 'd', 'r',
			'e', 'c', 'v' };
	public static byte[] m_sdpAttributeRecvOnly = { 'r', 'e', 'c', 'v', 'o',
			'n', 'l', 'y' };
	public static byte[] m_sdpAttributeSendOnly = { 's', 'e', 'n', 'd', 'o',
			'n', 'l', 'y' };
	// General headers
	public static byte[] m_headerCallInfo = { 'c', 'a', 'l', 'l', '-', 'i', 'n',
			'f', 'o', ':' };
	// Call-Info Parameters
	public static byte[] m_CallInfoParamMethod = { 'm', 'e', 't', 'h', 'o',
			'd' };
	/**
	 * Call-Info parameters, like method above, are bare names with no '='.
	 */
	public static byte[] m_CallInfoParamEvent = { 'e', 'v', 'e', 'n', 't' };
	public static byte[] m_CallInfoParamDuration = { 'd', 'u', 'r', 'a', 't',
			'i', 'o', 'n' };
	public static byte[] m_sdpAttributeSilenceSupp = { 's', 'i', 'l', 'e', 'n',
			'c', 'e', 's', 'u', 'p', 'p', ':' };

	public static byte[] m_sdpAttributeSetup = { 's', 'e', 't', 'u', 'p', ':' };
	public static byte[] m_sdpAttributeFrameRate = { 'f', 'r', 'a', 'm', 'e',
			'r', 'a', 't', 'e', ':' };
	public static byte[] m_sdpAttributeQuality = { 'q', 'u', 'a', 'l', 'i',
			't', 'y', ':' };
	public static byte[] m_sdpAttributeCharSet = { 'c', 'h', 'a', 'r', 's',
			'e', 't', ':' };
	public static byte[] m_sdpAttributeLang = { 'l', 'a', 'n', 'g', ':' };
	public static byte[] m_sdpAttributeType = { 't', 'y', 'p', 'e', ':' };
	/**
	 * Spelled keywds with a colon, seven bytes, not the full word keywords.
	 */
	public static byte[] m_sdpAttributeKeyWords = { 'k', 'e', 'y', 'w', 'd',
			's', ':' };
	public static byte[] m_sdpAttributeCategory = { 'c', 'a', 't', ':' };
	public static byte[] m_sdpAttributeTool = { 't', 'o', 'o', 'l', ':' };
	public static byte[] m_sdpAttributeSdpLang = { 's', 'd', 'p', 'l', 'a',
			'n', 'g', ':' };

	public static byte[] m_Sip = { 's', 'i', 'p', ':' };
	/**
	 * Seven bytes with no transport; m_SipVersionwithUDP adds the slash and udp for eleven.
	 */
	public static byte[] m_SipVersion = { 's', 'i', 'p', '/', '2', '.', '0' };
	public static byte[] m_SipVersionwithUDP = { 's', 'i', 'p', '/', '2', '.',
			'0', '/', 'u', 'd', 'p' };
	public static byte[] m_Tag = { 't', 'a', 'g' };
	public static byte[] m_expires = { 'e', 'x', 'p', 'i', 'r', 'e', 's' };
	public static byte[] m_digest = { 'd', 'i', 'g', 'e', 's', 't' };
	public static byte[] m_auth = { 'a', 'u', 't', 'h' };
	public static byte[] m_auth_int = { 'a', 'u', 't', 'h', '-', 'i', 'n', 't' };

	/**
	 * Status code, space and lowercase reason phrase in one array: 3 + 1 + 7 + 1 + 10 = 22 bytes.
	 */
	public static byte[] m_RequestTerminated = { '4', '8', '7', ' ', 'r', 'e',
			'q', 'u', 'e', 's', 't', ' ', 't', 'e', 'r', 'm', 'i', 'n', 'a',
			't', 'e', 'd' };
	/**
	 * Spells 481 call/transaction does not exist, 35 bytes, spaces and slash included.
	 */
	public static byte[] m_DoesNotExists = { '4', '8', '1', ' ', 'c', 'a', 'l',
			'l', '/', 't', 'r', 'a', 'n', 's', 'a', 'c', 't', 'i', 'o', 'n',
			' ', 'd', 'o', 'e', 's', ' ', 'n', 'o', 't', ' ', 'e', 'x', 'i', 's',
			't' };

	/**
	 * Ends in '=' rather than a colon, so the match covers the name and its separator.
	 */
	public static byte[] m_IMEI = { 'i', 'm', 'e', 'i', '=' };

	/**
	 * These rtp_ names end with a colon like the SDP attribute names.
	 */
	public static byte[] m_RTPPrototcol = { 'r', 't', 'p', '_', 'p', 'r', 'o',
			't', 'o', 'c', 'o', 'l', ':' };

	public static byte[] m_RTPProt = { 'r', 't', 'p', '_', 'p', 'r', 'o', 't',
			':' };

	public static byte[] m_RTP_Rand = { 'r', 't', 'p', '_', 'r', 'a', 'n', 'd',
			':' };

	public static byte[] m_RTP_Dup = { 'r', 't', 'p', '_', 'd', 'u', 'p', ':' };

	/**
	 * toLowerCase() turns referred-By: into referred-by:; the refer-To: below likewise becomes
	 * refer-to:.
	 */
	public static byte[] m_HeaderReferedBy = "referred-By:"
			.toLowerCase().getBytes();

	public static byte[] m_HeaderReferedTo = "refer-To:"
			.toLowerCase().getBytes();

	/**
	 * Replaces-parameter names from-tag and to-tag follow as bare names with no '='.
	 */
	public static byte[] m_ReferToReplaces = "replaces"
			.toLowerCase().getBytes();

	public static byte[] m_ReferToFromTag = "from-tag"
			.toLowerCase().getBytes();

	public static byte[] m_ReferToTag = "to-tag".toLowerCase().getBytes();

	public static byte[] m_contentTypemessage_sipfrag = "message/sipfrag"
			.toLowerCase().getBytes();

	/**
	 * The capital S is lowered, so the bytes read subscription-state: with the colon.
	 */
	public static byte[] m_subscriptionState = "subscription-State:"
			.toLowerCase().getBytes();

	/**
	 * A full value with its parameter, terminated;reason=noresource, kept as one array including
	 * the semicolon and '='.
	 */
	public static byte[] m_SubscripStateDesc = "terminated;reason=noresource"
			.toLowerCase().getBytes();

	public static byte[] m_ContentTypePidfXML = "application/pidf+xml"
			.toLowerCase().getBytes();
	
	public static byte[] m_ContentTypeTextPlain = "text/plain"
			.toLowerCase().getBytes();
	
	/**
	 * Lowercased, so ISUP is stored as isup after application/.
	 */
	public static byte[] m_contentTypeISUP = "application/ISUP".toLowerCase().getBytes();
	
	public static byte[] m_HeaderSipIfMatch = "SIP-If-Match:".toLowerCase().getBytes();
	
	public static byte[] m_EventValuePresence = "presence".toLowerCase().getBytes();	
			
	public static byte[] m_headerSipEtag = "SIP-ETag:".toLowerCase().getBytes();

	// PIDF presence document values
	public static final byte m_pidfNote[] = "note".toLowerCase().getBytes();

	/**
	 * Like m_pidfNote above, the arrays to m_statusClosed are final: the field cannot be
	 * reassigned, but its elements can still be written.
	 */
	public static final byte m_pidfBasic[] = "basic".toLowerCase().getBytes();
	
	public static final byte m_statusOpen[] = "open".toLowerCase().getBytes();

	/**
	 * The inner colon is kept; toLowerCase() leaves im:im unchanged.
	 */
	public static final byte m_IMIM[] = "im:im".toLowerCase().getBytes();

	public static final byte m_location[] = "myex:location".toLowerCase()
			.getBytes();

	public static final byte m_statusClosed[] = "closed".toLowerCase()
			.getBytes();

	///// compact Header Values

	public static byte m_headerFromCompact[] = "f:".toLowerCase().getBytes();

	/**
	 * Compact header forms are one letter and a colon, two bytes, like f: in m_headerFromCompact
	 * above.
	 */
	public static byte m_headerToCompact[] = "t:".toLowerCase().getBytes();

	public static byte m_headerViaCompact[] = "v:".toLowerCase().getBytes();

	public static byte m_headerCallIDCompact[] = "i:".toLowerCase().getBytes();

	public static byte m_headerContactCompact[] = "m:".toLowerCase().getBytes();

	public static byte m_headerContentLengthCompact[] = "l:".toLowerCase()
			.getBytes();

	public static byte m_headerContentTypeCompact[] = "c:".toLowerCase()
			.getBytes();

	public static byte m_headerContentEncodingCompact[] = "e:".toLowerCase()
			.getBytes();
	
	public static byte m_PAssertedIdentityHeader[] = "P-Asserted-Identity:".toLowerCase().getBytes();
	
	/**
	 * Index 0 is active, 1 pending, 2 terminated; code that indexes this array relies on that
	 * order, and the entries carry no colon or parameters.
	 */
	public static byte m_subscriptionStatus[][] = { "active".getBytes(),
			"pending".getBytes(), "terminated".getBytes() };
	
	/**
	 * Holds the parameter with its '=' and value, reason=timeout, as one array.
	 */
	public static byte m_SubscriptionStatusReasonTimeOut[] = "reason=timeout".toLowerCase().getBytes();
	
	public static byte m_RemotePartyID[] = "Remote-Party-ID:".toLowerCase().getBytes();
	
	/**
	 * Lowered from X-AMR: to x-amr:, six bytes with the colon.
	 */
	public static byte m_HeaderX_AMR[] = "X-AMR:".toLowerCase().getBytes();
	
	public static byte m_HeaderMergedBy[] = "Merged-By:".toLowerCase().getBytes();
	public static byte m_HeaderMergedTo[] = "Merge-To:".toLowerCase().getBytes();
	public static byte m_HeaderX_PushNotification[] = "X-iTelPushNotification:".toLowerCase().getBytes();

	public static byte m_HeaderX_iTelSwitchPlusAddionalToList[] = "X-iTelSwitchPlusAdditionalToList:".toLowerCase().getBytes();
	/**
	 * A value, not a header name: it has no colon but is lowercased the same way.
	 */
	public static byte additionalToList[] = "LISTED_IN_iTelSwitchPlusAdditionalToList".toLowerCase().getBytes();
	public static byte m_HeaderXiTelMultiPartIM[] = "X-iTelMultiPartIM:".toLowerCase().getBytes();
	
	public static byte m_HeaderXiTelCallRecord[] = "X-iTelCallRecord:".toLowerCase().getBytes();
	
	// Session timer headers and parameters
	
	public static byte m_HeaderMinSessionExpires[] = "min-se:".getBytes();
	
	/**
	 * Already lowercase, so getBytes() is used directly without toLowerCase().
	 */
	public static byte m_HeaderSessionExpires[] = "session-expires:".getBytes();
	
	
	/**
	 * The refresher parameter name; its two values uac and uas follow in m_uac and m_uas.
	 */
	public static byte m_paramRefresher[] = "refresher".getBytes();
	
	public static byte m_uac[] = "uac".getBytes();
	
	public static byte m_uas[] = "uas".getBytes();
	
	public static byte m_timer[] = "timer".getBytes();
	
	/**
	 * 26 rows by 10 columns; a new int array starts as all zeros until the static block below
	 * overwrites it.
	 */
	public static int Method[][] = new int[26][10];

	public static int headers[][] = new int[27][20];

	/**
	 * Fifteen entries at indices 0 to 14: register 0, invite 1, bye 2, ack 3, on to merge at 13,
	 * and a single space at 14. This order differs from the alphabetical row order used in Method.
	 */
	public static byte Method_Names[][] = { "register".getBytes(),
			"invite".getBytes(), "bye".getBytes(), "ack".getBytes(),
			"info".getBytes(), "options".getBytes(), "notify".getBytes(),
			"update".getBytes(), "cancel".getBytes(), "refer".getBytes(),
			"publish".getBytes(), "subscribe".getBytes(),
			"message".getBytes(), "merge".getBytes(), " ".getBytes() };
	
	

	// Method lookup table: unused slots are -1, the rest map to an index in Method_Names
	static {
		// The fill must run before the assignments below, or it would erase them; without it an
		// unlisted slot would read 0, the default of a new int array, so only this fill makes -1
		// the marker for an unset pair.
		for (int j = 0; j < 26; j++) {
			for (int i = 0; i < 10; i++) {
				Method[j][i] = -1;
			}
		}

		// Each entry sits at [first letter's offset from 'a'][name length]: ack is a = 0 with 3
		// letters, so [0][3]; invite is i = 8 with 6 letters, so [8][6]. Names sharing a first
		// letter differ in length, such as info [8][4] and invite [8][6], or refer [17][5] and
		// register [17][8], so no two share a slot.
		Method[0][3] = Status.METHOD_ACK;
		Method[1][3] = Status.METHOD_BYE;
		Method[2][6] = Status.METHOD_CANCEL;
		Method[8][4] = Status.METHOD_INFO;
		Method[8][6] = Status.METHOD_INVITE;
		Method[12][7] = Status.METHOD_MESSAGE;
		Method[12][5] = Status.METHOD_MERGE;
		Method[13][6] = Status.METHOD_NOTIFY;
		Method[14][7] = Status.METHOD_OPTION;
		Method[15][7] = Status.METHOD_PUBLISH;
		Method[17][5] = Status.METHOD_REFER;
		Method[17][8] = Status.METHOD_REGISTER;
		// subscribe, nine letters, is the longest name and uses the last column, 9; a length of 10
		// or more has no column.
		Method[18][9] = Status.METHOD_SUBSCRIBE;
		Method[20][6] = Status.METHOD_UPDATE;
	}

	/**
	 * These initializers run after the static block above because static initialization follows
	 * source order; none of them read Method.
	 */
	public static byte m_sdpAttributeFileIsZipped[] = "zipped:".toLowerCase().getBytes();

	public static byte m_sdpAttributeFileChunkSize[] = "chunk-size:".toLowerCase().getBytes();

	public static byte m_sdpAttributeFileDate[] = "file-date:".toLowerCase().getBytes();

	public static byte m_sdpAttributeFileCreation[] = "creation:".toLowerCase().getBytes();

	public static byte m_sdpAttributeFileModified[] = "modified:".toLowerCase().getBytes();

	public static byte m_sdpAttributeFileDisposition[] = "file-disposition:".toLowerCase().getBytes();

	public static byte m_sdpAttributeFileSelector[] = "file-selector:".toLowerCase().getBytes();

	public static byte m_sdpAttributeFileName[] = "name:".toLowerCase().getBytes();

	/**
	 * Holds type with a colon, the same bytes as m_sdpAttributeType.
	 */
	public static byte m_sdpAttributeFileType[] = "type:".toLowerCase().getBytes();

	public static byte m_sdpAttributeFileSize[] = "size:".toLowerCase().getBytes();

	public static byte m_sdpAttributeFileHash[] = "hash:".toLowerCase().getBytes();

	/**
	 * A bare transport token with no colon, like rtp/avp above.
	 */
	public static byte udptl[] = "udptl".toLowerCase().getBytes();

	/**
	 * These names contain capitals, so lowering matters here: T38FaxFillBitRemoval: becomes
	 * t38faxfillbitremoval:, with the digits left unchanged.
	 */
	public static byte m_sdpAttributeFaxFillBitRemoval[] = "T38FaxFillBitRemoval:".toLowerCase().getBytes();

	public static byte m_sdpAttributeFaxMaxBuffer[] = "T38FaxMaxBuffer:".toLowerCase().getBytes();
	
	public static byte m_sdpAttributeFaxMaxDatagram[] = "T38FaxMaxDatagram:".toLowerCase().getBytes();
	
	public static byte m_sdpAttributeFaxRateManagement[] = "T38FaxRateManagement:".toLowerCase().getBytes();
	
	public static byte m_sdpAttributeFaxTranscodingJBIG[] = "T38FaxTranscodingJBIG:".toLowerCase().getBytes();
	
	public static byte m_sdpAttributeFaxTranscodingMMR[] = "T38FaxTranscodingMMR:".toLowerCase().getBytes();
	
	public static byte m_sdpAttributeFaxUdpEc[] = "T38FaxUdpEC:".toLowerCase().getBytes();
	
	public static byte m_sdpAttributeFaxVersion[] = "T38FaxVersion".toLowerCase().getBytes();
	
	/**
	 * Stored as t38maxbitrate with a colon, lowercase like the other fax attributes.
	 */
	public static byte m_sdpAttributeMaxBitRate[] = "T38MaxBitRate:".toLowerCase().getBytes();
}
