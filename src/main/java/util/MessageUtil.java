/*
 * Generates identifier text for signalling messages (call IDs, tags, sequence numbers and branch
 * strings) from shared static counters, and converts numbers to and from ASCII decimal. The tag,
 * seq, callid and branch arrays hold the shared state. pickTag, pickCSeqNo, pickCallID and
 * pickBranch each advance their own counter, but pickCallID and pickBranch only read tag and seq.
 * setRandomCallIDBytes reseeds callid and branch from the clock, and the static block seeds tag.
 */
package util;

import com.reve.utils.Functions;
import com.reve.utils.bytearray.ByteArray;

import java.util.List;
import java.util.Random;

public class MessageUtil {

	/**
	 * Counts byte arrays allocated by the methods here, raised once per allocation site reached.
	 */
	public static int newByteArrayCreated = 0;


	public static final String allZeroIP = "0.0.0.0";
	public static final byte[] allZeroIPArray = allZeroIP.getBytes();
	public static final char SLASH_N = '\n';
	public static final char SLASH_R = '\r';
	public static final char INVERTED_COMMA = '"';
	public static final char COMMA = ',';
	public static final char RIGHT_ANGLE = '>';
	public static final char LEFT_ANGLE = '<';
	public static final char SPACE = ' ';
	public static final char EQUAL = '=';
	public static final char SEMI_COLON = ';';
	public static final char ATCHAR = '@';
	public static final char COLON = ':';

	/**
	 * Four direction codes, 0 to 3, for the originating and terminating legs, each inbound and
	 * outbound.
	 */
	public static final short ORG_IN = 0;
	public static final short TER_IN = 1;
	public static final short ORG_OUT = 2;
	public static final short TER_OUT = 3;
	public static final char HYPHEN = '-';
	public static final char FRONT_SLASH = '/';
	public static final byte DoubleQuote = '"';

	public static final byte[][] ivrLanguageList = {
			"en".getBytes(),
			"bn".getBytes(),
			"hn".getBytes(),

	};

	public static final byte[] mimeVersion = "1.0".getBytes();
	/**
	 * ASCII decimal digits, always nine long, advanced only by pickCSeqNo. pickCallID and
	 * pickBranch copy their trailing digits.
	 */
	public static byte[] seq = "100000000".getBytes();
	public static final int MAX_SEQUENCE = 100000000;
	/**
	 * Integer counter used only by getNewSequenceNumber and unrelated to the seq bytes.
	 */
	public static int seqInt = 100000000;
	public static byte[] userAgentName = "iTelSPlusDialer".getBytes();
	public static byte[] star = "*".getBytes();

	static byte atChar = ('@');
	static byte[] magicByte = "z9hG4bK".getBytes();// z9hG4bK-ghsd3k3s09-283/93892
	static int magicByteLen = magicByte.length;
	private static int UNIQUE_DIGITS_LENGTH = 13;
	/**
	 * Per-position counters: callid digits run 0 to 25 and are shown as letters, tag digits run 0
	 * to 15 and are shown as hex, and branch digits run 0 to 9.
	 */
	static int[] callid = new int[UNIQUE_DIGITS_LENGTH];
	static int[] tag = new int[UNIQUE_DIGITS_LENGTH];
	private static int BRANCH_UNIQUE_DIGITS_LENGTH = 8;
	static int[] branch = new int[BRANCH_UNIQUE_DIGITS_LENGTH];
	public static final byte[] hex = { '0', '1', '2', '3', '4', '5', '6', '7',
		'8', '9','a','b','c','d','e','f' };
	public static final Random rnd = new Random(System.currentTimeMillis());
	public static final int ASCII_VALUE_FOR_ZERO = '0';

	static {		
		// Gives tag a random starting point so that tags differ between runs.
		for (int i = 0; i < tag.length; i++) {
			tag[i] = Functions.random.nextInt(hex.length);
		}
	}
	
	
	
