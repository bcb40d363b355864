/*
 * Handles the two buttons of the timer duration dialog, chosen by kind. Kind 0 only dismisses the
 * dialog. Kind 1 reads the hour, minute and second wheels, turns them into a total count of
 * seconds and reports it to the dialog's durationListener when one is set, then dismisses. Each
 * wheel is looked up twice by its view id: the first read tests for a leading zero and the second
 * supplies the text that is parsed.
 */
package app.dialog.picker;

import app.pro.ui.AppUtilsKt;
import app.dialog.picker.DurationCallback;
import app.dialog.picker.TimerDurationDialog;

import android.view.View;

import com.calmetor.awesome_clock_ace.widget.loopview.LoopView;
import com.zwh.flip.clock.fliclo.R;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import support.text.keys.KeyLookup;

public final class TimerDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public TimerDialogClickListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((TimerDurationDialog) this.owner).dismiss();
                return;
            case 1:
                TimerDurationDialog timerDurationDialog = (TimerDurationDialog) this.owner;
                DurationCallback durationCallback = timerDurationDialog.durationListener;
                if (durationCallback != null) {
                    // the hour picker's id is computed at runtime
                    int hourViewId = 0x7f13e057 ^ 0x235d ^ KeyLookup.lookup("\u06e6\u06e7\u06e0");
                    // Both hour reads use this runtime id, while the minute and second wheels use
                    // fixed resource ids.
                    LoopView hourPrefixView = (LoopView) timerDurationDialog.findViewById(hourViewId);
                    String hourPrefixContent = hourPrefixView.getSelectedItemContent();
                    // A leading "0" in the selected text decides whether the text is cut to two
                    // characters below; the false and 2 arguments are passed through as given.
                    boolean hourStartsWithZero = AppUtilsKt.startsWithPrefix(hourPrefixContent, "0", false, 2);
                    LoopView hourView = (LoopView) timerDurationDialog.findViewById(hourViewId);
                    String hours = hourView.getSelectedItemContent();
                    if (hourStartsWithZero) {
                        // Keeps indices 0 through 1, so "075" becomes "07" and "07" stays "07". A
                        // selection without a leading zero is parsed whole.
                        hours = StringsKt.slice(hours, new IntRange(0, 1));
                    }
                    LoopView minutePrefixView = (LoopView) timerDurationDialog.findViewById(R.id.loop_mimute);
                    String minutePrefixContent = minutePrefixView.getSelectedItemContent();
                    boolean minuteStartsWithZero = AppUtilsKt.startsWithPrefix(minutePrefixContent, "0", false, 2);
                    LoopView minuteView = (LoopView) timerDurationDialog.findViewById(R.id.loop_mimute);
                    String minutes = minuteView.getSelectedItemContent();
                    if (minuteStartsWithZero) {
                        minutes = StringsKt.slice(minutes, new IntRange(0, 1));
                    }
                    LoopView secondPrefixView = (LoopView) timerDurationDialog.findViewById(R.id.loop_second);
                    String secondPrefixContent = secondPrefixView.getSelectedItemContent();
                    boolean secondStartsWithZero = AppUtilsKt.startsWithPrefix(secondPrefixContent, "0", false, 2);
                    LoopView secondView = (LoopView) timerDurationDialog.findViewById(R.id.loop_second);
                    String seconds = secondView.getSelectedItemContent();
                    if (secondStartsWithZero) {
                        seconds = StringsKt.slice(seconds, new IntRange(0, 1));
                    }
                    // Converts to seconds, so hours 1, minutes 30 and seconds 15 give 1*3600 +
                    // 30*60 + 15 = 5415. Long.parseLong throws NumberFormatException if any part
                    // is not a plain number.
                    long elapsed = (Long.parseLong(hours) * ((long) 3600)) + (Long.parseLong(minutes) * ((long) 60));
                    durationCallback.onDurationPicked(elapsed + Long.parseLong(seconds));
                }
                ((TimerDurationDialog) this.owner).dismiss();
                return;
            default:
                throw null;
        }
    }
}
