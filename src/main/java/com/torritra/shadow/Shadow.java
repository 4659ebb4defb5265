/*
 * Builds a layered shadow drawable from a depth, an overall alpha, an RRGGBB color and a position.
 * The layer count is depth times 14. Each layer is a GradientDrawable tinted with the color at a
 * slowly rising alpha and wrapped in a 1-pixel inset. CENTER gives solid fills; the other
 * positions fade each layer from the tint to transparent white in the chosen direction. The
 * stacked result is left in layerDrawable.
 */
package com.torritra.shadow;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
public final class Shadow {

    public LayerDrawable layerDrawable;

    public float[] cornerRadii;

    public int alpha;

    public int depth;

    public String color;

    public int shape;

    public enum Position {
        CENTER,
        RIGHT,
        LEFT,
        TOP,
        BOTTOM
    }

    public Shadow(int depth, int alpha, String colorHex, int shape, float[] cornerRadii, Position position) {
        this.cornerRadii = cornerRadii;
        this.depth = depth;
        this.alpha = alpha;
        // The '#' is stripped so that a two-digit alpha can be put in front, giving the #AARRGGBB
        // form Color.parseColor accepts.
        this.color = colorHex.replace("#", "");
        this.shape = shape;
        // 14 layers per depth step
        InsetDrawable[] insetDrawableArr = new InsetDrawable[this.depth *= 14];
        boolean isCenter = position == Position.CENTER;
        // TOP_BOTTOM is also the value left for CENTER, but there the orientation is never used.
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        switch (position) {
            case LEFT:
                orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                break;
            case TOP:
                orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                break;
            case RIGHT:
                orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                break;
            case BOTTOM:
                orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                break;
        }
        int stepCount = 0;
        int alphaLevel = 0;
        for (int index = 0; index < this.depth; index++) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(this.shape);
            gradientDrawable.setGradientType(this.shape);
            // The alpha level is written as two hex digits; below 16 it needs a leading zero, for
            // example 5 becomes "05".
            String hexString = Integer.toHexString(alphaLevel);
            if (alphaLevel < 16) {
                hexString = "0" + hexString;
            }
            if (!isCenter) {
                gradientDrawable.setOrientation(orientation);
                // The gradient runs from the tinted color to fully transparent white.
                gradientDrawable.setColors(new int[]{Color.parseColor("#" + hexString + this.color), Color.parseColor("#00ffffff")});
            } else {
                gradientDrawable.setColor(Color.parseColor("#" + hexString + this.color));
            }
            gradientDrawable.setCornerRadii(this.cornerRadii);
            insetDrawableArr[index] = new InsetDrawable(gradientDrawable, 1, 1, 1, 1);
            // Alpha rises by one every depth/14 layers (the original depth). For depth 1 the
            // layers get alphas 0, 0, 1, 2 … 12, so the top layer is at most hex 0c.
            if (stepCount == this.depth / 14) {
                alphaLevel++;
                stepCount = 0;
            }
            stepCount++;
        }
        // Later array entries are drawn over earlier ones, so the most opaque layers end up on
        // top.
        this.layerDrawable = new LayerDrawable(insetDrawableArr);
        this.layerDrawable.setAlpha(this.alpha);
    }
}
