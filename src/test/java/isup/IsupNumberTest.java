/*
 * Round-trips ISUP numbers between digit strings and encoded octets for CalledPartyNumber,
 * CallingPartyNumber and CalledInNumber. The parse method takes data, a length and an offset;
 * encode and encodeWithFF produce octets. readBack parses a whole array from offset 0, so encoder
 * output can be checked against the parsed fields.
 */
package isup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IsupNumberTest {

	private static CalledPartyNumber readBack(byte[] encoded) {
		CalledPartyNumber parsed = new CalledPartyNumber();
		parsed.parse(encoded, encoded.length, 0);
		return parsed;
	}

	@Test
	public void calledPartyNumberEncodeReadsBack() {
		byte[] odd = new CalledPartyNumber("12345".getBytes()).encode();
		// Digits are packed two per octet with the first digit in the low nibble: 1 and 2 give
		// 0x21, 3 and 4 give 0x43, and the odd last digit 5 sits alone in 0x05.
		assertArrayEquals(new byte[] {(byte) 0x84, (byte) 0x9F, 0x21, 0x43, 0x05}, odd);
		CalledPartyNumber parsed = readBack(odd);
		assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, parsed.addressSignalList);
		assertEquals("12345", parsed.toString());
		assertEquals(4, parsed.natureOfAddress);
		assertEquals(1, parsed.numberPlanInidicator);
		assertTrue(parsed.isRoutingToINallowed);
		assertFalse(parsed.isAddressSignalListComplete);
		// Re-encoding the parsed number gives back the same octets.
		assertArrayEquals(odd, parsed.encode());

		// An even digit count also reads back unchanged.
		assertEquals("1234", readBack(new CalledPartyNumber("1234".getBytes()).encode()).toString());
	}

	@Test
	public void calledPartyNumberFillerMarksListComplete() {
		// With the filler encoding, the read-back number is marked complete for both odd and even
		// digit counts.
		CalledPartyNumber odd = readBack(new CalledPartyNumber("12345".getBytes()).encodeWithFF());
		assertEquals("12345", odd.toString());
		assertTrue(odd.isAddressSignalListComplete);
		CalledPartyNumber even = readBack(new CalledPartyNumber("1234".getBytes()).encodeWithFF());
		assertEquals("1234", even.toString());
		assertTrue(even.isAddressSignalListComplete);
	}

	@Test(expected = IllegalArgumentException.class)
	public void calledPartyNumberLengthPastDataIsRejected() {
		// A length of 5 over a 3-byte array is refused with IllegalArgumentException.
		new CalledPartyNumber().parse(new byte[3], 5, 0);
	}

	@Test
	public void callingPartyNumberHeaderBits() {
		CallingPartyNumber number = new CallingPartyNumber();
		// Offset 1 skips the leading zero byte, and length 4 covers the rest.
		number.parse(new byte[] {0, (byte) 0x83, (byte) 0x9B, 0x21, 0x03}, 4, 1);
		assertEquals(3, number.natureOfAddress);
		assertTrue(number.isNumberIncomplete);
		assertEquals(1, number.numberPlanInidicator);
		assertEquals(2, number.aprInidicator);
		assertEquals(3, number.scrreeningInidicator);
		assertEquals("123", number.toString());
	}

	@Test
	public void callingPartyNumberEncodesWhatParseRead() {
		byte[] incomplete = {(byte) 0x83, (byte) 0x9B, 0x21, 0x03};
		CallingPartyNumber number = new CallingPartyNumber();
		number.parse(incomplete, incomplete.length, 0);
		assertArrayEquals(incomplete, number.encode());
	}

	@Test
	public void calledInNumberRangeAndRoutingFlag() {
		CalledInNumber number = new CalledInNumber();
		// Two header octets with no digit octets give an empty address list, even though the
		// length argument is 3.
		number.parse(new byte[] {0x04, 0x10}, 3, 0);
		assertEquals(0, number.addressSignalList.length);

		// The same object is parsed again, and the new digits replace the old ones.
		number.parse(new byte[] {0x04, (byte) 0x90, 0x21}, 3, 0);
		assertTrue(number.isRoutingToINallowed);
		assertArrayEquals(new byte[] {1, 2}, number.addressSignalList);
		// The filler encoding writes the digits 1 and 2 as 0x21 and then appends 0x0F.
		assertArrayEquals(new byte[] {(byte) 0x84, (byte) 0x9F, 0x21, 0x0F}, number.encodeWithFF());
	}
}
