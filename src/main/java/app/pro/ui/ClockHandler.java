/*
 * Handles messages on the given looper. For message 70 it hides the controls by setting the view
 * model's controls alpha to 0 through the provider's this$0; every other message only reaches the
 * base Handler.
 */
package app.pro.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;

public final class ClockHandler extends Handler {
    public final ClockHandlerProvider provider;

    public ClockHandler(ClockHandlerProvider provider, Looper looper) {
        super(looper);
        this.provider = provider;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        super.handleMessage(msg);
        if (msg.what == 70) {
            this.provider.this$0.getViewModel().setControlsAlpha(0.0f);
        }
    }
}
