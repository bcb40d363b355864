/*
 * Stateless singleton used as an error consumer; it logs under the BillingManager tag, beside the
 * other billing messages.
 */
package app.billing;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Logs a failed restore; the pro state is left as it is.
 */
public final class RestoreErrorHandler implements Consumer<Throwable> {
    public static final RestoreErrorHandler INSTANCE = new RestoreErrorHandler();

    @Override
    public void accept(Throwable error) {
        Log.e("BillingManager", "restore failed", error);
    }
}
