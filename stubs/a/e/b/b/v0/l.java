// Stand-in for ExoPlayer's data source and its factory type (library not available).
package a.e.b.b.v0;

public interface l {
    interface a_2 {
    }
}
