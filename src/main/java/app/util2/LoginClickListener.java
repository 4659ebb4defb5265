/*
 * On click, opens a FragmentComponent dialog over the login screen. Clicks do nothing when the
 * context is not a LoginActivity, because the fragment manager is taken from that activity.
 */
package app.util2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.ui.FragmentComponent;

import com.torritra.ui.activity.login.LoginActivity;

public final class LoginClickListener implements View.OnClickListener {
    public final Context context;

    public LoginClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        if (context instanceof LoginActivity) {
            LoginActivity loginActivity = (LoginActivity) context;

            FragmentComponent fragmentComponent = new FragmentComponent();
            Bundle bundle = new Bundle();
            // An empty bundle is still attached, so the fragment's arguments are not null.
            fragmentComponent.setArguments(bundle);
            fragmentComponent.show(loginActivity.getSupportFragmentManager(), FragmentComponent.TAG);
        }
    }
}
