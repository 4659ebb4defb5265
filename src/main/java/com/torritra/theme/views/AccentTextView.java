/*
 * A text view that colours itself from stored preferences as it is built. Each constructor calls
 * applyTheme, which reads two colour strings from the shared AppPrefs instance and uses them as
 * the background and text colours.
 */
package com.torritra.theme.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatTextView;

import app.util2.AppPrefs;

public class AccentTextView extends AppCompatTextView {


    public AccentTextView(Context context) {
        super(context);
        LayoutInflater.from(context);
        applyTheme(context);
    }

    public AccentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context);
        applyTheme(context);
    }

    public AccentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context);
        applyTheme(context);
    }

    public final void applyTheme(Context context) {
        AppPrefs prefs = AppPrefs.Companion.getInstance(context);
        // The view is made transparent first, so it keeps a transparent background when no
        // preferences instance is returned.
        this.setBackgroundColor(Color.TRANSPARENT);
        if (prefs != null) {
            System.out.println("Background color => " + prefs.getString("PrimaryColorColor1", "#FFFFFF"));
            // Color.parseColor throws IllegalArgumentException if the stored string is not a
            // colour it can parse.
            this.setBackgroundColor(Color.parseColor(prefs.getString("PrimaryColorColor1", "#FFFFFF")));
            this.setTextColor(Color.parseColor(prefs.getString("AccentColorColor1", "#FF000000")));
        }
    }
}
