// Stand-in for the Google Mobile Ads SDK's background rewarded-ad load task (SDK not available).
package a.e.b.c.a.g0;

import a.e.b.c.a.f_2;
import a.e.b.c.g.a.za0;

import android.content.Context;

public class d implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final f_2 request;
    private final c callback;

    public d(Context context, String adUnitId, f_2 request, c callback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new za0(context, adUnitId).c(request.a, callback);
    }
}
