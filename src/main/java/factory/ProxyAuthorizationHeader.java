/*
 * Computes the digest authentication response for a proxy challenge. Callers take the one shared
 * instance from getInstance, which clears it first. They then fill the public credential and
 * challenge fields, set uri, and call getAuthResponse. That method hashes the user, realm and
 * password, then the method name and uri, and joins both hex digests with the nonce and optional
 * qop values into a hex result held in a reused buffer.
 */
package factory;

import com.reve.utils.bytearray.ByteArray;
import com.reve.utils.bytearray.ByteArrayBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import obnenia.MethodName;

import util.MD5;

/**
 * Always not thread-safe
 */

public class ProxyAuthorizationHeader {
    private static final Logger logger = LoggerFactory.getLogger(ProxyAuthorizationHeader.class);

    public static final int MESSAGE_BUFFER_SIZE = 1024;
    /**
     * Every getInstance caller receives this same object, so one caller's fields are wiped by the
     * next getInstance call.
     */
    public static ProxyAuthorizationHeader authenticateHeader;
    public String username;
    public String password;
    public String nonce;
    public String realm;
    public String qop;
    public String nc;
    public String cNonce;
    public ByteArray uri;
    public int headerType;
    ByteArrayBuffer secretInDigest = new ByteArrayBuffer(new byte[MESSAGE_BUFFER_SIZE]);
    /**
     * Returned directly by getAuthResponse and reset on each call, so a held result is overwritten
     * by the next computation.
     */
    ByteArrayBuffer responseInDigest = new ByteArrayBuffer(new byte[MESSAGE_BUFFER_SIZE]);

    private ProxyAuthorizationHeader() {
        headerType = 1;/*Proxy*/
    }

    public static ProxyAuthorizationHeader getInstance() {
        // The synchronized createInstance checks null again, so two first callers racing here
        // still create one object.
        if (authenticateHeader == null) {
            createInstance();
        }
        // Runs on every call, not just at creation, clearing credential and challenge fields; uri
        // is not cleared and keeps its last value.
        authenticateHeader.reset();
        return authenticateHeader;

    }

    private void reset() {
        username = null;
        password = null;
        nonce = null;
        cNonce = null;
        nc = null;
        realm = null;
        headerType = 0;
        qop = null;
    }

    synchronized private static void createInstance() {
        if (authenticateHeader == null) {
            authenticateHeader = new ProxyAuthorizationHeader();
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ProxyAuthorizationHeader{");
        sb.append("\n\tusername='").append(username).append('\'');
        sb.append("\n\tpassword='").append(password).append('\'');
        sb.append("\n\tnonce='").append(nonce).append('\'');
        sb.append("\n\trealm='").append(realm).append('\'');
        sb.append("\n\tqop='").append(qop).append('\'');
        sb.append("\n}");
        return sb.toString();
    }

    /**
     * A1 is username:realm:password, and a null password keeps the trailing colon, as in
     * "bob:example:". A2 is the MethodName.m_methodInvite value, a colon and uri.
     */
    public ByteArrayBuffer getAuthResponse() {
        ByteArray a1 = new ByteArray();
        a1.copy(username).append(':');
        a1.append(realm);
        a1.append(':');
        if (password != null) {
            a1.append(password);
        }
        byte[] secretDigest = MD5.digest(a1);
        // a1 is reused: its text is replaced by the hex form of the secret digest, which is what
        // the final hash takes in.
        a1.reset();
        a1.appendAsHexString(secretDigest, 0, secretDigest.length);

        ByteArray a2 = new ByteArray();

        a2.reset();
        a2.append(MethodName.m_methodInvite);

        a2.append(':').append(uri);
        byte[] a2Digest = MD5.digest(a2);
        a2.reset();
        a2.appendAsHexString(a2Digest, 0, a2Digest.length);

        responseInDigest.reset();
        a1.append(':');
        a1.append(nonce);
        // Without qop the final input is hexA1:nonce:hexA2. With qop, nc and cNonce are inserted
        // only when set, so qop auth with both gives hexA1:nonce:nc:cNonce:auth:hexA2.
        if (qop != null) {
            if (nc != null) {
                a1.append(':');
                a1.append(nc);
            }
            if (cNonce != null) {
                a1.append(':');
                a1.append(cNonce);
            }
            a1.append(':');
            a1.append(qop);
        }
        byte[] response = MD5.digest(a1.append(':').append(a2));
        responseInDigest.appendAsHexString(response, 0, response.length);
        return responseInDigest;
    }

    /**
     * Prints computed responses beside expected ones for comparison, first without qop, then with
     * qop, nc and cNonce on the same object with every field reassigned.
     */
    public static void main(String[] args) {
        ProxyAuthorizationHeader auth = new ProxyAuthorizationHeader();
        auth.username = "testuser";
        auth.password = "<password>";
        auth.realm = "203.0.113.10";
        auth.nonce = "9941a801e01361849e99056f15ad0d44";
        auth.uri = new ByteArray();
        auth.uri.append("sip:1000000@203.0.113.10:3525");
        ByteArrayBuffer responseBuffer = auth.getAuthResponse();
        System.out.println("Their response: 081da9e1372941107c7a0e58ee0bfe1d");
        System.out.println("Our   response: " + responseBuffer.toString());

        auth.username = "+10000000000I1@ims.example";
        auth.password = "<password>";
        auth.nonce = "2O0YlpSL6IaFiaIbdmZeYw==";
        auth.realm = "ims.example";
        auth.uri = new ByteArray();
        auth.uri.append("sip:ims.example");
        auth.cNonce = "e81a33b6b1c3ac53873162d843ddc3fc";
        auth.nc = "00000001";
        auth.qop = "auth";
        String response = "66b6ee390d2bf07c7b3258e85fb565a5";
        System.out.println("their response:" + response);
        System.out.println("our1 response:" + auth.getAuthResponse().toString());
    }

}
