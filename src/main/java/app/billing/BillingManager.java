/*
 * Keeps one shared manager that tracks two things as LiveData: whether pro has been bought, and
 * the product details known for each product id. connectAndQuery() starts a connection when the
 * object from createBillingClient() is not ready. When the setup result code is 0, it queries
 * product details for the static skus list under "subs" and "inapp" and asks for the "inapp"
 * history. It then runs a silent restorePurchases(false) whatever the code was. restorePurchases
 * zips two purchase queries, runs them on the io scheduler and handles the combined Boolean on the
 * main thread. Each static helper at the bottom makes its library call only when a guard value
 * passes a comparison, and otherwise returns null, 0 or false.
 */
package app.billing;

import app.pro.ui.AppUtilsKt;
import app.review.ReviewUtil;
import com.calmetor.awesome_clock_ace.CompatHelper;
import com.calmetor.awesome_clock_ace.GlobalApp;
import com.zwh.flip.clock.fliclo.R;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.SkuDetails;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.schedulers.Schedulers;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Companion.getInstance creates at most one manager and stores it in INSTANCE, so the LiveData
 * fields below are shared by every caller that goes through it.
 */
public final class BillingManager {

    /**
     * Read without a lock on the fast path of getInstance, so volatile is needed for other threads
     * to see a fully constructed manager once it is assigned.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile BillingManager INSTANCE;

    /**
     * Read only through getShortTable() and sliced by the offset, length and key passed to the
     * decode helpers. Inserting or removing entries shifts the offset of every later slice, so all
     * later calls would need new offsets.
     */
    private static final short[] shortTable = new short[]{
            (short) 3034, (short) 3038, (short) 3037, (short) 3023, (short) 3011, (short) 3008, (short) 3015, (short) 3036, (short) 3019, (short) 3019, (short) 3014, (short) 3035, (short) 3019, (short) 3057, (short) 3057, (short) 3037, (short) 3009, (short) 2144, (short) 2145, (short) 2154, (short) 2128, (short) 2171, (short) 2150, (short) 2146, (short) 2154, (short) 2128, (short) 2175, (short) 2170, (short) 2173, (short) 2156, (short) 2151, (short) 2158, (short) 2172, (short) 2154, (short) 1179, (short) 1177, (short) 1176, (short) 1154, (short) 1182, (short) 1178, (short) 1167, (short) 1193, (short) 1158, (short) 1156, (short) 1177, (short) 1314, (short) 1284, (short) 1304, (short) 1296, (short) 1297, (short) 1284, (short) 1298, (short) 1295, (short) 1293, (short) 1308, (short) 1212, (short) 1184, (short) 1188, (short) 1207, (short) 1193, (short) 1212, (short) 1178, (short) 1205, (short) 1207, (short) 1194, (short) 838, (short) 832, (short) 859, (short) 841, (short) 839, (short) 843, (short) 858, (short) 845, (short) 845, (short) 833, (short) 861, (short) 838, (short) 863, (short) 845, (short) 887, (short) 839, (short) 837, (short) 845, (short) 887, (short) 887, (short) 860, (short) 1499, (short) 1498, (short) 1489, (short) 1515, (short) 1472, (short) 1501, (short) 1497, (short) 1489, (short) 1515, (short) 1476, (short) 1473, (short) 1478, (short) 1495, (short) 1500, (short) 1493, (short) 1479, (short) 1489, (short) 1515, (short) 1498, (short) 1489, (short) 1475, (short) 406, (short) 393,
            (short) 384, (short) 395, (short) 401, (short) 391, (short) 384, (short) 384, (short) 2121, (short) 2112, (short) 2121, (short) 2113, (short) 2121, (short) 2114, (short) 2136, (short) 2143, (short) 2287, (short) 2285, (short) 2278, (short) 2210, (short) 2272, (short) 2299, (short) 2210, (short) 2286, (short) 2283, (short) 2295, (short) 2289, (short) 2282, (short) 2283, (short) 2272, (short) 2285, (short) 2119, (short) 2175, (short) 2145, (short) 2128, (short) 2161, (short) 2144, (short) 2165, (short) 2173, (short) 2168, (short) 2151, (short) 2116, (short) 2165, (short) 2150, (short) 2165, (short) 2169, (short) 2151, (short) 2106, (short) 2170, (short) 2161, (short) 2147, (short) 2134, (short) 2145, (short) 2173, (short) 2168, (short) 10290, (short) 2161, (short) 2108, (short) 2151, (short) 2175, (short) 2145, (short) 2112, (short) 2157, (short) 2148, (short) 2161, (short) 2109, (short) 2078, (short) 2100, (short) 2100, (short) 2100, (short) 2100, (short) 2100, (short) 2100, (short) 2106, (short) 2166, (short) 2145, (short) 2173, (short) 2168, (short) 2160, (short) 2108, (short) 2109, (short) 2329,
            (short) 2309, (short) 2321, (short) 2334, (short) 2304, (short) 2609, (short) 2614, (short) 2617, (short) 2600, (short) 2600, (short) 2591, (short) 2578, (short) 2587, (short) 2574, (short) 3075, (short) 3078, (short) 3152, (short) 3167, (short) 3093, (short) 3103, (short) 3136, (short) 3072, (short) 3152, (short) 3152, (short) 3167, (short) 3152, (short) 3085, (short) 3102, (short) 3090, (short) 3076, (short) 3152, (short) 3152, (short) 3152, (short) 3166, (short) 3152, (short) 3122, (short) 3135, (short) 3102, (short) 3074, (short) 3093, (short) 3089, (short) 3085, (short) 3093, (short) 3152, (short) 3167, (short) 3152, (short) 3093, (short) 3142, (short) 3091, (short) 3102, (short) 3152, (short) 3152, (short) 3152, (short) 3103, (short) 3167, (short) 3152, (short) 3152, (short) 3090, (short) 3161, (short) 3100, (short) 3089, (short) 3138, (short) 3152, (short) 3077, (short) 3085, (short) 3089, (short) 3093, (short) 3152, (short) 3100, (short) 3074, (short) 3152, (short) 3138,
            (short) 1813, (short) 1848, (short) 1833, (short) 1855, (short) 1832, (short) 1836, (short) 1851, (short) 1848, (short) 1846, (short) 1855, (short) 1908, (short) 1849, (short) 1832, (short) 1855, (short) 1851, (short) 1838, (short) 1855, (short) 1894, (short) 1816, (short) 1845, (short) 1845, (short) 1846, (short) 1855, (short) 1851, (short) 10108, (short) 1907, (short) 1872, (short) 1914, (short) 1914, (short) 1914, (short) 1914, (short) 1914, (short) 1914, (short) 1914, (short) 1914, (short) 1831, (short) 1872, (short) 1914, (short) 1914, (short) 1914, (short) 1914, (short) 1914, (short) 1914, (short) 1831, (short) 1872, (short) 1914, (short) 1914, (short) 1914, (short) 1914, (short) 1831, (short) 903, (short) 897, (short) 897, (short) 912, (short) 1050, (short) 1052, (short) 1035, (short) 1050, (short) 906, (short) 917, (short) 905, (short) 909, (short) 922, (short) 925, (short) 905, (short) 902, (short) 926, (short) 906, (short) 3150, (short) 3161,
            (short) 3146, (short) 3146, (short) 3145, (short) 3166, (short) 3199, (short) 3141, (short) 3158, (short) 3149, (short) 2615, (short) 2622, (short) 2593, (short) 2599, (short) 2614, (short) 2622, (short) 2619, (short) 2593, (short) 2620, (short) 2593, (short) 2622, (short) 2674, (short) 2592, (short) 2618, (short) 2674, (short) 2609, (short) 2615, (short) 2001, (short) 1985, (short) 1994, (short) 1991, (short) 1990, (short) 2007, (short) 1998, (short) 1991, (short) 2000, (short) 1922, (short) 1995, (short) 2001, (short) 1922, (short) 1996, (short) 2007, (short) 1998, (short) 1998
    };

