/*
 * Checks the maps in Status that link cause codes and SIP response codes in both directions, and
 * that the internal-server-error constant indexes the matching line in Responses.
 */
package obnenia;

import static org.junit.Assert.assertEquals;

import factory.Responses;

import org.junit.Test;

public class StatusTest {

	@Test
	public void causeCodeAndResponseMaps() {
		assertEquals(Integer.valueOf(486), Status.CauseCodetoSIPMap.get(17));
		assertEquals(Integer.valueOf(17), Status.SIPResponseCodetoCauseCodeMap.get(486));
		// The maps are not exact inverses: 486 and 17 map to each other, but 488 maps to 16.
		assertEquals(Integer.valueOf(16), Status.SIPResponseCodetoCauseCodeMap.get(488));
	}

	@Test
	public void internalServerErrorCodeNamesItsStatusLine() {
		assertEquals("500 Internal Server Error",
				new String(Responses.response[Status.STATUS_CODE_INTERNAL_SERVER_ERROR]));
	}
}
