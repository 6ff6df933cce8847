/*
 * Binds PostChangeMpin's title, header, three NoMenuEditText PIN fields and submit button from a
 * source view, and attaches click listeners to the submit, back and home views. Each field is
 * found through ViewFinder.findRequiredView and cast through ViewFinder.castView to its expected
 * type. The three clickable ids match the @OnClick ids on PostChangeMpin.onViewClicked.
 */
package com.jalretix.mybank.postlogin.mb.postDefault;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class PostChangeMpin_ViewBinding implements Unbinder {
    @UiThread
    public PostChangeMpin_ViewBinding(PostChangeMpin target, View source) {
        target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        target.headerTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.headerTitle, "field 'headerTitle'"), R.id.headerTitle, "field 'headerTitle'", TextView.class);
        target.currentMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.currentMPin, "field 'currentMPin'"), R.id.currentMPin, "field 'currentMPin'", NoMenuEditText.class);
        target.newMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.newMPin, "field 'newMPin'"), R.id.newMPin, "field 'newMPin'", NoMenuEditText.class);
        target.confirmNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.confirmNewMPin, "field 'confirmNewMPin'"), R.id.confirmNewMPin, "field 'confirmNewMPin'", NoMenuEditText.class);
        // The submit view is found once and used both as the btnSub field and as the view that
        // gets SubmitClickListener.
        View view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        view.setOnClickListener(new SubmitClickListener(target));
        // backImg and homeImg are looked up only to attach listeners, so PostChangeMpin holds no
        // fields for them. The view variable is reused for each.
        view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
        view.setOnClickListener(new BackClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
        view.setOnClickListener(new HomeClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