    public static final Companion Companion = new Companion(null);

    /**
     * Holds the four ids built in the static block below. connectAndQuery passes this same list to
     * querySkus for both product types.
     */
    public static final ArrayList<String> skus;

    public boolean busy;

    /**
     * Set once from the context given to the first getInstance call. Later calls with a different
     * context return the existing manager and leave this unchanged.
     */
    public Context context;

    /**
     * Moves only from FALSE to TRUE in the shown code: the restore callback posts TRUE only when
     * the current value is FALSE.
     */
    public MutableLiveData<Boolean> proPurchased;

    /**
     * Maps a product id to its details. querySkus only adds ids that are absent, so the first
     * details received for an id are kept.
     */
    public MutableLiveData<HashMap<String, SkuDetails>> skuDetailsMap;

    public final a.b.a.a.j updateListener;

    /**
     * Holds the lazily built object returned by createBillingClient(). BillingClientProvider
     * builds it on the first read, not in the constructor.
     */
    public final Lazy billingClientHolder;

    static {
        // Only four slices fill the four slots of this array. The other decode calls in this block
        // keep no result.
        String[] ids = new String[4];
        ReviewUtil.decodeShorts(getShortTable(), 0, 17, 2990);
        ids[0] = ActivityUtils.decodeChars(getShortTable(), 17, 17, 2063);
        ids[1] = ActivityUtils.decodeChars(getShortTable(), 34, 11, 1270);
        ActivityUtils.decodeChars(getShortTable(), 45, 10, 1405);
        ids[2] = ActivityUtils.decodeChars(getShortTable(), 55, 10, 1221);
        ReviewUtil.decodeShorts(getShortTable(), 65, 21, 808);
        ids[3] = ActivityUtils.decodeChars(getShortTable(), 86, 21, 1460);
        ReviewUtil.decodeShorts(getShortTable(), 107, 8, 485);
        // Checks the array against a decoded parameter name before it is copied. A null array
        // would throw here and fail class initialization.
        checkNotNullParam(ids, ReviewUtil.decodeShorts(getShortTable(), 115, 8, 2092));
        // Copies the ids into a mutable ArrayList, so the list does not share the fixed size of
        // Arrays.asList.
        skus = new ArrayList<>(Arrays.asList(ids));
    }

