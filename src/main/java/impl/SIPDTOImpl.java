/*
 * Parses one SIP message in place: init copies the bytes into m_data, then reads the start line,
 * then each header line until the first empty line, then the body. Nothing is copied out as text
 * except a few fields. The parse stores offsets and lengths into m_data in the inherited fields,
 * and Via and Record-Route entries go into the shared lists. One int bitmask records which header
 * kinds have been seen, so that a single-valued header is taken only from its first occurrence.
 * The body is read as SDP, ISUP or multipart/mixed based on the Content-Type value, and multipart
 * parts are read again through the same dispatch. All scanning goes through small helpers that
 * take half-open ranges [s, e) over m_data.
 */
package impl;

import isup.CalledPartyNumber;
import isup.CallingPartyNumber;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Vector;

import obnenia.HeaderValue;
import obnenia.HeaderValueLower;
import obnenia.RecordRoute;
import obnenia.SIPDTO;
import obnenia.SdpConnection;
import obnenia.SdpMedia;
import obnenia.SdpMediaAttribute;
import obnenia.Via;
import util.MessageUtil;

/**
 * Parses a SIP message into the offsets and lengths of SIPDTO: the start line, the headers, and an
 * SDP, ISUP or multipart/mixed body. Every offset points into m_data.
 */
public class SIPDTOImpl extends SIPDTO {

	private static final long serialVersionUID = 1L;

	/**
	 * Header kinds, each the index of its spellings in HEADER_NAMES. Kinds from VIA on may come
	 * more than once; for the others the first header fills the fields.
	 */
	private static final int FROM = 0, TO = 1, CONTACT = 2, CALL_ID = 3, CSEQ = 4, ALLOW = 5, CONTENT_TYPE = 6,
			CONTENT_LENGTH = 7, USER_AGENT = 8, EXPIRES = 9, MAX_FORWARDS = 10, AUTHORIZATION = 11,
			PROXY_AUTHORIZATION = 12, WWW_AUTHENTICATE = 13, PROXY_AUTHENTICATE = 14, P_ASSERTED_IDENTITY = 15,
			SESSION_EXPIRES = 16, ORG_SRC_IP_AND_PORT = 17, ORG_TABLE_KEY = 18, VIA = 19, RECORD_ROUTE = 20;

	/**
	 * Row i holds the accepted spellings of kind i, long form first and compact form second where
	 * one exists. The kind method requires each stored name to be one byte longer than the header
	 * name it matches, and compares only the first length - 1 bytes.
	 */
	private static final byte[][][] HEADER_NAMES = {
			{ HeaderValueLower.m_headerFrom, HeaderValueLower.m_headerFromCompact },
			{ HeaderValueLower.m_headerTo, HeaderValueLower.m_headerToCompact },
			{ HeaderValueLower.m_headerContact, HeaderValueLower.m_headerContactCompact },
			{ HeaderValueLower.m_headerCallID, HeaderValueLower.m_headerCallIDCompact },
			{ HeaderValueLower.m_headerCseq },
			{ HeaderValueLower.m_headerAllow },
			{ HeaderValueLower.m_headerContentType, HeaderValueLower.m_headerContentTypeCompact },
			{ HeaderValueLower.m_headerContentLength, HeaderValueLower.m_headerContentLengthCompact },
			{ HeaderValueLower.m_headerUserAgent },
			{ HeaderValueLower.m_headerExpires },
			{ HeaderValueLower.m_headerMaxForwards },
			{ HeaderValueLower.m_headerAuthorization },
			{ HeaderValueLower.m_headerProxyAuthorization },
			{ HeaderValueLower.m_headerWwwAuthenticate },
			{ HeaderValueLower.m_headerProxyAuthenticate },
			{ HeaderValueLower.m_PAssertedIdentityHeader },
			{ HeaderValueLower.m_HeaderSessionExpires },
			{ HeaderValue.m_headerOrgSrcIpAdnPort },
			{ HeaderValue.orgTableKey },
			{ HeaderValueLower.m_headerVia, HeaderValueLower.m_headerViaCompact },
			{ HeaderValueLower.m_RecordRoute } };

	/** Digest parameters, each the index of its name in DIGEST_PARAMS. */
	private static final int USER = 0, REALM = 1, NONCE = 2, CNONCE = 3, URI = 4, ALGORITHM = 5, RESPONSE = 6,
			QOP = 7, OPAQUE = 8, NC = 9, DOMAIN = 10, STALE = 11;

	/**
	 * The order must match the USER to STALE constants, because digest stores each value at the
	 * index where its name is found.
	 */
	private static final byte[][] DIGEST_PARAMS = { HeaderValueLower.m_paramUserName, HeaderValueLower.m_paramRealm,
			HeaderValueLower.m_paramNonce, HeaderValueLower.m_paramCnonce, HeaderValueLower.m_paramUri,
			HeaderValueLower.m_paramAlgorithm, HeaderValueLower.m_paramResponse, HeaderValueLower.m_paramQop,
			HeaderValueLower.m_paramOpaque, HeaderValueLower.m_paramNc, HeaderValueLower.m_paramDomain,
			HeaderValueLower.m_paramStale };

	/**
	 * Name of the loose-routing parameter looked for in the first route of a Record-Route header.
	 */
	private static final byte[] LOOSE_ROUTE = { 'l', 'r' };

	/** ISUP message types and optional parameter codes read here. */
	private static final int ISUP_IAM = 0x01, ISUP_ACM = 0x06, ISUP_CON = 0x07, ISUP_ANM = 0x09, ISUP_REL = 0x0C,
			ISUP_CALLING_PARTY_NUMBER = 0x0A, ISUP_BACKWARD_CALL_INDICATORS = 0x11;

	public SIPDTOImpl() {
	}

	/**
	 * Data must be no longer than m_data, or System.arraycopy throws IndexOutOfBoundsException
	 * before anything is parsed. The method does not return a status. Fields it cannot find keep
	 * the values reset() left in them.
	 */
	@Override
	public void init(final byte[] data, final int length, final InetAddress ipAddress, final int port, final DatagramSocket senderSocket) {
		reset();
		System.arraycopy(data, 0, m_data, 0, length);
		m_length = length;
		m_IpAddress = ipAddress;
		m_PortNo = port;
		receiverSocket = senderSocket;
		m_ListOfRecordRoute = new Vector<RecordRoute>();
		// The Record-Route list is replaced for every message, so recordRoute can tell the first
		// Record-Route header by the list being empty.
		m_HeaderRecordRoute = NULL_RECORD_ROUTE;

		int eol = lineEnd(0, length);
		startLine(0, textEnd(0, eol));
		// Bit k is set once a header of kind k has been stored. There are 21 kinds, so they fit in
		// an int.
		int seen = 0;
		int pos = eol + 1;
		while (pos < length) {
			eol = lineEnd(pos, length);
			int end = textEnd(pos, eol);
			int start = pos;
			pos = eol + 1;
			// An empty line ends the headers. pos already points past it, so after the loop pos is
			// the first byte of the body.
			if (end == start) {
				break;
			}
			seen = header(start, end, seen);
		}
		// With a Content-Length header the body is cut to that many bytes, but never past the
		// data. For example, pos 200, Content-Length 150 and length 400 give the body [200, 350).
		// Without the header the body runs to the end of the data.
		int bodyEnd = (seen & 1 << CONTENT_LENGTH) != 0 ? Math.min(pos + m_ContentLength, length) : length;
		body(m_HeaderContentType_m_StartIndex, m_HeaderContentType_m_StartIndex + m_HeaderContentType_m_Length, pos, bodyEnd);
	}

