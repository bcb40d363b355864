// Stand-in for Play Core's service connection (library not available): binds nothing, so every task fails.
package a.e.b.e.a.c;

import a.e.b.e.a.g.n;

import android.content.Context;
import android.content.Intent;

public class q {
    /** The bound service (a c); nothing binds here, so it stays null. */
    public Object o;

    public q(Context context, f_2 logger, String name, Intent intent, app.review.g_2 binder, Object unused) {
    }

    /** Runs the task on the bound service, or fails source when there is none. */
    public void b(g_2 task, n<?> source) {
        if (o == null) {
            source.a(new IllegalStateException("The store service is not bound"));
        } else {
            task.run();
        }
    }
}
