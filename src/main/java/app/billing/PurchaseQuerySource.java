/*
 * Wraps the client's asynchronous purchase query as an Observable that emits exactly one Boolean
 * and then completes, so it can be zipped with the query for the other product type.
 */
package app.billing;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * Queries the purchases owned for one product type and emits TRUE when there is at least one.
 */
public final class PurchaseQuerySource<T> implements ObservableOnSubscribe<Boolean> {
    public final BillingManager manager;
    public final String productType;

    public PurchaseQuerySource(BillingManager manager, String productType) {
        this.manager = manager;
        this.productType = productType;
    }

    @Override
    public void subscribe(final ObservableEmitter<Boolean> emitter) {
        manager.createBillingClient().e(productType, new a.b.a.a.i_2() {
            @Override
            public void a(a.b.a.a.g_2 result, List<String> purchases) {
                // The value is false unless a_5 is 0 and the list holds at least one entry; a null
                // list counts as none.
                emitter.onNext(result.a_5 == 0 && purchases != null && !purchases.isEmpty());
                emitter.onComplete();
            }
        });
    }
}
