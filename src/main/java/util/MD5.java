package util;

import com.reve.utils.bytearray.ByteArray;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

	/**
	 * Returns the 16-byte MD5 digest of the content data[offset, offset + length).
	 */
	public static byte[] digest(ByteArray byteArray) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(byteArray.data, byteArray.offset, byteArray.length);
			return md.digest();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
