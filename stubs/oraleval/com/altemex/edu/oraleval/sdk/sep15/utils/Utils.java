// Stand-in for the oral-evaluation SDK (com.altemex.edu.oraleval.sdk.sep15): reading the 32-bit
// integers of its wire protocol, which are little-endian.
package com.altemex.edu.oraleval.sdk.sep15.utils;

import java.nio.ByteBuffer;

public class Utils {

    private Utils() {
    }

    /** The little-endian int at offset in b. */
    public static int IntfromByte(byte[] b, int offset) {
        return (b[offset] & 0xFF)
                | (b[offset + 1] & 0xFF) << 8
                | (b[offset + 2] & 0xFF) << 16
                | (b[offset + 3] & 0xFF) << 24;
    }

    /** Reads the next four bytes of buf as a little-endian int. */
    public static int ReadInt(ByteBuffer buf) {
        byte[] b = new byte[4];
        buf.get(b);
        return IntfromByte(b, 0);
    }
}
