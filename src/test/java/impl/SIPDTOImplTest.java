/*
 * Feeds raw SIP messages to SIPDTO.init and checks the fields it fills in. Most of those fields
 * are start and length pairs pointing into m_data, not copied strings. The static parse and text
 * helpers are shared with IsupBodyTest and SdpBodyTest. The tests cover a full INVITE, a 407
 * challenge, compact and lower-case header names with bare LF line ends, and an unknown method
 * with missing headers.
 */
package impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;

import obnenia.HeaderValue;
import obnenia.RecordRoute;
import obnenia.SIPDTO;
import obnenia.Status;
import obnenia.Via;

import org.junit.Test;

public class SIPDTOImplTest {

	/**
	 * Lines are joined with CRLF only between them, so callers end with two empty strings to
	 * produce the blank line: "A", "", "" gives "A\r\n\r\n".
	 */
	static SIPDTO parse(String... lines) {
		return parse(String.join("\r\n", lines).getBytes());
	}

	static SIPDTO parse(byte[] bytes) {
		SIPDTO dto = SIPDTO.getInstance();
		// The length is the whole array, so every byte is offered to the parser. The source is the
		// loopback address on port 5060, and the last argument is null.
		dto.init(bytes, bytes.length, InetAddress.getLoopbackAddress(), 5060, null);
		return dto;
	}

	/**
	 * Decodes with the default charset, which is enough for the ASCII messages used here.
	 */
	static String text(SIPDTO dto, int start, int length) {
		return new String(dto.m_data, start, length);
	}

