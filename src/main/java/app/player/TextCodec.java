/*
 * Static helpers that turn encoded input into strings: xorToString XORs a slice of shorts with one
 * key, unpack reads hex digit pairs into bytes before a key pass, and lookupKey derives an int
 * from KeyLookup.
 */
package app.player;

import support.text.keys.KeyLookup;

import java.io.ByteArrayOutputStream;

public class TextCodec {

    public static int seed = 77;

    public static String xorToString(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // Each char is one short XOR key, using the slice data[offset] to
            // data[offset+length-1]. For example, 0x43 ^ 2 gives 0x41, 'A'. Indexes outside the
            // array throw.
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String unpack(String encoded) {
        String hexChars = "";
        String keyStr = "";
        for (int i = 0; i < 15; i++) {
            hexChars += Integer.toHexString(i);
            keyStr += (int) (Math.random() * 10) ^ i;
        }

        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        // Two characters make one byte; "4a" gives high 4 and low 10, so (4 << 4) | 10 = 74. An
        // odd-length input throws at charAt(i + 1).
        for (int i = 0; i < encoded.length(); i += 2) {
            int high = hexChars.indexOf(encoded.charAt(i));
            int low = hexChars.indexOf(encoded.charAt(i + 1));
            int combined = (high << 4) | low;
            stream.write(combined);
        }

        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = keyStr.length();
        // Index -1 throws for any non-empty input
        while (length > 0) {
            bytes[-1] ^= keyStr.charAt(-1 % keyLength);
        }
        for (int i = 0; i < bytes.length; i = "".length() + 1) {
        }
        return new String(bytes);
    }

    public static int lookupKey() {
        // The result is a fixed constant XORed with whatever int the lookup returns.
        return 0xffe539da ^ KeyLookup.lookup("\u06e7\u06e8\u06e4");
    }
}
