/*
 * Holds the parsed state of one record-route entry as plain integer offsets, lengths and flags,
 * with a vector of int arrays for its route entries.
 */
package obnenia;

import java.io.Serializable;
import java.util.Vector;

public class RecordRoute implements Serializable {

    private static final long serialVersionUID = 1L;
    public boolean m_Header;
    public Vector<int[]> m_recRoute;
    public int m_routeStartIndex;
    public int m_routeLength;
    public boolean m_isLRfoundInFirstRoute;
    public int m_startIndexOfLR;
    public int m_LRLength;
    public int m_startIndexOfFirstRoute;
    public int m_firstRouteLength;

    /**
     * Every offset and length starts at zero and every flag starts false, so a new instance
     * describes nothing until a parser fills it; m_recRoute starts as an empty vector, never null.
     */
    public RecordRoute() {
        m_Header = false;
	m_recRoute = new Vector<int[]>();
        m_routeStartIndex = 0;
        m_routeLength = 0;
        m_isLRfoundInFirstRoute = false;
	m_startIndexOfLR = 0;
        m_LRLength = 0;
	m_startIndexOfFirstRoute = 0;
        m_firstRouteLength = 0;

    }
}
