// Stand-in for Play Core's review manager wrapper (library not available): the app's ReviewManager and a main-thread handler.
package a.e.b.e.a.e;

import android.os.Handler;
import android.os.Looper;

import app.review.ReviewManager;

public class f_2 {
    public final ReviewManager a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public f_2(ReviewManager manager) {
        a = manager;
    }
}