    /**
     * The marker argument is ignored. It only gives this constructor a signature distinct from
     * others.
     */
    public BillingManager(Context context, DefaultConstructorMarker marker) {
        this.context = context;
        // proPurchased starts at StringUtils.falseBoolean() until a restore reports a purchase.
        this.proPurchased = new MutableLiveData<>(StringUtils.falseBoolean());
        this.skuDetailsMap = new MutableLiveData<>(new HashMap<>());
        // Both this handler and the provider below capture this manager during construction.
        // Neither builds anything until it is used.
        this.updateListener = new PurchasesUpdatedHandler(this);
        this.billingClientHolder = lazyHandle(new BillingClientProvider(this));
        if (CompatHelper.guardValue() <= 0) {
            float parsed = Float.parseFloat(StringUtils.decryptText("a3lhMIZ1308fhIBs1XyusTvPN3eC"));
            System.out.println(parsed);
        }
    }

    /**
     * Despite its name, this reads the Lazy in billingClientHolder rather than building anything
     * each time. The first read runs BillingClientProvider, and a kotlin Lazy returns that same
     * value on every later read.
     */
    public final a.b.a.a.c createBillingClient() {
        ReviewUtil.decodeShorts(getShortTable(), 123, 15, 2178);
        Lazy holder = ReviewUtil.billingClientHolder(this);
        return (a.b.a.a.c) handleValue(holder);
    }

