/*
 * Wires FeedbackAndComplaintsServices to its layout; ButterKnife.bind creates this class by name,
 * so its constructor runs inside onCreate. Each required view is looked up by id, cast to its
 * field's type and stored on the activity. The submit, back and home views get listeners that
 * forward clicks to onViewClicked.
 */
package com.jalretix.mybank.postlogin.mb.feedBack;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.ViewFinder;

public class FeedbackAndComplaintsServices_ViewBinding implements Unbinder {

    @UiThread
    public FeedbackAndComplaintsServices_ViewBinding(FeedbackAndComplaintsServices feedbackAndComplaintsServices, View view) {
        feedbackAndComplaintsServices.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(view,
                R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle,
                "field 'postloginTitle'", TextView.class);
        feedbackAndComplaintsServices.linearLayout = ViewFinder.castView(ViewFinder.findRequiredView(view,
                R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout,
                "field 'linearLayout'", LinearLayout.class);
        feedbackAndComplaintsServices.selOptionLayout = ViewFinder.castView(ViewFinder.findRequiredView(view,
                R.id.selOptionLay, "field 'selOptionLayout'"), R.id.selOptionLay,
                "field 'selOptionLayout'", RelativeLayout.class);
        feedbackAndComplaintsServices.optionSpinner = ViewFinder.castView(ViewFinder.findRequiredView(view,
                R.id.optionSpinner, "field 'optionSpinner'"), R.id.optionSpinner,
                "field 'optionSpinner'", Spinner.class);
        feedbackAndComplaintsServices.edtShortDes = ViewFinder.castView(ViewFinder.findRequiredView(view,
                R.id.edtShortDes, "field 'edtShortDes'"), R.id.edtShortDes,
                "field 'edtShortDes'", NoMenuEditText.class);
        // One lookup serves both the btnSub field and its listener, so both refer to the same
        // view.
        View view2 = ViewFinder.findRequiredView(view, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        feedbackAndComplaintsServices.btnSub = ViewFinder.castView(view2, R.id.btnSub,
                "field 'btnSub'", TextView.class);
        view2.setOnClickListener(new BtnSubClickListener(feedbackAndComplaintsServices));
        // backImg and homeImg only receive listeners, because the activity keeps no fields for
        // them.
        ViewFinder.findRequiredView(view, R.id.backImg,
                "method 'onViewClicked'").setOnClickListener(new BackClickListener(feedbackAndComplaintsServices));
        ViewFinder.findRequiredView(view, R.id.homeImg,
                "method 'onViewClicked'").setOnClickListener(new HomeClickListener(feedbackAndComplaintsServices));
    }

    /**
     * Nothing is cleared here; the fields and listeners set in the constructor stay on the
     * activity.
     */
    @Override
    public void unbind() {
    }
}
