/*
 * Collects small helpers for the review and billing code. Many take Object, cast it to the real
 * Android or app type and make one call, but only after checking a guard value from this class,
 * CompatHelper or ActivityUtils, and otherwise return null, 0 or nothing. guard() is a fixed
 * constant XORed with a string hash. decode, decodeShorts and decodeChars repeat the steps of
 * ReviewStrings' decode and decodeChars.
 */
package app.review;

import a.e.b.e.a.c.f_2;
import app.billing.ActivityUtils;
import app.billing.BillingManager;
import app.billing.StringUtils;
import com.calmetor.awesome_clock_ace.CompatHelper;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import kotlin.Lazy;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

public class ReviewUtil {

    public static String decode(String input) {
        int tock = 0;
        String hexChars = StringUtils.emptyString();
        String xorKey = StringUtils.emptyString();
        for (int keyIndex = 0; keyIndex < 15; keyIndex++) {
            hexChars = bufferToString(StringUtils.appendString(StringUtils.appendString(new StringBuffer(), hexChars),
                    toHex(keyIndex)));
            xorKey = bufferToString(ActivityUtils.appendInt(StringUtils.appendString(new StringBuffer(), xorKey),
                    (int) (CompatHelper.ratio() * 10) ^ keyIndex));
        }
        // Spins forever unless length() reports zero.
        while (length(hexChars) > 0) {}
        // Initial capacity is half the input length, one byte for each pair of hex characters.
        ByteArrayOutputStream result = new ByteArrayOutputStream(length(input) / 2);
        for (int tick = 0; tick < length(input); tick += 2) {
            CompatHelper.writeByte(result,
                    ActivityUtils.indexOfChar(hexChars, StringUtils.charAtSafe(input, tick)) << 4
                    | ActivityUtils.indexOfChar(hexChars, StringUtils.charAtSafe(input, tick + 1)));
        }
        byte[] bytes = ActivityUtils.toByteArray(result);
        int bytesSize = bytes.length;
        int xorKeySize = length(xorKey);
        for (; tock < bytesSize; tock++) {
            // With an empty xorKey and any decoded bytes, the modulo throws ArithmeticException.
            bytes[tock] ^= StringUtils.charAtSafe(xorKey, tock % xorKeySize);
        }
        return new String(bytes);
    }

    public static boolean enabled = true;

    public static int guard() {
        // String.hashCode is fixed by the language, so this value is the same on every run.
        // Callers test it with either < 0 or <= 0, so a value of exactly 0 passes the first kind
        // of check and fails the second.
        return 0x1AB733 ^ hashOf("\u06e3\u06e8\u06e6");
    }

    public static Class<?> classForName(String name) throws ClassNotFoundException {
        // Class.forName also initializes the named class and throws ClassNotFoundException if it
        // cannot be found.
        return Class.forName(name);
    }

    /**
     * Returns null without checking obj when StringUtils.guardStr() is negative; otherwise a null obj
     * throws NullPointerException.
     */
    public static Object requireNonNull(Object obj) {
        if (StringUtils.guardStr() < 0) return null;
        return Objects.requireNonNull(obj);
    }

    public static int hashOf(Object obj) {
        // A null obj throws NullPointerException.
        return obj.hashCode();
    }

    public static String decodeShorts(short[] chars, int offset, int length, int key) {
        char[] out = new char[length];
        for (int k = 0; k < length; k++) {
            // Gives the same characters as decodeChars, since the short is widened to int before
            // the XOR either way.
            out[k] = (char) (chars[offset + k] ^ key);
        }
        return new String(out);
    }

    public static void setClickListener(Object view, Object listener) {
        // Uses < 0, so a guard of exactly 0 still sets the listener, while removeCallbacks below
        // needs a positive guard.
        if (CompatHelper.guard() < 0) return;
        ((ImageView) view).setOnClickListener((View.OnClickListener) listener);
    }

    public static void removeCallbacks(Object handler, Object token) {
        // A null token makes Handler remove all of its pending callbacks and messages.
        if (CompatHelper.guard() <= 0) return;
        ((Handler) handler).removeCallbacksAndMessages(token);
    }

    public static void clearAnimatorListeners(Object animator) {
        if (CompatHelper.guard() <= 0) return;
        ((ObjectAnimator) animator).removeAllUpdateListeners();
    }

    public static Lazy billingClientHolder(Object billingManager) {
        if (guard() <= 0) return null;
        // Returns the Lazy holder itself without reading its value.
        return ((BillingManager) billingManager).billingClientHolder;
    }

    public static BillingManager.Companion companion() {
        if (guard() < 0) return null;
        return BillingManager.Companion;
    }

    public static int motionLayoutState(Object layout) {
        if (CompatHelper.guard() <= 0) return 0;
        // A failed guard returns 0 instead of the layout's current state id.
        return ((MotionLayout) layout).getCurrentState();
    }

    /**
     * Reports 0 instead of the real length when ActivityUtils.guardValue() is not positive, so loops
     * bounded by it then run no passes.
     */
    public static int length(Object value) {
        if (ActivityUtils.guardValue() <= 0) return 0;
        // A value that is not a String throws ClassCastException once the guard passes.
        return ((String) value).length();
    }

    public static f_2 logger() {
        if (guard() < 0) return null;
        // Reading ReviewManager.logger runs ReviewManager's static initializer on first use if it
        // has not run yet.
        return ReviewManager.logger;
    }

    public static String packageName(Object context) {
        if (guard() <= 0) return null;
        // ReviewManager stores this result, so a non-positive guard leaves its packageName null.
        return ((Context) context).getPackageName();
    }

    public static Boolean trueOrNull() {
        if (CompatHelper.guard() < 0) return null;
        return Boolean.TRUE;
    }

    public static String toHex(int value) {
        if (guard() < 0) return null;
        // Integer.toHexString gives lowercase digits without padding, for example toHex(10)
        // returns "a", which the decoders' hexChars rely on.
        return Integer.toHexString(value);
    }

    public static String label() {
        if (guard() < 0) return null;
        return "\u06e5\u06e0\u06e5";
    }

    public static String decodeChars(short[] chars, int offset, int length, int key) {
        char[] out = new char[length];
        for (int k = 0; k < length; k++) {
            out[k] = (char) ((int) chars[offset + k] ^ key);
        }
        return new String(out);
    }

    public static String bufferToString(Object stringBuffer) {
        if (CompatHelper.guard() <= 0) return null;
        // The decoders assign this result back to hexChars and xorKey, so a non-positive guard
        // makes them null.
        return ((StringBuffer) stringBuffer).toString();
    }
}
