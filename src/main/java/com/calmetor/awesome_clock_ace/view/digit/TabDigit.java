/*
 * Draws one character centred on a rounded card and animates a change of character. setChar runs a
 * ValueAnimator that moves progress from 0 to 1 and invalidates on each step. onDraw then either
 * slides the two cards or folds the old top half over the middle, using drawHalf's clip for the
 * halves and drawFlap's camera rotation for the moving flap. Colours and text size reach the
 * paints only in updateShaders, which setColors and every size change call.
 */
package com.calmetor.awesome_clock_ace.view.digit;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.View;

import com.calmetor.awesome_clock_ace.view.FlipClockView;

/**
 * One flip card: a character on a rounded card. A new character flips in over flipDuration ms,
 * either as a folding flap (animation type 0) or as a slide (type 1).
 */
public final class TabDigit extends View {
    /**
     * Length of a flip in ms; zero or less makes setChar switch without animating.
     */
    public int flipDuration = 600;

    private final FlipClockView clock;
    private final Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final Camera camera = new Camera();
    private final Matrix matrix = new Matrix();
    private final RectF card = new RectF();
    /**
     * One entry paints a flat colour and more than one a vertical gradient; updateShaders reads
     * index 0, so each array needs at least one colour.
     */
    private int[] textColors = {Color.WHITE};
    private int[] cardColors = {Color.DKGRAY};
    private char current = '0';
    private char previous = '0';
    /**
     * 0 shows the old character and 1 the new one settled; at 1 onDraw draws a plain card.
     */
    private float progress = 1f;
    private ValueAnimator animator;
    private int autoTextSize = 100;
    private int userTextSize;
    private int padding;
    private int animationType;
    private int effectType = 1;

