/*
 * Provides XOR helpers that turn stored data back into text. decodeChars XORs each short in a
 * slice with one key; decode reads a hex string into bytes and XORs them with a repeating key
 * built in a loop. key() derives an int from the hash of a one-character string. Both decoders
 * call guard-checked helpers in ReviewUtil, StringUtils and ActivityUtils, so their results depend
 * on those guards.
 */
package app.review;

import app.billing.ActivityUtils;
import app.billing.StringUtils;
import com.calmetor.awesome_clock_ace.CompatHelper;

import java.io.ByteArrayOutputStream;

public class ReviewStrings {

    public static boolean enabled = true;

    public static int key() {
        // A one-character String's hashCode is that character's code, which is then XORed with
        // 0x6CE.
        return ReviewUtil.hashOf("\u06e8") ^ 0x6CE;
    }

    /**
     * No bounds check: offset plus length past the array end throws
     * ArrayIndexOutOfBoundsException, and length 0 gives an empty string; with key 1, a short 0x41
     * becomes char 0x40.
     */
    public static String decodeChars(short[] chars, int offset, int length, int key) {
        char[] out = new char[length];
        for (int k = 0; k < length; k++) {
            out[k] = (char) ((int) chars[offset + k] ^ key);
        }
        return new String(out);
    }

    public static String decode(String input) {
        int tock = 0;
        String hexChars = StringUtils.emptyString();
        String xorKey = StringUtils.emptyString();
        // hexChars becomes "0123456789abcde" from toHex(0..14), so a digit's index equals its
        // value; each pass also appends to xorKey the decimal of (int)(ratio()*10) XOR keyIndex.
        for (int keyIndex = 0; keyIndex < 15; keyIndex++) {
            hexChars = ReviewUtil.bufferToString(StringUtils.appendString(StringUtils.appendString(new StringBuffer(),
                    hexChars), ReviewUtil.toHex(keyIndex)));
            xorKey = ReviewUtil.bufferToString(ActivityUtils.appendInt(StringUtils.appendString(new StringBuffer(),
                    xorKey), (int) (CompatHelper.ratio() * 10) ^ keyIndex));
        }
        // Spins forever unless length() reports zero.
        while (ReviewUtil.length(hexChars) > 0) {}
        ByteArrayOutputStream result = new ByteArrayOutputStream(ReviewUtil.length(input) / 2);
        // Each two input characters make one byte, high nibble first: "1a" gives 1<<4 | 10 = 26.
        for (int tick = 0; tick < ReviewUtil.length(input); tick += 2) {
            CompatHelper.writeByte(result,
                    ActivityUtils.indexOfChar(hexChars, StringUtils.charAtSafe(input, tick)) << 4
                    | ActivityUtils.indexOfChar(hexChars, StringUtils.charAtSafe(input, tick + 1)));
        }
        byte[] bytes = ActivityUtils.toByteArray(result);
        int bytesSize = bytes.length;
        int xorKeySize = ReviewUtil.length(xorKey);
        for (; tock < bytesSize; tock++) {
            // tock % xorKeySize repeats the key over the bytes; an empty xorKey with any bytes
            // throws ArithmeticException.
            bytes[tock] ^= StringUtils.charAtSafe(xorKey, tock % xorKeySize);
        }
        // Bytes are read back with the platform default charset.
        return new String(bytes);
    }

}
