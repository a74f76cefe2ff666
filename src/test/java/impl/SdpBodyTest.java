/*
 * Parses INVITE messages that carry SDP bodies and checks the SDP fields on SIPDTO. These are the
 * session-level lines, one list of connections, one list of media, and the attributes of each
 * media. The list helper joins [start, length] pairs with "|" so a multi-part field can be
 * compared as one string. The tests cover a full audio and video offer, connections given only at
 * media level, and a message with no body.
 */
package impl;

import static impl.SIPDTOImplTest.parse;
import static impl.SIPDTOImplTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import obnenia.SIPDTO;
import obnenia.SdpConnection;
import obnenia.SdpMedia;
import obnenia.SdpMediaAttribute;

import org.junit.Test;

public class SdpBodyTest {

	/**
	 * The trailing empty element plus the extra CRLF make the offer end in a blank line.
	 * Content-Length uses OFFER.length(), which equals the byte count because the text is ASCII.
	 */
	static final String OFFER = String.join("\r\n",
			"v=0",
			"o=alice 2890844526 2890844527 IN IP4 192.0.2.1",
			"s=Call",
			"i=A call",
			"c=IN IP4 192.0.2.1",
			"t=0 0",
			"a=recvonly",
			"m=audio 49170 RTP/AVP 0 8 101",
			"i=voice",
			"a=rtpmap:0 PCMU/8000",
			"a=rtpmap:8 PCMA/8000",
			"a=rtpmap:101 telephone-event/8000",
			"a=fmtp:101 0-15",
			"a=ptime:20",
			"a=sendrecv",
			"m=video 51372 RTP/AVP 99",
			"c=IN IP4 192.0.2.2",
			"a=rtpmap:99 H264/90000",
			"a=framerate:30",
			"") + "\r\n";

	static String list(SIPDTO d, List<int[]> fields) {
		StringBuilder sb = new StringBuilder();
		for (int[] f : fields) {
			// The separator is added only once the builder is non-empty, so "0|8|101" has no
			// leading bar.
			sb.append(sb.length() == 0 ? "" : "|").append(text(d, f[0], f[1]));
		}
		return sb.toString();
	}