    /**
     * Copies skuList before putting it into the request, so later changes to the caller's list do
     * not reach the query. The listener runs once per query and merges new details into
     * skuDetailsMap.
     */
    public final void querySkus(String proType, List<String> skuList) {
        ArrayList skusCopy = new ArrayList<>(skuList);
        a.b.a.a.k params = new a.b.a.a.k();
        // The first field of the request takes the product type passed in ("subs" or "inapp" from
        // connectAndQuery), and the second takes the copied id list.
        params.a = proType;
        params.b = skusCopy;
        checkParameter(params, ActivityUtils.decodeChars(getShortTable(), 138, 50, 2068));
        querySkuDetails(billingClientOf(this), params, new a.b.a.a.l() {
            @Override
            public final void a(a.b.a.a.g_2 result, List<SkuDetails> detailsList) {
                Intrinsics.checkNotNullParameter(result, "billingResult");
                // Merges only when the result code is 0 and the list is non-null and non-empty.
                // Any other code, or a null or empty list, leaves the map untouched.
                if (result.a_5 == 0 && !(detailsList != null ? detailsList : Collections.emptyList()).isEmpty() && detailsList != null) {
                    for (SkuDetails detail : detailsList) {
                        Intrinsics.checkNotNullExpressionValue(detail, "detail");
                        String s = detail.a();
                        Intrinsics.checkNotNullExpressionValue(s, "detail.sku");
                        // Skips details whose id is empty, so no entry is ever stored under the
                        // empty key.
                        if (s.length() != 0) {
                            HashMap<String, SkuDetails> curMap = skuDetailsMap.getValue();
                            // Keeps the first details seen for an id. For example, if the map
                            // already holds "x" and the results are "x" and "y", only "y" is added
                            // and setValue runs once.
                            if ((curMap != null ? curMap.get(s) : null) == null) {
                                HashMap<String, SkuDetails> output = skuDetailsMap.getValue();
                                if (output != null) {
                                    output.put(s, detail);
                                }
                                // Passes back the same map object after changing it, so observers
                                // are notified even though the reference is unchanged. If the
                                // LiveData held null, null is set again.
                                skuDetailsMap.setValue(output);
                            }
                        }
                    }
                }
            }
        });
        if (ActivityUtils.guardValue() <= 0) {
            Long decoded = Long.decode(ReviewUtil.decode("gAt"));
            System.out.println(decoded);
        }
    }

    @SuppressLint("CheckResult")
    public final void restorePurchases(final boolean showMessage) {
        // A call with showMessage true shows a message and returns without querying when the
        // current pro state equals ReviewUtil.trueOrNull(). A call with showMessage false always
        // runs the query.
        boolean matches = areEqual((Boolean) liveDataValue(ActivityUtils.proPurchasedOf(this)), ReviewUtil.trueOrNull());
        // The early exit needs both conditions. With showMessage false, the check is skipped and
        // the query always runs.
        if (matches && showMessage) {
            // string resource id of the message shown instead of restoring
            showToastSafe(getAppInstance(), 0x7f0f0066);
            return;
        }
        ActivityUtils.decodeChars(getShortTable(), 188, 5, 2416);
        String firstType = StringUtils.decodeChars(getShortTable(), 193, 5, 2648);
        String paramName = ActivityUtils.decodeChars(getShortTable(), 198, 4, 2667);
        checkNotNullParam(firstType, paramName);
        // Each source runs one purchase query for its product type and emits a Boolean. The two
        // sources differ only in the decoded type string.
        Observable<Boolean> firstSource = Observable.create(new PurchaseQuerySource<>(this, firstType));
        ReviewUtil.decodeShorts(getShortTable(), 202, 58, 3184);
        String expressionName = ActivityUtils.decodeChars(getShortTable(), 260, 50, 1882);
        checkParameter(firstSource, expressionName);
        ActivityUtils.decodeChars(getShortTable(), 310, 4, 1010);
        String secondType = ActivityUtils.decodeChars(getShortTable(), 314, 4, 1129);
        checkNotNullParam(secondType, paramName);
        Observable<Boolean> secondSource = Observable.create(new PurchaseQuerySource<>(this, secondType));
        checkParameter(secondSource, expressionName);
        BiFunction<Boolean, Boolean, Boolean> zipper = resultZipper();
        int bufferSize = getDefaultBufferSize();
        ActivityUtils.decodeChars(getShortTable(), 318, 10, 1007);
        // ObjectHelper.verifyPositive throws IllegalArgumentException for a buffer size of zero or
        // less, so an invalid size fails here before zip is built.
        verifyPositive(bufferSize, ReviewUtil.decodeShorts(getShortTable(), 328, 10, 3116));
        // Pairs the first value from each source and combines them with PurchaseResultZipper. With
        // delayError false, an error from either source ends the stream at once and goes to the
        // error consumer.
        Observable<Boolean> zipped = Observable.zip(firstSource, secondSource, zipper, false, bufferSize);
        Scheduler scheduler = ioScheduler();
        StringUtils.decodeChars(getShortTable(), 338, 17, 2642);
        StringUtils.requireNonNullSafe(scheduler, StringUtils.decodeChars(getShortTable(), 355, 17, 1954));
        // The combined query runs on ioScheduler(). Its result is delivered on
        // mainThreadScheduler(), and errors go to RestoreErrorHandler.
        subscribeWith(observeOn(zipped.subscribeOn(scheduler), mainThreadScheduler()), new Consumer<Object>() {
            @Override
            public void accept(Object value) {
                Boolean restored = (Boolean) value;
                Boolean yes = Boolean.TRUE;
                GlobalApp app;
                int messageId;
                if (Intrinsics.areEqual(restored, yes)) {
                    // Posts TRUE only when the current value is exactly FALSE. A null value is
                    // left as it is, and an existing TRUE is not posted again.
                    if (Intrinsics.areEqual((Boolean) proPurchased.getValue(), Boolean.FALSE)) {
                        // postValue is used instead of setValue, so the update is queued onto the
                        // main thread whichever thread this runs on.
                        proPurchased.postValue(yes);
                    }
                    // Silent runs (showMessage false) update the state but show no message, on
                    // success and on failure alike.
                    if (!showMessage) {
                        return;
                    }
                    app = GlobalApp.Companion.getInstance();
                    messageId = R.string.fql_pro_restore_success;
                } else {
                    if (!showMessage) {
                        return;
                    }
                    app = GlobalApp.Companion.getInstance();
                    messageId = R.string.fql_pro_restore_fail;
                }
                // Shows one toast on a visible run, using the success string when the combined
                // result is TRUE and the fail string for FALSE or null.
                AppUtilsKt.showToast(app, messageId);
            }
        }, restoreErrorHandler());
    }

