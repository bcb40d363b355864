// Stand-in for Play Core's request-extras helper (library not available).
package a.e.b.e.a.b;

import android.os.Bundle;

public class b {
    /** Extras sent with a request to the given Play Core module. */
    public static Bundle a(String module) {
        Bundle extras = new Bundle();
        extras.putString("module", module);
        return extras;
    }
}
