/*
 * Created by ButterKnife.bind(this) in MyProfile.onCreate, it fills each bound field by finding
 * the id in the source view and casting it to the field's type through ViewFinder. The quoted
 * descriptions name the field or method for ViewFinder's error messages. Four ids also get click
 * listeners that forward to onViewClicked: the change-picture text and image, which are also
 * stored as fields, and the back and home images, which only get listeners.
 */
package com.jalretix.mybank.postlogin.mb.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ViewFinder;

public class MyProfile_ViewBinding implements Unbinder {
    @UiThread
    public MyProfile_ViewBinding(MyProfile target, View source) {
        target.postloginTitle = ViewFinder.castView(ViewFinder.findView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        // The view is looked up once and used for both the field and its click listener.
        View changeProfilePicTextView = ViewFinder.findView(source, R.id.changeProfilePicText, "field 'changeProfilePicText' and method 'onViewClicked'");
        target.changeProfilePicText = ViewFinder.castView(changeProfilePicTextView, R.id.changeProfilePicText, "field 'changeProfilePicText'", TextView.class);
        changeProfilePicTextView.setOnClickListener(new ChangeProfilePicTextClickListener(target));
        target.accountNameText = ViewFinder.castView(ViewFinder.findView(source, R.id.accountNameText, "field 'accountNameText'"), R.id.accountNameText, "field 'accountNameText'", TextView.class);
        target.accountName = ViewFinder.castView(ViewFinder.findView(source, R.id.accountName, "field 'accountName'"), R.id.accountName, "field 'accountName'", TextView.class);
        target.mobileText = ViewFinder.castView(ViewFinder.findView(source, R.id.mobileText, "field 'mobileText'"), R.id.mobileText, "field 'mobileText'", TextView.class);
        target.mobile = ViewFinder.castView(ViewFinder.findView(source, R.id.mobile, "field 'mobile'"), R.id.mobile, "field 'mobile'", TextView.class);
        target.emailText = ViewFinder.castView(ViewFinder.findView(source, R.id.emailText, "field 'emailText'"), R.id.emailText, "field 'emailText'", TextView.class);
        target.email = ViewFinder.castView(ViewFinder.findView(source, R.id.email, "field 'email'"), R.id.email, "field 'email'", TextView.class);
        View changeProfilePicImgView = ViewFinder.findView(source, R.id.changeProfilePicImg, "field 'changeProfilePicImg' and method 'onViewClicked'");
        target.changeProfilePicImg = ViewFinder.castView(changeProfilePicImgView, R.id.changeProfilePicImg, "field 'changeProfilePicImg'", ImageView.class);
        changeProfilePicImgView.setOnClickListener(new ChangeProfilePicImgClickListener(target));
        target.ivUserPic = ViewFinder.castView(ViewFinder.findView(source, R.id.imv_profile, "field 'ivUserPic'"), R.id.imv_profile, "field 'ivUserPic'", CircleImageView.class);
        target.rv_myaccount = ViewFinder.castView(ViewFinder.findView(source, R.id.rv_myaccount, "field 'rv_myaccount'"), R.id.rv_myaccount, "field 'rv_myaccount'", RecyclerView.class);
        // Back and home are not stored on the activity; they are found here only to attach their
        // click listeners.
        ViewFinder.findView(source, R.id.backImg, "method 'onViewClicked'").setOnClickListener(new BackClickListener(target));
        ViewFinder.findView(source, R.id.homeImg, "method 'onViewClicked'").setOnClickListener(new HomeClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
