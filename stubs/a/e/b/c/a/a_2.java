// Stand-in for the Google Mobile Ads SDK's ad error (SDK not available; no ad ever fails here).
package a.e.b.c.a;

public class a_2 {
}
