/*
 * Builds SIP messages that carry ISUP bodies, either alone or as the second part of a
 * multipart/mixed body after SDP. It parses them with SIPDTOImplTest.parse and checks the isupInfo
 * fields. The message helper adds the Content-Length and the blank line, multipart wraps the SDP
 * and ISUP parts in boundary delimiters, and bytes turns int literals into octets. The tests cover
 * an IAM, an ACM, an ANM, a release in a BYE, and an unlisted message type.
 */
package impl;

import static impl.SIPDTOImplTest.parse;
import static impl.SIPDTOImplTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;

import obnenia.SIPDTO;

import org.junit.Test;

public class IsupBodyTest {

	/**
	 * Content-Length comes from the body array length, so it stays correct for binary bodies. The
	 * headers argument must not end in CRLF, because one is added before Content-Length.
	 */
	static SIPDTO message(String headers, byte[] body) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] head = (headers + "\r\nContent-Length: " + body.length + "\r\n\r\n").getBytes();
		out.write(head, 0, head.length);
		out.write(body, 0, body.length);
		return parse(out.toByteArray());
	}

	/**
	 * The cast keeps only the low eight bits, so 0x84 becomes the byte -124 with the same bit
	 * pattern.
	 */
	static byte[] bytes(int... octets) {
		byte[] b = new byte[octets.length];
		for (int i = 0; i < octets.length; i++) {
			b[i] = (byte) octets[i];
		}
		return b;
	}

	/**
	 * The ISUP octets are copied raw between the two encoded text pieces, so they never pass
	 * through String encoding, which could alter octets above 0x7F.
	 */
	static byte[] multipart(String boundary, String sdp, byte[] isup) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] first = ("--" + boundary + "\r\nContent-Type: application/sdp\r\n\r\n" + sdp + "\r\n--" + boundary
				+ "\r\nContent-Type: application/ISUP;version=itu-t92+\r\nContent-Disposition: signal;handling=optional\r\n\r\n")
				.getBytes();
		byte[] last = ("\r\n--" + boundary + "--\r\n").getBytes();
		out.write(first, 0, first.length);
		out.write(isup, 0, isup.length);
		out.write(last, 0, last.length);
		return out.toByteArray();
	}

	@Test
	public void inviteWithSdpAndIam() {
		// Forward call indicators and category hold CR and LF bytes.
		byte[] iam = bytes(0x01, 0x00, 0x0D, 0x0A, 0x0A, 0x00, 0x02, 0x07,
				0x05, 0x84, 0x10, 0x21, 0x43, 0x05,
				0x0A, 0x04, 0x83, 0x13, 0x21, 0x03, 0x00);
		// The boundary is quoted here, follows a space in the ACM case and is bare in the ANM
		// case, so all three forms are covered.
		SIPDTO d = message("INVITE sip:12345@example.test SIP/2.0\r\nContent-Type: multipart/mixed;boundary=\"unique-boundary-1\"",
				multipart("unique-boundary-1", "v=0\r\nc=IN IP4 192.0.2.1\r\nm=audio 4000 RTP/AVP 8", iam));
		assertEquals("192.0.2.1", text(d, d.m_SdpMessage_m_SdpConnection.m_Address, d.m_SdpMessage_m_SdpConnection.m_AddressLength));
		assertEquals("8", text(d, d.m_SdpMedia.m_payloadList.get(0)[0], d.m_SdpMedia.m_payloadList.get(0)[1]));
		assertTrue(d.isupInfo);
		assertEquals(0x01, d.isupInfo_msgType);
		assertEquals(0x00, d.isupInfo_natureOfConnection);
		// The two octets 0x0D and 0x0A combine high byte first into 0x0D0A.
		assertEquals(0x0D0A, d.isupInfo_forwardCallIndicator);
		assertEquals(0x0A, d.isupInfo_callingPartyCategory);
		assertEquals(0x00, d.isupInfo_transMediumReq);
		assertEquals("12345", d.isupInfo_calledPartyNumber.toString());
		assertEquals("123", d.isupInfo_callingPartyNumber.toString());
	}

	@Test
	public void backwardCallIndicatorsInAcmAndAnm() {
		// The same field comes from different layouts: the ACM gives 0x1614 from the two octets
		// right after its type byte, while the ANM's 0x1234 sits further along in its body.
		SIPDTO acm = message("SIP/2.0 183 Session Progress\r\nContent-Type: multipart/mixed; boundary=b1",
				multipart("b1", "v=0", bytes(0x06, 0x16, 0x14, 0x00)));
		assertEquals(0x06, acm.isupInfo_msgType);
		assertEquals(0x1614, acm.isupInfo_backwardCallIndicator);

		SIPDTO anm = message("SIP/2.0 200 OK\r\nContent-Type: multipart/mixed;boundary=b2",
				multipart("b2", "v=0", bytes(0x09, 0x01, 0x11, 0x02, 0x12, 0x34, 0x00)));
		assertEquals(0x09, anm.isupInfo_msgType);
		assertEquals(0x1234, anm.isupInfo_backwardCallIndicator);
		// The ANM carries no calling number, so the field stays null rather than holding an empty
		// number.
		assertNull(anm.isupInfo_callingPartyNumber);
	}

	@Test
	public void byeWithReleaseCause() {
		// The body is bare ISUP, with a lower-case subtype and no SDP part, so the SDP version
		// flag stays false.
		SIPDTO rel = message("BYE sip:bob@example.test SIP/2.0\r\nContent-Type: application/isup",
				bytes(0x0C, 0x02, 0x00, 0x02, 0x80, 0x90));
		assertTrue(rel.isupInfo);
		assertEquals(16, rel.isupInfo_releaseCauseIndicator);
		assertFalse(rel.m_SdpMessage_m_sdpVersion);
	}

	@Test
	public void unlistedMessageTypeSetsOnlyTheType() {
		// Type 0x2C is not unpacked, so only isupInfo and the type are set, and
		// backwardCallIndicator keeps its zero default.
		SIPDTO other = message("INFO sip:bob@example.test SIP/2.0\r\nContent-Type: application/ISUP", bytes(0x2C, 0x01, 0x00));
		assertTrue(other.isupInfo);
		assertEquals(0x2C, other.isupInfo_msgType);
		assertEquals(0, other.isupInfo_backwardCallIndicator);
	}
}
