/*
 * Static one-line wrappers with no state. The three guards always return 1, and nextRandom and
 * ratio both return Math.random(), a value in [0, 1). writeByte keeps only the low eight bits of
 * value, and setPackage returns the same Intent, so calls can be chained.
 */
package com.calmetor.awesome_clock_ace;

import android.content.Intent;

import java.io.ByteArrayOutputStream;

/**
 * Guards and small helpers of the obfuscated build. The guards answer a positive value, so the
 * code they guard runs; the rest are plain calls.
 */
public final class CompatHelper {

    public static int guard() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int guardCompat() {
        return 1;
    }

    public static double nextRandom() {
        return Math.random();
    }

    public static double ratio() {
        return Math.random();
    }

    public static void writeByte(ByteArrayOutputStream stream, int value) {
        stream.write(value);
    }

    public static Intent setPackage(Intent intent, String packageName) {
        return intent.setPackage(packageName);
    }
}
