/*
 * Builds once, at class load, a table of reason texts stored as byte arrays and indexed by status
 * code. Every slot from 0 to 899 first gets a generic "<code> Failure" text. Known status codes
 * are then overwritten with their code and phrase. Several codes in the 800s get application
 * failure texts with no leading code.
 */
package factory;

public class Responses {
    /**
     * The index equals the status code, so only 0 to 899 are valid; any other code throws
     * ArrayIndexOutOfBoundsException on lookup. The array and its entries are public and mutable,
     * so a change made through one reference is seen by every user.
     */
    public static byte[][] response = new byte[900][];
    static String FAILURE = " Failure";
    static String EMPTY_STRING = "";

    static {
        // Filling all 900 slots means codes without a specific entry still yield text: 299 gives
        // "299 Failure" and 807 gives "807 Failure".
        for (int i = 0; i < response.length; i++) {
            // getBytes uses the platform default charset; every text here is plain ASCII, so the
            // bytes match under ASCII-compatible charsets.
            response[i] = (EMPTY_STRING + i + FAILURE).getBytes();
        }

        // These assignments must stay after the default loop; placed before it, they would be
        // overwritten by the generic texts.
        response[100] = "100 Trying".getBytes();
        response[180] = "180 Ringing".getBytes();
        response[181] = "181 Call Is Being Forwarded".getBytes();
        response[182] = "182 Queued".getBytes();
        response[183] = "183 Session Progress".getBytes();

        // Codes in this range other than 200 and 202 keep the generic text, so 201 gives "201
        // Failure".
        response[200] = "200 OK".getBytes();
        response[202] = "202 Accepted".getBytes();

        response[300] = "300 Multiple Choices".getBytes();
        response[301] = "301 Moved Permanently".getBytes();
        response[302] = "302 Moved Temporarily".getBytes();
        response[305] = "305 Use Proxy".getBytes();
        response[380] = "380 Alternative Service".getBytes();
        response[400] = "400 Bad Request".getBytes();
        response[401] = "401 Unauthorized".getBytes();
        response[402] = "402 Payment Required".getBytes();
        response[403] = "403 Forbidden".getBytes();
        response[404] = "404 Not Found".getBytes();
        response[405] = "405 Method Not Allowed".getBytes();
        response[406] = "406 Not Acceptable".getBytes();
        response[407] = "407 Proxy Authentication Required".getBytes();
        response[408] = "408 Request Timeout".getBytes();
        response[410] = "410 Gone".getBytes();
        response[412] = "412 Conditional Request Failed".getBytes();
        response[413] = "413 Request Entity Too Large".getBytes();
        response[414] = "414 Request-URI Too Large".getBytes();
        response[415] = "415 Unsupported Media Type".getBytes();
        response[416] = "416 Unsupported URI Scheme".getBytes();
        response[420] = "420 Bad Extension".getBytes();
        response[421] = "421 Extension Required".getBytes();
        response[423] = "423 Interval Too Brief".getBytes();
        response[480] = "480 Temporarily not available".getBytes();
        response[481] = "481 Call Leg/Transaction Does Not Exist".getBytes();
        response[482] = "482 Loop Detected".getBytes();
        response[483] = "483 Too Many Hops".getBytes();
        response[484] = "484 Address Incomplete".getBytes();
        response[485] = "485 Ambiguous".getBytes();
        response[486] = "486 Busy Here".getBytes();
        response[487] = "487 Request Terminated".getBytes();
        response[488] = "488 Not Acceptable Here".getBytes();
        response[489] = "489 Bad Event".getBytes();
        response[491] = "491 Request Pending".getBytes();
        response[493] = "493 Undecipherable".getBytes();
        response[500] = "500 Internal Server Error".getBytes();
        response[501] = "501 Not Implemented".getBytes();
        response[502] = "502 Bad Gateway".getBytes();
        response[503] = "503 Service Unavailable".getBytes();
        response[504] = "504 Server Time-out".getBytes();
        response[505] = "505 SIP Version not supported".getBytes();
        response[513] = "513 Message Too Large".getBytes();
        response[600] = "600 Busy Everywhere".getBytes();
        response[603] = "603 Decline".getBytes();
        response[604] = "604 Does not exist anywhere".getBytes();
        response[606] = "606 Not Acceptable".getBytes();

        // Application-specific failure reasons
        response[801] = " Originating client not found".getBytes();        //  Originating Client not found
        // These texts carry no leading code and are used exactly as written, spaces included. Slot
        // 801 starts with a space, 802 has a double space and a trailing space, and unlisted codes
        // such as 811 to 815 keep their generic text.
        response[802] = "Client  balance is Zero or Negative ".getBytes(); // Client balance is zero
        response[803] = "Client Does Not Have Rate ".getBytes();                 // Client does not have rate
        response[804] = " Client Does not have sufficient balance to make call".getBytes(); // Client does not have balance to make call
        response[805] = "Exception".getBytes();
        response[806] = " Account Blocked".getBytes();
        response[808] = "License Exceeded".getBytes(); // client licence  exceed
        response[809] = "Call Limit Exceeded".getBytes(); // client call limit exceed
        response[810] = "Calling To UnAuthorized NAS IP ".getBytes(); // client calling to unauthorized nas ip
        response[816] = "No Route Found".getBytes(); // No route found
        response[817] = "Media Processing time Out".getBytes();
        response[820] = "Invalid Dialed Number ".getBytes();
        response[821] =  "Route Capacity Exceeded".getBytes();// route licence exceed
        response[822] =   "CPS Exceeded".getBytes();//cps Exceeded

    }
}
