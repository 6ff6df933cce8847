/*
 * Connects ContactUs's annotated fields to the views in its layout and routes clicks on the four
 * contact views to onViewClicked. ButterKnife.bind(this) in ContactUs.onCreate finds this class by
 * its name, so the constructor runs after setContentView, with source as the activity's root view.
 * Each field is looked up by id with ViewFinder.findRequiredView and then cast to its declared
 * type.
 */
package com.jalretix.mybank.prelogin.contactdetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

/**
 * Writes fields directly, so it must stay in ContactUs's package, where those fields are
 * package-private.
 */
public class ContactUs_ViewBinding implements Unbinder {
  /**
   * Assigns all eleven bound fields in one pass. The string passed with each id names the field
   * and, for clickable views, the handler method, and is handed to ViewFinder.
   */
  @UiThread
  public ContactUs_ViewBinding(ContactUs target, View source) {
    target.preloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.preloginTitle, "field 'preloginTitle'"), R.id.preloginTitle, "field 'preloginTitle'", TextView.class);
    // contactLayout is cast to LinearLayout; onResponse changes its visibility.
    target.contactLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contactLayout, "field 'contactLayout'"), R.id.contactLayout, "field 'contactLayout'", LinearLayout.class);
    target.contactTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contactTitle, "field 'contactTitle'"), R.id.contactTitle, "field 'contactTitle'", TextView.class);
    // One local view is reused for each clickable view, so the same object both fills the field
    // and receives the listener.
    View view;
    view = ViewFinder.findRequiredView(source, R.id.contactLocal, "field 'contactLocal' and method 'onViewClicked'");
    target.contactLocal = ViewFinder.castView(view, R.id.contactLocal, "field 'contactLocal'", TextView.class);
    // All four clickable views forward to onViewClicked, which tells them apart by view id.
    // DebouncingClickListener calls doClick rather than onClick.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.contactInternational, "field 'contactInternational' and method 'onViewClicked'");
    target.contactInternational = ViewFinder.castView(view, R.id.contactInternational, "field 'contactInternational'", TextView.class);
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.contactWhatsapp, "field 'contactWhatsapp' and method 'onViewClicked'");
    target.contactWhatsapp = ViewFinder.castView(view, R.id.contactWhatsapp, "field 'contactWhatsapp'", TextView.class);
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.contactEmail, "field 'contactEmail' and method 'onViewClicked'");
    target.contactEmail = ViewFinder.castView(view, R.id.contactEmail, "field 'contactEmail'", TextView.class);
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The labels are bound without listeners; ContactUs only sets their typefaces.
    target.contactLocalLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contactLocal_label, "field 'contactLocalLabel'"), R.id.contactLocal_label, "field 'contactLocalLabel'", TextView.class);
    target.contactInternationalLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contactInternational_label, "field 'contactInternationalLabel'"), R.id.contactInternational_label, "field 'contactInternationalLabel'", TextView.class);
    target.contactWhatsappLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contactWhatsapp_label, "field 'contactWhatsappLabel'"), R.id.contactWhatsapp_label, "field 'contactWhatsappLabel'", TextView.class);
    target.contactEmailLabel = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.contactEmail_label, "field 'contactEmailLabel'"), R.id.contactEmail_label, "field 'contactEmailLabel'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
