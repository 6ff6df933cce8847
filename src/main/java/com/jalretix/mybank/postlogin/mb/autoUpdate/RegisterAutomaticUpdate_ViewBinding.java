/*
 * Connects RegisterAutomaticUpdate to its layout. It looks up the title, description and switch by
 * id and stores them in the activity's fields. It then gives the back and home images their own
 * listener objects, which both end in the activity's onViewClicked. unbind has an empty body, so
 * the fields and listeners stay set.
 */
package com.jalretix.mybank.postlogin.mb.autoUpdate;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

public class RegisterAutomaticUpdate_ViewBinding implements Unbinder {

    @UiThread
    public RegisterAutomaticUpdate_ViewBinding(RegisterAutomaticUpdate view, View source) {
        view.postLoginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postLoginTitle'"),
                R.id.postloginTitle, "field 'postLoginTitle'", TextView.class);

        view.swAutomaticUpdate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.swAutomaticUpdate, "field 'swAutomaticUpdate'"),
                R.id.swAutomaticUpdate, "field 'swAutomaticUpdate'", SwitchCompat.class);

        view.tvDescription = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvDesc, "field 'tvDescription'"),
                R.id.tvDesc, "field 'tvDescription'", TextView.class);

        // The back and home images get separate listener classes, but both call the same
        // onViewClicked, which tells them apart by view id.
        ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'")
                .setOnClickListener(new BackClickListener(view));

        ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'")
                .setOnClickListener(new HomeClickListener(view));
    }

    @Override
    public void unbind() {
    }
}
