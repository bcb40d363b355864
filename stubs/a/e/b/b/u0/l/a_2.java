// Stand-in for ExoPlayer's track-selector invalidation listener (library not available).
package a.e.b.b.u0.l;

public interface a_2 {
}