	/**
	 * Advances callid like an odometer: each digit runs 0 to 25 and carries from the end. Returns
	 * 13 letters ('a' plus digit), eight more bytes, '@' and ip. The shared buffer grows when ip
	 * does not fit. Example: all zeros advances to "aaaaaaaaaaaab".
	 */
	public static String pickCallID(byte[] ip) {
		int callIDLength = UNIQUE_DIGITS_LENGTH + 9 + ip.length;
		if (callIDByte.length < callIDLength) {
			MessageUtil.newByteArrayCreated++;
			callIDByte = new byte[callIDLength];
		}
		for (int i = UNIQUE_DIGITS_LENGTH-1; i >= 0; i--) {
			callid[i]++;
			if (callid[i] <= 25) {
				break;
			}
			callid[i] = 0;
		}
		for (int i = 0; i < UNIQUE_DIGITS_LENGTH; i++) {
			callIDByte[i] = (byte) (callid[i]+'a');
		}
		// Last four tag digits, then last four seq digits, each read from the end backwards.
		// Neither counter is advanced here, so back-to-back call IDs differ only in their letters
		// unless pickTag or pickCSeqNo ran in between.
		callIDByte[UNIQUE_DIGITS_LENGTH] = hex[tag[tag.length - 1]];
		callIDByte[UNIQUE_DIGITS_LENGTH + 1] = hex[tag[tag.length - 2]];
		callIDByte[UNIQUE_DIGITS_LENGTH + 2] = hex[tag[tag.length - 3]];
		callIDByte[UNIQUE_DIGITS_LENGTH + 3] = hex[tag[tag.length - 4]];
		callIDByte[UNIQUE_DIGITS_LENGTH + 4] = seq[seq.length - 1];
		callIDByte[UNIQUE_DIGITS_LENGTH + 5] = seq[seq.length - 2];
		callIDByte[UNIQUE_DIGITS_LENGTH + 6] = seq[seq.length - 3];
		callIDByte[UNIQUE_DIGITS_LENGTH + 7] = seq[seq.length - 4];
		
		callIDByte[UNIQUE_DIGITS_LENGTH + 8] = atChar;
		System.arraycopy(ip, 0, callIDByte, UNIQUE_DIGITS_LENGTH + 9, ip.length);
		return new String(callIDByte, 0 , callIDLength);
	}
	
	/**
	 * Shared buffer of 50 bytes, enough for ip values of up to 28 bytes (13 + 9 + 28).
	 */
	private static byte[] callIDByte = new byte[50];

	
	/**
	 * Writes the tag into data from index 0, then advances the hex counter and rewrites the digits
	 * that changed. The result is the new counter value: ...0f becomes ...10.
	 */
	public static ByteArray pickTag(ByteArray byteArray) {
		byteArray.length = tag.length;
		for (int i = 0; i < tag.length; i++) {
			byteArray.data[i] = hex[tag[i]];
		}
		for (int i = tag.length - 1; i >= 0; i--) {
			tag[i] = (tag[i] + 1) % hex.length;
			if (tag[i] != 0) {
				byteArray.data[i] = hex[tag[i]];
				break;
			}
			byteArray.data[i] = hex[tag[i]];
		}
		return byteArray;
	}
	/**
	 * Starts at MAX_SEQUENCE, so the first call returns 1. Results stay between 0 and 99999999.
	 */
	public static int getNewSequenceNumber() {
		seqInt = (seqInt + 1) % MAX_SEQUENCE;
		return seqInt;
	}
	/**
	 * Adds one to the nine ASCII digits and copies them to data at offset. An overflowing digit
	 * resets to '0', except the first, which resets to '1', so there is never a leading zero:
	 * 199999999 becomes 200000000, and 999999999 becomes 100000000.
	 */
	public static ByteArray pickCSeqNo(ByteArray byteArray) {
		boolean increaseValue = true;
		for (int i = seq.length - 1; i >= 0; i--) {
			if (increaseValue) {
				seq[i]++;
			}
			if ((seq[i] - '0') > 9) {
				if(i==0){
					seq[i]='1';
				}else{
					seq[i]= '0';
				}
			} else {
				increaseValue = false;
			}
			byteArray.data[byteArray.offset+i]=seq[i];
		}
		byteArray.length = seq.length;
		return byteArray;
	}
	/**
	 * Appends the fixed prefix, then a '-', four tag chars with the last seq digit between them, a
	 * '-', four random hex chars, a '-' and eight branch digits: 27 bytes in all.
	 */
	public static ByteArray pickBranch(ByteArray byteArray) {

		if (magicByteLen >= 0) {
			byteArray.append(magicByte, 0, magicByteLen);
		}
		byteArray.append(HYPHEN);
		byteArray.append(hex[tag[tag.length - 1]]);
		byteArray.append(hex[tag[tag.length - 2]]);
		byteArray.append(seq[seq.length - 1]);
		byteArray.append(hex[tag[tag.length - 3]]);
		byteArray.append(hex[tag[tag.length - 4]]);

		byteArray.append(HYPHEN);
		byteArray.appendRandomHexChars(4);
		byteArray.append(HYPHEN);
		boolean increaseValue = true;
		// Digits are appended from the last position to the first, so the least significant digit
		// comes first. All zeros becomes 00000001 and is emitted as 10000000.
		for (int i = BRANCH_UNIQUE_DIGITS_LENGTH - 1; i >= 0; i--) {
			if (increaseValue) {
				branch[i]++;
			}
			if (branch[i] > 9) {
				branch[i] = 0;
			} else {
				increaseValue = false;
			}
			byteArray.append((byte) (branch[i]+'0'));
		}
		return byteArray;
	}

