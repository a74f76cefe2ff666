/*
 * Holds public static application name and version strings; instances carry no state.
 */
package core;

public class SIPUtil {
  public static String APPLICATION_NAME = "SBC_SIPUtil";
  public static String VERSION = "1.0.0";

  public SIPUtil() {
  }
}
