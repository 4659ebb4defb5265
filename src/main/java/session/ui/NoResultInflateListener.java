/*
 * Fills in the session list's empty-state view when its stub inflates. It binds the inflated view,
 * shows a no-search-result image and sets a message from the fragment's resources that suggests
 * changing the filter.
 */
package session.ui;

import android.view.View;
import android.view.ViewStub;

import com.torritra.geckocon24.R;

import app.databinding.NoDataFoundBinding;

public final class NoResultInflateListener implements android.view.ViewStub.OnInflateListener {
    public final SessionListFragment fragment;

    public NoResultInflateListener(SessionListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        NoDataFoundBinding binding = NoDataFoundBinding.bind(view);
        binding.noDataImage.setImageResource(R.drawable.ic_no_search_result);
        binding.noDataText.setText(fragment.getResources().getString(R.string.NO_RESULT_FOUND_CHANGE_FILTER));
    }
}
