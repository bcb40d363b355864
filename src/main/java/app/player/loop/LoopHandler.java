/*
 * Handles LoopView messages on the handler's thread. Code 1000 redraws the view, 2000 calls
 * smoothScroll(2), and 3000 posts a SelectionNotifier 200 ms later, but only if a listener is set.
 */
package app.player.loop;

import android.os.Handler;
import android.os.Message;

import com.calmetor.awesome_clock_ace.widget.loopview.LoopView;

public final class LoopHandler extends Handler {
    private static final int MSG_INVALIDATE = 1000;
    private static final int MSG_SMOOTH_SCROLL = 2000;
    private static final int MSG_CANCEL_SCROLL = 2001;
    private static final int MSG_NOTIFY_LISTENER = 3000;

    public final LoopView loopView;

    public LoopHandler(LoopView loopView)
    {
        this.loopView = loopView;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Any other code, including MSG_CANCEL_SCROLL itself, reaches no case and is ignored.
        switch (msg.what) {
            case MSG_INVALIDATE:
                loopView.invalidate();
                break;
            case MSG_SMOOTH_SCROLL:
                // Pending cancel messages are removed first, so one queued earlier is not
                // delivered after this scroll has started.
                removeMessages(MSG_CANCEL_SCROLL);
                loopView.smoothScroll(2);
                break;
            case MSG_NOTIFY_LISTENER:
                if (loopView.listener != null) {
                    loopView.postDelayed(new SelectionNotifier(loopView), 200L);
                }
                break;
        }
    }
}
