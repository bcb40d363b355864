// Stand-in for ExoPlayer's internal player (library not available): only the message handle the app pokes.
package a.e.b.b;

import a.e.b.b.u0.l.a_2;

public class t implements a_2 {
    public final Messages q = new Messages();

    public static class Messages {
        /** The last message sent. */
        public int last;

        /**
         * Only records the message, where ExoPlayer's handler would process it.
         */
        public void b(int what) {
            last = what;
        }
    }
}
