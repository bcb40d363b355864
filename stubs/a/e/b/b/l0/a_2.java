// Stand-in for ExoPlayer's analytics collector and its factory (library not available; nothing is collected).
package a.e.b.b.l0;

public class a_2 {
    public static class a_3 {
    }
}
