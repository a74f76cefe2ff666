package obnenia;

import java.io.Serializable;

/**
 * This class defines the Via header.
 */

public class Via implements Serializable {

	/** Default serialVersionUID */
	private static final long serialVersionUID = 1L;

	/**
	 * <ul>
	 * <br>
	 * <ul>
	 * Send-Protocol = <b>SIP/2.0/UDP </b>
	 * </ul>
	 * <ul>
	 * IPv4= <b>d.d.d.d</b>
	 * </ul>
	 * Eg :<br>
	 * Via: SIP/2.0/UDP 203.0.113.4:5518;branch=3zf33f+f3+
	 * eh4ae0eadf6.adfa3;rport;received=203.0.113.5;recd=203.0.113.6
	 * </ul>
	 */
	public boolean m_Header;

	/** Stores the Parameter Sent by Address field occupied by Via header */
	public int m_ParamSentByAddress;

	/** Stores the Parameter Sent by Address field length occupied by Via */
	public int m_ParamSentByAddressLength;

	/** Stores the Parameter Sent by Port field occupied by Via header */
	public int m_ParamSentByPort;

	/** Stores the Parameter Sent by Port field length occupied by Via */
	public int m_ParamSentByPortLength;

	/** Stores the Parameter R Port field occupied by Via header */
	public int m_ParamRport;

	/** Stores the Parameter R Port length occupied by Via header */
	public int m_ParamRportLength;

	/** Stores the Parameter Branch field occupied by Via header */
	public int m_ParamBranch;

	/** Stores the Parameter Branch length occupied by Via header */
	public int m_ParamBranchLength;

	/** Stores the Parameter Received field occupied by Via header */
	public int m_ParamReceived;

	/** Stores the Parameter Received field length occupied by Via header */
	public int m_ParamReceivedLength;

	/** Stores the Via field staring index occupied by Via header */
	public int m_ViastartIndex;

	/** Stores the Via field length occupied by Via header */
	public int m_ViaLength;

	/** Stores the index of another via */
	public int m_OtherViaStartIndex;

	/** Constructor for the Via header */
	public Via() {
		// Every offset and length starts at 0 and m_Header starts false. Java already gives unset
		// int and boolean fields these values, so the order of these assignments carries no
		// meaning. A length of 0 is what marks a parameter as not found, since offset 0 is itself
		// a valid position.
		m_ParamSentByPortLength = 0;
		m_ParamSentByAddress = 0;
		m_ParamRport = 0;
		m_Header = false;
		m_ParamBranch = 0;
		m_ParamReceived = 0;
		m_ParamSentByPort = 0;
		m_ParamBranchLength = 0;
		m_ParamSentByAddressLength = 0;
		m_ParamRportLength = 0;
		m_ParamReceivedLength = 0;
		m_ViastartIndex = 0;
		m_ViaLength = 0;
		m_OtherViaStartIndex = 0;
	}

}
