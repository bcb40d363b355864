/*
 * Every invoke builds a fresh StubBillingClient wired to the manager's context and update
 * listener; holding on to one client is left to the caller.
 */
package app.billing;

import a.b.a.a.StubBillingClient;

import kotlin.jvm.functions.Function0;

/**
 * Builds the manager's billing client on first use, reporting purchase updates to the manager's
 * updateListener.
 */
public final class BillingClientProvider implements Function0<a.b.a.a.c> {
    public final BillingManager manager;

    public BillingClientProvider(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public a.b.a.a.c invoke() {
        return new StubBillingClient(manager.context, manager.updateListener);
    }
}
