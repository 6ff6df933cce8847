/*
 * Binds the dashboard screen's views into a DashboardActivity. Each view is looked up by resource
 * id in the source view, cast to the widget class its field expects, and stored in the matching
 * field on the target. The label string passed with each lookup names the field, and the method if
 * there is one, that the view serves. The parent binding runs first, so the drawer views from the
 * same source are bound before the dashboard's own views. Two value texts also get click listeners
 * that forward to target.onViewClicked.
 */
package com.jalretix.mybank.postlogin.mb.postDefault;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalretix.mybank.R;

import me.relex.circleindicator.CircleIndicator;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

public class DashboardActivity_ViewBinding extends NavigationDrawerActivity_ViewBinding {
  @UiThread
  public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
    // The parent binding takes the same target and source and binds the drawer views, so it must
    // run before the dashboard fields are filled.
    super(target, source);

    // Reused for each lookup that serves both a field and a click handler, so one found view can
    // be cast for the field and also given a listener.
    View view;
    target.accountNameText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.accountNameText, "field 'accountNameText'"), R.id.accountNameText, "field 'accountNameText'", TextView.class);
    target.accountNumberText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.accountNumberText, "field 'accountNumberText'"), R.id.accountNumberText, "field 'accountNumberText'", TextView.class);
    target.availableBalanceText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.availableBalanceText, "field 'availableBalanceText'"), R.id.availableBalanceText, "field 'availableBalanceText'", TextView.class);
    // The label names both the field and the method because this one view is stored and also wired
    // for clicks.
    view = ViewFinder.findRequiredView(source, R.id.availableBalanceValue, "field 'availableBalanceValue' and method 'onViewClicked'");
    target.availableBalanceValue = ViewFinder.castView(view, R.id.availableBalanceValue, "field 'availableBalanceValue'", TextView.class);
    // Every click reaches target.onViewClicked with the clicked view, so that method has to tell
    // availableBalanceValue and ibanNumberValue apart by the view it receives.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.accountTypeText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.accountTypeText, "field 'accountTypeText'"), R.id.accountTypeText, "field 'accountTypeText'", TextView.class);
    target.accountTypeValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.accountTypeValue, "field 'accountTypeValue'"), R.id.accountTypeValue, "field 'accountTypeValue'", TextView.class);
    target.mainServicesText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mainServicesText, "field 'mainServicesText'"), R.id.mainServicesText, "field 'mainServicesText'", TextView.class);
    target.otherServicesText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.otherServicesText, "field 'otherServicesText'"), R.id.otherServicesText, "field 'otherServicesText'", TextView.class);
    target.accSpinner = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.accSpinner, "field 'accSpinner'"), R.id.accSpinner, "field 'accSpinner'", Spinner.class);
    target.accountDropdown = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.accountDropdown, "field 'accountDropdown'"), R.id.accountDropdown, "field 'accountDropdown'", ImageView.class);
    target.ibanNumberText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ibanNumberText, "field 'ibanNumberText'"), R.id.ibanNumberText, "field 'ibanNumberText'", TextView.class);
    // The IBAN value follows the same field-plus-listener pattern and shares the one onViewClicked
    // handler with the balance value.
    view = ViewFinder.findRequiredView(source, R.id.ibanNumberValue, "field 'ibanNumberValue' and method 'onViewClicked'");
    target.ibanNumberValue = ViewFinder.castView(view, R.id.ibanNumberValue, "field 'ibanNumberValue'", TextView.class);
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both service lists are only stored here and get no listener from this binding.
    target.rv_mainServices = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_mainServices, "field 'rv_mainServices'"), R.id.rv_mainServices, "field 'rv_mainServices'", RecyclerView.class);
    target.rv_otherServices = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_otherServices, "field 'rv_otherServices'"), R.id.rv_otherServices, "field 'rv_otherServices'", RecyclerView.class);
    // The image pager and the circle indicator are bound as separate fields, and nothing here
    // links them to each other.
    target.imgViewPager = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.imgViewPager, "field 'imgViewPager'"), R.id.imgViewPager, "field 'imgViewPager'", ViewPager.class);
    target.indicator = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.indicator, "field 'indicator'"), R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.bannerLay = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.bannerLay, "field 'bannerLay'"), R.id.bannerLay, "field 'bannerLay'", LinearLayout.class);
  }
}
