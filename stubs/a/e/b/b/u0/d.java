// Stand-in for ExoPlayer's track selector and its parameters (library not available): only holds the parameters it is given.
package a.e.b.b.u0;

import a.e.b.b.u0.l.a_2;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class d {
    /** Current parameters. */
    public final AtomicReference<c> e = new AtomicReference<>(c.p);
    /** Told when the parameters change; none is set here. */
    public a_2 a_5;

    /**
     * Ignores the adaptive selection factory that ExoPlayer's selector builds its track selections
     * with.
     */
    public d(b.d adaptiveFactory) {
    }

    /** Selection parameters; the values are only carried, never read here. */
    public static class c {
        /** Defaults. */
        public static final c p = new c();

        public Object q, r, s, t, u, v, w, x, y, z_2, l, A, B, C, D, E, m, n, o, F, G, H, I;
        /** Per-renderer overrides. */
        public SparseArray<Map<Object, Object>> J = new SparseArray<>();
        /** Per-renderer disabled flags. */
        public SparseBooleanArray K = new SparseBooleanArray();

        private c() {
        }

        public c(Object q, Object r, Object s, Object t, Object u, Object v, Object w, Object x, Object y,
                 Object z_2, Object l, Object A, Object B, Object C, Object D, Object E, Object m, Object n,
                 Object o, Object F, Object G, Object H, Object I, SparseArray<Map<Object, Object>> J,
                 SparseBooleanArray K) {
            this.q = q; this.r = r; this.s = s; this.t = t; this.u = u; this.v = v; this.w = w; this.x = x;
            this.y = y; this.z_2 = z_2; this.l = l; this.A = A; this.B = B; this.C = C; this.D = D; this.E = E;
            this.m = m; this.n = n; this.o = o; this.F = F; this.G = G; this.H = H; this.I = I;
            this.J = J; this.K = K;
        }
    }
}
