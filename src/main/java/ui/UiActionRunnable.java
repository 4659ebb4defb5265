/*
 * Runnable that runs one deferred UI step on target, chosen by kind; target must be the type that
 * branch casts to. Kinds 0, 2 and 6 re-enable a control, and kind 7 turns click handling back on.
 * Kind 1 advances a rooms auto-scroll pager with wrap-around, and kind 3 reloads NewChatFragment
 * users. Kind 4 scrolls a contest detail to the top, kind 5 passes WebViewFragment a PDF file path
 * under public Documents, and any other kind reports true to a BooleanValueCallback.
 */
package ui;

import android.os.Environment;

import androidx.core.widget.NestedScrollView;

import app.weldetec.WeldeTecInfoFragment;
import app.callback.BooleanValueCallback;
import com.torritra.database.AppUtils;
import com.torritra.ui.fragments.embed_your_app.WebViewFragment;
import app.profile2.BookmarksDelegateFragment;
import app.databinding.ContestDetailBinding;
import app.chat.conversation.NewChatFragment;
import contest.ContestDetailFragment;

import java.io.File;

public final class UiActionRunnable implements Runnable {
    public final int kind;
    /**
     * Typed as Object because the branches cast it to unrelated types; a wrong pairing with kind
     * throws ClassCastException.
     */
    public final Object target;

    public UiActionRunnable(int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0: {
                RoomsFragment fragment = (RoomsFragment) obj;
                // Kind 0 sets both enabled and clickable on the footer filter icon.
                fragment.getBinding().footer.imgFilter.setEnabled(true);
                fragment.getBinding().footer.imgFilter.setClickable(true);
                return;
            }
            case 1: {
                RoomsFragment.RoomsAutoScrollTask task = (RoomsFragment.RoomsAutoScrollTask) obj;
                // With an empty room list, the page index is left unchanged and the pager is not
                // moved.
                if (!task.getRooms().isEmpty()) {
                    // With 3 rooms and currentPage 2, the next page is 3, because 3 > 3 is false;
                    // from 3 the test 4 > 3 wraps it back to 0.
                    if (task.getCurrentPage() + 1 > task.getRooms().size()) {
                        task.setCurrentPage(0);
                    } else {
                        task.setCurrentPage(task.getCurrentPage() + 1);
                    }
                    task.getPager().setCurrentItem(task.getCurrentPage());
                }
                return;
            }
            case 2: {
                SessionViewPagerFragment fragment = (SessionViewPagerFragment) obj;
                fragment.getBinding().actionButton.setEnabled(true);
                fragment.getBinding().actionButton.setClickable(true);
                return;
            }
            case 3: {
                NewChatFragment fragment = (NewChatFragment) obj;
                fragment.loadUsers();
                return;
            }
            case 4: {
                ContestDetailFragment fragment = (ContestDetailFragment) obj;
                app.databinding.MediaDetailBinding binding = fragment.binding;
                // Binding and scroll view are both null-checked, so without a view this branch
                // does nothing.
                if (binding != null) {
                    NestedScrollView view = binding.scrollView;
                    if (view != null) {
                        // 33 is View.FOCUS_UP, so fullScroll jumps to the top of the content.
                        view.fullScroll(33);
                    }
                }
                return;
            }
            case 5: {
                WebViewFragment fragment = (WebViewFragment) obj;
                File externalStoragePublicDirectory =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
                // The folder name is appended directly after the Documents directory path with no
                // separator added here, followed by '/'; AppUtils.appendTwo then takes that
                // builder, fileName and ".pdf".
                fragment.handleFile(new File(AppUtils.appendTwo(new StringBuilder().append(externalStoragePublicDirectory)
                        .append(fragment.getFolderName()).append('/'), fragment.fileName, ".pdf")));
                return;
            }
            case 6: {
                WeldeTecInfoFragment fragment = (WeldeTecInfoFragment) obj;
                fragment.getBinding().labelFour.setEnabled(true);
                return;
            }
            case 7: {
                BookmarksDelegateFragment fragment = (BookmarksDelegateFragment) obj;
                // Kind 7 only flips this flag back to true; nothing else on the fragment changes.
                fragment.setCanHandleClick(true);
                return;
            }
            default: {
                BooleanValueCallback listener = (BooleanValueCallback) obj;
                // The default branch always passes true, regardless of kind.
                listener.onFlagChanged(true);
                return;
            }
        }
    }
}
