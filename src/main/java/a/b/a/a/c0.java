/*
 * Wraps one String value in the final field a.
 */
package a.b.a.a;

public class c0 {
    public final String a;

    public c0(String value) {
        a = value;
    }
}
