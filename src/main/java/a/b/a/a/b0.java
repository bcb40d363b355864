/*
 * Pairs a g_2 result, held in b, with a List held in a.
 */
package a.b.a.a;

import java.util.List;

public final class b0 {
    public final List a;
    public final g_2 b;

    public b0(g_2 result, List list) {
        a = list;
        b = result;
    }
}
