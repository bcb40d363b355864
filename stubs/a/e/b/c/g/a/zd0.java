// Stand-in for the Google Mobile Ads SDK's executors (SDK not available): tasks run on the calling thread.
package a.e.b.c.g.a;

import java.util.concurrent.Executor;

public class zd0 {
    public static final Executor a = Runnable::run;
    public static final Executor b = Runnable::run;
}