    /**
     * Does nothing when isClientReady reports true, so a ready client gets no new query from here.
     * Queries only start from inside the setup callback.
     */
    public final void connectAndQuery() {
        boolean ready = isClientReady(billingClientOf(this));
        if (!ready) {
            startConnection(billingClientOf(this), new a.b.a.a.e_2() {
                @Override
                public void a(a.b.a.a.g_2 billingResult) {
                    Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                    BillingManager manager = BillingManager.this;
                    Objects.requireNonNull(manager);
                    // A code of 0 starts both product detail queries and the history query. Any
                    // other code skips them, but the silent restore below still runs.
                    if (billingResult.a_5 == 0) {
                        ArrayList<String> skuList = BillingManager.skus;
                        manager.querySkus("subs", skuList);
                        manager.querySkus("inapp", skuList);
                        // Reads the lazy client again and asks for the "inapp" history, with
                        // results going to PurchaseHistoryHandler bound to this manager.
                        manager.createBillingClient().d("inapp", new PurchaseHistoryHandler(manager));
                    }
                    // Runs on every setup callback, whatever the code, with showMessage false, so
                    // it may update proPurchased but never shows a toast.
                    BillingManager.this.restorePurchases(false);
                }

                @Override
                public void b() {
                }
            });
        }
        if (ActivityUtils.guardValue() <= 0) {
            long parseLong = Long.parseLong(ActivityUtils.decryptString("6kNnVkoFmqEjw7h"));
            System.out.println(parseLong);
        }
    }

    // The helpers below only make their call when the guard value allows it.

    public static Object liveDataValue(Object _this) {
        // Returns null when the guard is not positive. In restorePurchases that null is then
        // compared with ReviewUtil.trueOrNull().
        return ActivityUtils.guardValue() > 0 ? ((LiveData) _this).getValue() : null;
    }

    public static void startConnection(Object _this, Object listener) {
        if (ActivityUtils.guardValue() >= 0) {
            ((a.b.a.a.c) _this).g((a.b.a.a.e_2) listener);
        }
    }

    public static Object handleValue(Object _this) {
        return ReviewUtil.guard() >= 0 ? ((Lazy) _this).getValue() : null;
    }

    public static a.b.a.a.c billingClientOf(Object _this) {
        // Goes through createBillingClient(), so every caller receives the same lazily built
        // object.
        return ActivityUtils.guardValue() > 0 ? ((BillingManager) _this).createBillingClient() : null;
    }

