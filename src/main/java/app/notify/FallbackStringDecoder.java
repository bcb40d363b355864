package app.notify;

import support.text.keys.KeyLookup;

import java.io.ByteArrayOutputStream;

public class FallbackStringDecoder {

    public static int seed = 73;

    /**
     * start + length must stay within chars. Casting to char keeps only the low 16 bits of each
     * XOR.
     */
    public static String decodeChars(short[] chars, int start, int length, int keyComplement) {
        // XOR each char in the range with the key
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (chars[start + i] ^ keyComplement);
        }
        return new String(result);
    }

    public static String decode(final String encoded) {
        int pos = 0;
        String charMap = "";
        String hashMap = "";

        // the key digits come from Math.random, so they differ on every call
        for (int i = 0; i < 15; i++) {
            charMap += Integer.toHexString(i);
            hashMap += (i ^ (int) (Math.random() * 10));
        }
        ByteArrayOutputStream decoded = new ByteArrayOutputStream(encoded.length() / 2);

        // Two hex digits form one byte, so "4a" gives 0x4a = 74. An odd-length input throws on its
        // last char.
        for (int i = 0; i < encoded.length(); i += 2) {
            final int a2 = charMap.indexOf(encoded.charAt(i));
            final int b = charMap.indexOf(encoded.charAt(i + 1));
            final int c = (a2 << 4) | b;
            decoded.write(c);
        }
        byte[] updated = decoded.toByteArray();

        // a is set back to "a" on every pass, so this never ends
        String a = "a";
        for (; a.length() > 0; ) {
            a = "";
            if ("".length() == 0) {
                a = "a";
            }
        }

        int length = a.length();
        // hashMap has at least 15 chars and more when i ^ digit reaches two digits, for example 10
        // ^ 0 = 10.
        int modulus = hashMap.length();
        for (int i = 0; i < length; i++) {
            updated[i] ^= hashMap.charAt(i % modulus);
        }
        // pos stays at 1, so this never ends once two or more bytes are decoded
        for (; pos < updated.length; pos = "".length() + 1) {
        }
        // Bytes are turned into chars with the platform default charset.
        String s = new String(updated);

        return s;
    }

    public static int getKey() {
        return 0xffe5462d ^ KeyLookup.lookup("\u06e4\u06df\u06e3");
    }
}
