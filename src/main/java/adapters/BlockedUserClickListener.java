/*
 * Routes a click to one of three adapters, chosen by the type code given at construction. Code 0
 * asks a BlockedUsersAdapter's listener to unblock the user at the stored position, code 1 opens
 * comments for a FeedAdapter item, and any other code reports the position to a
 * NewChatContactAdapter. The target adapter's class must match the type code, because each case
 * casts it.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.models.block.user.BlockedUsers;
import com.torritra.ui.adapters.BlockedUsersAdapter;

import java.util.ArrayList;

public final class BlockedUserClickListener implements View.OnClickListener {
    /**
     * The position is captured when the listener is built, so it names the row as it was bound,
     * not the row's current index.
     */
    public BlockedUserClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.clickType = type;
        this.target = adapter;
        this.position = position;
    }

    public final int clickType;
    public final RecyclerView.Adapter target;
    public final int position;

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {

        switch (clickType) {

            case 0:
                BlockedUsersAdapter adapter = (BlockedUsersAdapter) target;
                ArrayList<BlockedUsers> arrayList = adapter.users;
                Object obj = null;
                // A null users list sends no action, and so does a null element at the position.
                if (arrayList != null) {
                    BlockedUsers blockedUsers = arrayList.get(position);
                    obj = blockedUsers;
                }
                if (obj != null) {
                    adapter.listener.onUserAction((BlockedUsers) obj, position, BlockedUsersAdapter.ActionType.UNBLOCK);
                }
                break;

            case 1:
                FeedAdapter adapter1 = (FeedAdapter) target;
                adapter1.fragment.showComments(adapter1.items.get(position));
                break;

            // Every code other than 0 and 1, including negative ones, is treated as a contact
            // click.
            default:
                NewChatContactAdapter adapter2 = (NewChatContactAdapter) target;
                int viewType = 0;
                adapter2.onContactClick.invoke(position);
                break;

        }
    }
}
