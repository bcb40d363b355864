/*
 * Holds the package name and controller that RequestReviewTask.a() reads, plus a shared logger
 * built in the static initializer from text decoded out of encodedData. Each decode takes an
 * offset and length into that one array plus an int key. The constructor reads the package name
 * through ReviewUtil, calls checkSdk, skips the block that would build the controller, and may
 * print a decoded number. The static helpers return null or false when their guard value is out of
 * range.
 */
package app.review;

import a.e.b.e.a.c.f_2;
import a.e.b.e.a.c.q;
import a.e.b.e.a.c.s;
import app.review.g_2;
import app.billing.ActivityUtils;
import app.billing.StringUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.calmetor.awesome_clock_ace.CompatHelper;

@SuppressLint("RestrictedApi")
public final class ReviewManager {
    /**
     * Decoded in slices by offset and length: 0-13, 13-26, 26-78, 78-97, 97-116, 116-179, 179-242,
     * each starting where the last ends, so editing the array means moving every later offset with
     * it.
     */
    private static final short[] encodedData = new short[] {
            605, 632, 600, 584, 604, 590, 633, 578, 590, 601, 578, 590, 590,
            2160, 2119, 2132, 2123, 2119, 2133, 2161, 2119, 2128,
            2132, 2123, 2113, 2119, 1394, 1406, 1404, 1343, 1398, 1406, 1406, 1398, 1405, 1396, 1343, 1392, 1407, 1397, 1379, 1406, 1400, 1397,
            1343, 1399, 1400, 1407, 1378, 1402, 1384, 1343, 1363, 1368, 1375, 1365, 1358, 1368, 1375, 1358, 1360, 1345, 1345, 1358, 1347, 1364,
            1351, 1368, 1364, 1350, 1358, 1346, 1364, 1347, 1351, 1368, 1362, 1364, 473, 472, 479, 465, 467, 472, 466, 462, 467, 469, 469, 465,
            402, 466, 458, 472, 466, 477, 402, 2918, 2922, 2920, 2859, 2916, 2923, 2913, 2935, 2922, 2924, 2913, 2859, 2931, 2912, 2923, 2913,
            2924, 2923, 2914, 2206, 2190, 2186, 2262, 2199, 2190, 2193, 2193, 2198, 2203, 2201, 2190, 2218, 2199, 2262, 2187, 2193, 2184, 2201,
            2205, 2193, 2191, 2186, 2193, 2190, 2196, 2197, 2205, 2193, 2191, 2198, 2207, 2262, 2203, 2184, 2199, 2205, 2205, 2233, 2187, 2262,
            2184, 2203, 2184, 2262, 2193, 2205, 2186, 2186, 2207, 2205, 2198, 2204, 2177, 2205, 2219, 2199, 2198, 2199, 2204, 2205, 2195, 2225,
            1994, 1990, 1988, 1927, 1998, 1990, 1990, 1998, 1989, 1996, 1927, 1992, 1991, 1997, 2011, 1990, 1984, 1997, 1927, 1999, 1984, 1991,
            2010, 1986, 2000, 1927, 1984, 1991, 1992, 2009, 2009, 2011, 1996, 2015, 1984, 1996, 2014, 2010, 1996, 2011, 2015, 1984, 1994, 1996,
            1927, 2016, 1991, 2024, 2009, 2009, 2043, 1996, 2015, 1984, 1996, 2014, 2042, 1996, 2011, 2015, 1984, 1994, 1996};

    public static final f_2 logger;

    static {
        // The first decoded slice is dropped; only the slice at offset 13 reaches the f_2
        // constructor.
        ActivityUtils.decodeChars(encodedData(), 0, 13, 555);
        logger = new f_2(ActivityUtils.decodeChars(encodedData(), 13, 13, 2082));
    }

    public final String packageName;
    /**
     * RequestReviewTask.a() casts this field's o member to c; it is assigned nowhere but the block
     * below.
     */
    public q controller;

    public ReviewManager(Context context) {
        // Null when ReviewUtil.guard() is not positive, because ReviewUtil.packageName returns
        // null in that case.
        packageName = ReviewUtil.packageName(context);
        // The boolean result is ignored; the call is made only for what s.b does with the context.
        checkSdk(context);
        // Never runs, so the controller stays null.
        if (false) {
            Intent intent = new Intent(ActivityUtils.decodeChars(encodedData(), 26, 52, 1297));
            StringUtils.decodeChars(encodedData(), 78, 19, 444);
            Intent serviceIntent = CompatHelper.setPackage(intent,
                    ActivityUtils.decodeChars(encodedData(), 97, 19, 2821));
            f_2 serviceLogger = ReviewUtil.logger();
            g_2 binder = baseTask();
            ActivityUtils.decodeChars(encodedData(), 116, 63, 2296);
            controller =
                    new q(
                            context,
                            serviceLogger,
                            ActivityUtils.decodeChars(encodedData(), 179, 63, 1961),
                            serviceIntent,
                            binder,
                            null);
        }
        if (ReviewUtil.guard() <= 0) {
            // Long.decode throws NumberFormatException if the decrypted text is not a valid
            // number.
            Long l = Long.decode(ActivityUtils.decryptString("xe8tO82D"));
            System.out.println(l);
        }
    }

    /**
     * Takes Object and casts it to Context only after the guard passes, so a wrong type throws
     * ClassCastException only then.
     */
    public static boolean checkSdk(Object context) {
        if (StringUtils.guardStr() <= 0) return false;
        return s.b((Context) context);
    }

    /**
     * Returns the shared static g_2.a_5 instance, or null when ActivityUtils.guardValue() is not
     * positive.
     */
    public static g_2 baseTask() {
        if (ActivityUtils.guardValue() <= 0) return null;
        return g_2.a_5;
    }

    /**
     * Returns the same array object on every call, so a caller writing into it would change what
     * later decodes read.
     */
    public static short[] encodedData() {
        if (CompatHelper.guard() < 0) return null;
        return ReviewManager.encodedData;
    }
}
