// Stand-in for the Google Mobile Ads SDK's initialize-on-a-background-thread task (SDK not available).
package a.e.b.c.a.a0.a;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class o2 implements Runnable {
    private final s2 manager;
    private final Context context;
    private final OnInitializationCompleteListener listener;

    public o2(s2 manager, Context context, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.e(context, null, listener);
    }
}
