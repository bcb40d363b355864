// Stand-in for ExoPlayer's progressive media source and its factory (library not available).
package a.e.b.b.s0;

import a.e.b.b.v0.l;

public class s {
    /** The media this source plays. */
    public final android.net.Uri uri;

    public s(android.net.Uri uri) {
        this.uri = uri;
    }

    public static class a_2 {
        public final l.a_2 dataSourceFactory;

        public a_2(l.a_2 dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public s createMediaSource(android.net.Uri uri) {
            // The factory's data source is not passed on, unlike ExoPlayer's.
            return new s(uri);
        }
    }
}
