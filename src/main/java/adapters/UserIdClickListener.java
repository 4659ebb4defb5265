/*
 * Opens the attendee dialog for the logged-in user, using the id from the login response held by
 * the adapter's fragment at click time. The kind 0 path and the path for all other kinds do the
 * same thing, and nothing opens when there is no login response or id.
 */
package adapters;

import android.view.View;

import com.torritra.models.login.LoginResponse;

public final class UserIdClickListener implements View.OnClickListener {

    public final int kind;
    public final FeedAdapter adapter;

    public UserIdClickListener(FeedAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {

        if (kind == 0) {
            FeedAdapter adapter = this.adapter;
            LoginResponse loginResponse = adapter.fragment.loginResponse;
            String userId = loginResponse != null ? loginResponse.getId() : null;
            if (userId != null) {
                adapter.createAttendeeDialogFragment(userId);
            }
            return;
        }

        // Reached for every kind except 0, and takes the same steps as that path.
        FeedAdapter adapter = this.adapter;
        LoginResponse loginResponse = adapter.fragment.loginResponse;
        String userId = loginResponse != null ? loginResponse.getId() : null;
        if (userId != null) {
            adapter.createAttendeeDialogFragment(userId);
        }
    }
}
