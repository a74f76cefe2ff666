/*
 * Holds a calling party number and converts it to and from octets laid out like the called party
 * number: two header octets, then two digits per octet with the low nibble first. Here the second
 * header octet packs four fields with no spare bits: the number incomplete flag, the numbering
 * plan, aprInidicator and scrreeningInidicator. parse recognises the same trailing 0xF filler
 * nibbles as CalledPartyNumber.parse, while encode writes no filler and relies on the odd flag
 * alone. Digit checks reuse CalledPartyNumber.isDigit.
 */
package isup;

import java.io.Serializable;

public class CallingPartyNumber implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Defaults used when a constructor does not set them are nature 0x04, plan 1, aprInidicator 0,
     * screening 3 and number incomplete true; the no-arg and list-only constructors keep all of
     * them.
     */
    byte natureOfAddress = 0x04;
    byte numberPlanInidicator = 1; // 1- ISDN (Telephony) numbering plan (E.164/E.163)
    byte aprInidicator = 0;
    byte scrreeningInidicator = 3;
    boolean isOdd; // indicator is odd if one is to be added when building, and removed when parsing.
    /**
     * Set only by parse; encode works from the list length instead.
     */
    int numberOfAddressSignal;
    public byte[] addressSignalList = null;
    boolean isNumberIncomplete = true;


    public CallingPartyNumber() {
    }

    /**
     * Stores every header field and the list reference as given; the odd flag stays false because
     * encode recomputes it.
     */
    public CallingPartyNumber(byte numberPlanInidicator, boolean isNumberIncomplete, byte natureOfAddress, byte[] addressSignalList, byte aprInidicator, byte scrreeningInidicator) {

        this.numberPlanInidicator = numberPlanInidicator;
        numberOfAddressSignal = 0;
        this.isNumberIncomplete = isNumberIncomplete;
        this.addressSignalList = addressSignalList;
        this.natureOfAddress = natureOfAddress;
        isOdd = false;
        this.aprInidicator = aprInidicator;
        this.scrreeningInidicator = scrreeningInidicator;
    }


    /**
     * Keeps the default header fields, including number incomplete set to true.
     */
    public CallingPartyNumber(byte[] addressSignalList) {
        numberOfAddressSignal = 0;
        this.addressSignalList = addressSignalList;
        isOdd = false;
    }

    /**
     * Decodes digits the same way as CalledPartyNumber.parse but records no completeness flag.
     */
    public void parse(byte[] data, int len, int pos) {
        // Requires at least the two header octets, with all len octets lying inside data from pos.
        if (pos < 0 || len < 2 || len > data.length - pos) {
            throw new IllegalArgumentException("Invalid parameter length: " + len);
        }
        isOdd = (((data[pos] & 0x80) >> 7) == 1);
        numberOfAddressSignal = len - 2;
        natureOfAddress = (byte) (data[pos++] & 0x7F);
        // In the second octet, bit 8 is number incomplete, bits 5-7 the plan, bits 3-4
        // aprInidicator and bits 1-2 screening; 0x93 reads as incomplete, plan 1, aprInidicator 0
        // and screening 3.
        isNumberIncomplete = (((data[pos] & 0x80) >> 7) == 1);
        numberPlanInidicator = (byte) ((data[pos] & 0x70) >> 4);
        aprInidicator = (byte) ((data[pos] & 0xC) >> 2);
        scrreeningInidicator = (byte) ((data[pos] & 0x03));
        // pos is advanced only here because four fields are read from the same octet.
        pos++;

        // A high filler nibble under an even flag makes the count odd; a low filler nibble under
        // the odd flag drops the last octet and decodes the rest as even.
        if (numberOfAddressSignal > 0 && (isOdd == false) && ((data[pos + numberOfAddressSignal - 1] & 0xF0) == 0xF0)) {
            isOdd = true;
        } else if (numberOfAddressSignal > 0 && (isOdd == true) && (data[pos + numberOfAddressSignal - 1] & 0x0F) == 0x0F) {
            isOdd = false;
            numberOfAddressSignal--;
        }
        // An odd count with no digit octets left has nowhere to hold the last digit.
        if (isOdd && numberOfAddressSignal == 0) {
            throw new IllegalArgumentException("Invalid parameter length: " + len);
        }

        // n octets give 2n digits, or one fewer when odd, in which case the last octet supplies
        // only its low nibble.
        addressSignalList = new byte[numberOfAddressSignal * 2 + (isOdd ? -1 : 0)];
        if (isOdd == true) {
            for (int i = 0; i < numberOfAddressSignal - 1; i++) {
                addressSignalList[i * 2] = (byte) (data[pos] & 0x0F);
                addressSignalList[i * 2 + 1] = (byte) ((data[pos++] & 0xF0) >> 4);
            }
            addressSignalList[addressSignalList.length - 1] = (byte) (data[pos] & 0x0F);
        } else {
            for (int i = 0; i < numberOfAddressSignal; i++) {
                addressSignalList[i * 2] = (byte) (data[pos] & 0x0F);
                addressSignalList[i * 2 + 1] = (byte) ((data[pos++] & 0xF0) >> 4);
            }
        }
    }


    /**
     * Encodes the calling party number into a byte array.
     *
     * @return the encoded parameter
     */
    public byte[] encode() {
        // Requires a non-null list of ASCII '0'-'9' or raw digits 0-9. Length example: 5 digits
        // give 5 octets, 4 give 4.
        isOdd = (addressSignalList.length % 2) == 1;
        // For an odd list, the extra octet holds the last digit in its low nibble with a zero high
        // nibble; no filler is written.
        int length = 0;

        if (isOdd) {
            length = (addressSignalList.length / 2 + 1 + 2);
        } else {
            length = (addressSignalList.length / 2 + 2);
        }

        int pos = 0;
        byte[] data = new byte[length];

        // With the defaults (incomplete true, plan 1, aprInidicator 0, screening 3) the second
        // octet is 0x80|0x10|0x00|0x03 = 0x93, which parse reads back to the same values.
        data[pos] = isOdd ? (byte) 0x80 : (byte) 0x00;
        data[pos++] |= (byte) (natureOfAddress & 0x7F);
        data[pos] = isNumberIncomplete ? (byte) 0x80 : (byte) 0x00;
        data[pos] |= (byte) (numberPlanInidicator << 4 & 0x70);
        data[pos] |= (byte) (aprInidicator << 2 & 0xC);
        data[pos++] |= (byte) (scrreeningInidicator & 0x03);
        if (isOdd == true) {
            // Pairs go low nibble first; in this branch a non-digit in the first place becomes 7
            // and one in the second place becomes 6.
            for (int digitIndex = 0; digitIndex < addressSignalList.length - 1; digitIndex += 2) {

                if (CalledPartyNumber.isDigit(addressSignalList[digitIndex])) {
                    data[pos] = (byte) (addressSignalList[digitIndex] & 0x0F);
                } else {
                    data[pos] = (byte) 0x07; // substitute for a non-digit
                }
                if (CalledPartyNumber.isDigit(addressSignalList[digitIndex + 1])) {
                    data[pos++] |= (byte) ((addressSignalList[digitIndex + 1] & 0x0F) << 4);
                } else {
                    data[pos++] |= (byte) 0x60;
                }
            }

            // The lone last digit goes in the low nibble of a zeroed octet, and a non-digit there
            // becomes 3.
            if (CalledPartyNumber.isDigit(addressSignalList[addressSignalList.length - 1])) {
                data[pos++] |= (byte) (addressSignalList[addressSignalList.length - 1] & 0x0F);
            } else {
                data[pos++] |= 0x03;
            }

        } else {
            // For an even list every octet takes two digits, with substitutes 4 and 2; an empty
            // list yields only the header.
            for (int digitIndex = 0; digitIndex < addressSignalList.length; digitIndex += 2) {

                if (CalledPartyNumber.isDigit(addressSignalList[digitIndex])) {
                    data[pos] = (byte) (addressSignalList[digitIndex] & 0x0F);
                } else {
                    data[pos] = (byte) 0x04; // substitute for a non-digit
                }

                if (CalledPartyNumber.isDigit(addressSignalList[digitIndex + 1])) {
                    data[pos++] |= (byte) ((addressSignalList[digitIndex + 1] & 0x0F) << 4);
                } else {
                    data[pos++] |= (byte) 0x20;
                }
            }
        }

        return data;
    }


    @Override
    public String toString() {
        // A null list gives null; values below 48 are raw digits shifted to ASCII, and others are
        // copied as they are.
        if (addressSignalList == null) return null;
        StringBuilder sbf = new StringBuilder();
        for (byte b : addressSignalList)
            if (b < 48)
                sbf.append((char) (b + 48));
            else
                sbf.append((char) b);
        return sbf.toString();
    }


    public byte[] getAddressSignalListAsPrintableByteArray() {
        // A null list gives a single space byte; otherwise each byte is mapped as in toString.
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
