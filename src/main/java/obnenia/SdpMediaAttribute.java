package obnenia;

import java.io.Serializable;
import java.util.Vector;

import util.MessageUtil;

/**
 * This class contains the SDP media fields. It specifies the Media Attribute
 * and its fields that occur in the Media Description field.
 */
public class SdpMediaAttribute implements Serializable {

	/** Default serialVersionUID */
	private static final long serialVersionUID = 1L;

	/** Set when the Optional - Variable - Parameter Rtpmap-field is present */
	public boolean m_RtpMap;

	/** Set when the Optional Variable Parameter Fmtp is present */
	public boolean m_Fmtp;

	/** Set when the Optional - Variable - Parameter Annexb-field is present */
	public boolean m_Annexb;

	/** Optional Variable Parameter Rtpmap fields stored in Vector */
	public Vector<int[]> m_headerSdpMediaAttributeRtpmap;

	/** Parameter Format fields stored in Vector */
	public Vector<int[]> m_headerSdpMediaAttributeFmtp;

	/** Optional Variable Parameter Annexb fields stored in Vector */
	public Vector<int[]> m_headerSdpMediaAttributeAnnexb;

	/** Optional Parameter Image attribute fields stored in Vector */
	public Vector<int[]> m_headerSdpMediaAttributeImage;

	/** Number of rtpmap-fields in sdp */
	public int noOfRtpMap = 0;

	/** Number of fmtp-fields in sdp */
	public int noOFmtp = 0;

	/** Number of image-attributes in sdp */
	public int noOFImage;

	/** Number of Annexbs in sdp */
	public int noOfAnnexb = 0;


	/** Optional Parameter Ptime field starting index*/
	public int m_headerSdpMediaAttributePtime;

	/** Optional Parameter Ptime field length*/
	public int m_headerSdpMediaAttributePtimeLength;

	/** Optional Parameter Max ptime field starting index*/
	public int m_headerSdpMediaAttributeMaxPtime;

	/** Optional Parameter Max ptime field length*/
	public int m_headerSdpMediaAttributeMaxPtimeLength;

	/** Optional Parameter SendRecv field occupied by Media Attribute*/
	public boolean m_headerSdpMediaAttributeSendRecv;

	/** Optional Parameter RecvOnly field occupied by Media Attribute*/
	public boolean m_headerSdpMediaAttributeRecvOnly;

	/** Optional Parameter SendOnly field occupied by Media Attribute*/
	public boolean m_headerSdpMediaAttributeSendOnly;

	/** Optional Parameter Silence Suppression starting index*/
	public int m_headerSdpMediaAttributeSilenceSupp;

	/** Optional Parameter Silence Suppression length*/
	public int m_headerSdpMediaAttributeSilenceSuppLength;

	/** Optional Parameter Setup starting index*/
	public int m_headerSdpMediaAttributeSetup;

	/** Optional Parameter Setup length*/
	public int m_headerSdpMediaAttributeSetupLength;

	/** Optional Parameter Quality starting index*/
	public int m_headerSdpMediaAttributeQuality;

	/** Optional Parameter Quality length*/
	public int m_headerSdpMediaAttributeQualityLength;

	/** Optional Parameter Framerate starting index*/
	public int m_headerSdpMediaAttributeFrameRate;

	/** Optional Parameter Framerate length*/
	public int m_headerSdpMediaAttributeFrameRateLength;

	/** Optional Parameter Character Set starting index*/
	public int m_headerSdpMediaAttributeCharSet;

	/** Optional Parameter Character Set length*/
	public int m_headerSdpMediaAttributeCharSetLength;

	/** Optional Parameter Type starting index in Media Attribute*/
	public int m_headerSdpMediaAttributeType;

	/** Optional Parameter Type length in Media Attribute*/
	public int m_headerSdpMediaAttributeTypeLength;

	/** Optional Parameter KeyWords starting index in Media Attribute*/
	public int m_headerSdpMediaAttributeKeyWords;

	/** Optional Parameter KeyWords length in Media Attribute*/
	public int m_headerSdpMediaAttributeKeyWordsLength;

	/** Optional Parameter Category starting index in Media Attribute*/
	public int m_headerSdpMediaAttributeCategory;

