// Stand-in for Play Core's task completion source (library not available).
package a.e.b.e.a.g;

public class n<T> {
    public final r<T> a = new r<>();

    /** Fails the task. */
    public void a(Exception e) {
        a.d(e);
    }
}
