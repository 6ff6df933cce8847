/*
 * Connects FundTransferMainMenu to its inflated view tree by assigning the title and grid fields
 * and attaching click listeners to the back and home images. ButterKnife.bind in onCreate builds
 * it with the activity as target, so the content view must already be set. Both listener classes
 * hold the activity and forward the clicked view to onViewClicked, which tells them apart by id.
 */
package com.jalretix.mybank.postlogin.mb.ft;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

public class FundTransferMainMenu_ViewBinding implements Unbinder {

    @UiThread
    public FundTransferMainMenu_ViewBinding(FundTransferMainMenu target, View source) {
        target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        // The field name differs from the id here, because the grid is found under
        // rv_fdMenuService.
        target.rv_fundTransfer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rv_fdMenuService, "field 'rv_fundTransfer'"), R.id.rv_fdMenuService, "field 'rv_fundTransfer'", RecyclerView.class);
        View view;
        view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
        view.setOnClickListener(new BackClickListener(target));
        view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
        view.setOnClickListener(new HomeClickListener(target));
    }

    /**
     * There is one listener class per view even though both call the same handler; the view passed
     * along lets the handler choose its branch by id.
     */
    public static final class BackClickListener extends DebouncingClickListener {

        public final FundTransferMainMenu target;

        public BackClickListener(FundTransferMainMenu target) {

            this.target = target;
        }

        @Override
        public void doClick(View view) {
            this.target.onViewClicked(view);
        }
    }

    /**
     * This class has the same forwarding body as BackClickListener and differs only in the view it
     * is attached to.
     */
    public static final class HomeClickListener extends DebouncingClickListener {

        public final FundTransferMainMenu target;

        public HomeClickListener(FundTransferMainMenu target) {

            this.target = target;
        }

        @Override
        public void doClick(View view) {
            this.target.onViewClicked(view);
        }
    }

    @Override
    public void unbind() {
    }
}
