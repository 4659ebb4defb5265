/*
 * A click listener whose taps have no visible effect for any kind: kind 0 returns at once, and
 * other kinds read one constant and return.
 */
package adapters;

import android.view.View;

import adapters2.SurveyQuizAdapter;

public final class PlaceholderClickListener implements View.OnClickListener {
    public final int kind;

    public PlaceholderClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                return;
            default:
                // The value is read but not used.
                int flags = SurveyQuizAdapter.SurveyViewHolder.NO_FLAGS;
                return;
        }
    }
}
