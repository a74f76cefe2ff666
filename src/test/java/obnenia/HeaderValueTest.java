/*
 * Checks the byte-array patterns in HeaderValueLower and HeaderValue against input lowered with
 * Locale.ROOT. Method names, subscription states and the fax-version attribute prefix must all
 * match with startsWith.
 */
package obnenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;

public class HeaderValueTest {

	private static boolean lowerMatches(String input, byte[] pattern) {
		// Locale.ROOT makes the lowering independent of the default locale; under Turkish rules,
		// for example, "SUBSCRIBE" would lower to a dotless i.
		return input.toLowerCase(Locale.ROOT).startsWith(new String(pattern));
	}

	@Test
	public void loweredInputMatchesLowerCasePatterns() {
		assertTrue(lowerMatches("PUBLISH sip:bob@example.test SIP/2.0", HeaderValueLower.m_methodPublish));
		assertTrue(lowerMatches("SUBSCRIBE sip:bob@example.test SIP/2.0", HeaderValueLower.m_methodSubscribe));
		assertTrue(lowerMatches("MESSAGE sip:bob@example.test SIP/2.0", HeaderValueLower.m_methodMessage));
		assertTrue(lowerMatches("MERGE sip:bob@example.test SIP/2.0", HeaderValueLower.m_methodMerge));
		assertTrue(lowerMatches("Pending;expires=600", HeaderValueLower.m_subscriptionStatus[1]));
		// HeaderValue's own entry at index 1 also matches input that is already lower case.
		assertTrue("pending;expires=600".startsWith(new String(HeaderValue.m_subscriptionStatus[1])));
	}

	@Test
	public void faxVersionPrefixLeavesTheNumber() {
		String attribute = "T38FaxVersion:3";
		assertTrue(lowerMatches(attribute, HeaderValue.m_sdpAttributeFaxVersion));
		// Cutting at the pattern's length leaves "3", so the pattern covers the whole
		// "t38faxversion:" prefix, colon included.
		assertEquals(3, Integer.parseInt(attribute.substring(HeaderValue.m_sdpAttributeFaxVersion.length)));
	}
}
