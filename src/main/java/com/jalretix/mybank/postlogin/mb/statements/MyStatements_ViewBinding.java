/*
 * Connects a MyStatements screen to its inflated layout. The constructor finds each required view
 * by id, casts it to the field's widget type and stores it on the target. For clickable views it
 * also attaches one of seven listener classes, and every one of them calls the same
 * target.onViewClicked with the clicked view. MyStatements must therefore tell the clicks apart by
 * the view it receives. The constructor must run after the layout holding these ids has been
 * inflated into source.
 */
package com.jalretix.mybank.postlogin.mb.statements;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

public class MyStatements_ViewBinding implements Unbinder {
        @UiThread
        public MyStatements_ViewBinding(MyStatements target, View source) {
                // Each plain field follows one pattern: find the view by id, then cast it to the
                // declared type. The quoted description string is passed to ViewFinder with both
                // the lookup and the cast.
                target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
                target.sourceSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceSpinner, "field 'sourceSpinner'"), R.id.sourceSpinner, "field 'sourceSpinner'", Spinner.class);
                target.sourceRelativeLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'"), R.id.sourceRelativeLayout, "field 'sourceRelativeLayout'", RelativeLayout.class);
                target.recentTransactionsImg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.recentTransactionsImg, "field 'recentTransactionsImg'"), R.id.recentTransactionsImg, "field 'recentTransactionsImg'", ImageView.class);
                target.accountStatementImg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.accountStatementImg, "field 'accountStatementImg'"), R.id.accountStatementImg, "field 'accountStatementImg'", ImageView.class);
                target.rv_recentTrans = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_recentTrans, "field 'rv_recentTrans'"), R.id.rv_recentTrans, "field 'rv_recentTrans'", RecyclerView.class);
                target.fromDateText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fromDateText, "field 'fromDateText'"), R.id.fromDateText, "field 'fromDateText'", TextView.class);
                // For views that need both a field and a click handler, the found view is kept in
                // the reused local view. It is assigned to the field first and then given its
                // listener, so the field and the listener always refer to the same widget.
                View view = ViewFinder.findRequiredView(source, R.id.fromDateValue, "field 'fromDateValue' and method 'onViewClicked'");
                target.fromDateValue = ViewFinder.castView(view, R.id.fromDateValue, "field 'fromDateValue'", TextView.class);
                view.setOnClickListener(new FromDateClickListener(target));
                target.toDateText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.toDateText, "field 'toDateText'"), R.id.toDateText, "field 'toDateText'", TextView.class);
                view = ViewFinder.findRequiredView(source, R.id.toDateValue, "field 'toDateValue' and method 'onViewClicked'");
                target.toDateValue = ViewFinder.castView(view, R.id.toDateValue, "field 'toDateValue'", TextView.class);
                view.setOnClickListener(new ToDateClickListener(target));
                target.card_view = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.card_view, "field 'card_view'"), R.id.card_view, "field 'card_view'", CardView.class);
                view = ViewFinder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
                target.submit = ViewFinder.castView(view, R.id.submit, "field 'submit'", Button.class);
                view.setOnClickListener(new SubmitClickListener(target));
                // The recent-transactions, account-statement, back and home views get only a
                // listener and no field. MyStatements therefore cannot reach them directly, and
                // their ids matter only when onViewClicked receives them.
                view = ViewFinder.findRequiredView(source, R.id.recentTransLayout, "method 'onViewClicked'");
                view.setOnClickListener(new RecentTransactionsClickListener(target));
                view = ViewFinder.findRequiredView(source, R.id.accountStatementLayout, "method 'onViewClicked'");
                view.setOnClickListener(new AccountStatementClickListener(target));
                view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
                view.setOnClickListener(new BackClickListener(target));
                view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
                view.setOnClickListener(new HomeClickListener(target));
        }

        /**
         * The body is empty, so unbinding leaves the target's view fields and the click listeners
         * in place.
         */
        @Override
        public void unbind() {
        }
}
