// Stand-in for the Play Billing library's billing result (library not available): a response code.
package a.b.a.a;

/**
 * Has no debug message, unlike Play Billing's result.
 */
public class g_2 {
    /** 0 ok, 1 cancelled by the user. */
    public final int a_5;

    public g_2(int code) {
        a_5 = code;
    }
}
