/*
 * Reads a SIP message from the file named by the first argument, has the object returned by
 * SIPDTO.getInstance parse it, and prints the fields it found. SIPDTO keeps each field as an
 * offset and a length into its m_data array. The text helper turns every such pair back into a
 * String. The start line, From, To, Via, Contact, CSeq, Content-Length, SDP connection and media
 * lines are printed in that order, then ISUP details when an ISUP body was found.
 */
package example;

import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import obnenia.SIPDTO;
import obnenia.SdpConnection;
import obnenia.SdpMedia;
import obnenia.Via;

/**
 * Reads the SIP message in the file named by the first argument and prints what the parse found.
 */
public class ParseMessage {

	public static void main(String[] args) throws Exception {
		byte[] bytes = Files.readAllBytes(Paths.get(args[0]));
		SIPDTO d = SIPDTO.getInstance();
		// The message is read from a file, so it is given the loopback address and port 5060 as
		// its source, and no socket.
		d.init(bytes, bytes.length, InetAddress.getLoopbackAddress(), 5060, null);

		// A non-zero status line length means the message is a response and the offset points at
		// its status code. Otherwise it is a request, and m_statusName holds an index of the
		// method, which SIPDTOImpl sets to -1 when the method is not known.
		if (d.m_Status.m_statusLineLength > 0) {
			System.out.println("Status code: " + text(d, d.m_Status.m_statusLine, d.m_Status.m_statusLineLength));
		} else {
			System.out.println("Method index: " + d.m_Status.m_statusName);
		}
		System.out.println("Call-ID: " + d.getTerCallID());
		System.out.println("From: " + address(d, d.m_HeaderFrom_m_UserName, d.m_HeaderFrom_m_UserNameLength,
				d.m_HeaderFrom_m_UserHostName, d.m_HeaderFrom_m_UserHostNameLength) + " tag=" + text(d, d.m_HeaderFrom_m_Tag, d.m_HeaderFrom_m_TagLength));
		System.out.println("To: " + address(d, d.m_HeaderTo_m_UserName, d.m_HeaderTo_m_UserNameLength,
				d.m_HeaderTo_m_UserHostName, d.m_HeaderTo_m_UserHostNameLength) + " tag=" + text(d, d.m_HeaderTo_m_Tag, d.m_HeaderTo_m_TagLength));
		for (Via via : d.m_ListOfVia) {
			// The sent-by port is optional, so ":port" is printed only when its length is
			// non-zero.
			String port = via.m_ParamSentByPortLength > 0 ? ":" + text(d, via.m_ParamSentByPort, via.m_ParamSentByPortLength) : "";
			System.out.println("Via: " + text(d, via.m_ParamSentByAddress, via.m_ParamSentByAddressLength) + port
					+ " branch=" + text(d, via.m_ParamBranch, via.m_ParamBranchLength));
		}
		System.out.println("Contact: " + text(d, d.m_HeaderContact_m_ContactHeader, d.m_HeaderContact_m_ContactHeaderLength));
		System.out.println("CSeq: " + text(d, d.m_HeaderCseq_m_CseqNo, d.m_HeaderCseq_m_CseqNoLength) + " "
				+ text(d, d.m_HeaderCseq_m_Method, d.m_HeaderCseq_m_MethodLength));
		System.out.println("Content-Length: " + text(d, d.m_HeaderContentLength_m_StartIndex, d.m_HeaderContentLength_m_Length));
		for (SdpConnection connection : d.m_SdpMessage_m_headerSdpConnectionList) {
			System.out.println("SDP connection: " + text(d, connection.m_Address, connection.m_AddressLength));
		}
		for (SdpMedia media : d.m_SdpMessage_m_headerSdpMediaList) {
			StringBuilder payloads = new StringBuilder();
			// Each payload entry is an {offset, length} pair, one per format listed on the m= line
			// after the transport.
			for (int[] payload : media.m_payloadList) {
				payloads.append(' ').append(text(d, payload[0], payload[1]));
			}
			System.out.println("SDP media: " + text(d, media.m_mediaType, media.m_mediaTypeLength) + " "
					+ text(d, media.m_mediaPort, media.m_mediaPortLength) + payloads);
		}
		// The party number objects stay null when their parameter is missing, so null prints as an
		// empty string.
		if (d.isupInfo) {
			System.out.println("ISUP message type: " + d.isupInfo_msgType);
			System.out.println("ISUP called number: " + (d.isupInfo_calledPartyNumber == null ? "" : d.isupInfo_calledPartyNumber));
			System.out.println("ISUP calling number: " + (d.isupInfo_callingPartyNumber == null ? "" : d.isupInfo_callingPartyNumber));
		}
	}

	/** user@host, or the host alone when there is no user. */
	private static String address(SIPDTO d, int user, int userLength, int host, int hostLength) {
		return (userLength > 0 ? text(d, user, userLength) + "@" : "") + text(d, host, hostLength);
	}

	/**
	 * Decodes length bytes from start with the platform default charset. The range must lie inside
	 * m_data, or the String constructor throws IndexOutOfBoundsException.
	 */
	private static String text(SIPDTO d, int start, int length) {
		return new String(d.m_data, start, length);
	}
}
