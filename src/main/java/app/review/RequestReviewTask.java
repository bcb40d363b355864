/*
 * Runs one in-app review request as a remote call through the manager's controller, with an i_2
 * built from the manager, callback and package name to take the result; a RemoteException is
 * logged and sent to callback wrapped in a RuntimeException.
 */
package app.review;

import a.e.b.e.a.b.b;
import a.e.b.e.a.c.c;
import a.e.b.e.a.c.g_2;
import app.review.i_2;
import a.e.b.e.a.g.n;

import android.os.RemoteException;

public final class RequestReviewTask extends g_2 {
  public final ReviewManager manager;
  public final n callback;

  public RequestReviewTask(
          ReviewManager reviewManager,
          n baseCallback,
          n callback) {
    super(baseCallback);
    manager = reviewManager;
    this.callback = callback;
  }

  @Override
  public final void a() {
    try {
      ((c) manager.controller.o).T3(manager.packageName, b.a("review"),
              new i_2(manager, callback, manager.packageName));
    } catch (RemoteException remoteException) {
      ReviewManager.logger.c(
              remoteException, "error requesting in-app review for %s", manager.packageName);
      // Wrapping gives callback an unchecked failure through the same a() method that i_2 is built
      // to use.
      callback.a(new RuntimeException(remoteException));
    }
  }
}
