/*
 * Builds the failure message for a review error from its int code, looking the code up in the maps
 * a_2.a and a_2.b.
 */
package app.review;

import a.e.b.e.a.e.b.a_2;
import a.e.b.e.a.g.o;

import java.util.Locale;

/** The thrown exception when the review flow fails. */
public class ReviewException extends o {

    /**
     * Constructs the exception with error code.
     */
    public ReviewException(int errorCode) {
        // Only a_2.a is checked for the code; if found, its text and a bracketed reference from
        // a_2.b follow, otherwise the message ends after "Review Error(code): ".
        super(
                String.format(
                        Locale.getDefault(),
                        "Review Error(%d): %s",
                        errorCode,
                        a_2.a.containsKey(errorCode)
                                ? a_2.a.get(errorCode)
                                + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                                + a_2.b.get(errorCode)
                                + ")"
                                : ""));
    }

}
