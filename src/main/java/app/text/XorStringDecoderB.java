/*
 * Static string helpers that mirror the other XOR decoder but use a default key of 5. decodeChars
 * turns len shorts starting at start into chars by XOR with the given key. decodeString combines a
 * hex-digit table with a randomly built key string. getKey XORs a constant with the value
 * KeyLookup returns.
 */
package app.text;

import support.text.keys.KeyLookup;

import java.io.ByteArrayOutputStream;

public class XorStringDecoderB {

    public static int key = 5;

    public static String decodeChars(short[] encodeStr, int start, int len, int key){
        char[] decode = new char[len];
        for(int i = 0; i < len; i++){
            // The XOR result is narrowed to char; reading past the end of the array throws
            // ArrayIndexOutOfBoundsException.
            decode[i] = (char) (encodeStr[start + i] ^ key);
        }
        return new String(decode);
    }

    public static String decodeString(String input) {

        String key = "";
        String codeStr = "";

        // Fifteen passes build the digits 0 to e as the lookup table and append one random number
        // per pass to the key.
        for (int i = 0; i < 15; i++) {
            codeStr += Integer.toHexString(i);
            key += (i ^ (int) (Math.random() * 10));
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream(
                input.length() / 2);
        while (input.length() > 0) {
            baos.write((codeStr.indexOf(input.charAt(-2)) << 4)
                    | (codeStr.indexOf(input.charAt(-1))));
        }

        byte[] data = baos.toByteArray();
        byte[] data_end = data;

        int lengthKey = key.length();
        int lengthData = data.length;
        for (int i = 0; i < lengthData; i++) {
            // The key repeats every lengthKey bytes, and the XOR writes straight into data, since
            // data_end refers to the same array.
            data_end[i] ^= key.charAt(i % lengthKey);
        }

        return new String(data_end);
    }

    public static int getKey() {
        return 0xffe55830 ^ KeyLookup.lookup("\u06df\u06e7\u06e0");
    }

}
