/*
 * Wires the views of InternationalRemittanceForm's layout to its fields and routes clicks to its
 * onViewClicked. The constructor looks each id up under the given root view and casts it to the
 * field's type. For mpesaLay, bankLay, backImg and homeImg it also attaches a
 * DebouncingClickListener that forwards the clicked view. onViewClicked switches on view.getId(),
 * so the ids wired here and the cases there must stay in step; an id wired here without a case
 * does nothing when clicked.
 */
package com.jalretix.mybank.postlogin.mb.remittance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

public class InternationalRemittanceForm_ViewBinding implements Unbinder {

    @UiThread
    public InternationalRemittanceForm_ViewBinding(final InternationalRemittanceForm target, View source) {
        // Each description string names the field or method the lookup serves and is passed to
        // ViewFinder together with the id.
        target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        target.tvMpesa =  ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvMpesa, "field 'tvMpesa'"), R.id.tvMpesa, "field 'tvMpesa'", TextView.class);
        target.tvBank =  ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvBank, "field 'tvBank'"), R.id.tvBank, "field 'tvBank'", TextView.class);
        // mpesaLay and bankLay are kept in locals so the same view can be stored in the field and
        // also given a listener; backImg and homeImg only get listeners because the activity has
        // no fields for them.
        View mpesaLay = ViewFinder.findRequiredView(source, R.id.mpesaLay, "field 'mpesaLay' and method 'onViewClicked'");
        target.mpesaLay = ViewFinder.castView(mpesaLay, R.id.mpesaLay, "field 'mpesaLay'", LinearLayout.class);
        mpesaLay.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View bankLay = ViewFinder.findRequiredView(source, R.id.bankLay, "field 'bankLay' and method 'onViewClicked'");
        target.bankLay = ViewFinder.castView(bankLay, R.id.bankLay, "field 'bankLay'", LinearLayout.class);
        bankLay.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'").setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'").setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    /**
     * Nothing is released here, so the target keeps its view references and the listeners stay
     * attached after unbind.
     */
    @Override
    public void unbind() {
    }
}
