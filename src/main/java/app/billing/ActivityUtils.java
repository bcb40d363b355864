/*
 * Static helpers that each cast an untyped argument to a concrete type and make one call on it,
 * such as reading a MainActivity field or BillingManager.proPurchased, appending to a
 * StringBuffer, or posting a Handler message. Each helper acts only after a guard integer from
 * guardValue, CompatHelper or StringUtils passes a sign test; otherwise it returns null, 0 or
 * false, or does nothing. decryptString chains several of these helpers to turn pairs of digit
 * characters into bytes, then XORs a prefix of those bytes with a key built from
 * CompatHelper.nextRandom.
 */
package app.billing;

import app.review.ReviewUtil;
import support.text.keys.KeyLookup;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.MutableLiveData;

import com.calmetor.awesome_clock_ace.CompatHelper;
import com.calmetor.awesome_clock_ace.MainActivity;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;

public class ActivityUtils {
    public static int seed = -59;

    // Guard value checked by the accessors below
    public static int guardValue() {
        // The result depends on the KeyLookup.lookup value XORed with the constant; callers here
        // act only when it is positive, and StringUtils.viewCacheOf also accepts zero.
        return 0x1ac238 ^ KeyLookup.lookup("\u06e6\u06e6\u06e3");
    }

    /**
     * Throws ClassCastException when the guard passes and obj is not a MainActivity.
     */
    public static MotionLayout motionLayoutOf(Object obj) {
        if (CompatHelper.guardCompat() > 0) {
            return ((MainActivity) obj).getMotionLayout();
        }
        return null;
    }

    /**
     * decryptString reads index 0 and index 1 of this array, one element each, through
     * getDecodeKeys.
     */
    private static final short[] decodeKeys = {2001, 1133};

    /**
     * Each output char is data[offset + i] XOR key, cut to 16 bits; for example, a data value of 5
     * with key 3 gives char code 6. offset + length must not exceed data.length.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    // Turns each pair of characters into one byte, then XORs the leading bytes with a generated key
    public static String decryptString(String encoded) {
        // After the loop, key1 is the digits 0 through 14 written one after another. Because each
        // of '0' to '9' first appears at the index equal to its own value, indexOfChar returns
        // that digit's value.
        String key1 = StringUtils.emptyString();
        String key2 = StringUtils.emptyString();
        for (int i = 0; i < 15; i++) {
            key1 = ReviewUtil.bufferToString(StringUtils.appendString(StringUtils.appendString(new StringBuffer(), key1), String.valueOf(i)));
            // key2 depends on the values CompatHelper.nextRandom returns during this call, each
            // XORed with the loop index and appended in decimal.
            key2 = ReviewUtil.bufferToString(appendInt(StringUtils.appendString(new StringBuffer(), key2), (((int) (CompatHelper.nextRandom() * ((double) 10))) ^ i)));
        }
        // Each pair of input characters yields one byte, so half the input length is the final
        // size.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(ReviewUtil.length(encoded) / 2);
        // The input length must be even, because the read at i + 1 runs past the end of an
        // odd-length string. For example, the pair "12" gives (1 << 4) | 2 = 18.
        for (int i = 0; i < ReviewUtil.length(encoded); i += 2) {
            CompatHelper.writeByte(baos, (indexOfChar(key1, StringUtils.charAtSafe(encoded, i)) << 4) | indexOfChar(key1, StringUtils.charAtSafe(encoded, i + 1)));
        }
        byte[] bytes = toByteArray(baos);
        String shuffledKey = StringUtils.decodeChars(getDecodeKeys(), 0, 1, 1968);
        while (ReviewUtil.length(shuffledKey) > 0) {
            shuffledKey = StringUtils.emptyString();
            if (ReviewUtil.length(shuffledKey) == 0) {
                shuffledKey = StringUtils.decodeChars(getDecodeKeys(), 1, 1, 1036);
            }
        }
        int keyLen = ReviewUtil.length(shuffledKey);
        int keyLen2 = ReviewUtil.length(key2);
        for (int i = 0; i < keyLen; i++) {
            // i % keyLen2 wraps around key2, so a prefix longer than key2 reuses its characters
            // from the start.
            bytes[i] = (byte) (bytes[i] ^ StringUtils.charAtSafe(key2, i % keyLen2));
        }
        for (int i = 0; i < bytes.length; i = ReviewUtil.length(StringUtils.emptyString()) + 1) {
        }
        // The bytes are decoded with the platform default charset.
        return new String(bytes);
    }

    public static Lazy motionLayoutLazyOf(Object obj) {
        if (CompatHelper.guard() > 0) {
            return ((MainActivity) obj).motionLayoutLazy;
        }
        return null;
    }

    public static MutableLiveData proPurchasedOf(Object obj) {
        if (guardValue() > 0) {
            return ((BillingManager) obj).proPurchased;
        }
        return null;
    }

    /**
     * Returns String.indexOf, which is -1 when ch is absent, but returns 0 when the guard fails.
     */
    public static int indexOfChar(Object obj, int ch) {
        if (guardValue() > 0) {
            return ((String) obj).indexOf(ch);
        }
        return 0;
    }

    public static Lazy loadingViewLazyOf(Object obj) {
        if (StringUtils.guardStr() >= 0) {
            return ((MainActivity) obj).loadingViewLazy;
        }
        return null;
    }

    public static TimeUnit secondsUnit() {
        if (CompatHelper.guard() >= 0) {
            return TimeUnit.SECONDS;
        }
        return null;
    }

    public static byte[] toByteArray(Object obj) {
        if (CompatHelper.guard() > 0) {
            return ((ByteArrayOutputStream) obj).toByteArray();
        }
        return null;
    }

    public static StringBuffer appendInt(Object obj, int value) {
        if (StringUtils.guardStr() >= 0) {
            return ((StringBuffer) obj).append(value);
        }
        return null;
    }

    public static Lazy mainHandlerLazyOf(Object obj) {
        if (guardValue() > 0) {
            return ((MainActivity) obj).mainHandlerLazy;
        }
        return null;
    }

    public static void setVisibility(Object obj, int visibility) {
        if (CompatHelper.guard() > 0) {
            ((View) obj).setVisibility(visibility);
        }
    }

    public static boolean isAdShown(Object obj) {
        if (StringUtils.guardStr() >= 0) {
            return ((MainActivity) obj).adShown;
        }
        return false;
    }

    /**
     * Returns the result of Handler.sendEmptyMessageDelayed, which is true when the message was
     * queued, and false when the guard fails.
     */
    public static boolean sendDelayedMessage(Object obj, int what, long delayMillis) {
        if (CompatHelper.guard() > 0) {
            return ((Handler) obj).sendEmptyMessageDelayed(what, delayMillis);
        }
        return false;
    }

    public static void setClickListener(Object obj, Object listener) {
        if (CompatHelper.guard() > 0) {
            ((ViewGroup) obj).setOnClickListener((View.OnClickListener) listener);
        }
    }

    /**
     * Returns the shared array itself, so a write through the result changes what later decode
     * calls read.
     */
    public static short[] getDecodeKeys() {
        if (CompatHelper.guard() >= 0) {
            return decodeKeys;
        }
        return null;
    }

    /**
     * Returns HashMap.put's previous value for the key, or null when the key had no mapping.
     */
    public static Object mapPut(Object obj, Object key, Object value) {
        if (CompatHelper.guardCompat() > 0) {
            return ((HashMap) obj).put(key, value);
        }
        return null;
    }
}
