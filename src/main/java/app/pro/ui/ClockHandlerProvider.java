/*
 * Arity 0 is passed to Lambda, so this fits where a Kotlin function returning ClockHandler is
 * expected. Each invoke builds a new ClockHandler on the main looper, so its messages run on the
 * UI thread.
 */
package app.pro.ui;

import android.os.Looper;

import com.calmetor.awesome_clock_ace.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily supplies the main screen's handler on the main looper.
 */
public final class ClockHandlerProvider extends Lambda<ClockHandler> implements Function0<ClockHandler> {
    public final MainActivity this$0;

    public ClockHandlerProvider(MainActivity activity) {
        super(0);
        this.this$0 = activity;
    }

    @Override
    public final ClockHandler invoke() {
        return new ClockHandler(this, Looper.getMainLooper());
    }
}
