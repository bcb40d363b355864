// Stand-in for the Google Mobile Ads SDK's settings manager (SDK not available): initializing just tells the waiting listeners.
package a.e.b.c.a.a0.a;

import a.e.b.c.g.a.m40;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class s2 {
    private static final s2 instance = new s2();

    /** Lock. */
    public final Object c = new Object();
    /** Listeners waiting for initialization to end. */
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    /** Initializing. */
    public boolean e;
    /** Initialized. */
    public boolean f;
    /** The settings service, once connected by f. */
    public Service d;
    /** Request configuration. */
    public final Object g = new Object();

    public static s2 c() {
        return instance;
    }

    public InitializationStatus b() {
        return new InitializationStatus();
    }

    /** Connects the settings service. */
    public void f(Context context) {
        if (d == null) {
            // Builds a local object whose calls only store their arguments, where the Mobile Ads
            // SDK reaches its remote settings service.
            d = new Service();
        }
    }

    /** Initializes: ends at once and tells every listener queued in b (the given one is among them). */
    public void e(Context context, Object unused, OnInitializationCompleteListener listener) {
        synchronized (c) {
            e = false;
            f = true;
            for (OnInitializationCompleteListener waiting : b) {
                waiting.onInitializationComplete(b());
            }
            b.clear();
        }
    }

    public static class Service {
        public r2 initializationListener;
        public m40 adapterCreator;

        public void c2(r2 listener) throws RemoteException {
            initializationListener = listener;
        }

        public void p1(m40 creator) throws RemoteException {
            adapterCreator = creator;
        }
    }
}
