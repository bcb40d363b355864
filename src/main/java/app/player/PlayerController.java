/*
 * Builds a single media player lazily and plays raw app resources through it. The constructor
 * creates the data source factory and then calls initPlayer, which puts together a track selector
 * with copied default parameters, a process-wide shared g_2 instance and a looper, and passes them
 * into a j0. play calls initPlayer again, which does nothing once player is set, and then prepares
 * a resource URI on the existing player.
 */
package app.player;

import a.e.b.b.j0;
import a.e.b.b.o;
import a.e.b.b.q;
import a.e.b.b.s0.s;
import a.e.b.b.t;
import a.e.b.b.u0.b;
import a.e.b.b.u0.d;
import a.e.b.b.v0.g_2;
import a.e.b.b.v0.l;
import a.e.b.b.v0.p;
import a.e.b.b.v0.r;
import a.e.b.b.w0.z;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import common.media.SingletonHolder;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class PlayerController {

    public final Context context;
    public d trackSelector;
    public d.c parameters;
    public s.a_2 mediaSourceFactory;
    public l.a_2 dataSourceFactory;
    public j0 player;

    public PlayerController(Context context) {
        this.context = context;
        dataSourceFactory = new r(context, context.getPackageName());
        initPlayer();
    }

    public final void initPlayer() {
        // The null check means repeated play calls reuse one player and keep the same selector and
        // factories instead of building new ones.
        if (player == null) {
            // Copy of the default parameters with their own override collections
            d.c defaults = d.c.p;
            SparseArray overrides = defaults.J;
            SparseArray overridesCopy = new SparseArray<>();
            for (int i = 0; i < overrides.size(); i++) {
                overridesCopy.put(overrides.keyAt(i), new HashMap<>((Map) overrides.valueAt(i)));
            }
            // The flag array is cloned as well, so changes through parameters never reach the
            // shared d.c.p defaults.
            SparseBooleanArray flagsCopy = defaults.K.clone();
            parameters = new d.c(defaults.q, defaults.r, defaults.s, defaults.t, defaults.u, defaults.v,
                    defaults.w, defaults.x, defaults.y, defaults.z_2, defaults.l, defaults.A, defaults.B,
                    defaults.C, defaults.D, defaults.E, defaults.m, defaults.n, defaults.o, defaults.F,
                    defaults.G, defaults.H, defaults.I, overridesCopy, flagsCopy);

            b.d adaptiveFactory = new b.d();
            trackSelector = new d(adaptiveFactory);
            Objects.requireNonNull(parameters);
            // Apply the parameters and signal the listener if they changed
            if (!trackSelector.e.getAndSet(parameters).equals(parameters)) {
                a.e.b.b.u0.l.a_2 listener = trackSelector.a_5;
                if (listener != null) {
                    ((t) listener).q.b(11);
                }
            }

            q components = new q(context);
            o control = new o();
            // Reading z's static field initialises the class
            int ignored = z.a_5;
            Looper current = Looper.myLooper();
            // If the calling thread has no Looper, the main Looper is used, so construction also
            // works from a plain background thread.
            Looper looper = current == null ? Looper.getMainLooper() : current;
            a.e.b.b.l0.a_2.a_3 factory = new a.e.b.b.l0.a_2.a_3();
            g_2 sharedInstance;
            // Locking on the holder class means two controllers that initialise at the same time
            // still create only one p, and every controller shares that instance.
            synchronized (SingletonHolder.class) {
                if (SingletonHolder.instance == null) {
                    p.a_2 builder = new p.a_2(context);
                    SingletonHolder.instance = new p(builder.a_5, builder.b, builder.c, builder.d, false);
                }
                sharedInstance = SingletonHolder.instance;
            }
            player = new j0(context, components, trackSelector, control, null, sharedInstance, factory, looper);
            player.k(true);
            mediaSourceFactory = new s.a_2(dataSourceFactory);
        }
    }

    /**
     * Plays a raw sound resource from its start (ClockSettings.update, once per tick).
     */
    public final void play(int rawRes) {
        initPlayer();
        Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + rawRes);
        // A new media source is created and prepared on each call, so each tick starts the sound
        // from its beginning.
        player.prepare(mediaSourceFactory.createMediaSource(uri));
        player.k(true);
    }
}
