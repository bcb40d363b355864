// Stand-in for ExoPlayer's default data source factory (library not available; reads nothing).
package a.e.b.b.v0;

import android.content.Context;

public class r implements l.a_2 {
    public final Context context;
    public final String userAgent;

    public r(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }
}
