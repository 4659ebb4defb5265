/*
 * Observes LiveData values and casts each one according to kind: kinds 0 and 1 expect an Error,
 * and every other kind expects a CommonResponse whose error is read. A value of the wrong type
 * throws ClassCastException.
 */
package app.torritra.callbacks;

import androidx.lifecycle.Observer;

import com.torritra.models.common.CommonResponse;
import com.torritra.ui.activity.search.SearchActivity;

import contest.ContestListFragment;

public final class ErrorObserver implements Observer<Object> {
    public final int kind;

    public ErrorObserver(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        if (kind == 0) {
            com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
            int defaultValue = SearchActivity.DEFAULT_VALUE;
        } else if (kind != 1) {
            CommonResponse commonResponse = (CommonResponse) obj;
            int zero = ContestListFragment.ZERO;
            commonResponse.getError();
        } else {
            com.torritra.models.error.Error error2 = (com.torritra.models.error.Error) obj;
            int zero = ContestListFragment.ZERO;
        }
    }
}