	@Test
	public void inviteHeaders() {
		// One message packs several cases: two Via values on one line separated by " , ", a third
		// in a second Via header, two Record-Route headers, a repeated To header, and a CSeq
		// padded with spaces.
		SIPDTO d = parse(
				"INVITE sip:bob@192.0.2.4:5070;transport=udp SIP/2.0",
				"Via: SIP/2.0/UDP 192.0.2.1:5060;branch=z9hG4bK-1;received=198.51.100.7;rport=5061 , SIP/2.0/UDP 192.0.2.2;branch=z9hG4bK-2",
				"Via: SIP/2.0/UDP proxy.example;branch=z9hG4bK-3;rport",
				"Record-Route: <sip:p1.example;lr>, <sip:p2.example;lr>",
				"Record-Route: <sip:p3.example>",
				"From: \"Alice A\" <sip:alice@example.test:5080>;tag=from1",
				"To: Bob <sip:bob@example.test>;tag=to1",
				"To: <sip:other@example.test>;tag=ignored",
				"Contact: <sip:alice@192.0.2.1:5060>;expires=3600;+sip.instance=\"<urn:x>\"",
				"P-Asserted-Identity: \"Alice\" <sip:+15550001@pai.example>",
				"Call-ID: abc123@192.0.2.1",
				"CSeq:  42 INVITE ",
				"Max-Forwards: 70",
				"Session-Expires: 1800;refresher=uac",
				HeaderValue.orgSrcIpAndPortStr + " 203.0.113.9:5099",
				"Content-Length: 0",
				"",
				"");
		assertEquals(Status.METHOD_INVITE, d.m_Status.m_statusName);
		assertEquals("bob", text(d, d.m_HeaderRequestLine_m_UserName, d.m_HeaderRequestLine_m_UserNameLength));
		assertEquals("192.0.2.4", text(d, d.m_HeaderRequestLine_m_HostName, d.m_HeaderRequestLine_m_HostNameLength));
		assertEquals("5070", text(d, d.m_HeaderRequestLine_m_Port, d.m_HeaderRequestLine_m_PortLength));

		assertEquals("Alice A", text(d, d.m_HeaderFrom_m_UserDisplayName, d.m_HeaderFrom_m_UserDisplayNameLength));
		assertEquals("alice", text(d, d.m_HeaderFrom_m_UserName, d.m_HeaderFrom_m_UserNameLength));
		assertEquals("example.test", text(d, d.m_HeaderFrom_m_UserHostName, d.m_HeaderFrom_m_UserHostNameLength));
		assertEquals("5080", text(d, d.m_HeaderFrom_m_Port, d.m_HeaderFrom_m_PortLength));
		assertEquals("from1", text(d, d.m_HeaderFrom_m_Tag, d.m_HeaderFrom_m_TagLength));
		assertEquals("Bob", text(d, d.m_HeaderTo_m_UserDisplayName, d.m_HeaderTo_m_UserDisplayNameLength));
		assertEquals("bob", text(d, d.m_HeaderTo_m_UserName, d.m_HeaderTo_m_UserNameLength));
		// The second To header (tag=ignored) does not replace the first, so the tag stays to1.
		assertEquals("to1", text(d, d.m_HeaderTo_m_Tag, d.m_HeaderTo_m_TagLength));
		// The To URI has no port, so its port length is 0.
		assertEquals(0, d.m_HeaderTo_m_PortLength);

		assertTrue(d.m_HeaderContact_m_Header);
		// The Contact start index points at the header name, not at the value.
		assertTrue(text(d, d.m_HeaderContact_Start_Index, 8).equals("Contact:"));
		assertEquals("3600", text(d, d.m_HeaderContact_m_Expires, d.m_HeaderContact_m_ExpiresLength));
		// The other-params span covers every parameter after the URI, including expires, which is
		// also recorded on its own.
		assertEquals("expires=3600;+sip.instance=\"<urn:x>\"",
				text(d, d.m_HeaderContact_m_ContactOtherParam, d.m_HeaderContact_m_ContactOtherParamLength));
		assertEquals("192.0.2.1", text(d, d.m_HeaderContact_m_UserHostName, d.m_HeaderContact_m_UserHostNameLength));
		assertTrue(d.m_PAssertedIdentityHeader_m_Header);
		assertEquals("+15550001", text(d, d.m_PAssertedIdentityHeader_m_UserName, d.m_PAssertedIdentityHeader_m_UserNameLength));

		assertEquals("abc123@192.0.2.1", d.getTerCallID());
		// The spaces around "42 INVITE" are left out of both the number span and the method span.
		assertEquals("42", text(d, d.m_HeaderCseq_m_CseqNo, d.m_HeaderCseq_m_CseqNoLength));
		assertEquals("INVITE", text(d, d.m_HeaderCseq_m_Method, d.m_HeaderCseq_m_MethodLength));
		assertEquals("70", text(d, d.m_HeaderMaxForwards_m_StartIndex, d.m_HeaderMaxForwards_m_Length));
		assertEquals("0", text(d, d.m_HeaderContentLength_m_StartIndex, d.m_HeaderContentLength_m_Length));
		assertEquals(0, d.m_ContentLength);
		// The Session-Expires value becomes an int and its refresher parameter becomes a String.
		assertEquals(1800, d.sessionExpires);
		assertEquals("uac", d.sessionRefresher);
		assertEquals("203.0.113.9", d.orgSrcIP);
		assertEquals(5099, d.orgSrcPort);

		// The three entries are two from the first Via line and one from the second, and the first
		// entry is also m_HeaderVia.
		assertEquals(3, d.m_ListOfVia.size());
		Via top = d.m_ListOfVia.get(0);
		assertSame(top, d.m_HeaderVia);
		assertEquals("SIP/2.0/UDP 192.0.2.1:5060;branch=z9hG4bK-1;received=198.51.100.7;rport=5061",
				text(d, top.m_ViastartIndex, top.m_ViaLength));
		assertEquals("192.0.2.1", text(d, top.m_ParamSentByAddress, top.m_ParamSentByAddressLength));
		assertEquals("5060", text(d, top.m_ParamSentByPort, top.m_ParamSentByPortLength));
		assertEquals("z9hG4bK-1", text(d, top.m_ParamBranch, top.m_ParamBranchLength));
		assertEquals("198.51.100.7", text(d, top.m_ParamReceived, top.m_ParamReceivedLength));
		assertEquals("5061", text(d, top.m_ParamRport, top.m_ParamRportLength));
		Via second = d.m_ListOfVia.get(1);
		// The entries form a chain: each m_OtherViaStartIndex holds the next entry's start, and
		// the last holds 0.
		assertEquals(second.m_ViastartIndex, top.m_OtherViaStartIndex);
		// The second entry has no port, so its port length is 0.
		assertEquals(0, second.m_ParamSentByPortLength);
		assertEquals("z9hG4bK-2", text(d, second.m_ParamBranch, second.m_ParamBranchLength));
		Via third = d.m_ListOfVia.get(2);
		assertEquals(third.m_ViastartIndex, second.m_OtherViaStartIndex);
		assertEquals(0, third.m_OtherViaStartIndex);
		assertEquals("proxy.example", text(d, third.m_ParamSentByAddress, third.m_ParamSentByAddressLength));
		// A bare rport with no value leaves the rport length at 0.
		assertEquals(0, third.m_ParamRportLength);

		// Each Record-Route header line gives one RecordRoute. The first one holds both
		// comma-separated routes in m_recRoute as [start, length] pairs.
		assertEquals(2, d.m_ListOfRecordRoute.size());
		RecordRoute rr = d.m_ListOfRecordRoute.get(0);
		assertTrue(rr.m_Header);
		assertEquals(2, rr.m_recRoute.size());
		assertEquals("<sip:p2.example;lr>", text(d, rr.m_recRoute.get(1)[0], rr.m_recRoute.get(1)[1]));
		// The first route and its lr parameter are also recorded on their own. The second header's
		// route has no lr, so its flag stays false.
		assertEquals("<sip:p1.example;lr>", text(d, rr.m_startIndexOfFirstRoute, rr.m_firstRouteLength));
		assertTrue(rr.m_isLRfoundInFirstRoute);
		assertEquals("lr", text(d, rr.m_startIndexOfLR, rr.m_LRLength));
		assertFalse(d.m_ListOfRecordRoute.get(1).m_isLRfoundInFirstRoute);
	}