	/** Request line "METHOD Request-URI SIP/2.0" or status line "SIP/2.0 code reason". */
	private void startLine(int s, int e) {
		int space = indexOf(' ', s, e);
		if (space < 0) {
			return;
		}
		// A first token equal to the SIP version marks a status line. For "SIP/2.0 180 Ringing",
		// m_statusLine points at "180" with length 3.
		if (equalsIgnoreCase(s, space, HeaderValueLower.m_SipVersion)) {
			int code = skipSpace(space, e);
			m_Status.m_statusLine = code;
			m_Status.m_statusLineLength = token(code, e) - code;
			return;
		}
		// For a request, the token before the first space is the method, and the next token is the
		// Request-URI. The URI is split into user, host and port pairs in u, in the order uri
		// fills them.
		m_Status.m_statusName = method(s, space - s);
		int uri = skipSpace(space, e);
		int[] u = new int[6];
		uri(uri, token(uri, e), u, 0);
		m_HeaderRequestLine_m_UserName = u[0]; m_HeaderRequestLine_m_UserNameLength = u[1];
		m_HeaderRequestLine_m_HostName = u[2]; m_HeaderRequestLine_m_HostNameLength = u[3];
		m_HeaderRequestLine_m_Port = u[4]; m_HeaderRequestLine_m_PortLength = u[5];
	}

	/** Index in HeaderValueLower.Method_Names of the method in [s, s + len), or -1. */
	private int method(int s, int len) {
		// The table is indexed by the lower-cased first letter and then by the length. It gives at
		// most one candidate index, which must still match Method_Names in full. A first byte
		// outside 'a' to 'z', or a length past the row, gives -1.
		int row = lower(m_data[s]) - 'a';
		if (row < 0 || row >= HeaderValueLower.Method.length || len >= HeaderValueLower.Method[row].length) {
			return -1;
		}
		int index = HeaderValueLower.Method[row][len];
		return index >= 0 && equalsIgnoreCase(s, s + len, HeaderValueLower.Method_Names[index]) ? index : -1;
	}

