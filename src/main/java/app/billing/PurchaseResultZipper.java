/*
 * Stateless, so the shared INSTANCE serves every zip. Example: false and true give true; only two
 * falses give false.
 */
package app.billing;

import io.reactivex.functions.BiFunction;

/**
 * Combines the answers of the two purchase queries: restored when either type holds a purchase.
 */
public final class PurchaseResultZipper implements BiFunction<Boolean, Boolean, Boolean> {
    public static final PurchaseResultZipper INSTANCE = new PurchaseResultZipper();

    @Override
    public Boolean apply(Boolean first, Boolean second) {
        return first || second;
    }
}
