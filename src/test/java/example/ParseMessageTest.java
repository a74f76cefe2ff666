/*
 * Runs the ParseMessage example on a bundled INVITE and checks what it prints. System.out is
 * swapped for an in-memory stream only while main runs, and the finally block restores it even
 * when main throws.
 */
package example;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ParseMessageTest {

	@Test
	public void printsTheShippedInvite() throws Exception {
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush is on, so each println reaches the buffer before the output is read back.
		System.setOut(new PrintStream(out, true));
		try {
			ParseMessage.main(new String[] { "example/invite.sip" });
		} finally {
			System.setOut(stdout);
		}
		String printed = out.toString();
		for (String line : new String[] { "Method index: 1", "Call-ID: a84b4c76e66710@192.0.2.1",
				"From: alice@example.test tag=1928301774", "To: bob@example.test tag=",
				"Via: 192.0.2.1:5060 branch=z9hG4bK-776asdhds", "Contact: <sip:alice@192.0.2.1:5060>",
				"CSeq: 314159 INVITE", "Content-Length: 134", "SDP connection: 192.0.2.1", "SDP media: audio 49170 0 8" }) {
			// Each expected line must be followed by the platform line separator, so printed text
			// that only starts with the expected line fails. The whole output is the failure
			// message.
			assertTrue(printed, printed.contains(line + System.lineSeparator()));
		}
	}
}
