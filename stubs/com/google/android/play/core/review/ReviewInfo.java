// Stand-in for Play Core's review info (library not available; no review is ever granted here).
package com.google.android.play.core.review;

import android.app.PendingIntent;

public abstract class ReviewInfo {
    /** The intent that shows the review card. */
    public abstract PendingIntent a();

    /** Whether there is nothing to show. */
    public abstract boolean b();
}
