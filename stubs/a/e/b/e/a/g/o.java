// Stand-in for Play Core's task exception (library not available).
package a.e.b.e.a.g;

public class o extends Exception {
    public o(String message) {
        super(message);
    }
}
