/*
 * Writes directly into FileAndDocumentsFragment's currentPage and totalPages before calling its
 * fetchFiles, so each toggle restarts paging with both counters at zero.
 */
package app.profile2;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

/**
 * Resets paging and reloads the file list with "YES" or "NO" when the checkbox toggles.
 */
public final class ProfileToggleCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final FileAndDocumentsFragment host;

    public ProfileToggleCheckListener(FileAndDocumentsFragment host) {
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        FileAndDocumentsFragment fragment = this.host;
        int startPageNumber = FileAndDocumentsFragment.START_PAGE;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (isChecked) {
            // The counters are zeroed before the fetch so the reload starts from page 0 with no
            // known total.
            fragment.currentPage = 0;
            fragment.totalPages = 0;
            fragment.fetchFiles("YES");
        } else {
            fragment.currentPage = 0;
            fragment.totalPages = 0;
            fragment.fetchFiles("NO");
        }
    }
}
