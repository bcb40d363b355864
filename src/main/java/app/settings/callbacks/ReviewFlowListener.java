/*
 * Handles the completed request for review info. When task.c() is true, it records in preferences
 * that the review was shown, then either finishes at once or starts PlayCoreDialogWrapperActivity
 * with the review's confirmation intent and a result receiver. Either way it attaches the empty
 * listener to the resulting task.
 */
package app.settings.callbacks;

import app.pro.ui.util.PrefsUtils;
import a.e.b.e.a.g.n;
import a.e.b.e.a.g.r;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.calmetor.awesome_clock_ace.setting.SettingActivity;

import java.util.Objects;

public final class ReviewFlowListener<ResultT> implements a.e.b.e.a.g.a_2<ReviewInfo> {
   public final a.e.b.e.a.e.f_2 reviewManager;
   public final SettingActivity activity;

   @Override
   public final void a(r<ReviewInfo> task) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
      if (task.c()) {
         // The flag is written before the dialog is launched, so it stays set even if the user
         // never finishes the review.
         PrefsUtils.putBoolean(this.activity, "sp_key_has_shown_review", true);
         Object result = task.b();
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "task.result");
         ReviewInfo reviewInfo = (ReviewInfo) result;
         a.e.b.e.a.e.f_2 manager = this.reviewManager;
         Activity host = this.activity;
         Objects.requireNonNull(manager);
         r flow;
         if (reviewInfo.b()) {
            // Nothing to show: complete the flow right away
            flow = new r<>();
            flow.e(null);
         } else {
            Intent intent = new Intent(host, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.a());
            // Passes the host window's current system UI flags, so the dialog activity can take on
            // the same look.
            intent.putExtra("window_flags", host.getWindow().getDecorView().getWindowSystemUiVisibility());
            n completionSource = new n();
            // The receiver is built from manager.b and completionSource, and completionSource.a
            // becomes the task returned below.
            intent.putExtra("result_receiver", new a.e.b.e.a.e.e_2(manager.b, completionSource));
            host.startActivity(intent);
            flow = completionSource.a;
         }
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flow, "manager.launchReviewFlow(this, reviewInfo)");
         // The result is ignored, so a failed or cancelled flow has no effect here.
         flow.a(EmptyReviewListener.INSTANCE);
      }

   }

   public ReviewFlowListener(SettingActivity activity, a.e.b.e.a.e.f_2 reviewManager) {
      this.activity = activity;
      this.reviewManager = reviewManager;
   }
}
