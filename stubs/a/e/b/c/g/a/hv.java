// Stand-in for the Google Mobile Ads SDK's feature switches (SDK not available): every switch answers false.
package a.e.b.c.g.a;

public class hv {
    public static final hv a_5 = new hv();
    public static final hv b = new hv();
    public static final hv i = new hv();

    public Boolean e() {
        return Boolean.FALSE;
    }
}
