/*
 * Binds ForceChangeMpin's six annotated views by id and casts each to its declared type, including
 * the three NoMenuEditText entries. ButterKnife.bind in onCreate finds this class by its name, so
 * it runs right after setContentView.
 */
package com.jalretix.mybank.prelogin.forceChangeMpinSecQues;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

public class ForceChangeMpin_ViewBinding implements Unbinder {
  /**
   * Sets package-private fields of the target directly, so this class must stay in
   * ForceChangeMpin's package.
   */
  @UiThread
  public ForceChangeMpin_ViewBinding(ForceChangeMpin target, View source) {
    target.preloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.preloginTitle, "field 'preloginTitle'"), R.id.preloginTitle, "field 'preloginTitle'", TextView.class);
    target.headerTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.headerTitle, "field 'headerTitle'"), R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.currentMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.currentMPin, "field 'currentMPin'"), R.id.currentMPin, "field 'currentMPin'", NoMenuEditText.class);
    target.newMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.newMPin, "field 'newMPin'"), R.id.newMPin, "field 'newMPin'", NoMenuEditText.class);
    target.confirmNewMPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.confirmNewMPin, "field 'confirmNewMPin'"), R.id.confirmNewMPin, "field 'confirmNewMPin'", NoMenuEditText.class);
    View view;
    // The same view both fills btnSub and receives the listener below; the description string
    // names the field and the pincliked handler.
    view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'pincliked'");
    target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
    // Only btnSub gets a listener. It calls pincliked through DebouncingClickListener's
    // doClick.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View p0) {
        target.pincliked();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
