/*
 * Connects a DailyTransactionLimitsForm to its inflated layout. It finds each required view by id,
 * casts it to the field's widget type and stores it on the target. It then attaches listeners to
 * the submit button and the back and home images. All three listeners call target.onViewClicked,
 * and their ids are the same ones the form's switch handles. The constructor needs the
 * daily_transaction_limits layout to be inflated already.
 */
package com.jalretix.mybank.postlogin.mb.transactionLimit;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class DailyTransactionLimitsForm_ViewBinding implements Unbinder {
        @UiThread
        public DailyTransactionLimitsForm_ViewBinding(DailyTransactionLimitsForm target, View source) {
                target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
                target.linearLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
                target.perTransactionText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.perTransactionText, "field 'perTransactionText'"), R.id.perTransactionText, "field 'perTransactionText'", TextView.class);
                target.edtPerTransaction = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtPerTransaction, "field 'edtPerTransaction'"), R.id.edtPerTransaction, "field 'edtPerTransaction'", NoMenuEditText.class);
                target.tranDailyText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tranDailyText, "field 'tranDailyText'"), R.id.tranDailyText, "field 'tranDailyText'", TextView.class);
                target.edtDailyTransaction = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtDailyTransaction, "field 'edtDailyTransaction'"), R.id.edtDailyTransaction, "field 'edtDailyTransaction'", NoMenuEditText.class);
                // The submit button's view is stored in the btnSub field and also given its
                // listener. The same found view is used for both, so the field and the click
                // target always match.
                View view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
                target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
                view.setOnClickListener(new SubmitClickListener(target));
                // Back and home get listeners but no fields, so the form reaches them only through
                // the view passed to onViewClicked.
                view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
                view.setOnClickListener(new BackClickListener(target));
                view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
                view.setOnClickListener(new HomeClickListener(target));
        }

        /**
         * The empty body leaves the bound fields and listeners in place on unbind.
         */
        @Override
        public void unbind() {
        }
}
