/*
 * Holds a called party number as a list of digits and converts it to and from a packed octet form:
 * two header octets, then one octet per digit pair with the low nibble first. parse fills the
 * fields from received octets and stores each nibble as a raw value 0-9. encode and encodeWithFF
 * build octets from the same fields and accept either raw values or ASCII digits. The odd flag in
 * the first header octet tells whether the last octet carries one digit or two. encodeWithFF also
 * adds a filler nibble 0xF, which parse recognises and strips, and toString and
 * getAddressSignalListAsPrintableByteArray map the list back to ASCII digits.
 */
package isup;

import java.io.Serializable;

public class CalledPartyNumber implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Default nature of address, used when a constructor does not set it; the encoders keep only
     * its low seven bits.
     */
    byte natureOfAddress = 0x04;
    byte numberPlanInidicator = 0x01; // 001- ISDN (Telephony) numbering plan (E.164/E.163)
    /**
     * encode and encodeWithFF recompute this from the list length, so a value set by a constructor
     * has no effect on them.
     */
    boolean isOdd; // indicator is odd if one is to be added when building, and removed when parsing.
    /**
     * Count of digit octets after the header, set only by parse (len minus 2, less one when a
     * trailing filler octet is dropped); the encoders do not read it.
     */
    int numberOfAddressSignal;
    /**
     * Holds raw digit values 0-9 after parse or ASCII digits from a caller; the encoders and
     * toString accept either form.
     */
    public byte[] addressSignalList = null;
    boolean isRoutingToINallowed = false;
    /**
     * parse sets this to true only when it finds a 0xF filler nibble in the last octet, and parse
     * does not clear it.
     */
    boolean isAddressSignalListComplete = false;


    /**
     * Stores the given list reference as is; the odd flag and digit count are left for parse or
     * the encoders to work out.
     */
    public CalledPartyNumber(byte numberPlanInidicator, boolean isRoutingToINallowed, byte p_natureOfAddress, byte[] addressSignalList) {

        this.numberPlanInidicator = numberPlanInidicator;
        numberOfAddressSignal = 0;
        this.isRoutingToINallowed = isRoutingToINallowed;
        this.addressSignalList = addressSignalList;
        this.natureOfAddress = p_natureOfAddress;
        isOdd = false;
    }


    /**
     * Keeps the default nature of address 0x04 and numbering plan 0x01, and sets routing to IN
     * allowed.
     */
    public CalledPartyNumber(byte[] addressSignalList) {
        numberOfAddressSignal = 0;
        isRoutingToINallowed = true;
        this.addressSignalList = addressSignalList;
        isOdd = false;
    }

    /**
     * Leaves addressSignalList null, so the list must be set or parse called before either encoder
     * runs.
     */
    public CalledPartyNumber() {
    }

    /**
     * Reads len octets of data starting at pos and holds the instance lock while it rewrites the
     * fields. Example: 0x84 0x10 0x21 0x43 0x05 with len 5 gives odd, nature 0x04, routing not
     * allowed, plan 1 and digits 1,2,3,4,5.
     */
    public synchronized void parse
            (byte[] data, int len, int pos) {
        // Rejects a negative start, a length shorter than the two header octets, and any length
        // that would run past the end of data, so later indexing stays in range.
        if (pos < 0 || len < 2 || len > data.length - pos) {
            throw new IllegalArgumentException("Invalid parameter length: " + len);
        }
        // In the first octet, bit 8 is the odd flag and bits 1-7 are the nature of address; in the
        // second, bit 8 is routing to IN allowed and bits 5-7 are the plan, and its low four bits
        // are ignored.
        isOdd = ((data[pos] & 0x80) >> 7) == 1;
        numberOfAddressSignal = len - 2;
        natureOfAddress = (byte) (data[pos++] & 0x7F);
        isRoutingToINallowed = ((data[pos] & 0x80) >> 7) == 1;
        numberPlanInidicator = (byte) ((data[pos++] & 0x70) >> 4);

        // A 0xF filler in the high nibble of the last octet, under an even flag, makes the count
        // odd, so n octets hold 2n-1 digits; encodeWithFF writes exactly this for an odd list.
        if (numberOfAddressSignal > 0 && (isOdd == false) && ((data[pos + numberOfAddressSignal - 1] & 0xF0) == 0xF0)) {
            isOdd = true;
            isAddressSignalListComplete = true;
        } else if (numberOfAddressSignal > 0 && (isOdd == true) && (data[pos + numberOfAddressSignal - 1] & 0x0F) == 0x0F) {
            // An odd flag with 0xF in the low nibble of the last octet marks a whole filler octet,
            // as encodeWithFF writes for an even list. That octet is dropped and the rest is
            // decoded as even, so three digit octets ending in 0x0F yield 4 digits.
            isOdd = false;
            numberOfAddressSignal--;
            isAddressSignalListComplete = true;
        }
        // An odd count with no digit octets has nowhere to hold the single last digit.
        if (isOdd && numberOfAddressSignal == 0) {
            throw new IllegalArgumentException("Invalid parameter length: " + len);
        }

        // n digit octets give 2n digits, or 2n-1 when odd because the high nibble of the last
        // octet is unused.
        addressSignalList = new byte[numberOfAddressSignal * 2 + (isOdd ? -1 : 0)];
        if (isOdd == true) {
            // Each full octet yields its low nibble first, then its high nibble; the last octet is
            // read separately for its low nibble only.
            for (int i = 0; i < numberOfAddressSignal - 1; i++) {
                addressSignalList[i * 2] = (byte) (data[pos] & 0x0F);
                addressSignalList[i * 2 + 1] = (byte) ((data[pos++] & 0xF0) >> 4);
            }
            addressSignalList[addressSignalList.length - 1] = (byte) (data[pos] & 0x0F);
        } else {
            // In the even case every octet contributes both nibbles, and with no digit octets the
            // list is empty.
            for (int i = 0; i < numberOfAddressSignal; i++) {
                addressSignalList[i * 2] = (byte) (data[pos] & 0x0F);
                addressSignalList[i * 2 + 1] = (byte) ((data[pos++] & 0xF0) >> 4);
            }
        }
    }


    /**
     * True for an ASCII digit '0'-'9' or a raw digit value 0-9 as parse stores it; the low nibble
     * of either is the digit.
     */
    static boolean isDigit(byte value) {
        return (value >= 0x30 && value <= 0x39) || (value >= 0 && value <= 9);
    }

    /**
     * Requires a non-null addressSignalList holding ASCII '0'-'9' or the raw digits 0-9 that parse
     * stores. Length is two header octets plus one per digit pair, rounded up: 5 digits give 5
     * octets, 4 give 4, and an empty list gives only the header.
     */
    public byte[] encode() {
        isOdd = (addressSignalList.length % 2) == 1;
        int length = 0;

        if (isOdd) {
            length = (addressSignalList.length / 2 + 1 + 2);
        } else {
            length = (addressSignalList.length / 2 + 2);
        }

        int pos = 0;
        byte[] data = new byte[length];

        // With nature 0x04, plan 1 and routing not allowed, the second octet becomes 0x1F because
        // its low four bits are forced to 1111, which parse ignores, so 12345 encodes as 0x84 0x1F
        // 0x21 0x43 0x05.
        data[pos] = isOdd ? (byte) 0x80 : (byte) 0x00;
        data[pos++] |= (byte) (natureOfAddress & 0x7F);
        data[pos] = isRoutingToINallowed ? (byte) 0x80 : (byte) 0x00;
        data[pos] |= (byte) (numberPlanInidicator << 4 & 0x70);
        data[pos++] |= (byte) 0x0F;
        if (isOdd == true) {
            // Pairs go low nibble first, so digits 1 then 2 become 0x21; masking with 0x0F turns
            // ASCII '1' (0x31) and raw 1 alike into 1.
            for (int digitIndex = 0; digitIndex < addressSignalList.length - 1; digitIndex += 2) {

                // Only the low nibble of a digit is kept; any other value becomes a fixed nibble
                // that differs by position and branch.
                if (isDigit(addressSignalList[digitIndex])) {
                    data[pos] = (byte) (addressSignalList[digitIndex] & 0x0F);
                } else {
                    data[pos] = (byte) 0x05; // substitute for a non-digit
                }
                if (isDigit(addressSignalList[digitIndex + 1])) {
                    data[pos++] |= (byte) ((addressSignalList[digitIndex + 1] & 0x0F) << 4);
                } else {
                    data[pos++] |= (byte) 0x90;
                }
            }

            // The lone last digit fills the low nibble of a freshly zeroed octet and its high
            // nibble stays 0, so parse finds it only through the odd flag.
            if (isDigit(addressSignalList[addressSignalList.length - 1])) {
                data[pos++] |= (byte) (addressSignalList[addressSignalList.length - 1] & 0x0F);
            } else {
                data[pos++] |= 1;
            }

        } else {
            // An even list has no lone digit, and an empty list skips the loop and leaves only the
            // two header octets.
            for (int digitIndex = 0; digitIndex < addressSignalList.length; digitIndex += 2) {

                if (isDigit(addressSignalList[digitIndex])) {
                    data[pos] = (byte) (addressSignalList[digitIndex] & 0x0F);
                } else {
                    data[pos] = (byte) 0x08; // substitute for a non-digit
                }

                if (isDigit(addressSignalList[digitIndex + 1])) {
                    data[pos++] |= (byte) ((addressSignalList[digitIndex + 1] & 0x0F) << 4);
                } else {
                    data[pos++] |= (byte) 0x30;
                }
            }
        }

        return data;
    }

    /**
     * Always ends with a 0xF filler nibble and is always one octet longer than half the list plus
     * the header. For example, 123 gives 0x04 0x1F 0x21 0xF3 and 1234 gives 0x84 0x1F 0x21 0x43
     * 0x0F.
     */
    public byte[] encodeWithFF() {
        isOdd = (addressSignalList.length % 2) == 1;
        int length = (addressSignalList.length / 2 + 1 + 2);
        int pos = 0;
        byte[] data = new byte[length];

        // Odd lists clear bit 8 and even lists set it; parse sees the trailing filler and flips
        // its odd flag back to match the list.
        data[pos] = isOdd ? (byte) 0x00 : (byte) 0x80;
        data[pos++] |= (byte) (natureOfAddress & 0x7F);
        data[pos] = isRoutingToINallowed ? (byte) 0x80 : (byte) 0x00;
        data[pos] |= (byte) (numberPlanInidicator << 4 & 0x70);
        data[pos++] |= (byte) 0x0F;
        if (isOdd == true) {
            for (int digitIndex = 0; digitIndex < addressSignalList.length - 1; digitIndex += 2) {

                if (isDigit(addressSignalList[digitIndex])) {
                    data[pos] = (byte) (addressSignalList[digitIndex] & 0x0F);
                } else {
                    data[pos] = (byte) 0x01; // substitute for a non-digit
                }
                if (isDigit(addressSignalList[digitIndex + 1])) {
                    data[pos++] |= (byte) ((addressSignalList[digitIndex + 1] & 0x0F) << 4);
                } else {
                    data[pos++] |= (byte) 0x10;
                }
            }

            if (isDigit(addressSignalList[addressSignalList.length - 1])) {
                data[pos] |= (byte) (addressSignalList[addressSignalList.length - 1] & 0x0F);
            } else {
                data[pos] |= 1;
            }
            // The filler goes in the high nibble of the last digit octet; parse sees it under an
            // even flag and decodes 2n-1 digits.
            data[pos++] |= 0xF0;

        } else {
            for (int digitIndex = 0; digitIndex < addressSignalList.length; digitIndex += 2) {

                if (isDigit(addressSignalList[digitIndex])) {
                    data[pos] = (byte) (addressSignalList[digitIndex] & 0x0F);
                } else {
                    data[pos] = (byte) 0x01; // substitute for a non-digit
                }

                if (isDigit(addressSignalList[digitIndex + 1])) {
                    data[pos++] |= (byte) ((addressSignalList[digitIndex + 1] & 0x0F) << 4);
                } else {
                    data[pos++] |= (byte) 0x10;
                }
            }

            // The extra octet holds only a filler low nibble 0xF, which parse drops under the odd
            // flag; an empty list yields just the header plus 0x0F.
            data[pos++] |= 0x0F;

        }

        return data;
    }


    @Override
    public String toString() {
        // A list that was never set or parsed gives null rather than an empty string.
        if (addressSignalList == null) return null;
        StringBuilder sbf = new StringBuilder();
        // Values below 48 are treated as raw digits and shifted to ASCII ('0' is 48); anything
        // else is taken as already ASCII and copied.
        for (byte b : addressSignalList)
            if (b < 48)
                sbf.append((char) (b + 48));
            else
                sbf.append((char) b);
        return sbf.toString();
    }


    public byte[] getAddressSignalListAsPrintableByteArray() {
        // Starts as a single space so that a null list still returns one printable byte; otherwise
        // the same mapping as toString is applied byte by byte.
        byte[] addressSignalListAsPrintableByteArray = {(byte) 0x20};
        if (addressSignalList != null) {
            addressSignalListAsPrintableByteArray = new byte[addressSignalList.length];
            for (int i = 0; i < addressSignalList.length; i++)
                if (addressSignalList[i] < 48)
                    addressSignalListAsPrintableByteArray[i] = (byte) (addressSignalList[i] + 48);
                else
                    addressSignalListAsPrintableByteArray[i] = addressSignalList[i];
        }
        return addressSignalListAsPrintableByteArray;
    }


}