	@Test
	public void offerWithAudioAndVideo() {
		// The Content-Type is in mixed case. "a=sendonly" lies beyond the declared Content-Length,
		// and the false sendonly flag on the video media shows those bytes are not parsed.
		SIPDTO d = parse("INVITE sip:bob@example.test SIP/2.0", "Content-Type: Application/SDP",
				"Content-Length: " + OFFER.length(), "", OFFER + "a=sendonly\r\n");
		assertTrue(d.m_SdpMessage_m_sdpVersion);
		assertEquals("0", text(d, d.m_SdpMessage_m_headerSdpVersion, d.m_SdpMessage_m_headerSdpVersionLength));
		assertTrue(d.m_SdpMessage_m_sdpOwner);
		// The owner line is stored as six separate field pairs.
		assertEquals("alice|2890844526|2890844527|IN|IP4|192.0.2.1", list(d, d.m_SdpMessage_m_headerSdpOwner));
		assertEquals("Call", text(d, d.m_SdpMessage_m_headerSdpSessionName, d.m_SdpMessage_m_headerSdpSessionNameLength));
		assertEquals("A call", text(d, d.m_SdpMessage_m_headerSessionInformation, d.m_SdpMessage_m_headerSessionInformationLength));
		assertEquals("0|0", list(d, d.m_SdpMessage_m_headerSdpTime));

		// Session-level and media-level connections share one list, and the first entry is also
		// m_SdpConnection.
		assertEquals(2, d.m_SdpMessage_m_headerSdpConnectionList.size());
		SdpConnection session = d.m_SdpMessage_m_headerSdpConnectionList.get(0);
		assertSame(session, d.m_SdpMessage_m_SdpConnection);
		assertEquals("IN", text(d, session.m_NetworkType, session.m_NetworkTypeLength));
		assertEquals("IP4", text(d, session.m_AddressType, session.m_AddressTypeLength));
		assertEquals("192.0.2.1", text(d, session.m_Address, session.m_AddressLength));
		SdpConnection video = d.m_SdpMessage_m_headerSdpConnectionList.get(1);
		assertEquals("192.0.2.2", text(d, video.m_Address, video.m_AddressLength));

		assertEquals(2, d.m_SdpMessage_m_headerSdpMediaList.size());
		SdpMedia audio = d.m_SdpMedia;
		assertSame(audio, d.m_SdpMessage_m_headerSdpMediaList.get(0));
		assertEquals("RTP/AVP", text(d, audio.m_transport, audio.m_transportLength));
		assertEquals("0|8|101", list(d, audio.m_payloadList));
		// Attributes belong to the media they follow: a=recvonly comes before any m= line, so
		// audio's recvonly flag stays false.
		SdpMediaAttribute a = audio.m_SdpMediaAttribute;
		assertTrue(a.m_RtpMap);
		assertEquals(3, a.noOfRtpMap);
		// Each rtpmap pair spans the text after "rtpmap:", and noOfRtpMap counts those lines.
		assertEquals("0 PCMU/8000|8 PCMA/8000|101 telephone-event/8000", list(d, a.m_headerSdpMediaAttributeRtpmap));
		assertTrue(a.m_Fmtp);
		assertEquals(1, a.noOFmtp);
		assertEquals("101 0-15", list(d, a.m_headerSdpMediaAttributeFmtp));
		assertEquals("20", text(d, a.m_headerSdpMediaAttributePtime, a.m_headerSdpMediaAttributePtimeLength));
		// The offer has no maxptime, so its length stays 0.
		assertEquals(0, a.m_headerSdpMediaAttributeMaxPtimeLength);
		assertTrue(a.m_headerSdpMediaAttributeSendRecv);
		assertFalse(a.m_headerSdpMediaAttributeRecvOnly);
		// toString takes the data buffer because the fields are offsets; the payload list prints
		// with a comma after each entry.
		String shown = audio.toString(d.m_data);
		assertTrue(shown, shown.contains("m_mediaType=audio") && shown.contains("m_mediaPort=49170")
				&& shown.contains("m_payloadList=[0,8,101,]"));

		SdpMedia second = d.m_SdpMessage_m_headerSdpMediaList.get(1);
		assertEquals("video", text(d, second.m_mediaType, second.m_mediaTypeLength));
		assertEquals("99", list(d, second.m_payloadList));
		assertEquals(1, second.m_SdpMediaAttribute.noOfRtpMap);
		assertEquals("30", text(d, second.m_SdpMediaAttribute.m_headerSdpMediaAttributeFrameRate,
				second.m_SdpMediaAttribute.m_headerSdpMediaAttributeFrameRateLength));
		assertFalse(second.m_SdpMediaAttribute.m_headerSdpMediaAttributeSendOnly);
	}

	@Test
	public void connectionOnlyAtMediaLevel() {
		// Here the compact "c:" header stands for the Content-Type. With no session-level c= line,
		// the first media-level connection becomes m_SdpConnection.
		SIPDTO d = parse("INVITE sip:bob@example.test SIP/2.0", "c: application/sdp", "",
				"v=0\r\nm=audio 4000 RTP/AVP 0\r\nc=IN IP4 192.0.2.5\r\nm=audio 4002 RTP/AVP 8\r\nc=IN IP4 192.0.2.6\r\n");
		assertEquals("192.0.2.5", text(d, d.m_SdpMessage_m_SdpConnection.m_Address, d.m_SdpMessage_m_SdpConnection.m_AddressLength));
		assertEquals(2, d.m_SdpMessage_m_headerSdpConnectionList.size());
	}

	@Test
	public void noBodyLeavesSdpUnset() {
		// A zero-length body leaves every SDP flag false and m_SdpMedia null.
		SIPDTO d = parse("BYE sip:bob@example.test SIP/2.0", "Content-Length: 0", "", "");
		assertFalse(d.m_SdpMessage_m_sdpVersion || d.m_SdpMessage_m_sdpOwner || d.m_SdpMessage_m_sdpSession
				|| d.m_SdpMessage_m_sdpSessionTime || d.m_SdpMessage_m_sdpConnection || d.m_SdpMessage_m_sdpMedia
				|| d.m_SdpMessage_m_sdpInformation);
		assertNull(d.m_SdpMedia);
	}
}
