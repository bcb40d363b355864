// Stand-in for a Google Mobile Ads SDK settings flag (SDK not available).
package a.e.b.c.g.a;

public class ot {
}