	/** Reads one header line [start, end) and returns seen with its kind added. */
	private int header(int start, int end, int seen) {
		// Lines without a colon and headers with an unknown name are skipped, and seen comes back
		// unchanged.
		int colon = indexOf(':', start, end);
		if (colon < 0) {
			return seen;
		}
		int kind = kind(start, trimEnd(start, colon));
		// && binds tighter than ||, so only kinds below VIA are dropped when they repeat. Every
		// Via and Record-Route header is read.
		if (kind < 0 || kind < VIA && (seen & 1 << kind) != 0) {
			return seen;
		}
		// [vs, ve) is the value with surrounding spaces and tabs removed, which is the range all
		// the cases below index into.
		int vs = skipSpace(colon + 1, end);
		int ve = trimEnd(vs, end);
		int[] a;
		int[][] d;
		switch (kind) {
		case FROM:
			a = nameAddress(vs, ve);
			m_HeaderFrom_m_UserDisplayName = a[0]; m_HeaderFrom_m_UserDisplayNameLength = a[1];
			m_HeaderFrom_m_UserName = a[2]; m_HeaderFrom_m_UserNameLength = a[3];
			m_HeaderFrom_m_UserHostName = a[4]; m_HeaderFrom_m_UserHostNameLength = a[5];
			m_HeaderFrom_m_Port = a[6]; m_HeaderFrom_m_PortLength = a[7];
			// a[8] is the first ';' after the address, so the tag is searched only among the
			// header parameters. For "\"Bob\" <sip:bob@h:5060>;tag=x1", the display name is Bob,
			// the user is bob, the host is h, the port is 5060 and the tag is x1.
			a = param(a[8], ve, HeaderValueLower.m_Tag);
			if (a != null) {
				m_HeaderFrom_m_Tag = a[1]; m_HeaderFrom_m_TagLength = a[2];
			}
			break;
		case TO:
			a = nameAddress(vs, ve);
			m_HeaderTo_m_UserDisplayName = a[0]; m_HeaderTo_m_UserDisplayNameLength = a[1];
			m_HeaderTo_m_UserName = a[2]; m_HeaderTo_m_UserNameLength = a[3];
			m_HeaderTo_m_UserHostName = a[4]; m_HeaderTo_m_UserHostNameLength = a[5];
			m_HeaderTo_m_Port = a[6]; m_HeaderTo_m_PortLength = a[7];
			a = param(a[8], ve, HeaderValueLower.m_Tag);
			if (a != null) {
				m_HeaderTo_m_Tag = a[1]; m_HeaderTo_m_TagLength = a[2];
			}
			break;
		case CONTACT:
			m_HeaderContact_m_Header = true;
			m_HeaderContact_Start_Index = start;
			m_HeaderContact_m_ContactHeader = vs; m_HeaderContact_m_ContactHeaderLength = ve - vs;
			// A value of exactly "*" only sets the star fields, and no address is parsed.
			if (ve - vs == 1 && m_data[vs] == '*') {
				m_HeaderContact_m_starPosition = vs; m_HeaderContact_m_starLength = 1;
				break;
			}
			// Only the first contact of a comma-separated list is parsed. next ignores commas
			// inside quotes and angle brackets, so a comma in a display name or URI does not split
			// it.
			int first = trimEnd(vs, next(',', vs, ve));
			a = nameAddress(vs, first);
			m_HeaderContact_m_UserDisplayName = a[0]; m_HeaderContact_m_UserDisplayNameLength = a[1];
			m_HeaderContact_m_UserName = a[2]; m_HeaderContact_m_UserNameLength = a[3];
			m_HeaderContact_m_UserHostName = a[4]; m_HeaderContact_m_UserHostNameLength = a[5];
			m_HeaderContact_m_Port = a[6]; m_HeaderContact_m_PortLength = a[7];
			// The other parameters are everything after the first header ';' up to the end of the
			// first contact, without that ';'.
			if (a[8] < first) {
				m_HeaderContact_m_ContactOtherParam = a[8] + 1; m_HeaderContact_m_ContactOtherParamLength = first - a[8] - 1;
			}
			a = param(a[8], first, HeaderValueLower.m_contactParamExpires);
			if (a != null) {
				m_HeaderContact_m_Expires = a[1]; m_HeaderContact_m_ExpiresLength = a[2];
			}
			break;
		case P_ASSERTED_IDENTITY:
			m_PAssertedIdentityHeader_m_Header = true;
			m_PAssertedIdentityHeader_StartIndex = start;
			m_PAssertedIdentityHeader_m_PAssertedIdentityHeader = vs; m_PAssertedIdentityHeader_m_PAssertedIdentityHeaderLength = ve - vs;
			// As with Contact, only the first identity in a comma-separated list is split into its
			// parts, while the whole value is kept.
			a = nameAddress(vs, trimEnd(vs, next(',', vs, ve)));
			m_PAssertedIdentityHeader_m_UserDisplayName = a[0]; m_PAssertedIdentityHeader_m_UserDisplayNameLength = a[1];
			m_PAssertedIdentityHeader_m_UserName = a[2]; m_PAssertedIdentityHeader_m_UserNameLength = a[3];
			m_PAssertedIdentityHeader_m_UserHostName = a[4]; m_PAssertedIdentityHeader_m_UserHostNameLength = a[5];
			m_PAssertedIdentityHeader_m_Port = a[6]; m_PAssertedIdentityHeader_m_PortLength = a[7];
			break;
		case CALL_ID:
			m_HeaderCallId_m_StartIndex = vs; m_HeaderCallId_m_Length = ve - vs;
			break;
		case CSEQ:
			// "314 INVITE" gives a number range of 3 bytes from vs, and a method range that runs
			// from after the spaces to the end of the value.
			int number = token(vs, ve);
			int method = skipSpace(number, ve);
			m_HeaderCseq_m_CseqNo = vs; m_HeaderCseq_m_CseqNoLength = number - vs;
			m_HeaderCseq_m_Method = method; m_HeaderCseq_m_MethodLength = ve - method;
			break;
		case ALLOW:
			m_HeaderAllow_m_StartIndex = vs; m_HeaderAllow_m_Length = ve - vs;
			break;
		case CONTENT_TYPE:
			m_HeaderContentType_m_StartIndex = vs; m_HeaderContentType_m_Length = ve - vs;
			break;
		case CONTENT_LENGTH:
			m_HeaderContentLength_m_StartIndex = vs; m_HeaderContentLength_m_Length = ve - vs;
			// The header value is converted to a number by MessageUtil, and init uses it to bound
			// the body.
			m_ContentLength = MessageUtil.sipDTO_To_Integer(m_data, vs, ve - vs);
			break;
		case USER_AGENT:
			m_HeaderUserAgent_m_StartIndex = vs; m_HeaderUserAgent_m_Length = ve - vs;
			break;
		case EXPIRES:
			m_HeaderExpires_m_StartIndex = vs; m_HeaderExpires_m_Length = ve - vs;
			break;
		case MAX_FORWARDS:
			m_HeaderMaxForwards_m_StartIndex = vs; m_HeaderMaxForwards_m_Length = ve - vs;
			break;
		case AUTHORIZATION:
			// Each digest pair is {offset, length}, and {0, 0} means the parameter was absent.
			// Each auth header copies its own subset of the parameters.
			d = digest(vs, ve);
			m_HeaderAuthorization_m_Header = true;
			m_HeaderAuthorization_StartIndex = start;
			m_HeaderAuthorization_m_AuthUser = d[USER][0]; m_HeaderAuthorization_m_AuthUserLength = d[USER][1];
			m_HeaderAuthorization_m_AuthRealm = d[REALM][0]; m_HeaderAuthorization_m_AuthRealmLength = d[REALM][1];
			m_HeaderAuthorization_m_AuthNonce = d[NONCE][0]; m_HeaderAuthorization_m_AuthNonceLength = d[NONCE][1];
			m_HeaderAuthorization_m_AuthCnonce = d[CNONCE][0]; m_HeaderAuthorization_m_AuthCnonceLength = d[CNONCE][1];
			m_HeaderAuthorization_m_AuthUri = d[URI][0]; m_HeaderAuthorization_m_AuthUriLength = d[URI][1];
			m_HeaderAuthorization_m_AuthAlgo = d[ALGORITHM][0]; m_HeaderAuthorization_m_AuthAlgoLength = d[ALGORITHM][1];
			m_HeaderAuthorization_m_AuthResponse = d[RESPONSE][0]; m_HeaderAuthorization_m_AuthResponseLength = d[RESPONSE][1];
			m_HeaderAuthorization_m_AuthQop = d[QOP][0]; m_HeaderAuthorization_m_AuthQopLength = d[QOP][1];
			m_HeaderAuthorization_m_AuthOpaque = d[OPAQUE][0]; m_HeaderAuthorization_m_AuthOpaqueLength = d[OPAQUE][1];
			m_HeaderAuthorization_m_AuthNC = d[NC][0]; m_HeaderAuthorization_m_AuthNCLength = d[NC][1];
			break;
		case PROXY_AUTHORIZATION:
			d = digest(vs, ve);
			m_HeaderProxyAuthorization_m_Header = true;
			m_HeaderProxyAuthorization_StartIndex = start;
			m_HeaderProxyAuthorization_m_AuthUser = d[USER][0]; m_HeaderProxyAuthorization_m_AuthUserLength = d[USER][1];
			m_HeaderProxyAuthorization_m_AuthRealm = d[REALM][0]; m_HeaderProxyAuthorization_m_AuthRealmLength = d[REALM][1];
			m_HeaderProxyAuthorization_m_AuthNonce = d[NONCE][0]; m_HeaderProxyAuthorization_m_AuthNonceLength = d[NONCE][1];
			m_HeaderProxyAuthorization_m_AuthUri = d[URI][0]; m_HeaderProxyAuthorization_m_AuthUriLength = d[URI][1];
			m_HeaderProxyAuthorization_m_AuthAlgo = d[ALGORITHM][0]; m_HeaderProxyAuthorization_m_AuthAlgoLength = d[ALGORITHM][1];
			m_HeaderProxyAuthorization_m_AuthResponse = d[RESPONSE][0]; m_HeaderProxyAuthorization_m_AuthResponseLength = d[RESPONSE][1];
			m_HeaderProxyAuthorization_m_AuthQop = d[QOP][0]; m_HeaderProxyAuthorization_m_AuthQopLength = d[QOP][1];
			m_HeaderProxyAuthorization_m_AuthOpaque = d[OPAQUE][0]; m_HeaderProxyAuthorization_m_AuthOpaqueLength = d[OPAQUE][1];
			m_HeaderProxyAuthorization_m_AuthNc = d[NC][0]; m_HeaderProxyAuthorization_m_AuthNcLength = d[NC][1];
			m_HeaderProxyAuthorization_m_AuthCnonce = d[CNONCE][0]; m_HeaderProxyAuthorization_m_AuthCnonceLength = d[CNONCE][1];
			break;
		case WWW_AUTHENTICATE:
			d = digest(vs, ve);
			m_HeaderWWWAuthenticate_m_Header = true;
			m_Header_WWWAuthenticate_StartIndex = start;
			m_HeaderWWWAuthenticate_m_AuthUser = d[USER][0]; m_HeaderWWWAuthenticate_m_AuthUserLength = d[USER][1];
			m_HeaderWWWAuthenticate_m_AuthRealm = d[REALM][0]; m_HeaderWWWAuthenticate_m_AuthRealmLength = d[REALM][1];
			m_HeaderWWWAuthenticate_m_AuthNonce = d[NONCE][0]; m_HeaderWWWAuthenticate_m_AuthNonceLength = d[NONCE][1];
			m_HeaderWWWAuthenticate_m_AuthUri = d[URI][0]; m_HeaderWWWAuthenticate_m_AuthUriLength = d[URI][1];
			m_HeaderWWWAuthenticate_m_AuthAlgo = d[ALGORITHM][0]; m_HeaderWWWAuthenticate_m_AuthAlgoLength = d[ALGORITHM][1];
			m_HeaderWWWAuthenticate_m_AuthResponse = d[RESPONSE][0]; m_HeaderWWWAuthenticate_m_AuthResponseLength = d[RESPONSE][1];
			m_HeaderWWWAuthenticate_m_AuthDomain = d[DOMAIN][0]; m_HeaderWWWAuthenticate_m_AuthDomainLength = d[DOMAIN][1];
			m_HeaderWWWAuthenticate_m_AuthQop = d[QOP][0]; m_HeaderWWWAuthenticate_m_AuthQopLength = d[QOP][1];
			m_HeaderWWWAuthenticate_m_AuthOpaque = d[OPAQUE][0]; m_HeaderWWWAuthenticate_m_AuthOpaqueLength = d[OPAQUE][1];
			m_HeaderWWWAuthenticate_m_AuthStale = d[STALE][0]; m_HeaderWWWAuthenticate_m_AuthStaleLength = d[STALE][1];
			m_HeaderWWWAuthenticate_m_AuthNc = d[NC][0]; m_HeaderWWWAuthenticate_m_AuthNcLength = d[NC][1];
			break;
		case PROXY_AUTHENTICATE:
			d = digest(vs, ve);
			m_HeaderProxyAuthenticate_m_Header = true;
			m_HeaderProxyAuthenticate_StartIndex = start;
			m_HeaderProxyAuthenticate_m_AuthUser = d[USER][0]; m_HeaderProxyAuthenticate_m_AuthUserLength = d[USER][1];
			m_HeaderProxyAuthenticate_m_AuthRealm = d[REALM][0]; m_HeaderProxyAuthenticate_m_AuthRealmLength = d[REALM][1];
			m_HeaderProxyAuthenticate_m_AuthNonce = d[NONCE][0]; m_HeaderProxyAuthenticate_m_AuthNonceLength = d[NONCE][1];
			m_HeaderProxyAuthenticate_m_AuthUri = d[URI][0]; m_HeaderProxyAuthenticate_m_AuthUriLength = d[URI][1];
			m_HeaderProxyAuthenticate_m_AuthAlgo = d[ALGORITHM][0]; m_HeaderProxyAuthenticate_m_AuthAlgoLength = d[ALGORITHM][1];
			m_HeaderProxyAuthenticate_m_AuthResponse = d[RESPONSE][0]; m_HeaderProxyAuthenticate_m_AuthResponseLength = d[RESPONSE][1];
			m_HeaderProxyAuthenticate_m_AuthDomain = d[DOMAIN][0]; m_HeaderProxyAuthenticate_m_AuthDomainLength = d[DOMAIN][1];
			m_HeaderProxyAuthenticate_m_AuthQop = d[QOP][0]; m_HeaderProxyAuthenticate_m_AuthQopLength = d[QOP][1];
			m_HeaderProxyAuthenticate_m_AuthOpaque = d[OPAQUE][0]; m_HeaderProxyAuthenticate_m_AuthOpaqueLength = d[OPAQUE][1];
			m_HeaderProxyAuthenticate_m_AuthStale = d[STALE][0]; m_HeaderProxyAuthenticate_m_AuthStaleLength = d[STALE][1];
			m_HeaderProxyAuthenticate_m_AuthNc = d[NC][0]; m_HeaderProxyAuthenticate_m_AuthNcLength = d[NC][1];
			m_HeaderProxyAuthenticate_m_AuthCnonce = d[CNONCE][0]; m_HeaderProxyAuthenticate_m_AuthCnonceLength = d[CNONCE][1];
			break;
		case SESSION_EXPIRES:
			// The number is the text before the first ';'. The refresher parameter, if present, is
			// copied out as a String, and otherwise it is null.
			sessionExpires = MessageUtil.sipDTO_To_Integer(m_data, vs, trimEnd(vs, next(';', vs, ve)) - vs);
			a = param(vs, ve, HeaderValueLower.m_paramRefresher);
			sessionRefresher = a == null ? null : new String(m_data, a[1], a[2]);
			break;
		case ORG_SRC_IP_AND_PORT:
			int portColon = vs;
			for (int i = vs; i < ve; i++) {
				if (m_data[i] == ':') {
					portColon = i;
				}
			}
			orgSrcIP = new String(m_data, vs, (portColon > vs ? portColon : ve) - vs);
			orgSrcPort = portColon > vs ? MessageUtil.sipDTO_To_Integer(m_data, portColon + 1, ve - portColon - 1) : 0;
			break;
		case ORG_TABLE_KEY:
			orgTableKey = new String(m_data, vs, ve - vs);
			break;
		case VIA:
			// One Via header can carry several comma-separated values, and via adds one entry for
			// each.
			via(vs, ve);
			break;
		case RECORD_ROUTE:
			recordRoute(vs, ve);
			break;
		}
		// The kind is marked seen even for the repeatable kinds. That has no effect for them,
		// because the repeat check applies only below VIA.
		return seen | 1 << kind;
	}

