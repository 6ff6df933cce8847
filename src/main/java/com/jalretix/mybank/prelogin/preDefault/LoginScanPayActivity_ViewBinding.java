/*
 * Wires the views of a LoginScanPayActivity layout into the activity's fields by resource id,
 * looking each one up under source through ViewFinder. castView checks the view against the
 * expected widget class, and the quoted strings name the field and any method involved. Four
 * clickable views also get listeners that all lead to the activity's single onViewClicked method,
 * so the activity must run its own dispatch on view id.
 */
package com.jalretix.mybank.prelogin.preDefault;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

public class LoginScanPayActivity_ViewBinding implements Unbinder {
  @UiThread
  public LoginScanPayActivity_ViewBinding(LoginScanPayActivity target, View source) {
    target.viewDemoText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.viewDemoText, "field 'viewDemoText'"), R.id.viewDemoText, "field 'viewDemoText'", TextView.class);
    target.welcome = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.welcome, "field 'welcome'"), R.id.welcome, "field 'welcome'", TextView.class);
    target.loginToMobileBanking = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.loginToMobileBanking, "field 'loginToMobileBanking'"), R.id.loginToMobileBanking, "field 'loginToMobileBanking'", TextView.class);
    // Both input fields are bound as NoMenuEditText rather than a plain EditText, so the layout
    // must declare that class for these ids.
    target.userId = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.userId, "field 'userId'"), R.id.userId, "field 'userId'", NoMenuEditText.class);
    target.mPin = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.mPin, "field 'mPin'"), R.id.mPin, "field 'mPin'", NoMenuEditText.class);
    // From here each clickable view is found once into this shared local, then used both for the
    // field cast and for attaching its listener.
    View view;
    view = ViewFinder.findRequiredView(source, R.id.forgotUserId, "field 'forgotUserId' and method 'onViewClicked'");
    target.forgotUserId = ViewFinder.castView(view, R.id.forgotUserId, "field 'forgotUserId'", TextView.class);
    // Each doClick passes the clicked view to the same onViewClicked, so forgotUserId, forgotMpin,
    // login and fingerprinticon are told apart only by their ids.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View v) {
        // target is captured by the anonymous listener, so the listener keeps a reference to the
        // activity for as long as the view holds it.
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.forgotMpin, "field 'forgotMpin' and method 'onViewClicked'");
    target.forgotMpin = ViewFinder.castView(view, R.id.forgotMpin, "field 'forgotMpin'", TextView.class);
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = ViewFinder.castView(view, R.id.login, "field 'login'", Button.class);
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.fingerprinticon, "field 'fingerprinticon' and method 'onViewClicked'");
    target.fingerprinticon = ViewFinder.castView(view, R.id.fingerprinticon, "field 'fingerprinticon'", ImageView.class);
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The fingerprint message and its row are bound without listeners; the editor action listener
    // later hides llFingerPrint when no fingerprint is enrolled.
    target.tvFingerMessage = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvFingerMessage, "field 'tvFingerMessage'"), R.id.tvFingerMessage, "field 'tvFingerMessage'", TextView.class);
    target.llFingerPrint = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.llFingerPrint, "field 'llFingerPrint'"), R.id.llFingerPrint, "field 'llFingerPrint'", LinearLayout.class);
  }

  /**
   * unbind clears nothing: the fields keep their views and the four click listeners stay attached
   * after it returns.
   */
  @Override
  public void unbind() {
  }
}
