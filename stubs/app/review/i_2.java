// Stand-in for Play Core's review-request reply callback, kept in the app's package (library not available; no service replies).
package app.review;

import a.e.b.e.a.g.n;

public class i_2 {
    public final ReviewManager manager;
    public final n<?> task;
    public final String packageName;

    public i_2(ReviewManager manager, n<?> task, String packageName) {
        this.manager = manager;
        this.task = task;
        this.packageName = packageName;
    }
}