	/** Kind of the header named by [s, e), matched case-insensitively, or -1. */
	private int kind(int s, int e) {
		// Kinds are tried in table order, and every spelling of a kind is tried before the next
		// kind.
		for (int kind = 0; kind < HEADER_NAMES.length; kind++) {
			for (byte[] name : HEADER_NAMES[kind]) {
				if (name.length == e - s + 1 && startsWithIgnoreCase(s, e, name, name.length - 1)) {
					return kind;
				}
			}
		}
		return -1;
	}

	/**
	 * "Display Name" <sip:user@host:port;uri-params>;header-params, or the URI without angle
	 * brackets. Returns display name, user, host and port as offset and length pairs, then the
	 * offset of the ';' that starts the header parameters (e when there are none).
	 */
	private int[] nameAddress(int s, int e) {
		// Layout: display name at 0 and 1, user at 2 and 3, host at 4 and 5, port at 6 and 7, and
		// the header parameter offset at 8. Parts that are absent stay 0.
		int[] a = new int[9];
		int open = indexOf('<', s, e);
		if (open >= 0) {
			int ds = s;
			int de = trimEnd(s, open);
			// Surrounding double quotes are removed only when the name has at least two bytes and
			// starts and ends with a quote.
			if (de - ds >= 2 && m_data[ds] == '"' && m_data[de - 1] == '"') {
				ds++;
				de--;
			}
			a[0] = ds;
			a[1] = de - ds;
			int close = indexOf('>', open, e);
			// Header parameters start after the '>'. When there is no '>', the URI runs to e and
			// a[8] is e, so no parameters are found.
			a[8] = next(';', close < 0 ? e : close, e);
			uri(open + 1, close < 0 ? e : close, a, 2);
		} else {
			// Without angle brackets, the first ';' outside quotes ends the URI, so every
			// parameter counts as a header parameter.
			a[8] = next(';', s, e);
			uri(s, a[8], a, 2);
		}
		return a;
	}

