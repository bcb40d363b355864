/*
 * onAttachedToWindow builds the view from fragment_flip_clock and makes this service the clock's
 * callback. onDreamingStarted paints the background, starts the clock and applies the stored
 * animation, 3D effect, seconds, glint and burn-in settings, and onDreamingStopped pauses the
 * clock. The clock asks back for colours through getTextBean and getBackgroundBean. Every bean
 * goes through the fallbacks in beanOf, so a setting that was never saved still yields a colour.
 */
package com.calmetor.awesome_clock_ace.dream;

import android.net.Uri;
import android.service.dreams.DreamService;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.billing.ClockSettings2;
import app.dream.ui.DreamBackgroundTarget;
import app.flip.ClockCallback;
import app.pro.ui.AppUtilsKt;

import com.bumptech.glide.Glide;
import com.calmetor.awesome_clock_ace.adapter.MultiColorBean;
import com.calmetor.awesome_clock_ace.adapter.MultiColorItemType;
import com.calmetor.awesome_clock_ace.view.FlipClockView;
import com.zwh.flip.clock.fliclo.R;

/**
 * The screensaver: the flip clock full screen on the stored screen background (a colour, a
 * gradient or a picture tiled to the screen width), with the main screen's colours and effects.
 */
public class FullscreenDream extends DreamService implements ClockCallback {
    private View backgroundView;
    private FlipClockView clockView;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A non-interactive dream ends on user input instead of passing the input to the clock.
        setInteractive(false);
        setFullscreen(true);
        setContentView(R.layout.fragment_flip_clock);
        backgroundView = findViewById(R.id.mainView);
        clockView = findViewById(R.id.flipClockView);
        // Must be set before start in onDreamingStarted, because start reads the colours from the
        // callback.
        clockView.setCallBack(this);
    }

    @Override
    public void onDreamingStarted() {
        super.onDreamingStarted();
        MultiColorBean screenBean = beanOf(ClockSettings2.getScreenBgColorBean(), ClockSettings2.getScreenBgColor(), R.color.screen_bg);
        if (screenBean.getType() == MultiColorItemType.PICTURE) {
            // The picture loads asynchronously; DreamBackgroundTarget is given this service, and
            // getBackgroundView exposes the background view to it.
            Glide.with(this).asBitmap().load(Uri.parse(screenBean.getPicturePath())).into(new DreamBackgroundTarget(this));
        } else if (screenBean.getType() == MultiColorItemType.GRADIENT_COLOR) {
            AppUtilsKt.applyDiagonalGradient(backgroundView, screenBean);
        } else {
            // CUSTOM_COLOR and PURE_COLOR use only the first colour; a fallback bean from beanOf
            // always has exactly one.
            backgroundView.setBackgroundColor(screenBean.getColors()[0]);
        }
        // start comes first, so the clock runs with its colours; the setters after it apply the
        // remaining settings to the running clock.
        clockView.start();
        clockView.setAnimationType(ClockSettings2.getAnimationType());
        clockView.setEffectType(ClockSettings2.getThreeDEffectType());
        clockView.setFlipClockIsShowSecond(ClockSettings2.isClockShowSecond());
        clockView.setFlipClockIsGlint(ClockSettings2.isClockGlint());
        clockView.setFlipClockIsBurnInProtection(ClockSettings2.isBurnInProtection());
    }

    @Override
    public void onDreamingStopped() {
        // Paused before the service's own stop handling, so no tick stays queued after dreaming
        // stops.
        clockView.pause();
        super.onDreamingStopped();
    }

    public View getBackgroundView() {
        return backgroundView;
    }

    @Override
    public MultiColorBean getBackgroundBean() {
        return beanOf(ClockSettings2.getClockBgColorBean(), ClockSettings2.getClockBgColor(), R.color.clock_bg);
    }

    @Override
    public MultiColorBean getTextBean() {
        return beanOf(ClockSettings2.getClockTextColorBean(), ClockSettings2.getClockTextColor(), R.color.clock_text);
    }

    /** Saved bean, then saved single colour (-100 is none), then the default colour. */
    private MultiColorBean beanOf(MultiColorBean saved, int color, int defaultRes) {
        if (saved != null) {
            return saved;
        }
        // For example, a null saved bean with color -100 gives the clock_bg resource colour in
        // getBackgroundBean. Any other int is used as it is, wrapped as a one-colour CUSTOM_COLOR
        // bean.
        int single = color != -100 ? color : ContextCompat.getColor(this, defaultRes);
        return new MultiColorBean(false, new int[]{single}, MultiColorItemType.CUSTOM_COLOR, "");
    }
}
