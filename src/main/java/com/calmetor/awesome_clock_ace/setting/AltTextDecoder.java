/*
 * Static helpers that turn encoded data back into text: decode parses pairs of hex characters into
 * bytes, XORs them with a key built fresh on each call and decodes the bytes with the platform
 * default charset, decodeShorts XORs a slice of a short array with one int key, and computeKey
 * XORs a constant with a KeyLookup result. The methods share no state and need no call order.
 */
package com.calmetor.awesome_clock_ace.setting;

import support.text.keys.KeyLookup;

import java.io.ByteArrayOutputStream;

public class AltTextDecoder {
    public static int code = -48;

    // Turns hex character pairs into bytes and XORs them with a randomly built key.
    public static String decode(String input) {
        String hexDigits = "";
        String xorKey = "";
        int index = 0;
        // Builds hexDigits as "0123456789abcde" (indices 0 to 14, no 'f') and, for each i, appends
        // the decimal text of a random 0–9 value XORed with i (for example 3 ^ 12 = 15 adds "15"),
        // so the key length varies between calls.
        for (int i = 0; i < 15; i++) {
            StringBuilder sb = new StringBuilder();
            sb.append(hexDigits);
            sb.append(Integer.toHexString(i));
            hexDigits = sb.toString();
            StringBuilder keyBuilder = new StringBuilder();
            keyBuilder.append(xorKey);
            keyBuilder.append(((int) (Math.random() * 10.0d)) ^ i);
            xorKey = keyBuilder.toString();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // High nibble first, so "1a" becomes 0x1a = 26; an odd-length input throws on charAt(i
            // + 1).
            byteArrayOutputStream.write((hexDigits.indexOf(input.charAt(i)) << 4) | hexDigits.indexOf(input.charAt(i + 1)));
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String sentinel = "a";
        while (sentinel.length() > 0) {
            sentinel = "";
            if ("".length() == 0) {
                sentinel = "a";
            }
        }
        int count = sentinel.length();
        int keyLength = xorKey.length();
        for (int i = 0; i < count; i++) {
            byteArray[i] = (byte) (byteArray[i] ^ xorKey.charAt(i % keyLength));
        }
        for (; index < byteArray.length; index = "".length() + 1) {
        }
        return new String(byteArray);
    }

    // XORs a slice of the array with the key and returns it as text.
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int computeKey() {
        return 0xdba0 ^ KeyLookup.lookup("\u06df\u06e6");
    }
}