    public TabDigit(Context context, FlipClockView clock) {
        super(context);
        this.clock = clock;
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0x88000000);
    }

    /**
     * Shows the clock's current value on every digit; the digits whose character changes flip.
     */
    public void tick() {
        clock.updateDigits(true);
    }

    public void setChar(char c, boolean animate) {
        // The same character returns early, so a running flip is not restarted and previous keeps
        // its value.
        if (c == current) {
            return;
        }
        previous = current;
        current = c;
        // Cancelling ends the old animator's updates; the new flip starts from the character last
        // set, even if that one was never fully drawn.
        if (animator != null) {
            animator.cancel();
        }
        if (!animate || flipDuration <= 0) {
            progress = 1f;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(flipDuration);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        // Set before start so a frame drawn before the first update already shows the old
        // character.
        progress = 0f;
        animator.start();
    }

    public char getChar() {
        return current;
    }

    /** Text size in px chosen by the user; 0 goes back to the size fitted to the clock. */
    public void setTextSize(int size) {
        userTextSize = size;
        requestLayout();
    }

    public void setAutoTextSize(int size) {
        // FlipClockView sets it on every measure: only a new size lays the digit out again
        if (autoTextSize != size) {
            autoTextSize = size;
            requestLayout();
        }
    }

    /** Padding in px around the character, inside the card. */
    public void setPadding(int padding) {
        this.padding = padding;
        requestLayout();
    }

    public void setColors(int[] textColors, int[] cardColors, Typeface typeface) {
        this.textColors = textColors;
        this.cardColors = cardColors;
        textPaint.setTypeface(typeface);
        updateShaders();
        invalidate();
    }

    /**
     * Only 1 selects the slide; any other value folds.
     */
    public void setAnimationType(int animationType) {
        this.animationType = animationType;
    }

    /** 0 large, 1 medium, 2 small: how deep the flap turns towards the viewer. */
    public void setEffectType(int effectType) {
        this.effectType = effectType;
    }

    private int textSize() {
        return userTextSize > 0 ? userTextSize : autoTextSize;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = textSize();
        // Example: text size 100 and padding 10 ask for 80+20=100 px wide and 115+20=135 px tall,
        // which resolveSize then fits to the parent's spec.
        int width = (int) (size * 0.8f) + 2 * padding;
        int height = (int) (size * 1.15f) + 2 * padding;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShaders();
    }

    private void updateShaders() {
        // At least 1 so a gradient built before the first layout still has a nonzero height.
        int h = Math.max(getHeight(), 1);
        textPaint.setTextSize(textSize());
        if (textColors.length > 1) {
            textPaint.setShader(new LinearGradient(0, 0, 0, h, textColors, null, Shader.TileMode.CLAMP));
        } else {
            textPaint.setShader(null);
            textPaint.setColor(textColors[0]);
        }
        if (cardColors.length > 1) {
            cardPaint.setShader(new LinearGradient(0, 0, 0, h, cardColors, null, Shader.TileMode.CLAMP));
        } else {
            cardPaint.setShader(null);
            cardPaint.setColor(cardColors[0]);
        }
    }

    private void drawCard(Canvas canvas, char c) {
        float w = getWidth();
        float h = getHeight();
        card.set(0, 0, w, h);
        canvas.drawRoundRect(card, w * 0.08f, w * 0.08f, cardPaint);
        // Centres the glyph: ascent is negative, so subtracting the mean of ascent and descent
        // lowers the baseline from the middle. Example: h 135, ascent -93 and descent 24 give 67.5
        // + 34.5 = 102.
        float baseline = h / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(String.valueOf(c), w / 2f, baseline, textPaint);
    }

    private void drawHalf(Canvas canvas, char c, boolean top) {
        float h = getHeight();
        canvas.save();
        // A full card is drawn but only the top (0 to h/2) or bottom (h/2 to h) half is kept, so
        // the character is cut exactly at the middle.
        canvas.clipRect(0, top ? 0 : h / 2f, getWidth(), top ? h / 2f : h);
        drawCard(canvas, c);
        canvas.restore();
    }

    private void drawFlap(Canvas canvas, char c, boolean top, float degrees) {
        camera.save();
        // effectType is clamped to 0..2 and sets the camera depth: 0 gives -4, 1 gives -8 and 2
        // gives -16, and a nearer camera exaggerates the flap's perspective.
        camera.setLocation(0, 0, -4f * (1 << Math.max(0, Math.min(effectType, 2))));
        camera.rotateX(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        // Moving the origin to the centre before the rotation and back after it makes the flap
        // hinge on the middle line, not on the top edge.
        matrix.preTranslate(-getWidth() / 2f, -getHeight() / 2f);
        matrix.postTranslate(getWidth() / 2f, getHeight() / 2f);
        canvas.save();
        canvas.concat(matrix);
        drawHalf(canvas, c, top);
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        if (progress >= 1f) {
            drawCard(canvas, current);
        } else if (animationType == 1) {
            // Slide: the old character leaves downwards while the new one comes in from above.
            canvas.save();
            canvas.clipRect(0, 0, getWidth(), h);
            // At progress p the old card moves down by p·h and the new one sits a full height
            // above it; h 100 and p 0.25 put the old card's top at 25 and the new one's at -75.
            canvas.translate(0, h * progress);
            drawCard(canvas, previous);
            canvas.translate(0, -h);
            drawCard(canvas, current);
            canvas.restore();
        } else {
            // Fold: the old top half falls over the middle, then shows the new bottom half.
            drawHalf(canvas, current, true);
            drawHalf(canvas, previous, false);
            // The first half turns the old top half from 0 to -90 degrees and the second turns the
            // new bottom half from 90 to 0, so progress 0.75 gives 45; at 0.5 the flap is edge-on.
            if (progress < 0.5f) {
                drawFlap(canvas, previous, true, -180f * progress);
            } else {
                drawFlap(canvas, current, false, 180f * (1f - progress));
            }
        }
        canvas.drawRect(0, h / 2f - 1, getWidth(), h / 2f + 1, linePaint);
    }
}