	/** Optional Parameter Category length in Media Attribute*/
	public int m_headerSdpMediaAttributeCategoryLength;

	/** Optional Parameter Tool starting index in Media Attribute*/
	public int m_headerSdpMediaAttributeTool;

	/** Optional Parameter tool length in Media Attribute*/
	public int m_headerSdpMediaAttributeToolLength;

	/** Optional Parameter Language field starting index*/
	public int m_headerSdpMediaAttributeLang;

	/** Optional Parameter Language field length*/
	public int m_headerSdpMediaAttributeLangLength;

	/** Optional Parameter SDP Language field starting index*/
	public int m_headerSdpMediaAttributeSdpLang;

	/** Optional Parameter SDP Language field length*/
	public int m_headerSdpMediaAttributeSdpLangLength;

	/** Initialize member variables to default */
	public SdpMediaAttribute() {
		// A zero length is what marks a scalar attribute as not yet found. Offset 0 alone says
		// nothing, because it is also a valid position in the message, so always test the length
		// before trusting the offset.
		m_RtpMap = false;
		m_Fmtp = false;
		m_Annexb = false;
		// The four vectors are created empty here, so callers can iterate or append without a null
		// check. Nothing in this class keeps their sizes in step with the noOf counters.
		m_headerSdpMediaAttributeRtpmap = new Vector<>();
		m_headerSdpMediaAttributeFmtp = new Vector<>();
		m_headerSdpMediaAttributeAnnexb = new Vector<>();
		m_headerSdpMediaAttributeImage = new Vector<>();
		m_headerSdpMediaAttributePtime = 0;
		m_headerSdpMediaAttributePtimeLength = 0;
		m_headerSdpMediaAttributeMaxPtime = 0;
		m_headerSdpMediaAttributeMaxPtimeLength = 0;
		// The direction attributes are plain flags, not byte slices, so more than one of them can
		// be true at once as far as this class is concerned.
		m_headerSdpMediaAttributeSendRecv = false;
		m_headerSdpMediaAttributeRecvOnly = false;
		m_headerSdpMediaAttributeSendOnly = false;
		m_headerSdpMediaAttributeSilenceSupp = 0;
		m_headerSdpMediaAttributeSilenceSuppLength = 0;
		m_headerSdpMediaAttributeSetup = 0;
		m_headerSdpMediaAttributeSetupLength = 0;
		m_headerSdpMediaAttributeQuality = 0;
		m_headerSdpMediaAttributeQualityLength = 0;
		m_headerSdpMediaAttributeFrameRate = 0;
		m_headerSdpMediaAttributeFrameRateLength = 0;
		m_headerSdpMediaAttributeCharSet = 0;
		m_headerSdpMediaAttributeCharSetLength = 0;
		m_headerSdpMediaAttributeType = 0;
		m_headerSdpMediaAttributeTypeLength = 0;
		m_headerSdpMediaAttributeKeyWords = 0;
		m_headerSdpMediaAttributeKeyWordsLength = 0;
		m_headerSdpMediaAttributeCategory = 0;
		m_headerSdpMediaAttributeCategoryLength = 0;
		m_headerSdpMediaAttributeTool = 0;
		m_headerSdpMediaAttributeToolLength = 0;
		m_headerSdpMediaAttributeLang = 0;
		m_headerSdpMediaAttributeLangLength = 0;
		m_headerSdpMediaAttributeSdpLang = 0;
		m_headerSdpMediaAttributeSdpLangLength = 0;
	}

