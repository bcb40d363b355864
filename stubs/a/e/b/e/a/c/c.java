// Stand-in for Play Core's in-app review service interface (library not available; no such service runs here).
package a.e.b.e.a.c;

import android.os.Bundle;
import android.os.RemoteException;

import app.review.i_2;

public interface c {
    void T3(String packageName, Bundle extras, i_2 callback) throws RemoteException;
}
