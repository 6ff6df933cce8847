package com.jalretix.mybank.postlogin.mb.ptoc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

/**
 * Each field gets the view with its id, cast to the field's type. The quoted text names the field
 * or method for error messages, and every clickable view forwards to onClick.
 */
public class SyncContactActivity_ViewBinding implements Unbinder {
    @UiThread
    public SyncContactActivity_ViewBinding(SyncContactActivity target, View source) {
        target.tvTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'tvTitle'"), R.id.postloginTitle, "field 'tvTitle'", TextView.class);
        View view = ViewFinder.findRequiredView(source, R.id.backImg, "field 'imvBack' and method 'onClick'");
        target.imvBack = ViewFinder.castView(view, R.id.backImg, "field 'imvBack'", ImageView.class);
        view.setOnClickListener(new BackImageClickListener(target));

        target.tvInfo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvInfo, "field 'tvInfo'"), R.id.tvInfo, "field 'tvInfo'", TextView.class);
        target.tvDesc = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvDesc, "field 'tvDesc'"), R.id.tvDesc, "field 'tvDesc'", TextView.class);

        View view2 = ViewFinder.findRequiredView(source, R.id.btnSync, "field 'btnSync' and method 'onClick'");
        target.btnSync = ViewFinder.castView(view2, R.id.btnSync, "field 'btnSync'", TextView.class);
        view2.setOnClickListener(new SyncButtonClickListener(target));

        ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onClick'").setOnClickListener(new HomeImageClickListener(target));
    }

    /**
     * Nothing is cleared here, so the fields stay set after unbind.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