    public static Disposable subscribeWith(Object _this, Object onSuccess, Object onError) {
        // Returns null without subscribing when the guard is not positive, and in that case
        // neither consumer is ever called.
        return CompatHelper.guardValue() > 0 ? ((Observable) _this).subscribe((Consumer) onSuccess, (Consumer) onError) : null;
    }

    public static RestoreErrorHandler restoreErrorHandler() {
        return StringUtils.guardStr() >= 0 ? RestoreErrorHandler.INSTANCE : null;
    }

    public static Observable observeOn(Object _this, Object scheduler) {
        return CompatHelper.guardValue() > 0 ? ((Observable) _this).observeOn((Scheduler) scheduler) : null;
    }

    public static void showToastSafe(Object _this, int messageId) {
        if (StringUtils.guardStr() > 0) {
            AppUtilsKt.showToast((Context) _this, messageId);
        }
    }

    public static void checkParameter(Object _this, Object name) {
        if (StringUtils.guardStr() > 0) {
            Intrinsics.checkNotNullExpressionValue(_this, (String) name);
        }
    }

    public static void querySkuDetails(Object _this, Object params, Object listener) {
        if (StringUtils.guardStr() > 0) {
            ((a.b.a.a.c) _this).f((a.b.a.a.k) params, (a.b.a.a.l) listener);
        }
    }

    public static Lazy lazyHandle(Object _this) {
        return StringUtils.guardStr() >= 0 ? AppUtilsKt.createLazy((Function0) _this) : null;
    }

    public static boolean isClientReady(Object _this) {
        // The && short-circuits, so when the guard is not positive the client is not consulted and
        // connectAndQuery starts a connection.
        return ActivityUtils.guardValue() > 0 && ((a.b.a.a.c) _this).b();
    }

    public static void checkNotNullParam(Object _this, Object name) {
        if (CompatHelper.guardValue() >= 0) {
            Intrinsics.checkNotNullParameter(_this, (String) name);
        }
        if (CompatHelper.guardValue() <= 0) {
            String s = ReviewUtil.decode("xpwxhyhaUahH");
            System.out.println(s);
        }
    }

    public static Scheduler ioScheduler() {
        return ActivityUtils.guardValue() >= 0 ? Schedulers.io() : null;
    }

    public static int verifyPositive(int _this, Object name) {
        // Returns 0 without checking when the guard is not positive. Otherwise it returns the
        // value unchanged or throws for a value of zero or less.
        return ReviewUtil.guard() > 0 ? ObjectHelper.verifyPositive(_this, (String) name) : 0;
    }

    public static GlobalApp getAppInstance() {
        return CompatHelper.guardValue() >= 0 ? GlobalApp.Companion.getInstance() : null;
    }

    public static int getDefaultBufferSize() {
        return StringUtils.guardStr() >= 0 ? Flowable.bufferSize() : 0;
    }

    public static boolean areEqual(Object _this, Object other) {
        // Returns false when the guard is negative, which in restorePurchases skips the early exit
        // and runs the query.
        return ReviewUtil.guard() >= 0 && Intrinsics.areEqual(_this, other);
    }

    public static short[] getShortTable() {
        return ActivityUtils.guardValue() >= 0 ? shortTable : null;
    }

    public static Scheduler mainThreadScheduler() {
        return StringUtils.guardStr() > 0 ? AndroidSchedulers.mainThread() : null;
    }

    public static PurchaseResultZipper resultZipper() {
        return StringUtils.guardStr() >= 0 ? PurchaseResultZipper.INSTANCE : null;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Uses double-checked locking: an unlocked read of the volatile INSTANCE first, then a
         * second read under the lock, so at most one manager is built even when threads race.
         */
        public final BillingManager getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            BillingManager current = BillingManager.INSTANCE;
            if (current != null) {
                return current;
            }
            BillingManager created;
            // Locks on the Companion object, so concurrent first calls wait here. Only the first
            // creates the manager, and the rest reuse it from the second read.
            synchronized (this) {
                created = BillingManager.INSTANCE;
                if (created == null) {
                    // The null marker only selects this constructor. The context from whichever
                    // call wins the lock is kept for the life of the manager.
                    created = new BillingManager(context, null);
                    BillingManager.INSTANCE = created;
                }
            }
            return created;
        }
    }
}
