/*
 * Static helpers that turn encoded data back into strings. decodeShorts XORs each short of a slice
 * with a key, and computeKey derives an int key from KeyLookup. decrypt hex-decodes its input and
 * XORs bytes with a digit string built from Math.random(). The methods share no state, and enabled
 * is a public flag that none of them reads.
 */
package app.clock.listeners;

import support.text.keys.KeyLookup;

import java.io.ByteArrayOutputStream;

public class StringDecryptor {
    public static boolean enabled = true;

    public static int computeKey() {
        return 0x1ab357 ^ KeyLookup.lookup("\u06e2\u06e8\u06e7");
    }

    // XORs a slice of the array with the key.
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        // Each output char is the low 16 bits of data[offset + i] ^ key; the slice must lie inside
        // data or the array index throws.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    // Hex-decodes the input and XORs the bytes with random digits.
    public static String decrypt(String input) {
        int index = 0;
        String hexDigits = "";
        String randomKey = hexDigits;
        // hexDigits collects the hex digits for 0 through 14, and randomKey appends, for each i,
        // the decimal text of i XOR a random value from 0 to 9.
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            randomKey = randomKey + ((i ^ ((int) (Math.random() * 10.0d))));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(input.length() / 2);
        // Each pair of input characters becomes one byte with the high nibble first, so an
        // odd-length input reads past its end at charAt(i + 1).
        for (int i = 0; i < input.length(); i += 2) {
            byteArrayOutputStream.write((hexDigits.indexOf(input.charAt(i)) << 4) | hexDigits.indexOf(input.charAt(i + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int length = marker.length();
        int keyLength = randomKey.length();
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ randomKey.charAt(i % keyLength));
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        // new String(bytes) decodes with the platform default charset.
        return new String(bytes);
    }
}
