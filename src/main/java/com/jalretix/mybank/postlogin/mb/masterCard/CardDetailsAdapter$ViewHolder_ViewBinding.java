/*
 * Fills a CardDetailsAdapter row holder by looking up its field and value text views by id in the
 * row view and casting each to TextView. unbind releases nothing.
 */
package com.jalretix.mybank.postlogin.mb.masterCard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

public class CardDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public CardDetailsAdapter$ViewHolder_ViewBinding(final CardDetailsAdapter.ViewHolder target, View source) {
    // txv_field becomes the label view, and txv_value the value view.
    target.txvField = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_field, "field 'txvField'"), R.id.txv_field, "field 'txvField'", TextView.class);
    target.txvValue = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.txv_value, "field 'txvValue'"), R.id.txv_value, "field 'txvValue'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
