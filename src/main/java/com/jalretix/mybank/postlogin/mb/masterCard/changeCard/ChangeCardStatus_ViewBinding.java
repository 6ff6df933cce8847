/*
 * Connects ChangeCardStatus to its layout. It fills the title and list fields, and it gives the
 * back and home images debounced listeners that both call onViewClicked. The two images get
 * listeners only, with no field.
 */
package com.jalretix.mybank.postlogin.mb.masterCard.changeCard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

public class ChangeCardStatus_ViewBinding implements Unbinder {
    @UiThread
    public ChangeCardStatus_ViewBinding(ChangeCardStatus target, View source) {
        View view;
        target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        target.rv_cardList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_cardListMenuService, "field 'rv_cardList'"), R.id.rv_cardListMenuService, "field 'rv_cardList'", RecyclerView.class);
        // Each listener hands the tapped view to onViewClicked, which tells backImg and homeImg
        // apart by id.
        view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
        view.setOnClickListener(new BackClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
        view.setOnClickListener(new HomeClickListener(target));
    }

    @Override
    public void unbind() {
    }
}
