/*
 * Checks that MediaUtils builds a message as a four-byte header, whose bytes 2 and 3 hold the
 * running total length, followed by attributes each written as a two-byte type, a two-byte value
 * length and the value bytes. Each add call returns the new total and also stores it in the
 * header.
 */
package util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class MediaUtilsTest {

	@Test
	public void messageGrowsWithEachAttribute() {
		byte[] message = new byte[64];
		assertEquals(4, MediaUtils.prepareMessage(message, MediaUtils.START_RTP_THREAD));
		assertArrayEquals(new byte[] {0, 2, 0, 4}, Arrays.copyOf(message, 4));

		// 5060 is 0x13C4, written as two big-endian bytes, so the total becomes 4 + 2 + 2 + 2 =
		// 10.
		assertEquals(10, MediaUtils.addAttribute(MediaUtils.ORG_AUDIO_MEDIA_PORT, 5060, message));
		assertEquals(10, MediaUtils.twoByteToInt(message, 2));
		assertArrayEquals(new byte[] {0, 5, 0, 2, 0x13, (byte) 0xC4}, Arrays.copyOfRange(message, 4, 10));

		assertEquals(17, MediaUtils.addAttribute(MediaUtils.CALL_ID, "abc", message));
		assertEquals(17, MediaUtils.twoByteToInt(message, 2));
		assertArrayEquals(new byte[] {0, 8, 0, 3, 'a', 'b', 'c'}, Arrays.copyOfRange(message, 10, 17));

		byte[] ip = "x192.0.2.1".getBytes();
		// Only ip[1, 10) is copied, dropping the leading x, so the total becomes 17 + 4 + 9 = 30.
		assertEquals(30, MediaUtils.addAttribute(MediaUtils.ORG_MEDIA_IP, ip, 1, 9, message));
		assertEquals(30, MediaUtils.twoByteToInt(message, 2));
		assertArrayEquals(new byte[] {0, 4, 0, 9}, Arrays.copyOfRange(message, 17, 21));
		assertEquals("192.0.2.1", new String(message, 21, 9));
	}
}
