// Stand-in for Play Core's service task (library not available): a failure in a() fails the task's source.
package a.e.b.e.a.c;

import a.e.b.e.a.g.n;

public abstract class g_2 implements Runnable {
    private final n<?> source;

    public g_2(n<?> source) {
        this.source = source;
    }

    public abstract void a();

    @Override
    public final void run() {
        try {
            a();
        } catch (RuntimeException e) {
            source.a(e);
        }
    }
}
