/*
 * Declares seven abstract operations for subclasses; most pair a parameter object or type string
 * with a listener, b takes nothing, and c takes an Activity and returns a g_2.
 */
package a.b.a.a;

import android.app.Activity;

public abstract class c {
    public abstract void a(a_2 params, b listener);

    public abstract boolean b();

    public abstract g_2 c(Activity activity, f_2 params);

    @Deprecated
    public abstract void d(String type, h_2 listener);

    @Deprecated
    public abstract void e(String type, i_2 listener);

    @Deprecated
    public abstract void f(k params, l listener);

    public abstract void g(e_2 listener);
}