	/** Fills a[at, at + 6) with user, host and port of scheme:user@host:port;params in [s, e). */
	private void uri(int s, int e, int[] a, int at) {
		// The URI proper ends at its first ';', '?' or '>', so URI parameters and headers are not
		// read as the host or port.
		int end = s;
		while (end < e && m_data[end] != ';' && m_data[end] != '?' && m_data[end] != '>') {
			end++;
		}
		// The host part starts after the first ':', which is taken as the end of the scheme. When
		// there is no ':', indexOf gives -1, host becomes 0, and the whole range is used.
		int host = indexOf(':', s, end) + 1;
		if (host == 0) {
			host = s;
		}
		int atSign = indexOf('@', host, end);
		if (atSign >= 0) {
			int password = indexOf(':', host, atSign);
			a[at] = host;
			a[at + 1] = (password < 0 ? atSign : password) - host;
			host = atSign + 1;
		}
		hostPort(host, end, a, at + 2);
	}

	/** Fills a[at, at + 4) with host and port of host:port in [s, e). */
	private void hostPort(int s, int e, int[] a, int at) {
		// For a bracketed IPv6 host, the port colon is searched only from the ']'. "[::1]:5060"
		// gives host "[::1]" of length 5 and port "5060". When there is no ']', the search starts
		// at s.
		int colon = indexOf(':', s < e && m_data[s] == '[' ? Math.max(indexOf(']', s, e), s) : s, e);
		a[at] = s;
		// With no colon, the host runs to e and the port slots are left as they were.
		a[at + 1] = (colon < 0 ? e : colon) - s;
		if (colon >= 0) {
			a[at + 2] = colon + 1;
			a[at + 3] = e - colon - 1;
		}
	}

	/**
	 * Finds the ';' parameter name in [s, e) and returns the offset of its name, and the offset and
	 * length of its value (length 0 for a bare name); null when it is absent.
	 */
	private int[] param(int s, int e, byte[] name) {
		// Only ';' outside quotes and angle brackets starts a parameter. Each later search begins
		// after the previous ';'.
		for (int i = next(';', s, e); i < e; i = next(';', i + 1, e)) {
			int n = skipSpace(i + 1, e);
			int ne = n;
			// The name ends at '=', ';' or a space, and is then compared case-insensitively to the
			// wanted name as a whole.
			while (ne < e && m_data[ne] != '=' && m_data[ne] != ';' && m_data[ne] != ' ') {
				ne++;
			}
			if (!equalsIgnoreCase(n, ne, name)) {
				continue;
			}
			int v = skipSpace(ne, e);
			if (v < e && m_data[v] == '=') {
				v = skipSpace(v + 1, e);
				return new int[] { n, v, trimEnd(v, next(';', v, e)) - v };
			}
			// For a bare name such as ";lr", the value offset is the end of the name and its
			// length is 0.
			return new int[] { n, ne, 0 };
		}
		return null;
	}

	/** Digest name=value, name="value", ... : offset and length of each of DIGEST_PARAMS. */
	private int[][] digest(int s, int e) {
		// Entries stay {0, 0} for parameters that do not appear. A repeated parameter overwrites
		// the earlier one.
		int[][] d = new int[DIGEST_PARAMS.length][2];
		// The scheme token, such as "Digest", is skipped so that parsing starts at the first
		// name=value pair.
		int i = token(s, e);
		while (i < e) {
			int n = i;
			// Spaces, tabs and commas between pairs are skipped.
			while (n < e && (m_data[n] == ' ' || m_data[n] == '\t' || m_data[n] == ',')) {
				n++;
			}
			int equal = indexOf('=', n, e);
			if (equal < 0) {
				break;
			}
			int v = skipSpace(equal + 1, e);
			int ve;
			// A quoted value runs to the next quote without the quotes. The next pair starts after
			// the first comma past that closing quote, so commas inside the quotes do not split
			// the value.
			if (v < e && m_data[v] == '"') {
				v++;
				ve = indexOf('"', v, e);
				ve = ve < 0 ? e : ve;
				i = next(',', ve + 1, e) + 1;
			} else {
				// An unquoted value runs to the next comma, with trailing blanks trimmed.
				int comma = next(',', v, e);
				ve = trimEnd(v, comma);
				i = comma + 1;
			}
			int ne = trimEnd(n, equal);
			// Names that match none of DIGEST_PARAMS are read past but not stored.
			for (int k = 0; k < DIGEST_PARAMS.length; k++) {
				if (equalsIgnoreCase(n, ne, DIGEST_PARAMS[k])) {
					d[k][0] = v;
					d[k][1] = ve - v;
				}
			}
		}
		return d;
	}

	/** Appends a Via for each comma-separated value of one Via header. */
	private void via(int s, int e) {
		for (int vs = s; vs < e; ) {
			int comma = next(',', vs, e);
			int ve = trimEnd(vs, comma);
			Via via = new Via();
			via.m_Header = true;
			via.m_ViastartIndex = vs;
			via.m_ViaLength = ve - vs;
			int sentBy = skipSpace(token(vs, ve), ve);
			int sentByEnd = sentBy;
			// The sent-by part ends at the first ';', space or tab, and parameters are then
			// searched only after it.
			while (sentByEnd < ve && m_data[sentByEnd] != ';' && m_data[sentByEnd] != ' ' && m_data[sentByEnd] != '\t') {
				sentByEnd++;
			}
			int[] a = new int[4];
			hostPort(sentBy, sentByEnd, a, 0);
			via.m_ParamSentByAddress = a[0]; via.m_ParamSentByAddressLength = a[1];
			via.m_ParamSentByPort = a[2]; via.m_ParamSentByPortLength = a[3];
			if ((a = param(sentByEnd, ve, HeaderValueLower.m_ViaParamBranch)) != null) {
				via.m_ParamBranch = a[1]; via.m_ParamBranchLength = a[2];
			}
			if ((a = param(sentByEnd, ve, HeaderValueLower.m_ViaParamReceived)) != null) {
				via.m_ParamReceived = a[1]; via.m_ParamReceivedLength = a[2];
			}
			if ((a = param(sentByEnd, ve, HeaderValueLower.m_ViaParamRport)) != null) {
				via.m_ParamRport = a[1]; via.m_ParamRportLength = a[2];
			}
			// The list is shared across all Via headers of the message. The first Via overall
			// becomes m_HeaderVia, and each later one records its start in the entry before it.
			if (m_ListOfVia.isEmpty()) {
				m_HeaderVia = via;
			} else {
				m_ListOfVia.lastElement().m_OtherViaStartIndex = vs;
			}
			m_ListOfVia.add(via);
			// The next value starts past the comma and any blanks. When no comma is left, comma is
			// e, which ends the loop.
			vs = skipSpace(comma + 1, e);
		}
	}

