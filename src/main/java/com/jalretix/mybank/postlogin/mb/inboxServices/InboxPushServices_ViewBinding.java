/*
 * Connects the inbox activity to its layout. The constructor finds and casts the title, container
 * and RecyclerView into the activity's fields, then gives the back and home images click
 * listeners. Both listener classes hold the activity and pass the clicked view to its
 * onViewClicked, which sends both ids home. ButterKnife.bind constructs this binding in onCreate,
 * after setContentView.
 */
package com.jalretix.mybank.postlogin.mb.inboxServices;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

public class InboxPushServices_ViewBinding implements Unbinder {
  @UiThread
  public InboxPushServices_ViewBinding(InboxPushServices target, View source) {
    target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
    target.linearLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.linearLayout, "field 'linearLayout'"), R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.rv_inbox = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_inbox, "field 'rv_inbox'"), R.id.rv_inbox, "field 'rv_inbox'", RecyclerView.class);
    View view;
    // The back and home images are looked up only to attach listeners and are not stored on the
    // activity.
    view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    view.setOnClickListener(new InboxPushServices_ViewBinding.BackClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
    view.setOnClickListener(new InboxPushServices_ViewBinding.HomeClickListener(target));
  }

  public static final class BackClickListener extends DebouncingClickListener {
    public final InboxPushServices inj;

    public BackClickListener(InboxPushServices inj) {
      this.inj = inj;
    }

    @Override
    public final void doClick(View view) {
      inj.onViewClicked(view);
    }
  }

  public static final class HomeClickListener extends DebouncingClickListener {
    public final InboxPushServices inj;

    public HomeClickListener(InboxPushServices inj) {
      this.inj = inj;
    }

    @Override
    public final void doClick(View view) {
      inj.onViewClicked(view);
    }
  }

  /**
   * Releases nothing, so the fields and listeners stay attached after unbind.
   */
  @Override
  public void unbind() {
  }
}
