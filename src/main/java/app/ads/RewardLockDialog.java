/*
 * Builds a non-cancelable dialog whose close, watch-ad and pro buttons each get a
 * RewardLockClickListener with action code 0, 1 or 2. The constructor inflates the layout, finds
 * five views by ids computed at run time, wraps them in a DialogRewardLockBinding, and fills the
 * title and watch-ad label. The listener passed in receives onClose or onWatchAd and may be null.
 */
package app.ads;

import app.pro.ui.AppUtilsKt;
import app.databinding.DialogRewardLockBinding;
import app.dialog.PickerDialog;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import support.text.keys.KeyLookup;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RewardLockDialog extends PickerDialog {
    public final DialogRewardLockBinding binding;
    public final Lazy buttonText;
    /**
     * May be null; RewardLockClickListener checks it before calling it and dismisses the dialog
     * either way.
     */
    public final RewardLockListener listener;

    public RewardLockDialog(final android.app.Activity activity, String title, RewardLockListener listener) {
        super(activity,0,2);
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(title, "title");
        this.listener = listener;
        // Inflated with no parent and not attached, because setContentView attaches the root
        // later; the root must be a FrameLayout, since it is cast to one before the binding is
        // built.
        View inflate = LayoutInflater.from(getContext()).inflate(0x7f16c397 ^ 0x19b1 ^ 0x9d6 ^ 0x1b05 ^ KeyLookup.lookup("\u06e8\u06df\u06e1"), null, false);
        // Each lookup overwrites id just before its findViewById, so when a view is missing the
        // nested ifs fall through with id still holding that view's id, and the exception below
        // names the first missing view.
        int id = 0x7f092a23 ^ 0x972 ^ 0x2592 ^ 0x1b6c ^ KeyLookup.lookup("\u06e0\u06df\u06e5") ^ KeyLookup.lookup("\u06e3\u06e3\u06df");
        ImageView ivClose = (ImageView) inflate.findViewById(id);
        if (ivClose != null) {
            id = 0x7f13431a ^ 0x19f3 ^ 0x1ccc ^ 0x25b1 ^ KeyLookup.lookup("\u06e5\u06e7\u06df") ^ KeyLookup.lookup("\u06e6\u06e8");
            LinearLayout layoutWatchAd = (LinearLayout) inflate.findViewById(id);
            if (layoutWatchAd != null) {
                id = 0x7f139876 ^ 0x874 ^ 0x2207 ^ 0x142a ^ KeyLookup.lookup("\u06df\u06e0\u06e0");
                LinearLayout layoutPro = (LinearLayout) inflate.findViewById(id);
                if (layoutPro != null) {
                    id = 0x7f0923ff ^ 0xd65 ^ 0x214f ^ KeyLookup.lookup("\u06df\u06e0\u06e4") ^ KeyLookup.lookup("\u06e0\u06e1\u06e0");
                    TextView tvTitle = (TextView) inflate.findViewById(id);
                    if (tvTitle != null) {
                        id = 0x7f13c044 ^ 0xbad ^ 0xc0e ^ KeyLookup.lookup("\u06e7\u06e6\u06e8");
                        TextView tvWatchAd = (TextView) inflate.findViewById(id);
						if (tvWatchAd != null) {
							FrameLayout root = (FrameLayout) inflate;
							DialogRewardLockBinding newBinding = new DialogRewardLockBinding(root, ivClose, layoutWatchAd, layoutPro, tvTitle, tvWatchAd);
							Intrinsics.checkNotNullExpressionValue(newBinding, "DialogRewardLockBinding.\u2026utInflater.from(context))");
							this.binding = newBinding;
							final class WatchAdText extends Lambda implements Function0 {
								public WatchAdText() {
									super(0);
								}

								@Override
								public Object invoke() {
									return RewardLockDialog.this.getContext().getString(0x7f159fa6 ^ 0x24fe ^ 0x809 ^ KeyLookup.lookup("\u06e2\u06e6\u06e1"));
								}
							}
							// The label comes from a lazy value, but tvWatchAd.setText reads it
							// right away, so the string resource is resolved during construction.
							this.buttonText = AppUtilsKt.createLazy(new WatchAdText());
							// With both cancel paths off, back presses and outside taps leave the
							// dialog open; closing it is left to the three buttons, each of which
							// dismisses it.
							setCancelable(false);
							setCanceledOnTouchOutside(false);
							Window window = getWindow();
							if (window != null) {
								// Color 0 is fully transparent, so the window draws no background
								// of its own behind the layout.
								window.setBackgroundDrawable(new ColorDrawable(0));
							}
							setContentView(root);
							Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
							tvTitle.setText(title);
							Intrinsics.checkNotNullExpressionValue(tvWatchAd, "tvWatchAd");
							tvWatchAd.setText((String) this.buttonText.getValue());

							ivClose.setOnClickListener(new RewardLockClickListener(0, this, title, activity));

							layoutWatchAd.setOnClickListener(new RewardLockClickListener(1, this, title, activity));

							layoutPro.setOnClickListener(new RewardLockClickListener(2, this, title, activity));
							return;
						}
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into a
        // readable resource name for the message.
        String valueOf = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(valueOf));
    }

    public void show() {
        super.show();
    }

    public void dismiss() {
        super.dismiss();
    }
}
