/*
 * Static helpers that turn encoded data back into strings. decodeShorts XORs a slice of shorts
 * with a key, and computeKey derives an int key from KeyLookup. decrypt hex-decodes its input and
 * XORs every resulting byte with a digit string built from Math.random(). The methods share no
 * state.
 */
package app.settings.callbacks;

import support.text.keys.KeyLookup;

import java.io.ByteArrayOutputStream;

public class StringDecryptorTwo {
    /**
     * seed is public and not read by any method here.
     */
    public static int seed = -47;

    // XORs a slice of the array with the key.
    public static String decodeShorts(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        // Each char is the low 16 bits of data[offset + i] ^ key; offset plus length must stay
        // inside data.
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static int computeKey() {
        return 0x1ab73c ^ KeyLookup.lookup("\u06e3\u06e7\u06e4");
    }

    // Hex-decodes the input and XORs the bytes with random digits.
    public static String decrypt(String input) {
        int index = 0;
        String hexDigits = "";
        String randomKey = hexDigits;
        for (int i = 0; i < 15; i++) {
            hexDigits = hexDigits + Integer.toHexString(i);
            // Each i from 0 to 14 appends the decimal text of i XOR a random 0 to 9, so
            // randomKey's length changes from call to call.
            randomKey = randomKey + (i ^ ((int) (Math.random() * 10.0d)));
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(input.length() / 2);
        for (int i = 0; i < input.length(); i += 2) {
            // Two input characters make one byte with the high nibble first; an odd-length input
            // reads past its end.
            byteArrayOutputStream.write((hexDigits.indexOf(input.charAt(i)) << 4) | hexDigits.indexOf(input.charAt(i + 1)));
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        // Every decoded byte is XORed with the randomKey character at i % keyLength.
        int length = bytes.length;
        int keyLength = randomKey.length();
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ randomKey.charAt(i % keyLength));
        }
        for (; index < bytes.length; index = "".length() + 1) {
        }
        return new String(bytes);
    }
}
