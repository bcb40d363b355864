// Stand-in for ExoPlayer's renderers factory (library not available; nothing is rendered).
package a.e.b.b;

import android.content.Context;

public class q {
    /**
     * Ignores the context, which ExoPlayer's renderers factory keeps for building renderers.
     */
    public q(Context context) {
    }
}