	/**
	 * Renders every field against the given buffer, which must be the same bytes the offsets were
	 * recorded from; another buffer prints unrelated text. new String(data, offset, length)
	 * decodes with the platform default charset. It throws IndexOutOfBoundsException when offset +
	 * length exceeds data.length, e.g. offset 40 with length 8 on a 45-byte buffer, and
	 * NullPointerException for a null buffer even when the length is 0.
	 */
	public String toString(byte[] data) {
		StringBuilder sb = new StringBuilder("SdpMediaAttribute{");
		sb.append("\n\tm_RtpMap=").append(m_RtpMap);
		sb.append("\n\tm_Fmtp=").append(m_Fmtp);
		sb.append("\n\tm_Annexb=").append(m_Annexb);
		sb.append("\n\tm_headerSdpMediaAttributeRtpmap=");
		MessageUtil.appendCollection(sb, data, m_headerSdpMediaAttributeRtpmap);
		sb.append("\n\tm_headerSdpMediaAttributeFmtp=");
		MessageUtil.appendCollection(sb, data, m_headerSdpMediaAttributeFmtp);
		sb.append("\n\tm_headerSdpMediaAttributeAnnexb=");
		MessageUtil.appendCollection(sb, data, m_headerSdpMediaAttributeAnnexb);
		sb.append("\n\tm_headerSdpMediaAttributeImage=");
		MessageUtil.appendCollection(sb, data, m_headerSdpMediaAttributeImage);
		// The counters are printed as stored and are not compared with the vector sizes printed
		// above.
		sb.append("\n\tnoOfRtpMap=").append(noOfRtpMap);
		sb.append("\n\tnoOFmtp=").append(noOFmtp);
		sb.append("\n\tnoOFImage=").append(noOFImage);
		sb.append("\n\tnoOfAnnexb=").append(noOfAnnexb);
		// An attribute that was never set has offset 0 and length 0, so it prints as an empty
		// value rather than as absent.
		sb.append("\n\tm_headerSdpMediaAttributePtime=").append(new String(data, m_headerSdpMediaAttributePtime,
				m_headerSdpMediaAttributePtimeLength));
		sb.append("\n\tm_headerSdpMediaAttributeMaxPtime=").append(new String(data, m_headerSdpMediaAttributeMaxPtime,
				m_headerSdpMediaAttributeMaxPtimeLength));
		sb.append("\n\tm_headerSdpMediaAttributeSilenceSupp=")
				.append(new String(data, m_headerSdpMediaAttributeSilenceSupp,
						m_headerSdpMediaAttributeSilenceSuppLength));
		// These three print straight from the flags and never read data.
		sb.append("\n\tm_headerSdpMediaAttributeSendRecv=").append(m_headerSdpMediaAttributeSendRecv);
		sb.append("\n\tm_headerSdpMediaAttributeRecvOnly=").append(m_headerSdpMediaAttributeRecvOnly);
		sb.append("\n\tm_headerSdpMediaAttributeSendOnly=").append(m_headerSdpMediaAttributeSendOnly);
		sb.append("\n\tm_headerSdpMediaAttributeSetup=").append(new String(data, m_headerSdpMediaAttributeSetup,
				m_headerSdpMediaAttributeSetupLength));
		sb.append("\n\tm_headerSdpMediaAttributeQuality=").append(new String(data, m_headerSdpMediaAttributeQuality,
				m_headerSdpMediaAttributeQualityLength));
		sb.append("\n\tm_headerSdpMediaAttributeFrameRate=").append(new String(data, m_headerSdpMediaAttributeFrameRate,
				m_headerSdpMediaAttributeFrameRateLength));
		sb.append("\n\tm_headerSdpMediaAttributeCharSet=").append(new String(data, m_headerSdpMediaAttributeCharSet,
				m_headerSdpMediaAttributeCharSetLength));
		sb.append("\n\tm_headerSdpMediaAttributeType=").append(new String(data, m_headerSdpMediaAttributeType,
				m_headerSdpMediaAttributeTypeLength));
		sb.append("\n\tm_headerSdpMediaAttributeKeyWords=").append(new String(data, m_headerSdpMediaAttributeKeyWords,
				m_headerSdpMediaAttributeKeyWordsLength));
		sb.append("\n\tm_headerSdpMediaAttributeCategory=").append(new String(data, m_headerSdpMediaAttributeCategory,
				m_headerSdpMediaAttributeCategoryLength));
		sb.append("\n\tm_headerSdpMediaAttributeTool=").append(new String(data, m_headerSdpMediaAttributeTool,
				m_headerSdpMediaAttributeToolLength));
		sb.append("\n\tm_headerSdpMediaAttributeLang=").append(new String(data, m_headerSdpMediaAttributeLang,
				m_headerSdpMediaAttributeLangLength));
		sb.append("\n\tm_headerSdpMediaAttributeSdpLang=").append(new String(data, m_headerSdpMediaAttributeSdpLang,
				m_headerSdpMediaAttributeSdpLangLength));
		sb.append("\n}");
		return sb.toString();
	}

}
