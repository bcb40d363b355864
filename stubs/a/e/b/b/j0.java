// Stand-in for the ExoPlayer media player (library not available): plays nothing aloud, keeps the media it was last given and whether it is asked to play.
package a.e.b.b;

import a.e.b.b.l0.a_2;
import a.e.b.b.u0.d;
import a.e.b.b.v0.g_2;

import android.content.Context;
import android.os.Looper;

public class j0 {
    /** Whether the app asked the player to play. */
    public boolean playing;
    /** The media it was last given. */
    public a.e.b.b.s0.s media;

    /**
     * Ignores every argument, whereas ExoPlayer builds its renderers and playback thread from
     * them.
     */
    public j0(Context context, q renderers, d trackSelector, o loadControl, Object unused,
              g_2 bandwidthMeter, a_2.a_3 analytics, Looper looper) {
    }

    public void prepare(a.e.b.b.s0.s mediaSource) {
        media = mediaSource;
    }

    /** Play (true) or pause (false). */
    public void k(boolean play) {
        playing = play;
    }
}
