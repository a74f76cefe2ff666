package obnenia;

import java.io.Serializable;

/**
 * One SDP connection line, held as offset and length pairs into the message bytes.
 */
public class SdpConnection implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * stores the network type, e.g. <b>IN</b>
	 */
	public int m_NetworkType;
	public int m_NetworkTypeLength;
	/**
	 * stores the address type, e.g. <b>IP4</b>
	 */
	public int m_AddressType;
	public int m_AddressTypeLength;
	/**
	 * stores the connection address
	 */
	public int m_Address;
	public int m_AddressLength;

	/**
	 * All offsets and lengths are zero, so decoding any field gives no characters until parsing
	 * sets them.
	 */
	public SdpConnection() {
		m_NetworkType = 0;
		m_NetworkTypeLength = 0;
		m_AddressType = 0;
		m_AddressTypeLength = 0;
		m_Address = 0;
		m_AddressLength = 0;
	}
}
