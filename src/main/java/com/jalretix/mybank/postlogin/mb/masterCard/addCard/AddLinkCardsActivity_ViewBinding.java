/*
 * Connects AddLinkCardsActivity to its inflated layout by looking up the title and button by id,
 * storing them in the activity, and attaching one listener each to the button, the back image and
 * the home image. The listeners share one shape: each holds the activity passed to its constructor
 * and hands the clicked view to its onViewClicked, which decides by view id what happens.
 */
package com.jalretix.mybank.postlogin.mb.masterCard.addCard;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

public class AddLinkCardsActivity_ViewBinding implements Unbinder {

    @UiThread
    public AddLinkCardsActivity_ViewBinding(AddLinkCardsActivity addLinkCardsActivity, View view) {
        addLinkCardsActivity.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        // The one lookup result serves both as the btnSub field value and as the view that
        // receives the submit listener; the description string names both uses.
        View submitView = ViewFinder.findRequiredView(view, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        addLinkCardsActivity.btnSub = ViewFinder.castView(submitView, R.id.btnSub, "field 'btnSub'", Button.class);
        submitView.setOnClickListener(new SubmitClickListener(addLinkCardsActivity));
        View backView = ViewFinder.findRequiredView(view, R.id.backImg, "method 'onViewClicked'");
        backView.setOnClickListener(new BackClickListener(addLinkCardsActivity));
        View homeView = ViewFinder.findRequiredView(view, R.id.homeImg, "method 'onViewClicked'");
        homeView.setOnClickListener(new HomeClickListener(addLinkCardsActivity));
    }

    @Override
    public void unbind() {
        // Bound views are not cleared.
    }

    /**
     * doClick overrides the method declared by DebouncingClickListener and passes the view on
     * unchanged, so onViewClicked can read its id.
     */
    public final class SubmitClickListener extends DebouncingClickListener {
        public final AddLinkCardsActivity activity;

        public SubmitClickListener(AddLinkCardsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
            activity.onViewClicked(view);
        }
    }

    public final class BackClickListener extends DebouncingClickListener {
        public final AddLinkCardsActivity activity;

        public BackClickListener(AddLinkCardsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
            activity.onViewClicked(view);
        }
    }

    /**
     * Home clicks go through the same onViewClicked as back and submit clicks; this listener adds
     * no logic of its own.
     */
    public final class HomeClickListener extends DebouncingClickListener {
        public final AddLinkCardsActivity activity;

        public HomeClickListener(AddLinkCardsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
            activity.onViewClicked(view);
        }
    }
}
