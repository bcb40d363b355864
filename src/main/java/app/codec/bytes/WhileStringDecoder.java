/*
 * Static helpers that rebuild strings from stored data: decodeChars XORs a range of shorts with a
 * key, getKey mixes a fixed mask with a KeyLookup result, and decode turns hex digit pairs into
 * bytes that are XORed with a digit string built on each call.
 */
package app.codec.bytes;

import support.text.keys.KeyLookup;

import java.io.ByteArrayOutputStream;

public class WhileStringDecoder {

    public static boolean ready;

    /**
     * Each short is XORed with keyComplement and cut to a char, so 0x41 with key 0x03 gives 'B'.
     */
    public static String decodeChars(short[] chars, int start, int length, int keyComplement) {
        // XOR each char in the range with the key
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[start + i] ^ keyComplement);
        }
        return new String(result);
    }

    public static int getKey() {
        return 0xffe54da1 ^ KeyLookup.lookup("\u06e2\u06e0\u06e8");
    }

    public static String decode(final String encoded) {

        String charMap = "";
        String hashMap = "";

        // the key digits come from Math.random, so they differ on every call
        for (int i = 0; i < 15; i++) {
            // charMap becomes the fifteen digits 0 to e, so each digit's index is its value.
            charMap += Integer.toHexString(i);
            hashMap += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream decoded = new ByteArrayOutputStream(encoded.length() / 2);

        // negative indexes throw for any non-empty input
        while (encoded.length() > 0) {
            final int a = charMap.indexOf(encoded.charAt(-2));
            final int b = charMap.indexOf(encoded.charAt(-1));
            final int c = (a << 4) | b;
            decoded.write(c);
        }
        byte[] updated = decoded.toByteArray();

        int count = updated.length;
        int modulus = hashMap.length();
        for (int i = 0; i < count; i++) {
            updated[i] ^= hashMap.charAt(i % modulus);
        }
        String s = new String(updated);

        return s;
    }
}
