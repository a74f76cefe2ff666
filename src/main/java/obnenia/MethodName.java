/*
 * Defines the message method names as string constants, plus a byte-array form of each built with
 * getBytes() at class load. Code that works on raw received bytes can compare against the arrays
 * without decoding text. getBytes() uses the platform default charset, so for these ASCII names
 * each byte equals the character code whenever that charset is ASCII-compatible. There are
 * fourteen names and fourteen matching arrays; the OPTIONS array is the one named m_methodOption.
 */
package obnenia;

public class MethodName {

    public static final String OPTIONS = "OPTIONS";
    public static final String UPDATE = "UPDATE";
    public static final String REGISTER = "REGISTER";
    public static final String CANCEL = "CANCEL";
    public static final String MESSAGE = "MESSAGE";
    public static final String INVITE = "INVITE";
    public static final String BYE = "BYE";
    public static final String INFO = "INFO";
    public static final String NOTIFY = "NOTIFY";
    public static final String REFER = "REFER";
    public static final String PUBLISH = "PUBLISH";
    public static final String SUBSCRIBE = "SUBSCRIBE";
    public static final String MERGE = "MERGE";
    public static final String ACK = "ACK";
    
    public static final byte[] m_methodRegister = REGISTER.getBytes();
    public static final byte[] m_methodInvite = INVITE.getBytes();
    public static final byte[] m_methodBye = BYE.getBytes();
    public static final byte[] m_methodAck = ACK.getBytes();
    public static final byte[] m_methodInfo = INFO.getBytes();
    public static final byte[] m_methodOption = OPTIONS.getBytes();
    public static final byte[] m_methodNotify = NOTIFY.getBytes();
    public static final byte[] m_methodUpdate = UPDATE.getBytes();
    public static final byte[] m_methodCancel = CANCEL.getBytes();
    public static final byte[] m_methodRefer = REFER.getBytes();
    public static final byte[] m_methodPublish = PUBLISH.getBytes();
    public static final byte[] m_methodSubscribe = SUBSCRIBE.getBytes();
    public static final byte[] m_methodMessage = MESSAGE.getBytes();
    public static final byte[] m_methodMerge = MERGE.getBytes();

}
