/*
 * onCreate inflates the binding and sets up a SkuAdapter whose selections go to
 * NewUserTipObserver. It gives close, restore and purchase one ProActivityClickListener each, with
 * the indexes 0, 1 and 2. It registers the arrow and hand animations as lifecycle observers and
 * observes BillingManager's product details and pro status. A row click runs SkuItemClickListener,
 * which sets the adapter's selectedSku and then tells the listener set here.
 */
package com.calmetor.awesome_clock_ace;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.BillingManager;
import app.databinding.ActivityProBinding;
import app.pro.ui.NewUserTipObserver;
import app.pro.ui.ProStatusObserver;
import app.pro.ui.ProductListObserver;
import app.purchase.ui.SkuAdapter;

import com.calmetor.awesome_clock_ace.utils.ArrowAnimtorHelper;
import com.calmetor.awesome_clock_ace.utils.HandAnimateHelper;

import unnamed.ProActivityClickListener;

/**
 * The Pro screen: lists the products with their prices, buys the selected one, restores
 * purchases and shows whether the user is pro.
 */
public class ProActivity extends AppCompatActivity {
    public ActivityProBinding binding;

    public SkuAdapter skuAdapter;

    public ArrowAnimtorHelper arrowHelper;

    /**
     * Static access to the binding for code outside the class.
     */
    public static ActivityProBinding getBinding(ProActivity activity) {
        return activity.binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        skuAdapter = new SkuAdapter();
        skuAdapter.clickListener = new NewUserTipObserver(this);
        binding.rvSku.setAdapter(skuAdapter);
        binding.tvClose.setOnClickListener(new ProActivityClickListener(0, this));
        binding.tvRestore.setOnClickListener(new ProActivityClickListener(1, this));
        binding.llIapHomePurchaseTv.setOnClickListener(new ProActivityClickListener(2, this));
        // The arrow helper is kept in arrowHelper as well as registered with the lifecycle; the
        // hand helper is only registered.
        arrowHelper = new ArrowAnimtorHelper(this, binding.ivArrow);
        getLifecycle().addObserver(arrowHelper);
        getLifecycle().addObserver(new HandAnimateHelper(binding.ivHand, null));
        BillingManager billingManager = BillingManager.Companion.getInstance(this);
        // Both observers are given this activity and observe with it as owner, so they are tied to
        // its lifecycle.
        billingManager.skuDetailsMap.observe(this, new ProductListObserver(this));
        billingManager.proPurchased.observe(this, new ProStatusObserver(this));
    }
}
