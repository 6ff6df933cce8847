/*
 * Binds the successText, message and login views of a PostLoginFailureActivity from a source view,
 * each through ViewFinder's lookup and cast. The login view also gets a LoginClickListener, which
 * passes each click back to the activity's onViewClicked.
 */
package com.jalretix.mybank.postlogin.mb.postDefault;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

public class PostLoginFailureActivity_ViewBinding implements Unbinder {
    @UiThread
    public PostLoginFailureActivity_ViewBinding(PostLoginFailureActivity target, View source) {
        target.successText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.successText, "field 'successText'"), R.id.successText, "field 'successText'", TextView.class);
        target.message = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
        // The login view is found once and serves as both the login field and the view that gets
        // the listener.
        View view = ViewFinder.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
        target.login = ViewFinder.castView(view, R.id.login, "field 'login'", Button.class);
        view.setOnClickListener(new LoginClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
