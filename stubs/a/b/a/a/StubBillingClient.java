// Stand-in for the Play Billing client (no store here): a local catalog, unpaid, every purchase flow cancelled.
package a.b.a.a;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.SkuDetails;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

public class StubBillingClient extends c {
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;

    /** Products on sale, read from billing-catalog.properties beside this class. */
    private static final Properties catalog = new Properties();

    /** Skus bought; only a test's own call to recordPurchase adds to it. */
    private static final Set<String> purchased = new LinkedHashSet<>();

    static {
        try (InputStream in = StubBillingClient.class.getResourceAsStream("billing-catalog.properties")) {
            catalog.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private final Context context;
    private final j purchasesListener;
    private boolean ready;

    public StubBillingClient(Context context, j purchasesListener) {
        this.context = context;
        this.purchasesListener = purchasesListener;
    }

    /** For tests only: makes the given sku count as bought from now on. */
    public static synchronized void recordPurchase(String sku) {
        purchased.add(sku);
    }

    /** For tests only: forgets every purchase recorded so far. */
    public static synchronized void clearPurchases() {
        purchased.clear();
    }

    private static synchronized List<String> purchasesOf(String type) {
        List<String> skus = new ArrayList<>();
        for (String sku : purchased) {
            if (type.equals(catalog.getProperty(sku + ".type"))) {
                skus.add(sku);
            }
        }
        return skus;
    }

    @Override
    public void a(a_2 params, b listener) {
        listener.a(new g_2(OK));
    }

    @Override
    public boolean b() {
        return ready;
    }

    /** The flow shows nothing and ends as cancelled by the user. */
    @Override
    public g_2 c(Activity activity, f_2 params) {
        g_2 cancelled = new g_2(USER_CANCELED);
        // The listener hears the cancel before c returns; Play Billing opens its purchase screen
        // and reports the outcome later.
        purchasesListener.a(cancelled, null);
        return cancelled;
    }

    @Override
    public void d(String type, h_2 listener) {
        listener.a(new g_2(OK), purchasesOf(type));
    }

    @Override
    public void e(String type, i_2 listener) {
        listener.a(new g_2(OK), purchasesOf(type));
    }

    @Override
    public void f(k params, l listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.b) {
            if (params.a.equals(catalog.getProperty(sku + ".type"))) {
                details.add(new SkuDetails(sku, params.a, catalog.getProperty(sku + ".price"), context.getPackageName()));
            }
        }
        listener.a(new g_2(OK), details);
    }

    @Override
    public void g(e_2 listener) {
        // Setup succeeds at once and the disconnect callback never fires; Play Billing binds its
        // service and reports asynchronously.
        ready = true;
        listener.a(new g_2(OK));
    }
}
