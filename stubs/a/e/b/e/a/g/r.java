// Stand-in for Play Core's task (library not available): ends once, with a result or a failure, and tells its listeners.
package a.e.b.e.a.g;

import java.util.ArrayList;
import java.util.List;

public class r<T> {
    private final List<a_2<T>> listeners = new ArrayList<>();
    private boolean done;
    private T result;
    private Exception failure;

    /** Adds a completion listener; told at once if the task has ended. */
    public void a(a_2<T> listener) {
        if (done) {
            listener.a(this);
        } else {
            listeners.add(listener);
        }
    }

    public T b() {
        return result;
    }

    /** Ended without failure. */
    public boolean c() {
        return done && failure == null;
    }

    public void d(Exception e) {
        end(null, e);
    }

    public void e(T value) {
        end(value, null);
    }

    private void end(T value, Exception e) {
        done = true;
        result = value;
        failure = e;
        for (a_2<T> listener : listeners) {
            listener.a(this);
        }
        listeners.clear();
    }
}
