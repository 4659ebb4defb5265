/*
 * Opens the attendee dialog for the logged-in user, whose id comes from the login response held by
 * the adapter's fragment. Kind 0 skips the call when there is no login response or id. Every other
 * kind always makes the call, passing the id through String.valueOf.
 */
package adapters;

import android.view.View;

import com.torritra.models.login.LoginResponse;

public final class LoginUserClickListener implements View.OnClickListener {
    public final int kind;
    public final FeedAdapter adapter;

    public LoginUserClickListener(FeedAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        String id = null;
        switch (this.kind) {
            case 0:
                FeedAdapter feedAdapter = this.adapter;
                // Read at click time, so a login response set after this listener was built is
                // still seen.
                LoginResponse loginResponse = feedAdapter.fragment.loginResponse;
                if (loginResponse != null) {
                    id = loginResponse.getId();
                }
                if (id != null) {
                    feedAdapter.createAttendeeDialogFragment(id);
                    return;
                }
                return;
            default:
                FeedAdapter feedAdapter2 = this.adapter;
                LoginResponse loginResponse2 = feedAdapter2.fragment.loginResponse;
                if (loginResponse2 != null) {
                    id = loginResponse2.getId();
                }
                // With no id this passes the text "null" instead of skipping the call as kind 0
                // does.
                feedAdapter2.createAttendeeDialogFragment(String.valueOf(id));
                return;
        }
    }
}
