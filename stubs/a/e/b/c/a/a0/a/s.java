// Stand-in for the Google Mobile Ads SDK's settings (SDK not available): every flag answers false.
package a.e.b.c.a.a0.a;

import a.e.b.c.g.a.ot;

public class s {
    public static final s a = new s();

    public final Flags d = new Flags();

    public static class Flags {
        public Boolean a(ot flag) {
            return Boolean.FALSE;
        }
    }
}
