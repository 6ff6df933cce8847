/*
 * Binds ManageBenificaryMenu's title and list fields by id and connects its back and home images
 * to the activity's single onViewClicked through two forwarding listeners.
 */
package com.jalretix.mybank.postlogin.mb.ft.newFlow;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

public class ManageBenificaryMenu_ViewBinding implements Unbinder {
  @UiThread
  public ManageBenificaryMenu_ViewBinding(ManageBenificaryMenu target, View source) {
    target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
    target.rv_fundTransfer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_fdMenuService, "field 'rv_fundTransfer'"), R.id.rv_fdMenuService, "field 'rv_fundTransfer'", RecyclerView.class);
    View view;
    // The back and home ids are required views, so a layout without either fails here.
    view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
    view.setOnClickListener(new ManageBenificaryMenu_ViewBinding.BackClickListener(target));
    view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
    view.setOnClickListener(new ManageBenificaryMenu_ViewBinding.HomeClickListener(target));
  }

  

  /**
   * Forwards the click with its view to onViewClicked, whose backImg case opens the registered
   * beneficiary menu.
   */
  private static final class BackClickListener extends DebouncingClickListener {
    private final ManageBenificaryMenu target;

    BackClickListener(ManageBenificaryMenu target) {
      this.target = target;
    }

    @Override
    public void doClick(View p0) {
      target.onViewClicked(p0);
    }
  }

  /**
   * Forwards the click with its view to onViewClicked, whose homeImg case opens the dashboard.
   */
  private static final class HomeClickListener extends DebouncingClickListener {
    private final ManageBenificaryMenu target;

    HomeClickListener(ManageBenificaryMenu target) {
      this.target = target;
    }

    @Override
    public void doClick(View p0) {
      target.onViewClicked(p0);
    }
  }

  /**
   * Leaves the bound fields and listeners in place.
   */
  @Override
  public void unbind() {
  }
}
