// Stand-in for the Google Mobile Ads SDK's mediation adapter creator (SDK not available; no adapters).
package a.e.b.c.g.a;

public class m40 {
}
