/*
 * Draws a small swatch showing a solid color (or a gradient shader when one is set) or drawables,
 * plus an optional two-line selection border. The constructor reads colors, widths, corner radius,
 * radius direction and two drawables from styled attributes and prepares the fill and stroke
 * paints; setters replace these values and most request a redraw. draw() paints the content first:
 * a centered background drawable if it fits, otherwise a foreground drawable or a fill that can be
 * rounded on one side. When the item is both enabled and selected, draw() adds an inner stroke and
 * an outer border of the same shape. onMeasure caps the size at DEFAULT_SIZE and makes the view
 * square when either dimension is AT_MOST.
 */
package com.calmetor.awesome_clock_ace.widget;

import app.pro.ui.AppUtilsKt;
import app.pro.ui.ColorStatusAttrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.zwh.flip.clock.fliclo.R;

import support.text.keys.KeyLookup;

public class ColorStatusItem extends View {
    /**
     * Cap applied to both sides in onMeasure under an AT_MOST spec.
     */
    public static final int DEFAULT_SIZE = AppUtilsKt.dpToPx(36.0f);

    public Drawable backgroundDrawable;
    public float borderWidth;
    public int borderColor;
    /**
     * Eight values in Path order, x then y for top-left, top-right, bottom-right and bottom-left;
     * allocated on the first selected draw of a one-sided shape and reused after that.
     */
    public float[] cornerRadii;
    public boolean enabled;
    public Drawable foregroundDrawable;
    public LinearGradient gradient;
    public int[] gradientColors;
    public float[] gradientStops;
    /**
     * True by default. When false, the foreground drawable is replaced by a solid fill if there is
     * no background, or by a circle of selectedColor if a background was drawn.
     */
    public boolean ignoreColor;
    public float innerStrokeWidth;
    public Path innerPath;
    public Path outerPath;
    public Paint strokePaint;
    public Paint fillPaint;
    public float radius;
    /**
     * Bit flags, where 0 means square corners; the combinations 1|4 and 2|8 round all four
     * corners.
     */
    public int radiusDirection;
    public int selectedColor;
    public int strokeColor;

    public ColorStatusItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        radiusDirection = 0;
        selectedColor = 0;
        ignoreColor = true;
        // Attributes are read by index: 0 background, 1 foreground, 2 stroke color, 3 inner stroke
        // width, 4 border color, 5 border width, 6 radius, 7 radius direction.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ColorStatusAttrs.styleable);
        // Default color resource id is computed at runtime
        strokeColor = obtainStyledAttributes.getColor(2, getResources().getColor(0x7f066e37 ^ 0x15a5
                ^ KeyLookup.lookup("\u06e8\u06e3\u06e7") ^ KeyLookup.lookup("\u06e2\u06e1\u06e0")));
        borderColor = obtainStyledAttributes.getColor(4, getResources().getColor(R.color.color_white));
        innerStrokeWidth = (float) obtainStyledAttributes.getDimensionPixelSize(3, AppUtilsKt.dpToPx(1.5f));
        borderWidth = (float) obtainStyledAttributes.getDimensionPixelSize(5, AppUtilsKt.dpToPx(1.5f));
        radius = (float) obtainStyledAttributes.getDimensionPixelSize(6, AppUtilsKt.dpToPx(3.0f));
        radiusDirection = obtainStyledAttributes.getInt(7, 0);
        backgroundDrawable = obtainStyledAttributes.getDrawable(0);
        foregroundDrawable = obtainStyledAttributes.getDrawable(1);

