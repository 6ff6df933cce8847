/*
 * Fills the view fields of a NavigationDrawerActivity from a source view hierarchy and wires its
 * two clickable images. Each field is looked up by id through ViewFinder.findRequiredView and then
 * cast to its declared widget type through ViewFinder.castView. For the menu and logout images,
 * one lookup serves both the field and the click listener. unbind has an empty body.
 */
package com.jalretix.mybank.postlogin.mb.postDefault;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ViewFinder;

public class NavigationDrawerActivity_ViewBinding implements Unbinder {
    @UiThread
    public NavigationDrawerActivity_ViewBinding(NavigationDrawerActivity target, View source) {
        target.content = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.content, "field 'content'"), R.id.content, "field 'content'", LinearLayout.class);
        // The view found here becomes the imv_menu field and also gets MenuClickListener, which
        // calls the activity's no-argument onViewClicked.
        View view = ViewFinder.findRequiredView(source, R.id.imv_menu, "field 'imv_menu' and method 'onViewClicked'");
        target.imv_menu = ViewFinder.castView(view, R.id.imv_menu, "field 'imv_menu'", ImageView.class);
        view.setOnClickListener(new MenuClickListener(target));
        target.headerTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.headerTitle, "field 'headerTitle'"), R.id.headerTitle, "field 'headerTitle'", TextView.class);
        // The view variable is reused for the logout image, which gets LogoutClickListener and so
        // reaches onLogoutClicked.
        view = ViewFinder.findRequiredView(source, R.id.imv_logout, "field 'imv_logout' and method 'onLogoutClicked'");
        target.imv_logout = ViewFinder.castView(view, R.id.imv_logout, "field 'imv_logout'", ImageView.class);
        view.setOnClickListener(new LogoutClickListener(target));
        target.lastLoginText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lastLoginText, "field 'lastLoginText'"), R.id.lastLoginText, "field 'lastLoginText'", TextView.class);
        target.lastLogin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.lastLogin, "field 'lastLogin'"), R.id.lastLogin, "field 'lastLogin'", TextView.class);
        target.navigationRv = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.navigationRv, "field 'navigationRv'"), R.id.navigationRv, "field 'navigationRv'", RecyclerView.class);
        // The field ivUserPic is bound to the view with id imv_profile, so here the field name and
        // the id differ. The cast expects a CircleImageView.
        target.ivUserPic = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.imv_profile, "field 'ivUserPic'"), R.id.imv_profile, "field 'ivUserPic'", CircleImageView.class);
    }

    @Override
    public void unbind() {
    }
}