	@Test
	public void responseWithProxyAuthenticateChallenge() {
		SIPDTO d = parse(
				"SIP/2.0 407 Proxy Authentication Required",
				"Via: SIP/2.0/UDP 192.0.2.1:5060;branch=z9hG4bK-1",
				"Proxy-Authenticate: Digest realm=\"example.test\", nonce=\"4f1a,2b3c\", qop=\"auth\", algorithm=MD5, stale=false, opaque=\"xyz\"",
				"",
				"");
		// For a response m_statusName is -1, and m_statusLine spans only the code "407".
		assertEquals(-1, d.m_Status.m_statusName);
		assertEquals("407", text(d, d.m_Status.m_statusLine, d.m_Status.m_statusLineLength));
		assertTrue(d.m_HeaderProxyAuthenticate_m_Header);
		// The start index points at the header name; 19 is the length of "Proxy-Authenticate:".
		assertEquals("Proxy-Authenticate:", text(d, d.m_HeaderProxyAuthenticate_StartIndex, 19));
		assertEquals("example.test", text(d, d.m_HeaderProxyAuthenticate_m_AuthRealm, d.m_HeaderProxyAuthenticate_m_AuthRealmLength));
		// The comma inside the quoted nonce does not end the parameter, and the quotes are not
		// part of the span.
		assertEquals("4f1a,2b3c", text(d, d.m_HeaderProxyAuthenticate_m_AuthNonce, d.m_HeaderProxyAuthenticate_m_AuthNonceLength));
		assertEquals("auth", text(d, d.m_HeaderProxyAuthenticate_m_AuthQop, d.m_HeaderProxyAuthenticate_m_AuthQopLength));
		assertEquals("MD5", text(d, d.m_HeaderProxyAuthenticate_m_AuthAlgo, d.m_HeaderProxyAuthenticate_m_AuthAlgoLength));
		assertEquals("false", text(d, d.m_HeaderProxyAuthenticate_m_AuthStale, d.m_HeaderProxyAuthenticate_m_AuthStaleLength));
		assertEquals("xyz", text(d, d.m_HeaderProxyAuthenticate_m_AuthOpaque, d.m_HeaderProxyAuthenticate_m_AuthOpaqueLength));
		// A challenge does not set the Authorization flag.
		assertFalse(d.m_HeaderAuthorization_m_Header);
	}

