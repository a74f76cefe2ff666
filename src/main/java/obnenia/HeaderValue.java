/*
 * Holds SIP, SDP and related protocol tokens as static byte arrays, so message code can match or
 * write header names, parameter names and attribute prefixes as raw bytes instead of Strings. The
 * header names written as strings end with their colon, while parameter names, attribute flags and
 * values are stored bare. Some headers also have the single-letter compact forms near the end.
 * Every array is built once during class initialization, in textual order, and the class has no
 * methods and no instance state.
 */
package obnenia;

/**
 * No constructor is declared, so the default public one exists, but every member is static and an
 * instance carries nothing of its own.
 */
public class HeaderValue {
/**
 * String.getBytes() with no argument encodes with the platform default charset; for these ASCII
 * characters an ASCII-compatible charset gives one byte per character, e.g. 16 bytes for
 * "Session-Expires:" including the colon.
 */
public static  byte [] m_HeaderSessionExpires = "Session-Expires:".getBytes ();
public static  byte [] m_HeaderMinSessionExpires = "Min-SE:".getBytes ();

public static  byte [] m_headerAccept = "Accept:".getBytes ();
/**
 * Arrays written as numeric literals hold one byte per element, so each array's length is the
 * token's length including any trailing separator.
 */
public static  byte [] m_headerAcceptEncoding = {65, 99, 99, 101, 112, 116, 45, 69, 110, 99, 111, 100, 105, 110, 103, 58} ;
public static  byte [] m_headerAlertInfo = {65, 108, 101, 114, 116, 45, 73, 110, 102, 111, 58};
public static  byte [] m_headerProxyRequire = {80, 114, 111, 120, 121, 45, 82, 101, 113, 117, 105, 114, 101, 58};
public static  byte [] m_headerMaxForward = "Max-Forwards:".getBytes ();
public static  byte [] m_Expires = {69, 120, 112, 105, 114, 101, 115, 58};
public static  byte [] m_RecordRoute = {82, 101, 99, 111, 114, 100, 45, 82, 111, 117, 116, 101, 58};
public static  byte [] m_Route = "Route:".getBytes ();
public static  byte [] m_headerEvent = {69, 118, 101, 110, 116, 58};
public static  byte [] m_headerEventLower = {101, 118, 101, 110, 116, 58};
/**
 * Contact parameter names carry no '=' or ';', so separators around them are not part of the
 * array; m_contactParamPriority is a single byte long.
 */
public static  byte [] m_contactParamPriority = new byte[]{'q'};
public static  byte [] m_contactParamUser = new byte[]{'u','s','e','r'};
public static  byte [] m_contactParamTransport = new byte[]{'t','r','a','n','s','p','o','r','t'};
/**
 * m_expires further down holds the same seven bytes but is a distinct array, so comparing the two
 * by reference fails while comparing contents matches.
 */
public static  byte [] m_contactParamExpires = new byte[]{'e','x','p','i','r','e','s'};
public static  byte [] m_contactParamRinstance = "rinstance".getBytes ();
public static  byte [] m_headerVia = {86, 105, 97, 58};
public static  byte [] m_headerViaLower = {118, 105, 97, 58};
/**
 * Via parameter names are bare like the contact ones; any value after them is not part of the
 * constant.
 */
public static  byte [] m_ViaParamRport = new byte[]{'r','p','o','r','t'};
public static  byte [] m_ViaParamBranch = new byte[]{'b','r','a','n','c','h'};
public static  byte [] m_ViaParamReceived = new byte[]{'r','e','c','e','i','v','e','d'};
public static  byte [] m_headerFrom = {70, 114, 111, 109, 58};
public static  byte [] m_headerTo = {84, 111, 58};
public static  byte [] m_headerCallID = {67, 97, 108, 108, 45, 73, 68, 58};
public static  byte [] m_headerCallId = {67, 97, 108, 108, 45, 73, 100, 58};
public static  byte [] m_headerCallIdLower = {99, 97, 108, 108, 45, 105, 100, 58};
public static  byte [] m_headerCallIdLowerAndUpper = {67, 97, 108, 108, 45, 105, 100, 58};
public static  byte [] m_headerCseq = {67, 83, 101, 113, 58};
public static  byte [] m_headerCseqLower = {67, 115, 101, 113, 58};
public static  byte [] m_headerWwwAuthenticate = {87, 87, 87, 45, 65, 117, 116, 104, 101, 110, 116, 105, 99, 97, 116, 101, 58};
public static  byte [] m_headerServer = {83, 101, 114, 118, 101, 114, 58};
public static  byte [] m_headerUserAgent = {85, 115, 101, 114, 45, 65, 103, 101, 110, 116, 58};
public static  byte [] m_headerUserAgentLower = {117, 115, 101, 114, 45, 97, 103, 101, 110, 116, 58};
public static  byte [] m_headerAllow = {65, 108, 108, 111, 119, 58};
public static  byte [] m_headerSupported = "Supported:".getBytes ();
public static  byte [] m_headerContact = {67, 111, 110, 116, 97, 99, 116, 58};
public static  byte [] m_headerContactLower = {99, 111, 110, 116, 97, 99, 116, 58};
public static  byte [] m_headerAuthorization = {65, 117, 116, 104, 111, 114, 105, 122, 97, 116, 105, 111, 110, 58};
public static  byte [] m_headerAuthenticationInfo = {65, 117, 116, 104, 101, 110, 116, 105, 99, 97, 116, 105, 111, 110, 45, 73, 110, 102, 111, 58};
public static  byte [] m_headerDate = {68, 97, 116, 101, 58};
public static  byte [] m_headerMaxForwards  = {77, 97, 120, 45, 70, 111, 114, 119, 97, 114, 100, 115, 58};
public static  byte [] m_headerMaxforwardsLower = {109, 97, 120, 45, 102, 111, 114, 119, 97, 114, 100, 115, 58};
public static  byte [] m_headerMaxforwards = {77, 97, 120, 45, 102, 111, 114, 119, 97, 114, 100, 115, 58};
public static  byte [] m_headerExpires = {69, 120, 112, 105, 114, 101, 115, 58};
public static  byte [] m_headerExpiresLower = {101, 120, 112, 105, 114, 101, 115, 58};
public static  byte [] m_headerContentType = {67, 111, 110, 116, 101, 110, 116, 45, 84, 121, 112, 101, 58};
public static  byte [] m_contentTypeSDP = {97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 115, 100, 112};
public static  byte [] m_contentTypeSDPUpper = {97, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 47, 83, 68, 80};
public static  byte [] m_headerSubject = {83, 117, 98, 106, 101, 99, 116, 58};
public static  byte [] m_headerProxyAuthenticate =  {80, 114, 111, 120, 121, 45, 65, 117, 116, 104, 101, 110, 116, 105, 99, 97, 116, 101, 58};
public static  byte [] m_headerProxyAuthorization = {80, 114, 111, 120, 121, 45, 65, 117, 116, 104, 111, 114, 105, 122, 97, 116, 105, 111, 110, 58};
public static  byte [] m_headerContentLength = {67, 111, 110, 116, 101, 110, 116, 45, 76, 101, 110, 103, 116, 104, 58};
public static  byte [] m_headerContentlength = {67, 111, 110, 116, 101, 110, 116, 45, 108, 101, 110, 103, 116, 104, 58};
/**
 * Built with getBytes() like the other string-based headers, so the colon is the last byte:
 * "Diversion:" is 10 bytes.
 */
public static  byte [] m_headerDiversion = "Diversion:".getBytes();
public static  byte [] m_headerTimestamp = "Timestamp:".getBytes();


/**
 * Authentication parameter names are stored bare, with no '=' or quotes; m_digest and m_auth
 * further down hold the scheme and qop values that go with them.
 */
public static  byte [] m_paramRealm = new byte[]{'r','e','a','l','m'};
public static  byte [] m_paramDomain = new byte[]{'d','o','m','a','i','n'};
public static  byte [] m_paramNonce = new byte[]{'n','o','n','c','e'};
public static  byte [] m_paramUserName = new byte[]{'u','s','e','r','n','a','m','e'};
public static  byte [] m_paramUri = new byte[]{'u','r','i'};
public static  byte [] m_paramAlgorithm = new byte[]{'a','l','g','o','r','i','t','h','m'};
public static  byte [] m_paramResponse = new byte[]{'r','e','s','p','o','n','s','e'};
public static  byte [] m_paramQop = new byte[]{'q','o','p'};
public static  byte [] m_paramOpaque = new byte[]{'o','p','a','q','u','e'};
public static  byte [] m_paramNc = new byte[]{'n','c'};
public static  byte [] m_paramCnonce = new byte[]{'c','n','o','n','c','e'};
public static  byte [] m_paramStale = new byte[]{'s','t','a','l','e'};
public static  byte [] m_paramNextNonce = new byte[]{'n','e','x','t','n','o','n','c','e'};
public static  byte [] m_paramRsPauth = new byte[]{'r','s','p','a','u','t','h'};
/**
 * Same two bytes as m_paramNc but a separate array, so reference equality between the two fails
 * while Arrays.equals succeeds.
 */
public static  byte [] m_paramNC = new byte[]{'n','c'};

/**
 * Each SDP line prefix is exactly two bytes, the line-type letter followed by '=', e.g. {'v','='}
 * for the version line.
 */
public static  byte [] m_sdpHeaderV = new byte[]{'v','='};
public static  byte [] m_sdpHeaderO = new byte[]{'o','='};
public static  byte [] m_sdpHeaderS = new byte[]{'s','='};
public static  byte [] m_sdpHeaderC = new byte[]{'c','='};
public static  byte [] m_sdpHeaderT = new byte[]{'t','='};
public static  byte [] m_sdpHeaderM = new byte[]{'m','='};
public static  byte [] m_sdpHeaderA = new byte[]{'a','='};
public static  byte [] m_sdpHeaderI = new byte[]{'i','='};


/**
 * Media names have no separator; m_sdpMediaTransport is the 7-byte transport token "RTP/AVP", kept
 * apart from the media names.
 */
public static  byte [] m_sdpMediaAudio = new byte[]{'a','u','d','i','o'};
public static  byte [] m_sdpMediaVideo = new byte[]{'v','i','d','e','o'};
public static  byte [] m_sdpMediaImage = new byte[]{'i','m','a','g','e'};
public static  byte [] m_sdpMediaMessage = "message".getBytes();
public static  byte [] m_sdpMediaTransport = new byte[]{'R','T','P','/','A','V','P'};

/**
 * Attribute names that take a value end with ':', e.g. "rtpmap:" is 7 bytes, so the value starts
 * right after the matched prefix.
 */
public static  byte [] m_sdpAttributeRtpMap = new byte[]{'r','t','p','m','a','p',':'};
public static  byte [] m_sdpAttributePtime = new byte[]{'p','t','i','m','e',':'};
public static  byte [] m_sdpAttributeMaxPtime = new byte[]{'m','a','x','p','t','i','m','e',':'};
public static  byte [] m_sdpAttributeAnnexB = new byte[]{'a','n','n','e','x','b',':'};
public static  byte [] m_sdpAttributeFmtp = new byte[]{'f','m','t','p',':'};
public static  byte [] m_sdpAttributeImage = "imageattr:".getBytes();
/**
 * The three direction attributes have no colon because they carry no value; "sendrecv", "recvonly"
 * and "sendonly" are each 8 bytes.
 */
public static  byte [] m_sdpAttributeSendRecv = new byte[]{'s','e','n','d','r','e','c','v'};
public static  byte [] m_sdpAttributeRecvOnly = new byte[]{'r','e','c','v','o','n','l','y'};
public static  byte [] m_sdpAttributeSendOnly = new byte[]{'s','e','n','d','o','n','l','y'};

public static  byte [] m_headerCallInfo =  {67, 97, 108, 108, 45, 73, 110, 102, 111, 58};
/**
 * m_CallInfoParamEvent and m_CallInfoParamDuration start with a capital letter while
 * m_CallInfoParamMethod does not; byte equality is case-sensitive, so these match only that exact
 * casing.
 */
public static  byte [] m_CallInfoParamMethod = new byte[]{'m','e','t','h','o','d'};
public static  byte [] m_CallInfoParamEvent = new byte[]{'E','v','e','n','t'};
public static  byte [] m_CallInfoParamDuration = new byte[]{'D','u','r','a','t','i','o','n'};


/**
 * "silenceSupp:" keeps its capital S, unlike the fax attributes at the end, which are lowercased
 * before encoding.
 */
public static  byte [] m_sdpAttributeSilenceSupp = new byte[]{'s','i','l','e','n','c','e','S','u','p','p',':'};
public static  byte [] m_sdpAttributeSetup = new byte[]{'s','e','t','u','p',':'};
public static  byte [] m_sdpAttributeFrameRate = new byte[]{'f','r','a','m','e','r','a','t','e',':'};
public static  byte [] m_sdpAttributeQuality = new byte[]{'q','u','a','l','i','t','y',':'};
public static  byte [] m_sdpAttributeCharSet = new byte[]{'c','h','a','r','s','e','t',':'};
public static  byte [] m_sdpAttributeLang = new byte[]{'l','a','n','g',':'};
public static  byte [] m_sdpAttributeType = new byte[]{'t','y','p','e',':'};
public static  byte [] m_sdpAttributeKeyWords = new byte[]{'k','e','y','w','d','s',':'};
public static  byte [] m_sdpAttributeCategory = new byte[]{'c','a','t',':'};
public static  byte [] m_sdpAttributeTool = new byte[]{'t','o','o','l',':'};
public static  byte [] m_sdpAttributeSdpLang = new byte[]{'s','d','p','l','a','n','g',':'};
/**
 * File-transfer attribute names all end with ':'; m_sdpAttributeFileType holds the same "type:"
 * bytes as m_sdpAttributeType but is a different array instance.
 */
public static  byte [] m_sdpAttributeFileIsZipped = "zipped:".getBytes ();
public static  byte [] m_sdpAttributeFileChunkSize = "chunk-size:".getBytes ();
public static  byte [] m_sdpAttributeFileDate = "file-date:".getBytes ();
public static  byte [] m_sdpAttributeFileCreation = "creation:".getBytes ();
public static  byte [] m_sdpAttributeFileModified = "modified:".getBytes ();
public static  byte [] m_sdpAttributeFileDisposition = "file-disposition:".getBytes ();
public static  byte [] m_sdpAttributeFileSelector = "file-selector:".getBytes ();
public static  byte [] m_sdpAttributeFileName = "name:".getBytes ();
public static  byte [] m_sdpAttributeFileType = "type:".getBytes ();
public static  byte [] m_sdpAttributeFileSize = "size:".getBytes ();
public static  byte [] m_AttributeFileHash = "hash:".getBytes ();
/**
 * "sip:" is the 4-byte URI scheme prefix including its colon.
 */
public static  byte [] m_Sip = new byte[]{'s','i','p',':'};
public static  byte [] m_SipVersion = new byte[]{'S','I','P','/','2','.','0'};
/**
 * The first 7 bytes of this 11-byte array equal m_SipVersion, so a prefix match against
 * m_SipVersion also succeeds on a Via version with "/UDP" appended.
 */
public static  byte [] m_SipVersionwithUDP = new byte[]{'S','I','P','/','2','.','0','/','U','D','P'};
public static  byte [] m_Tag = new byte[]{'t','a','g'};
/**
 * Same content as m_contactParamExpires; the two fields are independent arrays.
 */
public static  byte [] m_expires = new byte[]{'e','x','p','i','r','e','s'};
public static  byte [] m_digest = new byte[]{'D','i','g','e','s','t'};
public static  byte [] m_auth = new byte[]{'a','u','t','h'};
public static  byte [] m_auth_int = new byte[]{'a','u','t','h','-','i','n','t'};

/**
 * Unlike the other parameter names, this one includes its '=', so a match leaves the position on
 * the value's first byte.
 */
public static  byte [] m_IMEI = new byte[]{'I','M','E','I','='};

/**
 * Each RTP_ token ends with ':'; "RTP_Prot:" is 9 bytes and a prefix of the first 9 bytes of
 * "RTP_Protocol:", so a prefix match for the shorter one also hits the longer.
 */
public static  byte [] m_RTPPrototcol = new byte[]{'R','T','P','_','P','r','o','t','o','c','o','l',':'};
public static  byte [] m_RTPProt = new byte[]{'R','T','P','_','P','r','o','t',':'};
public static  byte [] m_RTP_Rand = new byte[]{'R','T','P','_','R','a','n','d',':'};
public static  byte [] m_RTP_Dup = new byte[]{'R','T','P','_','D','u','p',':'};

/**
 * Custom X- header names, each including its trailing colon.
 */
public static  byte [] m_headerMembers = "X-Members:".getBytes ();
public static  byte [] m_headerGroupId = "X-GroupID:".getBytes ();
public static  byte [] m_headerGroupCreator = "X-GroupCreator:".getBytes ();
public static  byte [] m_headerMember_Status = "X-Member-Status:".getBytes ();

/**
 * Contains a space, so it is 9 bytes, not 8.
 */
public static  byte [] m_paidCall = "paid call".getBytes ();
public static  byte [] m_headerReason = "Reason:".getBytes ();
public static  byte [] m_cause = "cause".getBytes ();
public static  byte [] m_text = "text".getBytes ();
/**
 * "SIP" is 3 bytes and equals the first 3 bytes of m_SipVersion.
 */
public static  byte [] m_SIP =  "SIP".getBytes ();


/**
 * final fixes only the reference; the array's elements can still be written, and any write is seen
 * by every reader of this field.
 */
public static final byte [] m_boundaryTag = "boundary".getBytes ();

/**
 * Content-type values carry no header name or colon, e.g. "multipart/mixed" is 15 bytes.
 */
public static  byte [] m_contentTypemessage_sipfrag = "message/sipfrag".getBytes ();
public static  byte [] m_contentTypeMultiPartMixed = "multipart/mixed".getBytes ();
/**
 * "MIME-Version:" is 13 bytes including the colon.
 */
public static  byte [] m_HeaderMimeVersion = "MIME-Version:".getBytes ();

public static  byte [] m_contentTypeISUP = "application/ISUP".getBytes ();

//values for ISUP content header
public static  byte [] m_isupBase = "base=itu-t92+;version=itu-t92+".getBytes ();

/**
 * The header name ends in ':'; its values and the handling parameter follow below as bare tokens.
 */
public static  byte [] m_HeaderContentDesposition = "Content-Disposition:".getBytes ();
public static final byte [] m_HeaderContentTransferEncoding = "Content-Transfer-Encoding:".getBytes ();

//values for Content-Transfer-Encoding:
public static final byte [] m_ContentEncodingBinary = "binary".getBytes ();

//values for Content-Disposition:
public static  byte [] m_contentDispositionSignal = "signal".getBytes ();
/**
 * Value counterpart to m_contentDispositionSignal for Content-Disposition.
 */
public static  byte [] m_contentDispositionSession = "session".getBytes ();
/**
 * Parameter name only, without '='; its two allowed values follow.
 */
public static  byte [] m_handlingTag = "handling".getBytes ();
//values of the handling tag in Content-Disposition:
public static  byte [] m_optional = "optional".getBytes ();
/**
 * Paired with m_optional as the other handling value.
 */
public static  byte [] m_required = "required".getBytes ();



/**
 * The two names differ in text: "Referred-By:" is 12 bytes, "Refer-To:" is 9.
 */
public static  byte [] m_HeaderReferedBy = "Referred-By:".getBytes();
public static  byte [] m_HeaderReferedTo = "Refer-To:".getBytes();

/**
 * Tokens used inside a Refer-To value; "from-tag" and "to-tag" are bare parameter names.
 */
public static  byte [] m_ReferToReplaces = "Replaces".getBytes();
public static  byte [] m_ReferToFromTag = "from-tag".getBytes();
public static  byte [] m_ReferToTag = "to-tag".getBytes();

/**
 * Header name with colon; m_SubscripStateDesc below is a full value including its parameter.
 */
public static byte[] m_subscriptionState = "Subscription-State:".getBytes ();
/**
 * One combined value: state "terminated" plus ";reason=noresource", 28 bytes in total.
 */
public static byte[] m_SubscripStateDesc = "terminated;reason=noresource".getBytes();
/**
 * Content-type values, bare as above.
 */
public static byte[] m_ContentTypePidfXML = "application/pidf+xml".getBytes (); 
public static byte[] m_ContentTypeTextPlain = "text/plain".getBytes (); 

/**
 * "SIP-If-Match:" is 13 bytes including the colon.
 */
public static byte[] m_HeaderSipIfMatch = "SIP-If-Match:".getBytes ();

/**
 * final reference, but the contents stay writable like every array here.
 */
public static final byte[] m_EventValueUninstalled = "uninstalled".getBytes ();

/**
 * Event values; "Group Chat" holds a space and "IM" is just 2 bytes.
 */
public static byte[] m_EventValuePresence ="presence".getBytes ();
public static byte[] m_EventValueGroupChat ="Group Chat".getBytes ();
/**
 * Header name with colon, placed among the event values.
 */
public static byte[] m_headerSipEtag ="SIP-ETag:".getBytes ();
public static byte[] m_EventValueMessage ="IM".getBytes ();

/**
 * Bare element-name tokens with no angle brackets.
 */
public static final byte[] m_pidfNote ="note".getBytes ();
public static final byte[] m_pidfBasic ="basic".getBytes ();


/**
 * Status and element tokens; "im:im" and "myex:location" contain a colon inside the value, not as
 * a trailing separator.
 */
public static final byte[] m_statusOpen ="open".getBytes ();
public static final byte[] m_IMIM ="im:im".getBytes ();
public static final byte[] m_location ="myex:location".getBytes ();
public static final byte[] m_profilePicture ="icon".getBytes ();
public static final byte[] m_statusClosed ="closed".getBytes ();

/**
 * Compact header forms, each 2 bytes: the letter and ':'; f, t, v, i, m, l, c and e stand for
 * From, To, Via, Call-ID, Contact, Content-Length, Content-Type and Content-Encoding in SIP.
 */
public static byte[] m_headerFromCompact ="f:".getBytes ();
public static byte[] m_headerToCompact ="t:".getBytes ();
public static byte[] m_headerViaCompact ="v:".getBytes ();
public static byte[] m_headerCallIDCompact ="i:".getBytes ();
public static byte[] m_headerContactCompact ="m:".getBytes ();
public static byte[] m_headerContentLengthCompact ="l:".getBytes ();
public static byte[] m_headerContentTypeCompact ="c:".getBytes ();
public static byte[] m_headerContentEncodingCompact = "e:".getBytes ();

/**
 * "P-Asserted-Identity:" is 20 bytes including the colon.
 */
public static byte[] m_PAssertedIdentityHeader = "P-Asserted-Identity:".getBytes();


/**
 * Callers can index this array by position: 0 is "active", 1 is "pending", 2 is "terminated".
 * Reordering or inserting entries changes the meaning of every index.
 */
public static byte[][] m_subscriptionStatus = {"active".getBytes (),"pending".getBytes (),
"terminated".getBytes ()};
/**
 * Parameter text without a leading ';', unlike the ";reason=" inside m_SubscripStateDesc.
 */
public static byte[] m_SubscriptionStatusReasonTimeOut = "reason=timeout".getBytes ();

/**
 * Header names with trailing colons, including several X- headers.
 */
public static byte[] m_RemotePartyID ="Remote-Party-ID:".getBytes ();
public static byte[] m_HeaderX_AMR = "X-AMR:".getBytes ();
public static byte[] m_HeaderX_iTelForwarded = "X-iTelForwarded:".getBytes ();
public static byte[] m_HeaderMergedBy = "Merged-By:".getBytes ();
public static byte[] m_HeaderMergedTo = "Merge-To:".getBytes ();
public static byte[] m_HeaderX_PushNotification = "X-iTelPushNotification:".getBytes ();
public static byte[] m_HeaderX_iTelSwitchPlusAddionalToList = "X-iTelSwitchPlusAdditionalToList:".getBytes ();
/**
 * Has no colon, so it is a value or marker token, not a header name.
 */
public static byte[] additionalToList = "LISTED_IN_iTelSwitchPlusAdditionalToList".getBytes ();
public static byte[] m_HeaderXiTelMultiPartIM = "X-iTelMultiPartIM:".getBytes ();
public static byte[] m_HeaderXiTelCallRecord = "X-iTelCallRecord:".getBytes ();

public static byte[] m_HeaderXiTelSwitchPlusProfilePicture = "X-iTelSwitchPlusProfilePicture:".getBytes ();





/**
 * Contains a space: "IM History" is 10 bytes.
 */
public static byte[] m_EventIMHistory = "IM History".getBytes ();
public static  byte [] m_HeaderLocation = "X-iTelLocation:".getBytes();
public static  byte [] m_headerMessageReceiver  = "X-Receiver:".getBytes();
public static  byte [] m_headerServerTimeStamp  = "X-ServerTimestamp:".getBytes();

/**
 * Header name with colon; the two status values below are bare.
 */
public static  byte [] m_headerStatus= "X-Status:".getBytes ();
public static  byte [] m_IMStatusValueRead= "read".getBytes ();
public static  byte [] m_IMStatusValueTyping= "typing".getBytes ();

/**
 * "X-iTelEditCount:" is 16 bytes with its colon.
 */
public static  byte [] m_headerEditCount= "X-iTelEditCount:".getBytes ();

/**
 * The two time header names differ only in "From" versus "To" and both end with ':'.
 */
public static  byte [] m_HeaderFromTime= "X-iTelFromtime:".getBytes ();
public static  byte [] m_HeaderToTime= "X-iTelTotime:".getBytes ();

/**
 * Static initializers run in textual order, so this String is set before the next line encodes it;
 * assigning a new String later does not change m_headerOrgSrcIpAdnPort.
 */
public static String orgSrcIpAndPortStr = "X-iTelSrcIPAndPort:";
public static byte[] m_headerOrgSrcIpAdnPort = orgSrcIpAndPortStr.getBytes ();

/**
 * Same pattern: orgTableKey is encoded once from this String at class initialization and does not
 * follow later reassignment.
 */
public static String orgTableKeyStr = "X-orgTableKey:";
public static byte[] orgTableKey = orgTableKeyStr.getBytes ();



/**
 * Bare tokens used with the Session-Expires header: "timer" as an option tag, "refresher" as a
 * parameter name, and "uac"/"uas" as its two values.
 */
public static byte[] m_timer = "timer".getBytes ();
public static byte[] m_paramRefresher = "refresher".getBytes ();
public static byte[] m_uac = "uac".getBytes ();
public static byte[] m_uas = "uas".getBytes ();
/**
 * toLowerCase() does not change "udptl", which is already lower case.
 */
public static byte[] udptl = "udptl".toLowerCase().getBytes ();
/**
 * Each name is lowercased with the default locale before encoding, e.g. "T38FaxUdpEC:" becomes
 * "t38faxudpec:", 12 bytes, so these match only lower-case input under byte comparison.
 */
public static byte[] m_sdpAttributeFaxFillBitRemoval = "T38FaxFillBitRemoval:".toLowerCase ().getBytes ();
public static byte[] m_sdpAttributeFaxMaxBuffer = "T38FaxMaxBuffer:".toLowerCase ().getBytes ();
public static byte[] m_sdpAttributeFaxMaxDatagram = "T38FaxMaxDatagram:".toLowerCase ().getBytes ();
public static byte[] m_sdpAttributeFaxRateManagement = "T38FaxRateManagement:".toLowerCase ().getBytes ();
public static byte[] m_sdpAttributeFaxTranscodingJBIG = "T38FaxTranscodingJBIG:".toLowerCase ().getBytes ();
public static byte[] m_sdpAttributeFaxTranscodingMMR = "T38FaxTranscodingMMR:".toLowerCase ().getBytes ();
public static byte[] m_sdpAttributeFaxUdpEc = "T38FaxUdpEC:".toLowerCase ().getBytes ();
public static byte[] m_sdpAttributeFaxVersion= "T38FaxVersion:".toLowerCase ().getBytes ();
public static byte[] m_sdpAttributeMaxBitRate = "T38MaxBitRate:".toLowerCase ().getBytes ();
}
