// Stand-in for ExoPlayer's adaptive track selection and its factory (library not available).
package a.e.b.b.u0;

public class b {
    public static class d {
    }
}
