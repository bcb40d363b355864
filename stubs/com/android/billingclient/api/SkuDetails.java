// Stand-in for the Play Billing library's product details (library not available): one catalog entry.
package com.android.billingclient.api;

public class SkuDetails {
    private final String sku;
    private final String type;
    private final String price;
    private final String packageName;

    /**
     * The library builds this from one JSON string; here each field comes directly.
     */
    public SkuDetails(String sku, String type, String price, String packageName) {
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.packageName = packageName;
    }

    /** The sku, under the library's short name. */
    public String a() {
        return sku;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getPackageName() {
        return packageName;
    }
}
