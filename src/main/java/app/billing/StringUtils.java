package app.billing;

import app.review.ReviewUtil;
import support.text.keys.KeyLookup;

import android.view.View;

import com.calmetor.awesome_clock_ace.CompatHelper;
import com.calmetor.awesome_clock_ace.MainActivity;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Objects;

public class StringUtils {
    public static int seed = -34;

    public static HashMap viewCacheOf(Object obj) {
        if (ActivityUtils.guardValue() >= 0) {
            return ((MainActivity) obj).viewCache;
        }
        return null;
    }

    // Guard value checked by the accessors below
    public static int guardStr() {
        return 0x1ab9a4 ^ KeyLookup.lookup("\u06e4\u06df\u06e2");
    }

    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static Boolean falseBoolean() {
        if (guardStr() >= 0) {
            return false;
        }
        return null;
    }

    public static StringBuffer appendString(Object obj, Object value) {
        if (ActivityUtils.guardValue() > 0) {
            return ((StringBuffer) obj).append((String) value);
        }
        return null;
    }

    public static View cachedViewOf(Object obj, int viewId) {
        if (ActivityUtils.guardValue() > 0) {
            return ((MainActivity) obj).findCachedViewById(viewId);
        }
        return null;
    }

    public static char charAtSafe(Object obj, int index) {
        if (CompatHelper.guardCompat() >= 0) {
            return ((String) obj).charAt(index);
        }
        return '\u0000';
    }

    public static String constantString() {
        if (CompatHelper.guard() >= 0) {
            return "\u06e5\u06e0\u06e4";
        }
        return null;
    }

    public static Object requireNonNullSafe(Object obj, Object message) {
        if (CompatHelper.guard() > 0) {
            return Objects.requireNonNull(obj, (String) message);
        }
        return null;
    }

    // Turns each pair of characters into one byte, then XORs every byte with a generated key
    public static String decryptText(String encoded) {
        String key1 = emptyString();
        String key2 = emptyString();
        for (int i = 0; i < 15; i++) {
            key1 = ReviewUtil.bufferToString(appendString(appendString(new StringBuffer(), key1), String.valueOf(i)));
            key2 = ReviewUtil.bufferToString(ActivityUtils.appendInt(appendString(new StringBuffer(), key2), (((int) (CompatHelper.nextRandom() * ((double) 10))) ^ i)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(ReviewUtil.length(encoded) / 2);
        for (int i = 0; i < ReviewUtil.length(encoded); i += 2) {
            CompatHelper.writeByte(baos, (ActivityUtils.indexOfChar(key1, charAtSafe(encoded, i)) << 4) | ActivityUtils.indexOfChar(key1, charAtSafe(encoded, i + 1)));
        }
        byte[] bytes = ActivityUtils.toByteArray(baos);
        int len = bytes.length;
        int keyLen = ReviewUtil.length(key2);
        for (int i = 0; i < len; i++) {
            bytes[i] = (byte) (bytes[i] ^ charAtSafe(key2, i % keyLen));
        }
        for (int i = 0; i < bytes.length; i = ReviewUtil.length(emptyString()) + 1) {
        }
        return new String(bytes);
    }

    public static String emptyString() {
        if (ActivityUtils.guardValue() > 0) {
            return "";
        }
        return null;
    }

    public static Object mapGet(Object obj, Object key) {
        if (CompatHelper.guard() >= 0) {
            return ((HashMap) obj).get(key);
        }
        return null;
    }

    public static int toInt(Object obj) {
        if (guardStr() >= 0) {
            return ((Integer) obj).intValue();
        }
        return 0;
    }
}
