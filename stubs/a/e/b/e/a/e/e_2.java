// Stand-in for Play Core's review-flow result receiver (library not available): any reply completes the flow.
package a.e.b.e.a.e;

import a.e.b.e.a.g.n;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public class e_2 extends ResultReceiver {
    private final n<?> source;

    public e_2(Handler handler, n<?> source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.a.e(null);
    }
}