        // Recycled only after every attribute has been read, because the TypedArray must not be
        // used afterwards.
        obtainStyledAttributes.recycle();
        if (fillPaint == null) {
            // Flag 1 is ANTI_ALIAS_FLAG; the white fill (-1) is replaced by selectedColor or a
            // shader whenever draw fills.
            fillPaint = new Paint(1);
            fillPaint.setStyle(Paint.Style.FILL);
            fillPaint.setColor(-1);
        }
        if (strokePaint == null) {
            strokePaint = new Paint(1);
            // Style, width and color are set again before each border line, so only anti-aliasing
            // is fixed here.
            strokePaint.setStyle(Paint.Style.FILL);
        }
    }

    /**
     * Centers the drawable at its intrinsic size, or stretches it over the whole view when it has
     * none, and returns whether it drew. Example: a 20x20 drawable in a 36x36 view gets bounds 8,8
     * to 28,28. A null drawable, or one larger than the view (negative offset), returns false so
     * the caller falls back.
     */
    public final boolean drawDrawableCentered(Canvas canvas, Drawable drawable) {
        if (drawable != null) {
            int intrinsicHeight = drawable.getIntrinsicHeight();
            int intrinsicWidth = drawable.getIntrinsicWidth();
            if (intrinsicHeight <= 0 || intrinsicWidth <= 0) {
                intrinsicHeight = getHeight();
                intrinsicWidth = getWidth();
            }
            int width = (getWidth() - intrinsicWidth) / 2;
            int height = (getHeight() - intrinsicHeight) / 2;
            if (!(width < 0 || height < 0)) {
                drawable.setBounds(width, height, intrinsicWidth + width, intrinsicHeight + height);
                drawable.draw(canvas);
                return true;
            }
        }
        return false;
    }

    // radiusDirection flags: 1 and 4 round the start and end sides (swapped for RTL), 2 the top, otherwise the bottom
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        if (!drawDrawableCentered(canvas, backgroundDrawable)) {
            if (ignoreColor && foregroundDrawable != null) {
                drawDrawableCentered(canvas, foregroundDrawable);
            } else {
                LinearGradient linearGradient = gradient;
                // A gradient is used only when both the colors array and the shader are set;
                // otherwise the shader is cleared and selectedColor is used.
                if (gradientColors == null || linearGradient == null) {
                    fillPaint.setColor(selectedColor);
                    fillPaint.setShader(null);
                    fillPaint.setStyle(Paint.Style.FILL);
                } else {
                    fillPaint.setShader(linearGradient);
                }
                int i = radiusDirection;
                // Rounding applies only for a nonzero direction and a positive radius; in any
                // other case the whole view is filled as a plain rectangle.
                if (i != 0 && !(radius <= 0.0f)) {
                    float width = (float) getWidth();
                    float height = (float) getHeight();
                    // Draws the fully rounded shape, then overpaints a plain rectangle that covers
                    // everything except a radius-wide band on the rounded side. Example: width 36,
                    // radius 3, flag 1 in LTR: the rect from 3 to 36 squares the right corners and
                    // leaves the left ones round.
                    canvas.drawRoundRect(0.0f, 0.0f, width, height, radius, radius, fillPaint);
                    if (((i & 1) == 1 && (i & 4) == 4) || ((i & 2) == 2 && (i & 8) == 8)) {
                        // all corners stay rounded
                    } else if ((i & 1) == 1) {
                        if (AppUtilsKt.isRtlLayout()) {
                            canvas.drawRect(0.0f, 0.0f, ((float) getWidth()) - radius, (float) getHeight(), fillPaint);
                        } else {
                            canvas.drawRect(radius, 0.0f, (float) getWidth(), (float) getHeight(), fillPaint);
                        }
                    } else if ((i & 4) == 4) {
                        if (AppUtilsKt.isRtlLayout()) {
                            canvas.drawRect(radius, 0.0f, (float) getWidth(), (float) getHeight(), fillPaint);
                        } else {
                            canvas.drawRect(0.0f, 0.0f, ((float) getWidth()) - radius, (float) getHeight(), fillPaint);
                        }
                    } else if ((i & 2) == 2) {
                        canvas.drawRect(0.0f, radius, (float) getWidth(), (float) getHeight(), fillPaint);
                    } else {
                        canvas.drawRect(0.0f, 0.0f, (float) getWidth(), ((float) getHeight()) - radius, fillPaint);
                    }
                } else {
                    canvas.drawRect(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), fillPaint);
                }
            }
        } else if (!ignoreColor && foregroundDrawable != null) {
            // The circle radius is half the smaller intrinsic side, centered in the view; a
            // drawable with no intrinsic size draws nothing.
            int intrinsicHeight = foregroundDrawable.getIntrinsicHeight();
            int intrinsicWidth = foregroundDrawable.getIntrinsicWidth();
            if (intrinsicHeight > 0 && intrinsicWidth > 0) {
                int circleRadius = intrinsicHeight > intrinsicWidth ? intrinsicWidth / 2 : intrinsicHeight / 2;
                fillPaint.setColor(selectedColor);
                canvas.drawCircle(getWidth() / 2, getHeight() / 2, circleRadius, fillPaint);
            }
        } else {
            // Background was drawn and either ignoreColor is true or there is no foreground; a
            // null foreground simply draws nothing.
            drawDrawableCentered(canvas, foregroundDrawable);
        }

        // Drawn over the content only after setEnable(true) and while the view is selected.
        if (enabled && isSelected()) {
            int i = radiusDirection;
            if (i != 0 && !(radius <= 0.0f)) {
                if (((i & 1) == 1 && (i & 4) == 4) || ((i & 2) == 2 && (i & 8) == 8)) {
                    // The outer border is centered half a border width inside the edges so its
                    // stroke is not clipped. The inner line is inset by half of both widths.
                    // Example: border 4, inner 2: the border is centered at 2 and the inner line
                    // at 5, with corner radii 0.95 and 0.8 of radius.
                    float left = borderWidth / 2.0f;
                    float right = ((float) getWidth()) - (borderWidth / 2.0f);
                    float bottom = ((float) getHeight()) - (borderWidth / 2.0f);
                    strokePaint.setStyle(Paint.Style.STROKE);
                    strokePaint.setStrokeWidth(innerStrokeWidth);
                    strokePaint.setColor(strokeColor);
                    float inset = (borderWidth + innerStrokeWidth) / 2.0f;
                    float innerLeft = left + inset;
                    float innerRadius = radius * 0.8f;
                    canvas.drawRoundRect(innerLeft, innerLeft, right - inset, bottom - inset, innerRadius, innerRadius, strokePaint);
                    strokePaint.setStrokeWidth(borderWidth);
                    strokePaint.setColor(borderColor);
                    float outerRadius = radius * 0.95f;
                    canvas.drawRoundRect(left, left, right, bottom, outerRadius, outerRadius, strokePaint);
                    return;
                }
                if (cornerRadii == null) {
                    cornerRadii = new float[8];
                }
                float[] radii = cornerRadii;
                // Each rounded corner gets half the radius; the flags choose which two corners.
                float half = radius / 2.0f;
                boolean roundLeft;
                // Flag 1 rounds the left corners in LTR and the right ones in RTL; flag 4 does the
                // reverse, matching the fill.
                if ((i & 1) == 1) {
                    roundLeft = !AppUtilsKt.isRtlLayout();
                } else if ((i & 4) == 4) {
                    roundLeft = AppUtilsKt.isRtlLayout();
                } else {
                    roundLeft = false;
                }
                if ((i & 1) == 1 || (i & 4) == 4) {
                    if (roundLeft) {
                        radii[0] = half;
                        radii[1] = half;
                        radii[6] = half;
                        radii[7] = half;
                        radii[2] = 0.0f;
                        radii[3] = 0.0f;
                        radii[4] = 0.0f;
                        radii[5] = 0.0f;
                    } else {
                        radii[2] = half;
                        radii[3] = half;
                        radii[4] = half;
                        radii[5] = half;
                        radii[0] = 0.0f;
                        radii[1] = 0.0f;
                        radii[6] = 0.0f;
                        radii[7] = 0.0f;
                    }
                } else if ((i & 2) == 2) {
                    radii[0] = half;
                    radii[1] = half;
                    radii[2] = half;
                    radii[3] = half;
                    radii[4] = 0.0f;
                    radii[5] = 0.0f;
                    radii[6] = 0.0f;
                    radii[7] = 0.0f;
                } else {
                    // Any other nonzero value, including 8 alone, rounds the bottom corners.
                    radii[4] = half;
                    radii[5] = half;
                    radii[6] = half;
                    radii[7] = half;
                    radii[0] = 0.0f;
                    radii[1] = 0.0f;
                    radii[2] = 0.0f;
                    radii[3] = 0.0f;
                }
                float left = borderWidth / 2.0f;
                float right = ((float) getWidth()) - (borderWidth / 2.0f);
                float bottom = ((float) getHeight()) - (borderWidth / 2.0f);
                // Both paths are created on the first selected draw and rebuilt on each one, so
                // they follow the current size, radius and direction.
                if (outerPath == null) {
                    outerPath = new Path();
                }
                outerPath.rewind();
                outerPath.addRoundRect(left, left, right, bottom, radii, Path.Direction.CW);
                if (innerPath == null) {
                    innerPath = new Path();
                }
                innerPath.rewind();
                innerPath.addRoundRect(left, left, right, bottom, radii, Path.Direction.CW);
                strokePaint.setStyle(Paint.Style.STROKE);
                // The inner path has the same shape but a wider stroke, borderWidth plus twice
                // innerStrokeWidth, and is drawn first. The border on top leaves a strokeColor
                // band innerStrokeWidth wide inside it; the matching outer band falls beyond the
                // view's edges.
                strokePaint.setStrokeWidth(borderWidth + (innerStrokeWidth * 2.0f));
                strokePaint.setColor(strokeColor);
                canvas.drawPath(innerPath, strokePaint);
                strokePaint.setStrokeWidth(borderWidth);
                strokePaint.setColor(borderColor);
                canvas.drawPath(outerPath, strokePaint);
                return;
            }
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(borderWidth);
            strokePaint.setColor(borderColor);
            float left = borderWidth / 2.0f;
            canvas.drawRect(left, left, ((float) getWidth()) - (borderWidth / 2.0f), ((float) getHeight()) - (borderWidth / 2.0f), strokePaint);
            strokePaint.setStrokeWidth(innerStrokeWidth);
            strokePaint.setColor(strokeColor);
            float inset = (innerStrokeWidth / 2.0f) + borderWidth;
            canvas.drawRect(inset, inset, ((float) getWidth()) - inset, ((float) getHeight()) - inset, strokePaint);
        }
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size set by super is kept unless a side is AT_MOST.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // If either axis is AT_MOST, the view becomes a square.
        if (widthMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.AT_MOST) {
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            // Takes the smaller spec size, falls back to the other side when the smaller one is
            // zero, then caps the result at DEFAULT_SIZE. Examples: width 50, height 80 gives 50;
            // width 100, height 0 gives 100 before the cap.
            int min = Math.min(DEFAULT_SIZE, (widthSize > heightSize ? heightSize != 0 : widthSize == 0) ? heightSize : widthSize);
            setMeasuredDimension(min, min);
        }
    }

    public void setBackgroudDrawable(Drawable drawable) {
        backgroundDrawable = drawable;
        invalidate();
    }

    /**
     * Only gates the selection border; it does not call View.setEnabled.
     */
    public void setEnable(boolean z) {
        enabled = z;
        invalidate();
    }

    public void setForegroundDrawable(Drawable drawable) {
        foregroundDrawable = drawable;
        invalidate();
    }

    /**
     * Unlike the other setters it does not invalidate, so the change appears on the next redraw.
     */
    public void setIgnoreColor(boolean z) {
        ignoreColor = z;
    }

    public void setRadius(int i) {
        radius = (float) i;
        invalidate();
    }

    public void setRadiusDirection(int i) {
        radiusDirection = i;
        invalidate();
    }

    public void setSelectedColor(int i) {
        selectedColor = i;
        // Clearing the colors makes draw use this solid color instead of any gradient shader still
        // held.
        gradientColors = null;
        invalidate();
    }
}
