/*
 * Connects ConfirmationActivity to its layout. It assigns the table, title, back-title and submit
 * fields, and it attaches a debounced listener to four views. Each of those four listeners passes
 * the tapped view to the activity's onViewClicked.
 */
package com.jalretix.mybank.postlogin.mb.postDefault;

import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

public class ConfirmationActivity_ViewBinding implements Unbinder {
    @UiThread
    public ConfirmationActivity_ViewBinding(ConfirmationActivity target, View source) {
        View view;
        target.confrmTablay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.confrmTablay, "field 'confrmTablay'"), R.id.confrmTablay, "field 'confrmTablay'", TableLayout.class);
        target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        // backTitle and btnSub each need both a field and a listener, so one lookup serves both
        // uses. Its description string names both the field and the method.
        view = ViewFinder.findRequiredView(source, R.id.backTitle, "field 'backTitle' and method 'onViewClicked'");
        target.backTitle = ViewFinder.castView(view, R.id.backTitle, "field 'backTitle'", TextView.class);
        // All four listeners call the same onViewClicked with the tapped view, so any distinction
        // between the four taps has to come from that view.
        view.setOnClickListener(new BackTitleClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        view.setOnClickListener(new SubmitClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
        // These resolve to the postDefault BackClickListener and HomeClickListener, using their
        // ConfirmationActivity constructors, not the same-named classes in the changeCard package.
        view.setOnClickListener(new BackClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
        view.setOnClickListener(new HomeClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
