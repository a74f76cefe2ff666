/*
 * Holds one received message as raw bytes in m_data, with m_length bytes in use. Most header
 * values are not copied out: each is stored as a start index and a byte length into that buffer,
 * next to parsed SDP, Via, record-route and ISUP values and the sender's address. Callers obtain
 * instances through getInstance, which loads impl.SIPDTOImpl once through a separate class loader,
 * creates it by reflection and marks it in use; the abstract init is then implemented by that
 * subclass. Strings such as the Call-ID are decoded from the buffer only on first request and
 * cached until reset clears them.
 */
package obnenia;

import isup.CalledPartyNumber;
import isup.CallingPartyNumber;

import java.io.Serializable;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.LinkedList;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SIPDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Shared default RecordRoute reference
	 */
	public static final RecordRoute NULL_RECORD_ROUTE = new RecordRoute();
	/**
	 * Logger for SIPDTO
	 */
	private final static org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(SIPDTO.class);

	/**
	 * Written only by getClassReference and read by getInstance; null means the implementation
	 * class has not been loaded yet.
	 */
	private static Class SIPDTOMainClass = null;
	/**
	 * Pool for the free SIPDTO objects
	 */
	private static final LinkedList<SIPDTO> freeDTOs = new LinkedList<SIPDTO>();
	/**
	 * For debug count only to find out total SIPDTO objects created so far
	 */
	public static int instanceCreateCount = 0;
	/**
	 * Guards only the increment in the constructor, so objects built on different threads each add
	 * exactly one to instanceCreateCount.
	 */
	private static final Object instanceCreateCountLock = new Object();
	/**
	 * Cached value for <Call-id> for the current instance
	 */
	private String terCallID;
	/**
	 * Neither state key is ever computed here: each holds whatever its setter last stored, and
	 * reset sets it back to null.
	 */
	private String stateKeyWithFromTag;
	private String stateKeyWithToTag;
	// Copy From HeaderRequestLine
	public int m_HeaderRequestLine_m_UserName;
	/**
	 * Each int pair here and below is a start index into m_data and a byte count; a user name
	 * stored as 4 and 5 means bytes 4 through 8 of the buffer, and a pair left at 0 and 0 decodes
	 * to an empty string.
	 */
	public int m_HeaderRequestLine_m_UserNameLength;
	public int m_HeaderRequestLine_m_HostName;
	public int m_HeaderRequestLine_m_HostNameLength;
	public int m_HeaderRequestLine_m_Port;
	public int m_HeaderRequestLine_m_PortLength;
	// Copy From HeaderFrom
	public int m_HeaderFrom_m_UserDisplayName;
	public int m_HeaderFrom_m_UserDisplayNameLength;
	public int m_HeaderFrom_m_UserName;
	public int m_HeaderFrom_m_UserNameLength;
	public int m_HeaderFrom_m_UserHostName;
	public int m_HeaderFrom_m_UserHostNameLength;
	public int m_HeaderFrom_m_Port;
	public int m_HeaderFrom_m_PortLength;
	public int m_HeaderFrom_m_Tag;
	public int m_HeaderFrom_m_TagLength;
	// Copy From HeaderTo
	public int m_HeaderTo_m_UserDisplayName;
	public int m_HeaderTo_m_UserDisplayNameLength;
	public int m_HeaderTo_m_UserName;
	public int m_HeaderTo_m_UserNameLength;
	public int m_HeaderTo_m_UserHostName;
	public int m_HeaderTo_m_UserHostNameLength;
	public int m_HeaderTo_m_Port;
	public int m_HeaderTo_m_PortLength;
	public int m_HeaderTo_m_Tag;
	public int m_HeaderTo_m_TagLength;
	// Copy From HeaderContact
	public boolean m_HeaderContact_m_Header;
	public int m_HeaderContact_Start_Index;
	public int m_HeaderContact_m_UserDisplayName;
	public int m_HeaderContact_m_UserDisplayNameLength;
	public int m_HeaderContact_m_UserName;
	public int m_HeaderContact_m_UserNameLength;
	public int m_HeaderContact_m_UserHostName;
	public int m_HeaderContact_m_UserHostNameLength;
	public int m_HeaderContact_m_Port;
	public int m_HeaderContact_m_PortLength;
	public int m_HeaderContact_m_Expires;
	public int m_HeaderContact_m_ExpiresLength;
	public int m_HeaderContact_m_starPosition;
	public int m_HeaderContact_m_starLength;
	public int m_HeaderContact_m_ContactHeader;
	public int m_HeaderContact_m_ContactHeaderLength;
	public int m_HeaderContact_m_ContactOtherParam;
	public int m_HeaderContact_m_ContactOtherParamLength;
	// Copy From HeaderCseq
	public int m_HeaderCseq_m_CseqNo;
	public int m_HeaderCseq_m_CseqNoLength;
	public int m_HeaderCseq_m_Method;
	public int m_HeaderCseq_m_MethodLength;
	// Copy From HeaderCallId
	public int m_HeaderCallId_m_StartIndex;
	public int m_HeaderCallId_m_Length;
	// Copy From HeaderAllow
	public int m_HeaderAllow_m_StartIndex;
	public int m_HeaderAllow_m_Length;
	// Copy From HeaderContentType
	public int m_HeaderContentType_m_StartIndex;
	public int m_HeaderContentType_m_Length;
	// Copy From HeaderContentLength
	public int m_HeaderContentLength_m_StartIndex;
	public int m_HeaderContentLength_m_Length;
	public int m_ContentLength;
	// Copy From HeaderUserAgent
	public int m_HeaderUserAgent_m_StartIndex;
	public int m_HeaderUserAgent_m_Length;
	// Copy From HeaderExpires
	public int m_HeaderExpires_m_StartIndex;
	public int m_HeaderExpires_m_Length;
	// Copy From HeaderMaxForwards
	public int m_HeaderMaxForwards_m_StartIndex;
	public int m_HeaderMaxForwards_m_Length;
	// Copy From HeaderAuthorization
	public boolean m_HeaderAuthorization_m_Header;
	public int m_HeaderAuthorization_StartIndex;
	public int m_HeaderAuthorization_m_AuthUser;
	public int m_HeaderAuthorization_m_AuthUserLength;
	public int m_HeaderAuthorization_m_AuthRealm;
	public int m_HeaderAuthorization_m_AuthRealmLength;
	public int m_HeaderAuthorization_m_AuthNonce;
	public int m_HeaderAuthorization_m_AuthNonceLength;
	public int m_HeaderAuthorization_m_AuthCnonce;
	public int m_HeaderAuthorization_m_AuthCnonceLength;
	public int m_HeaderAuthorization_m_AuthUri;
	public int m_HeaderAuthorization_m_AuthUriLength;
	public int m_HeaderAuthorization_m_AuthAlgo;
	public int m_HeaderAuthorization_m_AuthAlgoLength;
	public int m_HeaderAuthorization_m_AuthResponse;
	public int m_HeaderAuthorization_m_AuthResponseLength;
	public int m_HeaderAuthorization_m_AuthQop;
	public int m_HeaderAuthorization_m_AuthQopLength;
	public int m_HeaderAuthorization_m_AuthOpaque;
	public int m_HeaderAuthorization_m_AuthOpaqueLength;
	public int m_HeaderAuthorization_m_AuthNC;
	public int m_HeaderAuthorization_m_AuthNCLength;
	// Copy From HeaderProxyAuthorization
	public int m_HeaderProxyAuthorization_StartIndex;
	public boolean m_HeaderProxyAuthorization_m_Header;
	public int m_HeaderProxyAuthorization_m_AuthUser;
	public int m_HeaderProxyAuthorization_m_AuthUserLength;
	public int m_HeaderProxyAuthorization_m_AuthRealm;
	public int m_HeaderProxyAuthorization_m_AuthRealmLength;
	public int m_HeaderProxyAuthorization_m_AuthNonce;
	public int m_HeaderProxyAuthorization_m_AuthNonceLength;
	public int m_HeaderProxyAuthorization_m_AuthUri;
	public int m_HeaderProxyAuthorization_m_AuthUriLength;
	public int m_HeaderProxyAuthorization_m_AuthAlgo;
	public int m_HeaderProxyAuthorization_m_AuthAlgoLength;
	public int m_HeaderProxyAuthorization_m_AuthResponse;
	public int m_HeaderProxyAuthorization_m_AuthResponseLength;
	public int m_HeaderProxyAuthorization_m_AuthQop;
	public int m_HeaderProxyAuthorization_m_AuthQopLength;
	public int m_HeaderProxyAuthorization_m_AuthOpaque;
	public int m_HeaderProxyAuthorization_m_AuthOpaqueLength;
	public int m_HeaderProxyAuthorization_m_AuthNc;
	public int m_HeaderProxyAuthorization_m_AuthNcLength;
	public int m_HeaderProxyAuthorization_m_AuthCnonce;
	public int m_HeaderProxyAuthorization_m_AuthCnonceLength;
	// Copy From HeaderProxyAuthenticate
	public boolean m_HeaderProxyAuthenticate_m_Header;
	public int m_HeaderProxyAuthenticate_StartIndex;
	public int m_HeaderProxyAuthenticate_m_AuthUser;
	public int m_HeaderProxyAuthenticate_m_AuthUserLength;
	public int m_HeaderProxyAuthenticate_m_AuthRealm;
	public int m_HeaderProxyAuthenticate_m_AuthRealmLength;
	public int m_HeaderProxyAuthenticate_m_AuthNonce;
	public int m_HeaderProxyAuthenticate_m_AuthNonceLength;
	public int m_HeaderProxyAuthenticate_m_AuthUri;
	public int m_HeaderProxyAuthenticate_m_AuthUriLength;
	public int m_HeaderProxyAuthenticate_m_AuthAlgo;
	public int m_HeaderProxyAuthenticate_m_AuthAlgoLength;
	public int m_HeaderProxyAuthenticate_m_AuthResponse;
	public int m_HeaderProxyAuthenticate_m_AuthResponseLength;
	public int m_HeaderProxyAuthenticate_m_AuthDomain;
	public int m_HeaderProxyAuthenticate_m_AuthDomainLength;
	public int m_HeaderProxyAuthenticate_m_AuthQop;
	public int m_HeaderProxyAuthenticate_m_AuthQopLength;
	public int m_HeaderProxyAuthenticate_m_AuthOpaque;
	public int m_HeaderProxyAuthenticate_m_AuthOpaqueLength;
	public int m_HeaderProxyAuthenticate_m_AuthStale;
	public int m_HeaderProxyAuthenticate_m_AuthStaleLength;
	public int m_HeaderProxyAuthenticate_m_AuthNc;
	public int m_HeaderProxyAuthenticate_m_AuthNcLength;
	public int m_HeaderProxyAuthenticate_m_AuthCnonce;
	public int m_HeaderProxyAuthenticate_m_AuthCnonceLength;
	// Copy From HeaderWWWAuthenticate
	public boolean m_HeaderWWWAuthenticate_m_Header;
	public int m_Header_WWWAuthenticate_StartIndex;
	public int m_HeaderWWWAuthenticate_m_AuthUser;
	public int m_HeaderWWWAuthenticate_m_AuthUserLength;
	public int m_HeaderWWWAuthenticate_m_AuthRealm;
	public int m_HeaderWWWAuthenticate_m_AuthRealmLength;
	public int m_HeaderWWWAuthenticate_m_AuthNonce;
	public int m_HeaderWWWAuthenticate_m_AuthNonceLength;
	public int m_HeaderWWWAuthenticate_m_AuthUri;
	public int m_HeaderWWWAuthenticate_m_AuthUriLength;
	public int m_HeaderWWWAuthenticate_m_AuthAlgo;
	public int m_HeaderWWWAuthenticate_m_AuthAlgoLength;
	public int m_HeaderWWWAuthenticate_m_AuthResponse;
	public int m_HeaderWWWAuthenticate_m_AuthResponseLength;
	public int m_HeaderWWWAuthenticate_m_AuthDomain;
	public int m_HeaderWWWAuthenticate_m_AuthDomainLength;
	public int m_HeaderWWWAuthenticate_m_AuthQop;
	public int m_HeaderWWWAuthenticate_m_AuthQopLength;
	public int m_HeaderWWWAuthenticate_m_AuthOpaque;
	public int m_HeaderWWWAuthenticate_m_AuthOpaqueLength;
	public int m_HeaderWWWAuthenticate_m_AuthStale;
	public int m_HeaderWWWAuthenticate_m_AuthStaleLength;
	public int m_HeaderWWWAuthenticate_m_AuthNc;
	public int m_HeaderWWWAuthenticate_m_AuthNcLength;
	// Copy From PAssertedIdentity-Header
	public boolean m_PAssertedIdentityHeader_m_Header;
	public int m_PAssertedIdentityHeader_StartIndex;
	public int m_PAssertedIdentityHeader_m_UserDisplayName;
	public int m_PAssertedIdentityHeader_m_UserDisplayNameLength;
	public int m_PAssertedIdentityHeader_m_UserName;
	public int m_PAssertedIdentityHeader_m_UserNameLength;
	public int m_PAssertedIdentityHeader_m_UserHostName;
	public int m_PAssertedIdentityHeader_m_UserHostNameLength;
	public int m_PAssertedIdentityHeader_m_Port;
	public int m_PAssertedIdentityHeader_m_PortLength;
	public int m_PAssertedIdentityHeader_m_PAssertedIdentityHeader;
	public int m_PAssertedIdentityHeader_m_PAssertedIdentityHeaderLength;
	/**
	 * Created in the constructor, so it is non-null on every constructed instance.
	 */
	public Status m_Status;
	/**
	 * The constructor does not create m_ListOfRecordRoute or m_HeaderRecordRoute, so both stay
	 * null until something assigns them; m_ListOfVia, by contrast, starts as an empty vector.
	 */
	public Vector<RecordRoute> m_ListOfRecordRoute;
	protected RecordRoute m_HeaderRecordRoute;
	public Vector<Via> m_ListOfVia;
	public Via m_HeaderVia;
	/**
	 * The ISUP primitives start at Java defaults of false and zero, and the two party-number
	 * objects stay null until assigned.
	 */
	public boolean isupInfo;
	public byte isupInfo_msgType;
	public byte isupInfo_natureOfConnection;
	public short isupInfo_forwardCallIndicator;
	public byte isupInfo_releaseCauseIndicator;
	public CallingPartyNumber isupInfo_callingPartyNumber;
	public CalledPartyNumber isupInfo_calledPartyNumber;
	// Calling Party Category
	public byte isupInfo_callingPartyCategory;
	// Transmission Medium Requirements
	public byte isupInfo_transMediumReq;
	// Backward Call Indicator
	public short isupInfo_backwardCallIndicator;
	/**
	 * The SDP presence flags start false; the four SDP vectors are created empty by the
	 * constructor, while m_SdpMessage_m_SdpConnection and m_SdpMedia stay null until assigned.
	 */
	public boolean m_SdpMessage_m_sdpOwner;
	public boolean m_SdpMessage_m_sdpVersion;
	public boolean m_SdpMessage_m_sdpSession;
	public boolean m_SdpMessage_m_sdpSessionTime;
	public boolean m_SdpMessage_m_sdpConnection;
	public boolean m_SdpMessage_m_sdpMedia;
	public boolean m_SdpMessage_m_sdpInformation;
	public int m_SdpMessage_m_headerSdpVersion;
	public int m_SdpMessage_m_headerSdpVersionLength;
	public int m_SdpMessage_m_headerSdpSessionName;
	public int m_SdpMessage_m_headerSdpSessionNameLength;
	public int m_SdpMessage_m_headerSessionInformation;
	public int m_SdpMessage_m_headerSessionInformationLength;
	public SdpConnection m_SdpMessage_m_SdpConnection;
	public Vector<SdpConnection> m_SdpMessage_m_headerSdpConnectionList;
	public Vector<int[]> m_SdpMessage_m_headerSdpOwner;
	public Vector<int[]> m_SdpMessage_m_headerSdpTime;
	public Vector<SdpMedia> m_SdpMessage_m_headerSdpMediaList;
	public SdpMedia m_SdpMedia;
	/**
	 * Fixed 2048-byte buffer that every start-and-length pair indexes into; decoding a pair whose
	 * start plus length passes the end of the array throws IndexOutOfBoundsException.
	 */
	public byte[] m_data;
	public int m_length;
	/**
	 * Transient, so serialization skips the socket and a deserialized copy has it as null, while
	 * every other field, including the buffer, is written out.
	 */
	public transient DatagramSocket receiverSocket;
	public InetAddress m_IpAddress;
	public int m_PortNo;
	public String orgSrcIP;
	public int orgSrcPort;
	public String orgTableKey;
	public int sessionExpires = 0;
	public String sessionRefresher = null;
	/**
	 * This flag marks whether currently this object is in use or is in free
	 * state.
	 */
	private final AtomicBoolean free;

	/**
	 * Runs for each reflective creation in getInstance too, so each instance gets its own buffer,
	 * vectors and Status, starts with the free flag true and adds one to the creation count.
	 */
	public SIPDTO() {
		m_data = new byte[2048];
		m_SdpMessage_m_headerSdpConnectionList = new Vector<SdpConnection>();
		m_SdpMessage_m_headerSdpOwner = new Vector<int[]>();
		m_SdpMessage_m_headerSdpTime = new Vector<int[]>();
		m_SdpMessage_m_headerSdpMediaList = new Vector<SdpMedia>();
		m_ListOfVia = new Vector<Via>();
		m_Status = new Status();
		free = new AtomicBoolean(true);
		synchronized (instanceCreateCountLock) {
			instanceCreateCount++;
		}
	}

	/**
	 * Creates an impl.SIPDTOImpl through reflection. Returns null if that fails, so callers must
	 * check for null. The exception is logged with the message.
	 */
	public static SIPDTO getInstance() {
		// The class is loaded only while the static reference is unset; after the first successful
		// load, later calls go straight to reflection.
		try {
			if(SIPDTOMainClass == null) {
				getClassReference();
			}

			// Class.newInstance runs the subclass's no-arg constructor, which chains to the
			// constructor above; any reflective failure, including a failed cast, lands in the
			// catch and ends in a null return.
			SIPDTO instance = (SIPDTO)SIPDTOMainClass.newInstance();
			
			// Flips the free flag from its constructed value of true to false before the caller
			// sees the object.
			instance.setInUse();
			return instance;
		}
		catch (Exception e) {
			logger.error("Exception at getting object for SIPDTO", e);
		}

		return null;
	}

	protected synchronized static void getClassReference() {
		// The method returns only after loadClass succeeds; every exception is swallowed and the
		// attempt repeats at once with no delay or limit, and because the method is static
		// synchronized, other callers block until then.
		while(true) {
			try {
				// A new loader is built on each attempt from the application name and version
				// constants in core.SIPUtil.
				ClassLoader loader = new org.apache.log4j.Classloader(core.SIPUtil.APPLICATION_NAME, core.SIPUtil.VERSION);
				SIPDTOMainClass = loader.loadClass("impl.SIPDTOImpl");
				break;
			}
			catch (Exception ex) {
				// keep retrying until the implementation class is loaded
			}
		}
	}

	public static void freeThisInstance(final SIPDTO value) {
	}

	/**
	 * Receives the raw bytes, their count, the sender address and port and a socket; how the
	 * fields are filled is left to the concrete subclass.
	 */
	public abstract void init(final byte[] data, final int length, final InetAddress ipAddress, final int port, final DatagramSocket senderSocket);

	/**
	 * Only the three cached strings are cleared; the buffer, offsets, vectors and session fields
	 * keep their values. Clearing terCallID makes the next getTerCallID decode again from m_data,
	 * which matters once the buffer holds different content.
	 */
	public void reset() {
		terCallID = null;
		stateKeyWithFromTag = null;
		stateKeyWithToTag = null;
	}

	@Override
	public String toString() {
		// Decodes only the first m_length bytes with the platform default charset; with m_length 0
		// the result is an empty string.
		return new String(this.m_data, 0, this.m_length);
	}

	public static int getFreeDTOSize() {
		return freeDTOs.size();
	}

	public String getTerCallID() {
		// Lazy decode: the first call builds the string and later calls return the cached one
		// until reset or setTerCallID replaces it.
		if(terCallID == null) {
			// With a Call-ID start of 40 and length 12, this decodes bytes 40 to 51 of m_data; the
			// offsets must already be set, or the 0 and 0 defaults give an empty string that is
			// then cached.
			terCallID = new String(this.m_data, this.m_HeaderCallId_m_StartIndex, this.m_HeaderCallId_m_Length);
		}
		return terCallID;
	}

	/**
	 * A non-null value is returned by getTerCallID without reading the buffer; setting null makes
	 * the next get decode from m_data again.
	 */
	public void setTerCallID(String terCallID) {
		this.terCallID = terCallID;
	}

	public String getStateKeyWithFromTag() {
		return stateKeyWithFromTag;
	}

	public void setStateKeyWithFromTag(String stateKeyWithFromTag) {
		this.stateKeyWithFromTag = stateKeyWithFromTag;
	}

	public String getStateKeyWithToTag() {
		return stateKeyWithToTag;
	}

	public void setStateKeyWithToTag(String stateKeyWithToTag) {
		this.stateKeyWithToTag = stateKeyWithToTag;
	}

	/**
	 * Marks this object as in use.
	 */
	private void setInUse() {
		// compareAndSet changes the flag only when it is still true, so a second call leaves it
		// false and has no further effect.
		free.compareAndSet(true, false);
	}
}