	/** Appends a RecordRoute for one Record-Route header, with each of its routes. */
	private void recordRoute(int s, int e) {
		RecordRoute route = new RecordRoute();
		route.m_Header = true;
		route.m_routeStartIndex = s;
		route.m_routeLength = e - s;
		// Each comma-separated route is stored as {offset, trimmed length}, with commas inside
		// angle brackets or quotes ignored.
		for (int rs = s; rs < e; ) {
			int comma = next(',', rs, e);
			route.m_recRoute.add(new int[] { rs, trimEnd(rs, comma) - rs });
			rs = skipSpace(comma + 1, e);
		}
		if (!route.m_recRoute.isEmpty()) {
			int[] first = route.m_recRoute.firstElement();
			route.m_startIndexOfFirstRoute = first[0];
			route.m_firstRouteLength = first[1];
			int end = first[0] + first[1];
			int open = indexOf('<', first[0], end);
			int close = indexOf('>', first[0], end);
			// The lr parameter is looked for only in the first route, inside its angle brackets
			// when it has them.
			int[] lr = param(open < 0 ? first[0] : open + 1, close < 0 ? end : close, LOOSE_ROUTE);
			if (lr != null) {
				route.m_isLRfoundInFirstRoute = true;
				route.m_startIndexOfLR = lr[0];
				// The length spans from the start of the name to the end of the value. A bare "lr"
				// gives 2, and "lr=on" covers all five bytes.
				route.m_LRLength = lr[1] + lr[2] - lr[0];
			}
		}
		// The first Record-Route header of the message becomes m_HeaderRecordRoute, which works
		// because init starts each message with an empty list.
		if (m_ListOfRecordRoute.isEmpty()) {
			m_HeaderRecordRoute = route;
		}
		m_ListOfRecordRoute.add(route);
	}

	/** Reads a body [s, e) whose Content-Type value is [ts, te). */
	private void body(int ts, int te, int s, int e) {
		// The Content-Type value only has to begin with the known type, case-insensitively, so
		// parameters after it do not stop the match.
		if (startsWithIgnoreCase(ts, te, HeaderValue.m_contentTypeSDP, HeaderValue.m_contentTypeSDP.length)) {
			sdp(s, e);
		} else if (startsWithIgnoreCase(ts, te, HeaderValue.m_contentTypeISUP, HeaderValue.m_contentTypeISUP.length)) {
			isup(s, e);
		} else if (startsWithIgnoreCase(ts, te, HeaderValue.m_contentTypeMultiPartMixed, HeaderValue.m_contentTypeMultiPartMixed.length)) {
			// A multipart body without a boundary parameter, or with an empty one, is not read.
			int[] b = param(ts, te, HeaderValue.m_boundaryTag);
			if (b == null || b[2] == 0) {
				return;
			}
			int bs = b[1];
			int bl = b[2];
			// A quoted boundary is reduced to the bytes inside its quotes.
			if (bl >= 2 && m_data[bs] == '"') {
				bs++;
				bl -= 2;
			}
			// d is the offset of the current "--boundary" line. The first one found starts the
			// first part, and text before it is skipped.
			for (int d = delimiter(s, e, bs, bl); d >= 0; ) {
				int after = d + 2 + bl;
				// A boundary followed by "--" is the closing delimiter, and it ends the loop.
				if (after + 2 <= e && m_data[after] == '-' && m_data[after + 1] == '-') {
					break;
				}
				// A part starts on the line after its delimiter and ends just before the next
				// delimiter. A part with no later delimiter is dropped.
				int ps = lineEnd(after, e) + 1;
				int next = delimiter(ps, e, bs, bl);
				if (next < 0) {
					break;
				}
				// The CRLF or LF before the next delimiter belongs to the delimiter, so it is
				// removed from the part.
				int pe = next;
				if (pe > ps && m_data[pe - 1] == '\n') {
					pe--;
				}
				if (pe > ps && m_data[pe - 1] == '\r') {
					pe--;
				}
				// part sends each part back through body, so nested multipart, SDP and ISUP parts
				// are read the same way.
				part(ps, pe);
				d = next;
			}
		}
	}

	/** Offset of the next "--boundary" at a line start in [s, e), or -1. */
	private int delimiter(int s, int e, int bs, int bl) {
		// The comparison is byte for byte and case-sensitive. The bound i + 2 + bl <= e keeps the
		// "--" and the boundary inside the range.
		for (int i = s; i + 2 + bl <= e; i++) {
			// A delimiter must start at s or right after a '\n'.
			if ((i == s || m_data[i - 1] == '\n') && m_data[i] == '-' && m_data[i + 1] == '-') {
				int k = 0;
				while (k < bl && m_data[i + 2 + k] == m_data[bs + k]) {
					k++;
				}
				if (k == bl) {
					return i;
				}
			}
		}
		return -1;
	}

	/** One body part [s, e): its headers, an empty line, then its content. */
	private void part(int s, int e) {
		// When a part has no Content-Type header, ts and te stay 0, which gives body an empty type
		// range.
		int ts = 0;
		int te = 0;
		int pos = s;
		while (pos < e) {
			int eol = lineEnd(pos, e);
			int end = textEnd(pos, eol);
			int start = pos;
			pos = eol + 1;
			// The empty line ends the part headers, and pos is then the start of the part's
			// content.
			if (end == start) {
				break;
			}
			int colon = indexOf(':', start, end);
			// Part header names are matched with the same spellings as message headers. A later
			// Content-Type replaces an earlier one.
			if (colon >= 0 && kind(start, trimEnd(start, colon)) == CONTENT_TYPE) {
				ts = skipSpace(colon + 1, end);
				te = trimEnd(ts, end);
			}
		}
		// When the last line has no '\n', pos can be e + 1. Math.min keeps the content range from
		// starting past e.
		body(ts, te, Math.min(pos, e), e);
	}

