// Stand-in for Play Core's review error-code tables (library not available): the one code the app raises.
package a.e.b.e.a.e.b;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    /** Description by error code. */
    public static final Map<Integer, String> a = new HashMap<>();
    /** Constant name by error code, as in the reference page's anchors. */
    public static final Map<Integer, String> b = new HashMap<>();

    static {
        a.put(-1, "Play Store app is either not installed or not the official version");
        b.put(-1, "PLAY_STORE_NOT_FOUND");
    }
}