	/**
	 * Collects digits in reverse into temp, adds '-' for negatives and reverses into an exact-size
	 * array. For example -305 gives temp "503-" and returns "-305". Zero returns "0" directly.
	 */
	public static byte[] intToByteString(int i){
		MessageUtil.newByteArrayCreated++;
		byte[] temp = new byte[32];
		MessageUtil.newByteArrayCreated++;
		byte[] retVal = new byte[] {'0'};
		if(i==0){
			return retVal;
		}else{
			int length = 0;
			for(int k = i<0?-i:i ;k>0 ;k /= 10){
				temp[length++]= (byte) ((k%10)+'0');
			}
			if(i<0){
				temp[length++]= ('-');
			}
			MessageUtil.newByteArrayCreated++;
			retVal = new byte[length];
			for(int j=0 ;j <length ;j++){
				retVal[j] = temp[length-j-1];
			}
			return retVal;
		}
	}

	public static byte[] longToByteString(long i){
		MessageUtil.newByteArrayCreated++;
		byte[] temp = new byte[32];
		MessageUtil.newByteArrayCreated++;
		byte[] retVal = new byte[] {'0'};
		if(i==0l){
			return retVal;
		}else{
			int length = 0;
			for(long k = i<0l?-i:i; k>0 ;k /= 10l){
				temp[length++] = (byte) ((k%10l)+'0');
			}
			if(i<0){
				temp[length++]= ('-');
			}
			MessageUtil.newByteArrayCreated++;
			retVal = new byte[length];
			for(int j=0 ;j <length ;j++){
				retVal[j] = temp[length-j-1];
			}
			return retVal;
		}
	}
	/**
	 * The length counts the sign. For "-42" with offset 0 and length 3, digits 1 and 2 give 42,
	 * which is then negated. Non-digit bytes are not checked, and bytes[offset] is read even when
	 * length is 0.
	 */
	public static long byteToLong(byte[] bytes,int offset,int length){
		long retVal = 0l;
		int position = 0;
		if(bytes[offset]=='-'){
			position++;
		}
		for(; position < length ;position++){
			retVal = (retVal*10l)+bytes[offset+position]-'0';
		}
		if(bytes[offset]=='-'){
			retVal = -retVal;
		}
		return retVal;
	}
	public static byte[] getRandomHexBytes(int length){
		MessageUtil.newByteArrayCreated++;
		byte[] retVal = new byte[length];
		for(int i=0;i<length;i++){
			retVal[i] = hex[rnd.nextInt(16)];
		}
		return retVal;
	}
	/**
	 * Seeds callid, and the first eight branch digits, from the last 13 digits of the current
	 * millisecond time. Each starts between 0 and 9, and the time text needs at least 13 digits.
	 */
	public static void setRandomCallIDBytes(){
		MessageUtil.newByteArrayCreated++;
		byte[] currentTime = (""+System.currentTimeMillis()).getBytes();
		for(int j=0; j< UNIQUE_DIGITS_LENGTH; j++) {
			callid[j] = currentTime[currentTime.length - UNIQUE_DIGITS_LENGTH + j] - '0';
			if(j<BRANCH_UNIQUE_DIGITS_LENGTH) {
				branch[j] = currentTime[currentTime.length - UNIQUE_DIGITS_LENGTH + j] - '0';
			}
		}
	}

	public static long byteToLong(byte[] bs){
		return byteToLong(bs, 0, bs.length);
	}

	/**
	 * data[index] is the high byte. Example: {0x12, 0x34} gives 0x1234.
	 */
	public static short twoByteToShortBigEndian(byte[] data, int index) {
		short t = (short) (data[index] & 0xFF);
		return (short) ((t << 8) | (data[index + 1] & 0xFF));
	}
	
	/**
	 * Each int[] is {offset, length} into data. A trailing comma precedes ']': data "abcdef" with
	 * {0,2},{3,3} gives "[ab,def,]".
	 */
	public static StringBuilder appendCollection(StringBuilder sb, byte[] data, List<int[]> list){
		sb.append('[');
		for (int[] arr: list){
			sb.append(new String(data, arr[0], arr[1])).append(',');
		}
		sb.append(']');
		return sb;
	}

	/**
	 * Same parsing as byteToLong, but into an int. The length includes the sign, and only digits
	 * are expected.
	 */
	public static int sipDTO_To_Integer(byte[] data, int index, int length) {
		int result = 0;
		int parsedIndex = 0;
		boolean negativeNumber = false;
		if (data[index] == '-'){
			negativeNumber = true;
			parsedIndex++;
		}
		while (parsedIndex < length) {
			result = (result * 10) + (data[index + parsedIndex++] - '0');
		}
		if (negativeNumber) {
			result *= -1;
		}
		return result;
	}
}
