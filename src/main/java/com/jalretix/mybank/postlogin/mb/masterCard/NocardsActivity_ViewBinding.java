/*
 * Connects NocardsActivity to its inflated layout: it fills the postloginTitle and btnSub fields
 * from their view ids and attaches a click listener to the button, the back image and the home
 * image. Each listener keeps the activity and hands the clicked view to its onViewClicked, where
 * the view id decides between opening AddLinkCardsActivity, opening the dashboard or finishing.
 */
package com.jalretix.mybank.postlogin.mb.masterCard;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

public class NocardsActivity_ViewBinding implements Unbinder {

    @UiThread
    public NocardsActivity_ViewBinding(NocardsActivity noCardsActivity, View view) {
        noCardsActivity.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        // The button is looked up once, and that same view is both cast into the btnSub field and
        // given the submit listener, so the field and the click target are always the same view.
        View submitView = ViewFinder.findRequiredView(view, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        noCardsActivity.btnSub = ViewFinder.castView(submitView, R.id.btnSub, "field 'btnSub'", Button.class);
        submitView.setOnClickListener(new SubmitClickListener(noCardsActivity));
        View backView = ViewFinder.findRequiredView(view, R.id.backImg, "method 'onViewClicked'");
        backView.setOnClickListener(new BackClickListener(noCardsActivity));
        View homeView = ViewFinder.findRequiredView(view, R.id.homeImg, "method 'onViewClicked'");
        homeView.setOnClickListener(new HomeClickListener(noCardsActivity));
    }

    @Override
    public void unbind() {
        // Bound views are not cleared.
    }

    /**
     * The three listener classes have identical doClick bodies; keeping them apart only ties each
     * one to the view it was attached to, since the activity reads the id from the view argument.
     */
    public final class SubmitClickListener extends DebouncingClickListener {
        public final NocardsActivity activity;

        public SubmitClickListener(NocardsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
            activity.onViewClicked(view);
        }
    }

    public final class BackClickListener extends DebouncingClickListener {
        public final NocardsActivity activity;

        public BackClickListener(NocardsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
            activity.onViewClicked(view);
        }
    }

    public final class HomeClickListener extends DebouncingClickListener {
        public final NocardsActivity activity;

        public HomeClickListener(NocardsActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void doClick(View view) {
            activity.onViewClicked(view);
        }
    }
}