	/** SDP lines in [s, e). */
	private void sdp(int s, int e) {
		// The most recent m= line. a= lines apply to it, and i= lines count as session information
		// only before the first m= line.
		SdpMedia media = null;
		for (int pos = s; pos < e; ) {
			int eol = lineEnd(pos, e);
			int end = textEnd(pos, eol);
			int v = pos + 2;
			// Only lines whose second byte is '=' and that have at least two bytes get a type.
			// Other lines get 0 and are skipped.
			int type = end - pos >= 2 && m_data[pos + 1] == '=' ? m_data[pos] : 0;
			pos = eol + 1;
			switch (type) {
			case 'v':
				m_SdpMessage_m_sdpVersion = true;
				m_SdpMessage_m_headerSdpVersion = v;
				m_SdpMessage_m_headerSdpVersionLength = end - v;
				break;
			case 'o':
				m_SdpMessage_m_sdpOwner = true;
				fields(v, end, m_SdpMessage_m_headerSdpOwner);
				break;
			case 's':
				m_SdpMessage_m_sdpSession = true;
				m_SdpMessage_m_headerSdpSessionName = v;
				m_SdpMessage_m_headerSdpSessionNameLength = end - v;
				break;
			case 'i':
				// An i= line after an m= line belongs to that media, and it is not stored.
				if (media == null) {
					m_SdpMessage_m_sdpInformation = true;
					m_SdpMessage_m_headerSessionInformation = v;
					m_SdpMessage_m_headerSessionInformationLength = end - v;
				}
				break;
			case 't':
				m_SdpMessage_m_sdpSessionTime = true;
				fields(v, end, m_SdpMessage_m_headerSdpTime);
				break;
			case 'c':
				Vector<int[]> c = fields(v, end, new Vector<int[]>());
				// A c= line needs network type, address type and address, so shorter lines are
				// ignored.
				if (c.size() < 3) {
					break;
				}
				SdpConnection connection = new SdpConnection();
				connection.m_NetworkType = c.get(0)[0]; connection.m_NetworkTypeLength = c.get(0)[1];
				connection.m_AddressType = c.get(1)[0]; connection.m_AddressTypeLength = c.get(1)[1];
				connection.m_Address = c.get(2)[0]; connection.m_AddressLength = c.get(2)[1];
				m_SdpMessage_m_sdpConnection = true;
				m_SdpMessage_m_headerSdpConnectionList.add(connection);
				// The first c= line also becomes the single connection field, and later ones are
				// only added to the list.
				if (m_SdpMessage_m_SdpConnection == null) {
					m_SdpMessage_m_SdpConnection = connection;
				}
				break;
			case 'm':
				Vector<int[]> m = fields(v, end, new Vector<int[]>());
				if (m.size() < 3) {
					break;
				}
				media = new SdpMedia();
				media.m_mediaType = m.get(0)[0]; media.m_mediaTypeLength = m.get(0)[1];
				media.m_mediaPort = m.get(1)[0]; media.m_mediaPortLength = m.get(1)[1];
				media.m_transport = m.get(2)[0]; media.m_transportLength = m.get(2)[1];
				// Fields after media type, port and transport are the payload formats. "m=audio
				// 4000 RTP/AVP 0 8" gives two payloads.
				media.m_payloadList.addAll(m.subList(3, m.size()));
				m_SdpMessage_m_sdpMedia = true;
				m_SdpMessage_m_headerSdpMediaList.add(media);
				if (m_SdpMedia == null) {
					m_SdpMedia = media;
				}
				break;
			case 'a':
				// a= lines before the first m= line are ignored.
				if (media != null) {
					attribute(media.m_SdpMediaAttribute, v, end);
				}
				break;
			}
		}
	}

	/** Appends {offset, length} of each space-separated field of [s, e). */
	private Vector<int[]> fields(int s, int e, Vector<int[]> list) {
		// Fields are separated by runs of spaces or tabs, and each is stored as {offset, length}.
		for (int f = skipSpace(s, e); f < e; f = skipSpace(f, e)) {
			int fe = token(f, e);
			list.add(new int[] { f, fe - f });
			f = fe;
		}
		return list;
	}

	/** One a= line [s, e) of a media description. */
	private void attribute(SdpMediaAttribute a, int s, int e) {
		int[] v;
		// Names are tried in order, and the first one that begins the line wins. The order of the
		// checks therefore decides between names where one begins another.
		if ((v = value(s, e, HeaderValue.m_sdpAttributeRtpMap)) != null) {
			a.m_RtpMap = true;
			a.m_headerSdpMediaAttributeRtpmap.add(v);
			a.noOfRtpMap++;
		} else if ((v = value(s, e, HeaderValue.m_sdpAttributeFmtp)) != null) {
			a.m_Fmtp = true;
			a.m_headerSdpMediaAttributeFmtp.add(v);
			a.noOFmtp++;
		} else if ((v = value(s, e, HeaderValue.m_sdpAttributeAnnexB)) != null) {
			a.m_Annexb = true;
			a.m_headerSdpMediaAttributeAnnexb.add(v);
			a.noOfAnnexb++;
		} else if ((v = value(s, e, HeaderValue.m_sdpAttributeImage)) != null) {
			a.m_headerSdpMediaAttributeImage.add(v);
			a.noOFImage++;
		} else if ((v = value(s, e, HeaderValue.m_sdpAttributePtime)) != null) {
			a.m_headerSdpMediaAttributePtime = v[0]; a.m_headerSdpMediaAttributePtimeLength = v[1];
		} else if ((v = value(s, e, HeaderValue.m_sdpAttributeMaxPtime)) != null) {
			a.m_headerSdpMediaAttributeMaxPtime = v[0]; a.m_headerSdpMediaAttributeMaxPtimeLength = v[1];
		} else if ((v = value(s, e, HeaderValue.m_sdpAttributeSilenceSupp)) != null) {
			a.m_headerSdpMediaAttributeSilenceSupp = v[0]; a.m_headerSdpMediaAttributeSilenceSuppLength = v[1];
		} else if ((v = value(s, e, HeaderValue.m_sdpAttributeSetup)) != null) {
			a.m_headerSdpMediaAttributeSetup = v[0]; a.m_headerSdpMediaAttributeSetupLength = v[1];
		} else if ((v = value(s, e, HeaderValue.m_sdpAttributeQuality)) != null) {
			a.m_headerSdpMediaAttributeQuality = v[0]; a.m_headerSdpMediaAttributeQualityLength = v[1];
		} else if ((v = value(s, e, HeaderValue.m_sdpAttributeFrameRate)) != null) {
			a.m_headerSdpMediaAttributeFrameRate = v[0]; a.m_headerSdpMediaAttributeFrameRateLength = v[1];
		} else if ((v = value(s, e, HeaderValue.m_sdpAttributeCharSet)) != null) {
			a.m_headerSdpMediaAttributeCharSet = v[0]; a.m_headerSdpMediaAttributeCharSetLength = v[1];
		} else if ((v = value(s, e, HeaderValue.m_sdpAttributeType)) != null) {
			a.m_headerSdpMediaAttributeType = v[0]; a.m_headerSdpMediaAttributeTypeLength = v[1];
		} else if ((v = value(s, e, HeaderValue.m_sdpAttributeKeyWords)) != null) {
			a.m_headerSdpMediaAttributeKeyWords = v[0]; a.m_headerSdpMediaAttributeKeyWordsLength = v[1];
		} else if ((v = value(s, e, HeaderValue.m_sdpAttributeCategory)) != null) {
			a.m_headerSdpMediaAttributeCategory = v[0]; a.m_headerSdpMediaAttributeCategoryLength = v[1];
		} else if ((v = value(s, e, HeaderValue.m_sdpAttributeTool)) != null) {
			a.m_headerSdpMediaAttributeTool = v[0]; a.m_headerSdpMediaAttributeToolLength = v[1];
		} else if ((v = value(s, e, HeaderValue.m_sdpAttributeLang)) != null) {
			a.m_headerSdpMediaAttributeLang = v[0]; a.m_headerSdpMediaAttributeLangLength = v[1];
		} else if ((v = value(s, e, HeaderValue.m_sdpAttributeSdpLang)) != null) {
			a.m_headerSdpMediaAttributeSdpLang = v[0]; a.m_headerSdpMediaAttributeSdpLangLength = v[1];
		} else if (equals(s, e, HeaderValue.m_sdpAttributeSendRecv)) {
			a.m_headerSdpMediaAttributeSendRecv = true;
		} else if (equals(s, e, HeaderValue.m_sdpAttributeRecvOnly)) {
			a.m_headerSdpMediaAttributeRecvOnly = true;
		} else if (equals(s, e, HeaderValue.m_sdpAttributeSendOnly)) {
			a.m_headerSdpMediaAttributeSendOnly = true;
		}
	}

