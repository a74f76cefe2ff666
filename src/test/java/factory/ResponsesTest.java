/*
 * Checks that Responses.response, indexed by status code, holds status-line text, including an
 * index (816) whose text has no code in front.
 */
package factory;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResponsesTest {

	@Test
	public void statusLineTexts() {
		assertEquals("486 Busy Here", new String(Responses.response[486]));
		assertEquals("299 Failure", new String(Responses.response[299]));
		assertEquals("No Route Found", new String(Responses.response[816]));
	}
}
