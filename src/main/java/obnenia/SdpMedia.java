/*
 * Describes one media entry of a session description as start-and-length pairs into a byte buffer
 * kept elsewhere, plus a payload list and an attribute object. toString(data) turns it into
 * readable text by decoding each pair against the buffer the caller passes in.
 */
package obnenia;

import java.io.Serializable;
import java.util.Vector;

public class SdpMedia implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * stores nature of media type
     */
    public int m_mediaType = 0;
    public int m_mediaTypeLength = 0;
    /**
     * stores port number
     */
    public int m_mediaPort = 0;
    public int m_mediaPortLength = 0;
    /**
     * stores transport type
     */
    public int m_transport = 0;
    public int m_transportLength = 0;
    /**
     * stores payload list
     */
    public Vector<int[]> m_payloadList = new Vector<int[]>();
    public SdpMediaAttribute m_SdpMediaAttribute;

    /**
     * Sets again the values the field initializers already gave, replaces the initializer's
     * payload vector with a fresh empty one and creates the attribute object, so
     * m_SdpMediaAttribute is non-null after construction.
     */
    public SdpMedia() {
        m_mediaType = 0;
        m_mediaTypeLength = 0;
        m_mediaPort = 0;
        m_mediaPortLength = 0;
        m_transport = 0;
        m_transportLength = 0;
        m_payloadList = new Vector<int[]>();
        m_SdpMediaAttribute = new SdpMediaAttribute();
    }

    /**
     * The data argument must be the same buffer the offsets were parsed from; any pair whose start
     * plus length runs past its end throws IndexOutOfBoundsException.
     */
    public String toString(final byte[] data) {
        StringBuilder sb = new StringBuilder("SdpMedia{");
        // With m_mediaType 2 and length 5, this appends the five bytes at index 2 of data, decoded
        // with the platform default charset.
        sb.append("\n\tm_mediaType=").append(new String(data, this.m_mediaType, this.m_mediaTypeLength));
        sb.append("\n\tm_mediaPort=").append(new String(data, this.m_mediaPort, this.m_mediaPortLength));
        sb.append("\n\tm_transport=").append(new String(data, this.m_transport, this.m_transportLength));
        sb.append("\n\tm_payloadList=");
        util.MessageUtil.appendCollection(sb, data, m_payloadList);
        sb.append("\n\tm_SdpMediaAttribute=").append(this.m_SdpMediaAttribute.toString(data));
        sb.append("\n}");
        return sb.toString();
    }
}
