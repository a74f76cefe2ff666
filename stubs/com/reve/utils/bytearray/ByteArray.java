/*
 * Stand-in for the outside library class com.reve.utils.bytearray.ByteArray, which no registry
 * serves. It holds only the members this project calls: a growable byte buffer whose content is
 * data[offset, offset + length).
 */
package com.reve.utils.bytearray;

import com.reve.utils.Functions;

public class ByteArray {

	private static final byte[] HEX = "0123456789abcdef".getBytes();

	public byte[] data;
	public int offset;
	public int length;

	public ByteArray() {
		this(new byte[256]);
	}

	protected ByteArray(byte[] buffer) {
		data = buffer;
	}

	public void reset() {
		offset = 0;
		length = 0;
	}

	/** Replaces the content with the bytes of text. */
	public ByteArray copy(String text) {
		reset();
		return append(text);
	}

	public ByteArray append(char c) {
		return append((byte) c);
	}

	public ByteArray append(byte b) {
		ensure(1);
		data[offset + length++] = b;
		return this;
	}

	public ByteArray append(String text) {
		return append(text.getBytes());
	}

	public ByteArray append(byte[] bytes) {
		return append(bytes, 0, bytes.length);
	}

	public ByteArray append(byte[] bytes, int start, int count) {
		ensure(count);
		System.arraycopy(bytes, start, data, offset + length, count);
		length += count;
		return this;
	}

	public ByteArray append(ByteArray other) {
		return append(other.data, other.offset, other.length);
	}

	/** Two lower-case hex digits for each byte of bytes[start, start + count). */
	public ByteArray appendAsHexString(byte[] bytes, int start, int count) {
		ensure(count * 2);
		for (int i = start; i < start + count; i++) {
			data[offset + length++] = HEX[(bytes[i] >> 4) & 0x0F];
			data[offset + length++] = HEX[bytes[i] & 0x0F];
		}
		return this;
	}

	public ByteArray appendRandomHexChars(int count) {
		ensure(count);
		for (int i = 0; i < count; i++) {
			data[offset + length++] = HEX[Functions.random.nextInt(HEX.length)];
		}
		return this;
	}

	private void ensure(int more) {
		if (offset + length + more > data.length) {
			byte[] grown = new byte[Math.max(data.length * 2, offset + length + more)];
			System.arraycopy(data, 0, grown, 0, offset + length);
			data = grown;
		}
	}
}
