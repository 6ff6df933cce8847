/*
 * Connects the registration layout to MbSelfRegistrationFragment: it looks up each bound view by
 * id, checks its type, and stores it in the fragment's field. Five views (register,
 * termsConditions, noAccountLayout, dobLayout and userIDinfoLogo) get a DebouncingClickListener
 * that passes the tapped view to onViewClicked, which then switches on its id. Calling unbind
 * throws, so the views and listeners are never released through this object.
 */
package com.jalretix.mybank.prelogin.registration.Mb;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

public class MbSelfRegistrationFragment_ViewBinding implements Unbinder {

    @UiThread
    public MbSelfRegistrationFragment_ViewBinding(final MbSelfRegistrationFragment fragment, View view) {
        fragment.mainLayout = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.mainLayout, "field 'mainLayout'"), R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
        fragment.userId = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.userId, "field 'userId'"), R.id.userId, "field 'userId'", NoMenuEditText.class);
        fragment.mobNo = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.mobNo, "field 'mobNo'"), R.id.mobNo, "field 'mobNo'", NoMenuEditText.class);
        fragment.emailId = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.emailId, "field 'emailId'"), R.id.emailId, "field 'emailId'", NoMenuEditText.class);
        fragment.dobText = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.dobText, "field 'dobText'"), R.id.dobText, "field 'dobText'", TextView.class);
        fragment.dobValue = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.dobValue, "field 'dobValue'"), R.id.dobValue, "field 'dobValue'", TextView.class);
        // The register view is looked up once and used both as the field value and as the click
        // target.
        View resource = ViewFinder.findRequiredView(view, R.id.register, "field 'register' and method 'onViewClicked'");
        fragment.register = ViewFinder.castView(resource, R.id.register, "field 'register'", Button.class);
        resource.setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.noAccount = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.noAccount, "field 'noAccount'"), R.id.noAccount, "field 'noAccount'", TextView.class);
        fragment.signUp = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.signUp, "field 'signUp'"), R.id.signUp, "field 'signUp'", TextView.class);
        fragment.checkbox = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.checkbox, "field 'checkbox'"), R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
        resource = ViewFinder.findRequiredView(view, R.id.termsConditions, "field 'termsConditions' and method 'onViewClicked'");
        fragment.termsConditions = ViewFinder.castView(resource, R.id.termsConditions, "field 'termsConditions'", TextView.class);
        resource.setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        fragment.rv_quickLinks = ViewFinder.castView(ViewFinder.findRequiredView(view, R.id.rv_quickLinks, "field 'rv_quickLinks'"), R.id.rv_quickLinks, "field 'rv_quickLinks'", RecyclerView.class);
        // noAccountLayout, dobLayout and userIDinfoLogo only receive clicks and are not stored in
        // any field.
        ViewFinder.findRequiredView(view, R.id.noAccountLayout, "method 'onViewClicked'").setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        ViewFinder.findRequiredView(view, R.id.dobLayout, "method 'onViewClicked'").setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
        ViewFinder.findRequiredView(view, R.id.userIDinfoLogo, "method 'onViewClicked'").setOnClickListener(new DebouncingClickListener() {
            @Override
            public final void doClick(View v) {
                fragment.onViewClicked(v);
            }
        });
    }

    @Override
    public final void unbind() {
        // This throws UnsupportedOperationException on every call, so nothing here releases the
        // fragment's view references.
        throw new UnsupportedOperationException();
    }
}
