// Stand-in for the Google Mobile Ads SDK's rewarded ad (not served): showing reports shown, the reward, then dismissed.
package a.e.b.c.a.g0;

import a.e.b.c.a.l;
import a.e.b.c.a.p;

import android.app.Activity;

public class b {
    private l callback;

    public void a(l callback) {
        this.callback = callback;
    }

    public void b(Activity activity, p rewardListener) {
        if (callback != null) {
            callback.c();
        }
        // The reward is granted on every show, without any ad being watched.
        rewardListener.a(new a_2());
        if (callback != null) {
            callback.a();
        }
    }
}
