/*
 * Binds a PreForexRatesDetails screen to its inflated layout. The constructor looks up each id in
 * source with ViewFinder.findRequiredView, casts the result to the field's declared widget type
 * with castView, and writes it straight onto the target's fields, so those fields must stay
 * non-private and in this package. Twenty-four TextView fields and one LinearLayout are filled
 * this way. The share and download containers then get listeners that send clicks back to the
 * target's onViewClicked.
 */
package com.jalretix.mybank.prelogin.preForexRates;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

public class PreForexRatesDetails_ViewBinding implements Unbinder {
    /**
     * Each line repeats one id for both the find and the cast step and passes a description naming
     * the target field, so renaming a layout id means editing both places on that line.
     */
    @UiThread
    public PreForexRatesDetails_ViewBinding(PreForexRatesDetails target, View source) {
        target.preloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.preloginTitle, "field 'preloginTitle'"), R.id.preloginTitle, "field 'preloginTitle'", TextView.class);
        target.fCurrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fCurrTitle, "field 'fCurrTitle'"), R.id.fCurrTitle, "field 'fCurrTitle'", TextView.class);
        target.tCurrTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tCurrTitle, "field 'tCurrTitle'"), R.id.tCurrTitle, "field 'tCurrTitle'", TextView.class);
        target.exchangeAmtTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.exchangeAmtTitle, "field 'exchangeAmtTitle'"), R.id.exchangeAmtTitle, "field 'exchangeAmtTitle'", TextView.class);
        target.fCurr = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fCurr, "field 'fCurr'"), R.id.fCurr, "field 'fCurr'", TextView.class);
        target.tCurr = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tCurr, "field 'tCurr'"), R.id.tCurr, "field 'tCurr'", TextView.class);
        target.exchangeAmt = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.exchangeAmt, "field 'exchangeAmt'"), R.id.exchangeAmt, "field 'exchangeAmt'", TextView.class);
        target.currTypeTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.currTypeTitle, "field 'currTypeTitle'"), R.id.currTypeTitle, "field 'currTypeTitle'", TextView.class);
        target.actFrxAmtTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.actFrxAmtTitle, "field 'actFrxAmtTitle'"), R.id.actFrxAmtTitle, "field 'actFrxAmtTitle'", TextView.class);
        target.convFrxAmtTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.convFrxAmtTitle, "field 'convFrxAmtTitle'"), R.id.convFrxAmtTitle, "field 'convFrxAmtTitle'", TextView.class);
        // The rate table binds four rows, fix, sell, mid and pur, each as a title view, an
        // actual-rate view and a conversion-rate view; adding a row needs a new triple of fields
        // on PreForexRatesDetails and matching ids in R.
        target.fixRateTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fixRateTitle, "field 'fixRateTitle'"), R.id.fixRateTitle, "field 'fixRateTitle'", TextView.class);
        target.fixActualRate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fixActualRate, "field 'fixActualRate'"), R.id.fixActualRate, "field 'fixActualRate'", TextView.class);
        target.fixConversionRate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.fixConversionRate, "field 'fixConversionRate'"), R.id.fixConversionRate, "field 'fixConversionRate'", TextView.class);
        target.sellRateTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sellRateTitle, "field 'sellRateTitle'"), R.id.sellRateTitle, "field 'sellRateTitle'", TextView.class);
        target.sellActualRate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sellActualRate, "field 'sellActualRate'"), R.id.sellActualRate, "field 'sellActualRate'", TextView.class);
        target.sellConversionRate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.sellConversionRate, "field 'sellConversionRate'"), R.id.sellConversionRate, "field 'sellConversionRate'", TextView.class);
        target.midRateTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.midRateTitle, "field 'midRateTitle'"), R.id.midRateTitle, "field 'midRateTitle'", TextView.class);
        target.midActualRate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.midActualRate, "field 'midActualRate'"), R.id.midActualRate, "field 'midActualRate'", TextView.class);
        target.midConversionRate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.midConversionRate, "field 'midConversionRate'"), R.id.midConversionRate, "field 'midConversionRate'", TextView.class);
        target.purRateTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.purRateTitle, "field 'purRateTitle'"), R.id.purRateTitle, "field 'purRateTitle'", TextView.class);
        target.purActualRate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.purActualRate, "field 'purActualRate'"), R.id.purActualRate, "field 'purActualRate'", TextView.class);
        target.purConversionRate = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.purConversionRate, "field 'purConversionRate'"), R.id.purConversionRate, "field 'purConversionRate'", TextView.class);
        target.downloadText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.downloadText, "field 'downloadText'"), R.id.downloadText, "field 'downloadText'", TextView.class);
        target.shareText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.shareText, "field 'shareText'"), R.id.shareText, "field 'shareText'", TextView.class);
        // screenshotLayout is the only LinearLayout binding; castView is given LinearLayout.class
        // rather than TextView.class, matching the field's declared type.
        target.screenshotLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.screenshotLayout, "field 'screenshotLayout'"), R.id.screenshotLayout, "field 'screenshotLayout'", LinearLayout.class);
        // The share and download containers are not kept as fields; only their listeners hold a
        // reference, back to target. The local view is reused for the second lookup, so the first
        // listener must be set before it is reassigned.
        View view = ViewFinder.findRequiredView(source, R.id.shareLayout, "method 'onViewClicked'");
        view.setOnClickListener(new ShareClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.downloadLayout, "method 'onViewClicked'");
        view.setOnClickListener(new DownloadClickListener(target));
    }

    /**
     * Nothing is released here: the fields and listeners set in the constructor stay in place, and
     * the listeners keep target reachable from those views.
     */
    @Override
    public void unbind() {
    }
}
