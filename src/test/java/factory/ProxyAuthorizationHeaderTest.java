/*
 * Checks the digest string that ProxyAuthorizationHeader builds from fixed credentials against
 * known hex values. The three cases are a password without qop, a password with qop auth plus nc
 * and cnonce, and a null password.
 */
package factory;

import static org.junit.Assert.assertEquals;

import com.reve.utils.bytearray.ByteArray;

import org.junit.Test;

public class ProxyAuthorizationHeaderTest {

	private static String response(String password, String qop) {
		ProxyAuthorizationHeader auth = ProxyAuthorizationHeader.getInstance();
		auth.username = "alice";
		auth.realm = "example.test";
		auth.password = password;
		auth.nonce = "4f1a2b3c";
		auth.uri = new ByteArray().append("sip:bob@example.test");
		// qop, nc and cNonce are set only together; the no-qop cases leave them as getInstance
		// returned them.
		if (qop != null) {
			auth.qop = qop;
			auth.nc = "00000001";
			auth.cNonce = "0a4f113b";
		}
		return auth.getAuthResponse().toString();
	}

	@Test
	public void digestResponseWithAndWithoutQopAndPassword() {
		assertEquals("ac970b9eac726c55f144c9b5ecdeb7d1", response("secret", null));
		assertEquals("e5e55a455f456dbbf4e782cae635e39e", response("secret", "auth"));
		assertEquals("727560f75053619161d22ce45dc989fa", response(null, null));
	}
}
