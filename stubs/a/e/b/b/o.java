// Stand-in for ExoPlayer's load control (library not available; nothing is loaded).
package a.e.b.b;

public class o {
}
