/*
 * Connects an InboxServices instance to its inflated layout, and ButterKnife.bind in onCreate
 * creates it. The constructor finds each required view in source by id, casts it into the matching
 * field of target, and attaches one listener class to each of the five clickable views. Every
 * listener forwards to the single onViewClicked dispatcher, so click behaviour lives in the
 * activity, not here.
 */
package com.jalretix.mybank.postlogin.mb.inboxServices;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

public class InboxServices_ViewBinding implements Unbinder {

    @UiThread
    public InboxServices_ViewBinding(InboxServices target, View source) {
        target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        target.linearLayoutSubmenu = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.linearLayoutSubmenu, "field 'linearLayoutSubmenu'"), R.id.linearLayoutSubmenu, "field 'linearLayoutSubmenu'", LinearLayout.class);
        target.linearLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
        target.rv_inbox = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_inbox, "field 'rv_inbox'"), R.id.rv_inbox, "field 'rv_inbox'", RecyclerView.class);
        // The "from" field is both a bound field and a click target, so one lookup serves the cast
        // and the listener.
        View view = ViewFinder.findRequiredView(source, R.id.fromDateValue, "field 'fromDateValue' and method 'onViewClicked'");
        target.fromDateValue = ViewFinder.castView(view, R.id.fromDateValue, "field 'fromDateValue'", TextView.class);
        view.setOnClickListener(new InboxServices_ViewBinding$FromDateClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.toDateValue, "field 'toDateValue' and method 'onViewClicked'");
        target.toDateValue = ViewFinder.castView(view, R.id.toDateValue, "field 'toDateValue'", TextView.class);
        view.setOnClickListener(new InboxServices_ViewBinding$ToDateClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'submit' and method 'onViewClicked'");
        target.submit = ViewFinder.castView(view, R.id.btnSub, "field 'submit'", Button.class);
        view.setOnClickListener(new InboxServices_ViewBinding$SubmitClickListener(target));
        // The back and home images have no field in the activity; they are looked up only to
        // attach listeners.
        view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
        view.setOnClickListener(new InboxServices_ViewBinding$BackClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
        view.setOnClickListener(new InboxServices_ViewBinding$HomeClickListener(target));
    }

    /**
     * Does nothing, so the activity's fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
