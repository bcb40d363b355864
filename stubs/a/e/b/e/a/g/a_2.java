// Stand-in for Play Core's task-completion listener (library not available).
package a.e.b.e.a.g;

public interface a_2<T> {
    void a(r<T> task);
}
