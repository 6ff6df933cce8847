/*
 * Binds AccountServices to its inflated layout. The constructor looks up each required view by id,
 * casts it to its type and assigns it to the matching field. It then attaches debounced listeners
 * to the back and home icons, and both listeners forward to onViewClicked. unbind is empty, so the
 * fields and listeners stay in place after unbinding.
 */
package com.jalretix.mybank.postlogin.mb.accounts;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

public class AccountServices_ViewBinding implements Unbinder {

    @UiThread
    public AccountServices_ViewBinding(AccountServices accounts, View source) {
        // The description strings name the field or method being bound, for use when a required
        // view is missing or has the wrong type.
        accounts.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source,R.id.postloginTitle,
                "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        accounts.rv_accountMenuService = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_accountMenuService,
                "field 'rv_accountMenuService'"), R.id.rv_accountMenuService, "field 'rv_accountMenuService'", RecyclerView.class);
        accounts.utilitiesHeaderText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.utilitiesHeaderText,
                "field 'utilitiesHeaderText'"), R.id.utilitiesHeaderText, "field 'utilitiesHeaderText'", TextView.class);
        accounts.rv_mainAccMenu = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_mainAccMenu,
                "field 'rv_mainAccMenu'"), R.id.rv_mainAccMenu, "field 'rv_mainAccMenu'", RecyclerView.class);
        accounts.rv_jointAccMenu = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_jointAccMenu,
                "field 'rv_jointAccMenu'"), R.id.rv_jointAccMenu, "field 'rv_jointAccMenu'", RecyclerView.class);
        // Back and home have separate listener classes, but both call the same onViewClicked,
        // which tells them apart by view id.
        ViewFinder.findRequiredView(source,R.id.backImg,
                "method 'onViewClicked'").setOnClickListener(new BackClickListener(accounts));
        ViewFinder.findRequiredView(source, R.id.homeImg,
                "method 'onViewClicked'").setOnClickListener(new HomeClickListener(accounts));
    }

    /**
     * Clears nothing: the activity keeps its view references and the icons keep their listeners.
     */
    @Override
    public void unbind() {
    }
}
