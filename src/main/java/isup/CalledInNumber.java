/*
 * Converts a called number between an object form and a packed byte form. The first header byte
 * holds an odd/even flag in its top bit and natureOfAddress in its low seven bits. The second
 * header byte holds isRoutingToINallowed in its top bit and numberPlanInidicator in bits 4 to 6.
 * parse fills the fields from bytes, encode and encodeWithFF build bytes from addressSignalList
 * and those fields, and getAddressSignalListAsPrintableByteArray renders the list as text.
 */
package isup;

/**
 * Holds a number as two header bytes plus address digits. parse stores digits as nibble values 0
 * to 15, and encode takes those digits 0-9 or ASCII digits.
 */
public class CalledInNumber {
    byte natureOfAddress = 4;
    byte numberPlanInidicator = 1;
    boolean isOdd;
    /**
     * Counts digit bytes, not digits: parse sets it to len - 2 and lowers it by one when the last
     * byte holds only a filler nibble.
     */
    int numberOfAddressSignal;
    public byte[] addressSignalList = null;
    boolean isRoutingToINallowed = false;
    /**
     * parse sets this true when a filler nibble ends the list and false only on rejected input;
     * otherwise it keeps its earlier value.
     */
    boolean isAddressSignalListComplete = false;

    /**
     * Stores the given array itself, so later changes to that array show up in encode.
     */
    public CalledInNumber(
            byte numberPlanInidicator,
            boolean isRoutingToINallowed,
            byte natureOfAddress,
            byte[] addressSignalList) {
        this.numberPlanInidicator = numberPlanInidicator;
        this.numberOfAddressSignal = 0;
        this.isRoutingToINallowed = isRoutingToINallowed;
        this.addressSignalList = addressSignalList;
        this.natureOfAddress = natureOfAddress;
        this.isOdd = false;
    }

    public CalledInNumber(
            byte[] addressSignalList) {
        this.numberOfAddressSignal = 0;
        this.isRoutingToINallowed = true;
        this.addressSignalList = addressSignalList;
        this.isOdd = false;
    }

    public CalledInNumber(){

    }

    /**
     * Reads len bytes from pos: two header bytes, then digits packed low nibble first. With the
     * odd flag set, len 4 and digit bytes 0x21 0x03, the count is 2, there is no filler, the list
     * size is 2*2-1 = 3, and the result is {1, 2, 3}.
     */
    public synchronized void parse(
            byte[] data,
            int len,
            int pos) {
        // Null data, a negative pos, fewer than two bytes, or a len running past the array all
        // give an empty list and a count of 0 instead of throwing.
        if (data == null || pos < 0 || len < 2 || len > data.length - pos) {
            this.numberOfAddressSignal = 0;
            this.isAddressSignalListComplete = false;
            this.addressSignalList = new byte[0];
            return;
        }
        this.isOdd = ((data[pos] & 0x80) >> 7) == 1;
        this.numberOfAddressSignal = len - 2;
        natureOfAddress = (byte) (data[pos++] & 0x7f);
        isRoutingToINallowed = ((data[pos] & 0x80) >> 7) == 1;
        numberPlanInidicator = (byte) ((data[pos++] & 0x70) >> 4);
        if (numberOfAddressSignal == 0) {
            addressSignalList = new byte[0];
            return;
        }
        // a trailing 0xF filler nibble flips the parity and marks the list complete
        if (!isOdd) {
            // With the even flag, a high nibble of 0xF in the last byte means that byte carries
            // one digit, so 0x21 0xF3 gives {1, 2, 3}.
            if ((data[pos + (numberOfAddressSignal - 1)] & 0xf0) == 0xf0) {
                isOdd = true;
                isAddressSignalListComplete = true;
            }
        } else {
            // With the odd flag, a low nibble of 0xF means the last byte holds no digit and is
            // dropped, so 0x21 0x0F gives a count of 1 and {1, 2}.
            if ((data[pos + (numberOfAddressSignal - 1)] & 0x0f) == 0x0f) {
                isOdd = false;
                numberOfAddressSignal--;
                isAddressSignalListComplete = true;
            }
        }
        // Two digits per byte, minus one when odd, because the high nibble of the last byte is
        // then ignored.
        addressSignalList = new byte[numberOfAddressSignal * 2 + (isOdd ? -1 : 0)];
        if (isOdd) {
            for (int i = 0; i < numberOfAddressSignal - 1; i++) {
                addressSignalList[i * 2] = (byte) (data[pos] & 0x0f);
                addressSignalList[i * 2 + 1] = (byte) ((data[pos++] & 0xf0) >> 4);
            }
            addressSignalList[addressSignalList.length - 1] = (byte) (data[pos] & 0x0f);
        } else {
            for (int i = 0; i < numberOfAddressSignal; i++) {
                addressSignalList[i * 2] = (byte) (data[pos] & 0x0f);
                addressSignalList[i * 2 + 1] = (byte) ((data[pos++] & 0xf0) >> 4);
            }
        }
    }

