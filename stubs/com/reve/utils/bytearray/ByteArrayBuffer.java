/*
 * Stand-in for the outside library class com.reve.utils.bytearray.ByteArrayBuffer, which no
 * registry serves: a ByteArray over a buffer the caller hands in, with its content as text.
 */
package com.reve.utils.bytearray;

public class ByteArrayBuffer extends ByteArray {

	public ByteArrayBuffer(byte[] buffer) {
		super(buffer);
	}

	@Override
	public String toString() {
		return new String(data, offset, length);
	}
}
