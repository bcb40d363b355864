// Stand-in for ExoPlayer's bandwidth meter type (library not available).
package a.e.b.b.v0;

public interface g_2 {
}