	@Test
	public void compactAndLowerCaseNamesWithBareLineFeeds() {
		// Lines end in a bare LF with no CR, the header names are compact or lower case, and the
		// message stops after "l: 0" with no blank line.
		SIPDTO d = parse(
				"REGISTER sip:example.test SIP/2.0\n" +
				"v: SIP/2.0/UDP 192.0.2.1;branch=z9hG4bK-9\n" +
				"f: sip:carol@example.test;tag=abc\n" +
				"t: sip:carol@example.test\n" +
				"i: reg-1\n" +
				"m: *\n" +
				"authorization: Digest username=\"carol\", realm=\"example.test\", nc=00000001, uri=\"sip:example.test\"\n" +
				"l: 0\n");
		assertEquals(Status.METHOD_REGISTER, d.m_Status.m_statusName);
		// The request URI has no user part, so the user length is 0 and the whole URI body is the
		// host.
		assertEquals(0, d.m_HeaderRequestLine_m_UserNameLength);
		assertEquals("example.test", text(d, d.m_HeaderRequestLine_m_HostName, d.m_HeaderRequestLine_m_HostNameLength));
		assertEquals("z9hG4bK-9", text(d, d.m_HeaderVia.m_ParamBranch, d.m_HeaderVia.m_ParamBranchLength));
		assertEquals("carol", text(d, d.m_HeaderFrom_m_UserName, d.m_HeaderFrom_m_UserNameLength));
		assertEquals("abc", text(d, d.m_HeaderFrom_m_Tag, d.m_HeaderFrom_m_TagLength));
		// The To header has no tag, so the tag length is 0.
		assertEquals(0, d.m_HeaderTo_m_TagLength);
		assertEquals("reg-1", d.getTerCallID());
		// A Contact of "*" is recorded through its own star position and length.
		assertEquals("*", text(d, d.m_HeaderContact_m_starPosition, d.m_HeaderContact_m_starLength));
		assertTrue(d.m_HeaderAuthorization_m_Header);
		assertEquals("carol", text(d, d.m_HeaderAuthorization_m_AuthUser, d.m_HeaderAuthorization_m_AuthUserLength));
		// The nc value is unquoted and the uri value is quoted, yet both spans hold the bare
		// content.
		assertEquals("00000001", text(d, d.m_HeaderAuthorization_m_AuthNC, d.m_HeaderAuthorization_m_AuthNCLength));
		assertEquals("sip:example.test", text(d, d.m_HeaderAuthorization_m_AuthUri, d.m_HeaderAuthorization_m_AuthUriLength));
		assertEquals("0", text(d, d.m_HeaderContentLength_m_StartIndex, d.m_HeaderContentLength_m_Length));
	}

	@Test
	public void unknownMethodAndMissingHeaders() {
		// An unknown method also gives -1. The missing headers leave defaults: 0 lengths, false
		// flags, a null Via, an empty Record-Route list and a null refresher.
		SIPDTO d = parse("FOO sip:x@example.test SIP/2.0", "Call-ID: only", "", "");
		assertEquals(-1, d.m_Status.m_statusName);
		assertEquals("only", d.getTerCallID());
		assertEquals(0, d.m_HeaderFrom_m_UserNameLength);
		assertFalse(d.m_HeaderContact_m_Header);
		assertNull(d.m_HeaderVia);
		assertTrue(d.m_ListOfRecordRoute.isEmpty());
		assertNull(d.sessionRefresher);
		assertFalse(d.isupInfo);
		assertFalse(d.m_SdpMessage_m_sdpVersion);
	}
}
