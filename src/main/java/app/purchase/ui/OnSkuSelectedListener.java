/*
 * A single-method interface, so Java and Kotlin callers can pass a lambda.
 */
package app.purchase.ui;

/**
 * Told the sku of a product row the user selected.
 */
public interface OnSkuSelectedListener {
    void onSkuSelected(String sku);
}
