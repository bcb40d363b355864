/*
 * Collects small helpers used across the UI: size and unit conversion, RxJava error routing,
 * Kotlin-style collection and string helpers, opening a URL or the pro screen, view-model lookup,
 * toasts and gradient backgrounds. The dp conversions and the RTL check read the application
 * through GlobalApp.getInstance(), so they rely on that instance existing. The other helpers take
 * a Context, Activity or View as a parameter. The only shared mutable state is in the static
 * fields, such as the single toast that showToast reuses. Wrappers such as lazy and openProPage
 * delegate to createLazy and startProActivity, so each behaviour has one implementation.
 */
package app.pro.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.calmetor.awesome_clock_ace.GlobalApp;
import com.calmetor.awesome_clock_ace.ProActivity;
import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import io.reactivex.internal.util.ExceptionHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class AppUtilsKt {

    public static String pendingSku;

    /**
     * Shared by every showToast call: it is created once and then reused, so a new message
     * replaces the text of the same toast instead of queuing another.
     */
    public static Toast toast;

    public static String cachedVersionName;

    /**
     * Sizes a hash table so expectedSize entries fit under a 0.75 load factor: for 12 the result
     * is 12 / 0.75 + 1 = 17. Sizes below 3 just add one, negative values come back unchanged, and
     * anything from 2^30 up gets Integer.MAX_VALUE.
     */
    public static int computeCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1 << 30) {
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /**
     * Unboxes each element in iteration order, so a null element throws NullPointerException
     * during unboxing.
     */
    public static final int[] toIntArray(Collection<Integer> collection) {
        Intrinsics.checkNotNullParameter(collection, "$this$toIntArray");
        int i = 0;
        int[] array = new int[collection.size()];
        for (Integer element : collection) {
            array[i++] = element;
        }
        return array;
    }

    /**
     * Multiplies by the display density, so at density 2.0 a value of 8 dp gives 16.0 px.
     */
    public static float dpToPxFloat(float dp) {
        return dp * GlobalApp.getInstance().getResources().getDisplayMetrics().density;
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel for non-negative values: at
        // density 2.625, 4 dp is 10.5 px and becomes 11.
        return (int) (dpToPxFloat(dp) + 0.5f);
    }

    /**
     * Rethrows only errors that must not be swallowed: virtual machine errors, ThreadDeath and
     * LinkageError. Any other throwable returns normally and is left for the caller to handle.
     */
    public static void rethrowFatal(Throwable throwable) {
        if (throwable instanceof VirtualMachineError) {
            throw ((VirtualMachineError) throwable);
        }
        if (throwable instanceof ThreadDeath) {
            throw ((ThreadDeath) throwable);
        }
        if (throwable instanceof LinkageError) {
            throw ((LinkageError) throwable);
        }
    }

    public static boolean isRtlLayout() {
        // True only when the app declares RTL support and the default locale lays out right-to-left.
        return (GlobalApp.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_SUPPORTS_RTL) != 0 && TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    public static io.reactivex.Scheduler callScheduler(Callable<io.reactivex.Scheduler> unit) {
        try {
            Object result = unit.call();
            // A null result throws here and is then caught. Every failure, including this one, is
            // rethrown as whatever wrapOrThrow returns.
            Objects.requireNonNull(result, "Scheduler Callable result can't be null");
            return (io.reactivex.Scheduler) result;
        } catch (Throwable t) {
            throw ExceptionHelper.wrapOrThrow(t);
        }
    }

    public static void reportUnhandledError(Throwable e) {
        // A null error becomes a described NullPointerException. The listed types pass through
        // unchanged, and anything else is wrapped in UndeliverableException.
        if (e == null) {
            e = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(e instanceof io.reactivex.exceptions.OnErrorNotImplementedException) && !(e instanceof IllegalStateException) && !(e instanceof NullPointerException) && !(e instanceof IllegalArgumentException) && !(e instanceof io.reactivex.exceptions.CompositeException)) {
            e = new io.reactivex.exceptions.UndeliverableException(e);
        }
        e.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, e);
    }

    /**
     * Returns null when i is negative or past the last index; for an empty list the last index is
     * -1, so every i gives null. A null element at a valid index also gives null, so callers
     * cannot tell the two cases apart.
     */
    public static final <T> T getOrNull(List<? extends T> list, int i) {
        Intrinsics.checkNotNullParameter(list, "$this$getOrNull");
        if (i >= 0) {
            Intrinsics.checkNotNullParameter(list, "$this$lastIndex");
            if (i <= list.size() - 1) {
                return list.get(i);
            }
        }
        return null;
    }

    public static boolean startsWithPrefix(String str, String prefix, boolean ignoreCase, int defaultMask) {
        // When bit 2 of defaultMask is set, the ignoreCase passed in is ignored and matching is
        // case-sensitive.
        if ((defaultMask & 2) != 0) {
            ignoreCase = false;
        }
        Intrinsics.checkNotNullParameter(str, "$this$startsWith");
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        if (!ignoreCase) {
            return str.startsWith(prefix);
        }
        // Reached only with ignoreCase true, comparing the whole prefix against the start of str.
        return regionMatchesCompat(str, 0, prefix, 0, prefix.length(), ignoreCase);
    }

    /**
     * Uses the case-sensitive regionMatches overload when ignoreCase is false. Either way the
     * result is false if an offset is negative or the region runs past the end of either string.
     */
    public static final boolean regionMatchesCompat(String str, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase) {
        Intrinsics.checkNotNullParameter(str, "$this$regionMatches");
        Intrinsics.checkNotNullParameter(other, "other");
        if (!ignoreCase) {
            return str.regionMatches(thisOffset, other, otherOffset, length);
        }
        return str.regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    /**
     * A null context does nothing. Any exception from parsing the URL or starting the view
     * activity, such as no app being able to handle it, is caught and dropped, so the caller gets
     * no failure signal.
     */
    public static final void openUrl(Context context, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (context != null) {
                context.startActivity(intent);
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Returns null for an activity that is not a ViewModelStoreOwner. The activity's provider
     * reuses an existing instance of the requested class or creates one.
     */
    public static final <T extends ViewModel> T getActivityViewModel(Activity activity, Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(activity, "$this$getActivityViewModel");
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if (activity instanceof ViewModelStoreOwner) {
            // Repeated calls for the same activity and class return the same instance until the
            // activity's store is cleared.
            return new ViewModelProvider((ViewModelStoreOwner) activity).get(modelClass);
        }
        return null;
    }

    /**
     * The string is resolved before the toast is touched. The toast is created from the context of
     * the first call and reused afterwards, and its gravity is set to centre on every call before
     * showing.
     */
    public static void showToast(Context context, int stringRes) {
        String string = context.getResources().getString(stringRes);
        if (toast == null) {
            toast = Toast.makeText(context, null, Toast.LENGTH_SHORT);
            toast.setText(string);
        } else {
            toast.setText(string);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static int getScreenWidth(Context context) {
        int i;
        // Reads under the class lock, so it serialises with any other code synchronised on
        // AppUtilsKt.class.
        synchronized (AppUtilsKt.class) {
            i = context.getResources().getDisplayMetrics().widthPixels;
        }
        return i;
    }

    /**
     * Returns the boxed wrapper for a primitive class and any other class unchanged, so int.class
     * becomes Integer.class and String.class stays itself. The cast assumes kClass is a
     * ClassBasedDeclarationContainer.
     */
    public static final <T> Class<T> toJavaClass(KClass<T> kClass) {
        Intrinsics.checkNotNullParameter(kClass, "$this$javaObjectType");
        Class javaClass = ((ClassBasedDeclarationContainer) kClass).getJClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        String name = javaClass.getName();
        // Switches on the name's hash code first and then confirms with equals, so a name that
        // only shares a hash falls back to the primitive class itself.
        switch (name.hashCode()) {
            case -1325958191:
                return (Class<T>) (!name.equals("double") ? javaClass : Double.class);
            case 104431:
                return (Class<T>) (!name.equals("int") ? javaClass : Integer.class);
            case 3039496:
                return (Class<T>) (!name.equals("byte") ? javaClass : Byte.class);
            case 3052374:
                return (Class<T>) (!name.equals("char") ? javaClass : Character.class);
            case 3327612:
                return (Class<T>) (!name.equals("long") ? javaClass : Long.class);
            case 3625364:
                return (Class<T>) (!name.equals("void") ? javaClass : Void.class);
            case 64711720:
                return (Class<T>) (!name.equals("boolean") ? javaClass : Boolean.class);
            case 97526364:
                return (Class<T>) (!name.equals("float") ? javaClass : Float.class);
            case 109413500:
                return (Class<T>) (!name.equals("short") ? javaClass : Short.class);
            default:
                return javaClass;
        }
    }

    /**
     * True only for the exact, case-sensitive string yearly_pro. Null and empty names give false.
     */
    public static final boolean isYearlyProduct(String skuName) {
        if (skuName == null || skuName.length() == 0) {
            return false;
        }
        return Intrinsics.areEqual("yearly_pro", skuName);
    }

    public static final void openProPage(Activity activity) {
        startProActivity(activity);
    }

    public static final void startProActivity(Activity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, ProActivity.class));
        }
    }

    public static final <T> Lazy<T> createLazy(Function0<? extends T> lazyCreator) {
        Intrinsics.checkNotNullParameter(lazyCreator, "initializer");
        // Uses Kotlin's default synchronized mode, so the value is computed on first access and
        // cached for later calls.
        return LazyKt.lazy(lazyCreator);
    }

    public static final <T> Lazy<T> lazy(Function0<? extends T> lazyCreator) {
        return createLazy(lazyCreator);
    }

    /**
     * Shifts a negative remainder into range, so for a positive b the result lies in 0..b-1: -7 %
     * 3 is -1, which becomes 2. A zero b throws ArithmeticException.
     */
    public static final int positiveMod(int a, int b) {
        int mod = a % b;
        return mod < 0 ? mod + b : mod;
    }

    /**
     * A null view, or a bean with fewer than two colours, leaves the current background unchanged.
     */
    public static final void applyVerticalGradient(View view, MultiColorBean multiColorBean) {
        Intrinsics.checkNotNullParameter(multiColorBean, "bean");
        if (view != null) {
            if (multiColorBean.getColors().length <= 1) {
                return;
            }
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, multiColorBean.getColors());
            // The first colour is drawn at the top.
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            view.setBackground(gradientDrawable);
        }
    }

    /**
     * Follows the same rules as applyVerticalGradient, but the gradient runs from the top-left
     * corner to the bottom-right, starting with the first colour.
     */
    public static final void applyDiagonalGradient(View view, MultiColorBean multiColorBean) {
        Intrinsics.checkNotNullParameter(multiColorBean, "bean");
        if (view != null) {
            if (multiColorBean.getColors().length <= 1) {
                return;
            }
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, multiColorBean.getColors());
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            view.setBackground(gradientDrawable);
        }
    }
}
