/*
 * Encodes bytes as uppercase hexadecimal through lookup tables built once in a static block, which
 * map each unsigned byte value to its two digit characters.
 */
package app.util;

/**
 * Hex
 */

public class HexUtil {
    public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public static final char[] HIGH_NIBBLE_CHARS = new char[256];
    public static final char[] LOW_NIBBLE_CHARS = new char[256];
    public static final byte[] DECODE_TABLE;

    static {
        // For 0xA7 (167), 167 >> 4 = 10 gives 'A' and 167 & 15 = 7 gives '7'.
        for (int i = 0; i < 256; ++i) {
            HIGH_NIBBLE_CHARS[i] = HEX_DIGITS[(i >> 4 & 15)];
            LOW_NIBBLE_CHARS[i] = HEX_DIGITS[i & 15];
        }

        // indices 0..70 start at -1; entries 71..96 keep the default 0
        DECODE_TABLE = new byte[103];
        for (int i = 0; i <= 70; ++i) {
            DECODE_TABLE[i] = -1;
        }
        for (int i = 0; i < 10; ++i) {
            DECODE_TABLE[i + '0'] = (byte) i;
        }
        for (int i = 0; i < 6; ++i) {
            byte value = (byte) (i + 10);
            DECODE_TABLE[i + 'A'] = value;
            DECODE_TABLE[i + 'a'] = value;
        }
    }

    public HexUtil() {
    }

    /**
     * Example: {0x1A, 0x00, 0x2B} gives 1A002B, or 1A when trim is true, because trimming stops at
     * the first zero byte; an empty array yields no characters.
     */
    public static String encodeHex(byte[] src, boolean trim) {
        char[] chars = new char[src.length * 2];
        int index = 0;

        for (int i = 0; i < src.length; ++i) {
            int current = src[i] & 255;
            if (current == 0 && trim) {
                break;
            }

            chars[index++] = HIGH_NIBBLE_CHARS[current];
            chars[index++] = LOW_NIBBLE_CHARS[current];
        }

        return new String(chars, 0, index);
    }
}
