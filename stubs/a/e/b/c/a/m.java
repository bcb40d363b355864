// Stand-in for the Google Mobile Ads SDK's load error (SDK not available; loads never fail here).
package a.e.b.c.a;

public class m {
}
