/*
 * Each save overwrites the key's value and goes through ACache.put, so older cache entries may be
 * trimmed.
 */
package app.common.util.store;

import app.billing.ACache;

import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;
import com.google.gson.Gson;

/**
 * Stores a colour bean as JSON under key, where ClockSettings2's *_bean getters read it back.
 */
public final class StoreUtils {
    public static void saveBean(MultiColorBean bean, ACache cache, String key) {
        cache.put(key, new Gson().toJson(bean));
    }
}