    /**
     * Requires a non-null addressSignalList. Digits are ASCII '0' to '9' or raw 0 to 9; any other
     * value gets a fixed substitute nibble.
     */
    public byte[] encode() {


        isOdd = ((addressSignalList.length) % 2) == 1;

        int length = 0;
        if (isOdd) {
            length = (addressSignalList.length / 2) + 1 + 2;
        } else {
            length = (addressSignalList.length / 2) + 2;
        }
        // The extra byte is the zero written after the header, so digits start at index 3. For {1,
        // 2, 3} the length is 1 + 1 + 2 + 1 = 5, giving header, header, 0x00, 0x21, 0x03.
        length++;
        int pos = 0;
        byte[] data = new byte[length];
        data[pos] = isOdd ? (byte) 0x80 : 0x00; // bit, odd/even
        data[pos++] |= (byte) (natureOfAddress & 0x7f);
        data[pos] = isRoutingToINallowed ? (byte) 0x80 : 0x00;
        data[pos] |= (byte) (numberPlanInidicator << 4 & 0x70);
        data[pos++] |= 0x0f;
        data[pos++] = 0x00;

        // digits are packed two per byte, low nibble first; non-digits get fixed substitutes
        if (isOdd) {
            for (int i = 0; i < (addressSignalList.length) - 1; i = i + 2) {
                if (CalledPartyNumber.isDigit(addressSignalList[i])) {
                    // Masking with 0x0f turns ASCII '7' (0x37) and raw 7 into the same nibble 7.
                    data[pos] = (byte) (addressSignalList[i] & 0x0f);
                } else {
                    data[pos] = (byte) 5;
                }
                if (CalledPartyNumber.isDigit(addressSignalList[i + 1])) {
                    data[pos++] |= (byte) ((addressSignalList[i + 1] & 0xf) << 4);
                } else {
                    data[pos++] |= (byte) (0x90);
                }
            }
            if (CalledPartyNumber.isDigit(addressSignalList[addressSignalList.length - 1])) {
                data[pos++] |= (byte) (addressSignalList[addressSignalList.length - 1] & 0xf);
            } else {
                data[pos++] |= (byte) 0x01;
            }
        } else {
            for (int i = 0; i < (addressSignalList.length); i = i + 2) {
                if (CalledPartyNumber.isDigit(addressSignalList[i])) {
                    data[pos] = (byte) (addressSignalList[i] & 0x0f);
                } else {
                    data[pos] = (byte) 8;
                }
                if (CalledPartyNumber.isDigit(addressSignalList[i + 1])) {
                    data[pos++] |= (byte) ((addressSignalList[i + 1] & 0xf) << 4);
                } else {
                    data[pos++] |= (byte) (0x30);
                }
            }
        }
        return data;
    }

    /**
     * Unlike encode, writes no zero byte after the header and ends with a 0xF filler nibble. The
     * header flag is inverted to describe the padded count, which parse undoes: {1, 2} encodes to
     * header, header, 0x21, 0x0F and parses back to {1, 2}.
     */
    public byte[] encodeWithFF() {

        isOdd = ((addressSignalList.length) % 2) == 1;

        int length = (addressSignalList.length / 2) + 1 + 2;
        int pos = 0;
        byte[] data = new byte[length];
        data[pos] = isOdd ? (byte) 0x00 : (byte) 0x80; // bit, even/odd
        data[pos++] |= (byte) (natureOfAddress & 0x7f);
        data[pos] = isRoutingToINallowed ? (byte) 0x80 : 0x00;
        data[pos] |= (byte) (numberPlanInidicator << 4 & 0x70);
        data[pos++] |= 0x0f;

        // the digit list is terminated with an 0xF filler nibble
        if (isOdd) {
            for (int i = 0; i < (addressSignalList.length) - 1; i = i + 2) {
                if (CalledPartyNumber.isDigit(addressSignalList[i])) {
                    data[pos] = (byte) (addressSignalList[i] & 0x0f);
                } else {
                    data[pos] = (byte) 1;
                }
                if (CalledPartyNumber.isDigit(addressSignalList[i + 1])) {
                    data[pos++] |= (byte) ((addressSignalList[i + 1] & 0xf) << 4);
                } else {
                    data[pos++] |= (byte) (0x10);
                }
            }
            if (CalledPartyNumber.isDigit(addressSignalList[addressSignalList.length - 1])) {
                data[pos] |= (byte) (addressSignalList[addressSignalList.length - 1] & 0xf);
            } else {
                data[pos] |= (byte) 0x01;
            }
            // The filler fills the high nibble of the last byte, so a last digit of 3 gives 0xF3.
            data[pos++] |= (byte) 0xf0;
        } else {
            for (int i = 0; i < (addressSignalList.length); i = i + 2) {
                if (CalledPartyNumber.isDigit(addressSignalList[i])) {
                    data[pos] = (byte) (addressSignalList[i] & 0x0f);
                } else {
                    data[pos] = (byte) 1;
                }
                if (CalledPartyNumber.isDigit(addressSignalList[i + 1])) {
                    data[pos++] |= (byte) ((addressSignalList[i + 1] & 0xf) << 4);
                } else {
                    data[pos++] |= (byte) (0x10);
                }
            }
            // For an even list the last byte starts at zero and holds only the filler, becoming
            // 0x0F.
            data[pos++] |= (byte) 0xf;
        }
        return data;
    }

    /**
     * A null list yields one space byte. Values below 0x30 are shifted by 0x30, so nibble 5
     * becomes '5' and 10 to 15 become ':' to '?'. Values already at 0x30 or above, such as ASCII
     * digits, are kept.
     */
    public byte[] getAddressSignalListAsPrintableByteArray() {
        byte[] addressSignalListAsPrintableByteArray = {(byte) 0x20};
        if (addressSignalList != null) {
            addressSignalListAsPrintableByteArray = new byte[addressSignalList.length];
            for (int i = 0; i < addressSignalList.length; i++) {
                if (addressSignalList[i] < 0x30) {
                    addressSignalListAsPrintableByteArray[i] = (byte) (addressSignalList[i] + 0x30);
                } else {
                    addressSignalListAsPrintableByteArray[i] = addressSignalList[i];
                }
            }
        }
        return addressSignalListAsPrintableByteArray;
    }
}
