/*
 * Checks the random call IDs, tags and branches that MessageUtil writes into ByteArray buffers,
 * its nine-digit text CSeq counter, its wrapping int sequence and its number conversions. The
 * counter tests first set the static fields seq and seqInt, so their results do not depend on
 * calls made by other tests.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.reve.utils.bytearray.ByteArray;

import org.junit.Test;

public class MessageUtilTest {

	/**
	 * Reads only data[offset, offset + length), the content window, not the whole backing buffer.
	 */
	private static String text(ByteArray b) {
		return new String(b.data, b.offset, b.length);
	}

	@Test
	public void callIdIsLettersThenEightBytesThenAtIp() {
		String first = MessageUtil.pickCallID("192.0.2.1".getBytes());
		String second = MessageUtil.pickCallID("192.0.2.1".getBytes());
		// Two calls must differ, so part of the value is random.
		assertTrue(first, first.matches("[a-z]{13}.{8}@192\\.0\\.2\\.1"));
		assertNotEquals(first, second);
		// A long IPv6 address is appended whole after the @.
		String ipv6 = "2001:0db8:85a3:0000:0000:8a2e:0370:7334";
		assertTrue(MessageUtil.pickCallID(ipv6.getBytes()).endsWith("@" + ipv6));
	}

	@Test
	public void tagIsThirteenHexCharacters() {
		String first = text(MessageUtil.pickTag(new ByteArray()));
		String second = text(MessageUtil.pickTag(new ByteArray()));
		assertTrue(first, first.matches("[0-9a-f]{13}"));
		assertNotEquals(first, second);
	}

	@Test
	public void cseqNumberCarries() {
		MessageUtil.seq = "100000009".getBytes();
		assertEquals("100000010", text(MessageUtil.pickCSeqNo(new ByteArray())));
		// All nines carry out of nine digits, and the expected result restarts at 100000000 rather
		// than growing to ten digits.
		MessageUtil.seq = "999999999".getBytes();
		assertEquals("100000000", text(MessageUtil.pickCSeqNo(new ByteArray())));
	}

	@Test
	public void branchStartsWithMagicCookie() {
		assertTrue(text(MessageUtil.pickBranch(new ByteArray())).startsWith("z9hG4bK-"));
	}

	@Test
	public void sequenceNumberWraps() {
		// The call after MAX_SEQUENCE - 1 yields 0, and counting then resumes at 1.
		MessageUtil.seqInt = MessageUtil.MAX_SEQUENCE - 1;
		assertEquals(0, MessageUtil.getNewSequenceNumber());
		assertEquals(1, MessageUtil.getNewSequenceNumber());
	}

	@Test
	public void numberText() {
		assertEquals("-305", new String(MessageUtil.intToByteString(-305)));
		assertEquals("0", new String(MessageUtil.intToByteString(0)));
		assertEquals("-9876543210", new String(MessageUtil.longToByteString(-9876543210L)));
		assertEquals("0", new String(MessageUtil.longToByteString(0L)));
		assertEquals(-9876543210L, MessageUtil.byteToLong("-9876543210".getBytes()));
		// Parses the four bytes from index 1, "-123", leaving out the surrounding spaces.
		assertEquals(-123, MessageUtil.sipDTO_To_Integer(" -123 ".getBytes(), 1, 4));
		assertEquals(0x1234, MessageUtil.twoByteToShortBigEndian(new byte[] {0x12, 0x34}, 0));
	}
}