	/** {offset, length} of what follows the attribute name in [s, e), or null for another name. */
	private int[] value(int s, int e, byte[] name) {
		// The comparison is case-sensitive, and Math.min keeps it inside a line shorter than the
		// name. A 6-byte name on line [100, 110) gives {106, 4}.
		return equals(s, Math.min(s + name.length, e), name) ? new int[] { s + name.length, e - s - name.length } : null;
	}

	/**
	 * ISUP message [s, e), starting with its message type octet. A pointer octet counts from
	 * itself to the length octet of the parameter it points to.
	 */
	private void isup(int s, int e) {
		// An empty body leaves isupInfo unset.
		if (s >= e) {
			return;
		}
		// isupInfo and the message type are set even for types not handled below.
		isupInfo = true;
		isupInfo_msgType = m_data[s];
		int optional;
		switch (isupInfo_msgType) {
		case ISUP_IAM:
			isupInfo_natureOfConnection = m_data[s + 1];
			isupInfo_forwardCallIndicator = MessageUtil.twoByteToShortBigEndian(m_data, s + 2);
			isupInfo_callingPartyCategory = m_data[s + 4];
			isupInfo_transMediumReq = m_data[s + 5];
			// The pointer at s + 6 leads to the called party number's length octet. A pointer
			// value of 2 puts the length at s + 8 and the number from s + 9.
			int called = s + 6 + (m_data[s + 6] & 0xFF);
			isupInfo_calledPartyNumber = new CalledPartyNumber();
			isupInfo_calledPartyNumber.parse(m_data, m_data[called] & 0xFF, called + 1);
			// The next pointer octet, at s + 7, leads to the optional parameters.
			optional = s + 7;
			break;
		case ISUP_ACM:
		case ISUP_CON:
			isupInfo_backwardCallIndicator = MessageUtil.twoByteToShortBigEndian(m_data, s + 1);
			optional = s + 3;
			break;
		case ISUP_ANM:
			optional = s + 1;
			break;
		case ISUP_REL:
			// The pointer at s + 1 leads to the cause's length octet. The cause value is in the
			// second octet after it, keeping its low 7 bits.
			int cause = s + 1 + (m_data[s + 1] & 0xFF);
			isupInfo_releaseCauseIndicator = (byte) (m_data[cause + 2] & 0x7F);
			optional = s + 2;
			break;
		default:
			return;
		}
		// A zero pointer means the message has no optional part.
		if (optional >= e || m_data[optional] == 0) {
			return;
		}
		// Each optional parameter is a code, a length and then that many bytes. A zero code ends
		// the list, and the loop stops when there is no length octet left in range.
		for (int p = optional + (m_data[optional] & 0xFF); p + 1 < e && m_data[p] != 0; p += 2 + (m_data[p + 1] & 0xFF)) {
			if (m_data[p] == ISUP_CALLING_PARTY_NUMBER) {
				isupInfo_callingPartyNumber = new CallingPartyNumber();
				isupInfo_callingPartyNumber.parse(m_data, m_data[p + 1] & 0xFF, p + 2);
			} else if (m_data[p] == ISUP_BACKWARD_CALL_INDICATORS) {
				isupInfo_backwardCallIndicator = MessageUtil.twoByteToShortBigEndian(m_data, p + 2);
			}
		}
	}

	/** Offset of the '\n' ending the line at pos, or e. */
	private int lineEnd(int pos, int e) {
		// A missing '\n' makes the line run to e, so the caller's next position becomes e + 1.
		int i = indexOf('\n', pos, e);
		return i < 0 ? e : i;
	}

	/** End of the line's text before eol, leaving out a CR. */
	private int textEnd(int pos, int eol) {
		// Both CRLF and bare LF line ends are accepted.
		return eol > pos && m_data[eol - 1] == '\r' ? eol - 1 : eol;
	}

	/**
	 * Gives -1 when c is not in [s, e). next gives e instead, so the two are not interchangeable.
	 */
	private int indexOf(int c, int s, int e) {
		for (int i = s; i < e; i++) {
			if (m_data[i] == c) {
				return i;
			}
		}
		return -1;
	}

	/** Offset of c in [s, e) outside quoted strings and angle brackets, or e. */
	private int next(int c, int s, int e) {
		boolean quoted = false;
		boolean bracketed = false;
		for (int i = s; i < e; i++) {
			byte b = m_data[i];
			if (b == '"') {
				quoted = !quoted;
			} else if (!quoted && b == '<') {
				bracketed = true;
			} else if (!quoted && b == '>') {
				bracketed = false;
			} else if (!quoted && !bracketed && b == c) {
				return i;
			}
		}
		return e;
	}

	/** End of the token starting at s: the next space or tab, or e. */
	private int token(int s, int e) {
		// Stops at a space or tab only, so commas and semicolons stay inside the token.
		while (s < e && m_data[s] != ' ' && m_data[s] != '\t') {
			s++;
		}
		return s;
	}

	/**
	 * Gives the first offset in [s, e) that is neither a space nor a tab, or e.
	 */
	private int skipSpace(int s, int e) {
		while (s < e && (m_data[s] == ' ' || m_data[s] == '\t')) {
			s++;
		}
		return s;
	}

	/**
	 * Moves e back over trailing spaces and tabs, never below s.
	 */
	private int trimEnd(int s, int e) {
		while (e > s && (m_data[e - 1] == ' ' || m_data[e - 1] == '\t')) {
			e--;
		}
		return e;
	}

	/**
	 * Case-sensitive exact match of the whole range against pattern.
	 */
	private boolean equals(int s, int e, byte[] pattern) {
		if (e - s != pattern.length) {
			return false;
		}
		for (int i = 0; i < pattern.length; i++) {
			if (m_data[s + i] != pattern[i]) {
				return false;
			}
		}
		return true;
	}

	/**
	 * The lengths must match exactly before the bytes are compared without regard to case.
	 */
	private boolean equalsIgnoreCase(int s, int e, byte[] pattern) {
		return e - s == pattern.length && startsWithIgnoreCase(s, e, pattern, pattern.length);
	}

	/** Whether [s, e) starts with the first count bytes of pattern, ignoring case. */
	private boolean startsWithIgnoreCase(int s, int e, byte[] pattern, int count) {
		// A range shorter than count never matches.
		if (e - s < count) {
			return false;
		}
		for (int i = 0; i < count; i++) {
			if (lower(m_data[s + i]) != lower(pattern[i])) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Folds only ASCII A to Z. Other bytes, including negative ones, compare unchanged.
	 */
	private static int lower(byte b) {
		return b >= 'A' && b <= 'Z' ? b + ('a' - 'A') : b;
	}
}
