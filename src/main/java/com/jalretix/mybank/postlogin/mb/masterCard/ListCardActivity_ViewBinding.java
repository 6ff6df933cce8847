/*
 * Connects ListCardActivity to its inflated layout: the constructor looks up the title text view
 * and the card list by id, stores them in the activity's fields, and attaches click listeners to
 * the back and home images. Both listener classes hold the activity and forward each click to its
 * single onViewClicked method, which tells the two apart by the clicked view's id.
 */
package com.jalretix.mybank.postlogin.mb.masterCard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

public class ListCardActivity_ViewBinding implements Unbinder {

    @UiThread
    public ListCardActivity_ViewBinding(ListCardActivity listCardActivity, View view) {
        listCardActivity.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        // The field rv_cardList is filled from the view whose id is rv_cardListMenuService, so
        // renaming either the field or the id means updating this lookup and the layout together.
        listCardActivity.rv_cardList = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.rv_cardListMenuService, "field 'rv_cardList'"), R.id.rv_cardListMenuService, "field 'rv_cardList'", RecyclerView.class);
        View backView = ViewFinder.findRequiredView(view, R.id.backImg, "method 'onViewClicked'");
        backView.setOnClickListener(new BackClickListener(listCardActivity));
        View homeView = ViewFinder.findRequiredView(view, R.id.homeImg, "method 'onViewClicked'");
        homeView.setOnClickListener(new HomeClickListener(listCardActivity));
    }

    @Override
    public void unbind() {
        // Bound views are not cleared.
    }

    /**
     * Back and home use separate listener classes with identical bodies; the choice of action is
     * made in onViewClicked from the view passed in, not here.
     */
    public final class BackClickListener extends DebouncingClickListener {
        public final ListCardActivity activity;

        public BackClickListener(ListCardActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
            activity.onViewClicked(view);
        }
    }

    public final class HomeClickListener extends DebouncingClickListener {
        public final ListCardActivity activity;

        public HomeClickListener(ListCardActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
            activity.onViewClicked(view);
        }
    }
}
