/*
 * Zero-argument Kotlin function that builds a TickHandler on the main looper. It holds the view
 * and context that the handler reads on each message. Each call to invoke returns a new handler.
 */
package app.flip;

import android.content.Context;
import android.os.Looper;

import com.calmetor.awesome_clock_ace.view.FlipClockView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TickHandlerFactory extends Lambda<TickHandler> implements Function0<TickHandler> {
    @Override
    public final TickHandler invoke() {
        return new TickHandler(this, Looper.getMainLooper());
    }

    public final Context context;

    public final FlipClockView view;

    public TickHandlerFactory(FlipClockView view, Context context) {
        // Arity 0 matches Function0.
        super(0);
        this.view = view;
        this.context = context;
    }
}
