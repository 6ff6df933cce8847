/*
 * Connects PostLoginSuccessActivity's fields to views inside a given root view and sends clicks on
 * three of them to onViewClicked. For each id, the constructor calls findRequiredView, casts the
 * result with castView to the field's type and assigns it to the target. Each call gets a
 * description naming the field and, where a click is bound, the method.
 */
package com.jalretix.mybank.postlogin.mb.postDefault;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

public class PostLoginSuccessActivity_ViewBinding implements Unbinder {
  @UiThread
  public PostLoginSuccessActivity_ViewBinding(PostLoginSuccessActivity target, View source) {
    // Reused for each view that needs both a field and a click listener.
    View view;
    target.successText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.successText, "field 'successText'"), R.id.successText, "field 'successText'", TextView.class);
    target.message = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = ViewFinder.castView(view, R.id.login, "field 'login'", Button.class);
    // DebouncingClickListener's doClick forwards the clicked view to onViewClicked, so one method
    // tells login, share and download apart by id.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.downloadText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.downloadText, "field 'downloadText'"), R.id.downloadText, "field 'downloadText'", TextView.class);
    target.shareText = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.shareText, "field 'shareText'"), R.id.shareText, "field 'shareText'", TextView.class);
    target.screenshotLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.screenshotLayout, "field 'screenshotLayout'"), R.id.screenshotLayout, "field 'screenshotLayout'", LinearLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.shareLayout, "field 'shareLayout' and method 'onViewClicked'");
    target.shareLayout = ViewFinder.castView(view, R.id.shareLayout, "field 'shareLayout'", LinearLayout.class);
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.downloadLayout, "field 'downloadLayout' and method 'onViewClicked'");
    target.downloadLayout = ViewFinder.castView(view, R.id.downloadLayout, "field 'downloadLayout'", LinearLayout.class);
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public final void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Does nothing, so the target keeps its view fields and the click listeners stay attached.
   */
  @Override
  public void unbind() {
  }
}
