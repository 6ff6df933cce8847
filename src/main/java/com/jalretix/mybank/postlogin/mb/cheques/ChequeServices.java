/*
 * Shows the cheque services menu. The chequeServicesArray resource is turned into items by
 * BillerUtils.toGatewayItems and shown through ListSubListAdapter in a vertical RecyclerView with
 * a transparent divider drawable. Touches on the list go to an OptionDialog built with a
 * GestureHandler. The back and home images both lead to the dashboard, and the system back button
 * is ignored.
 */
package com.jalretix.mybank.postlogin.mb.cheques;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.commadapter.ListSubListAdapter;

import java.util.ArrayList;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BillerUtils;
import unnamed.GestureHandler;
import unnamed.IntentNavigator;
import unnamed.OptionDialog;

public class ChequeServices extends AppCompatActivity {
  public ChequeServices activity;

  @BindView(R.id.postloginTitle)
  TextView postloginTitle;

  @BindView(R.id.rv_chequeService)
  RecyclerView rv_chequeService;

  @Override
  public final void onCreate(Bundle p0) {
    super.onCreate(p0);
    ActivityInitializer.init(this);
    ActivitySetup.apply(this);
    setContentView(R.layout.cheque_services);
    if (Build.VERSION.SDK_INT >= 21) {
      AppUtils.setStatusBarWhite(this);
    }
    activity = this;
    ButterKnife.bind(this);
    postloginTitle.setTypeface(AppUtils.loadTypeface(activity,
        AppConstants.FONT_TITLE));
    postloginTitle.setText(getResources().getString(R.string.cheque_books));
    // An exception before setAdapter is swallowed and leaves the list empty.
    try {
      String[] chequeServicesArray
      = getResources().getStringArray(R.array.chequeServicesArray);
      ArrayList list = BillerUtils.toGatewayItems(chequeServicesArray);
      ListSubListAdapter authHistorySubList = new ListSubListAdapter(activity,
          list);
      DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
          activity, DividerItemDecoration.VERTICAL);
      dividerItemDecoration
          .setDrawable(getResources().getDrawable(R.drawable.recylerview_divider_transparent));
      rv_chequeService.addItemDecoration(dividerItemDecoration);
      rv_chequeService.setLayoutManager(new LinearLayoutManager(
          activity));
      rv_chequeService.setAdapter(authHistorySubList);
      rv_chequeService.addOnItemTouchListener(new OptionDialog(
          this, new GestureHandler(this)));
    } catch (Exception ignore) {
    }
  }

  @OnClick({ R.id.backImg, R.id.homeImg })
  public void onViewClicked(View p0) {
    try {
      AppUtils.hideKeyboard(this);
      switch (p0.getId()) {
        // backImg falls through to the homeImg case, so both open the dashboard.
        case R.id.backImg:
        case R.id.homeImg : {
          IntentNavigator.openDashboard(activity);
          break;
        }
        
        default:
        {
          break;
        }

      }
    } catch (Exception ignore) {
    }

  }

  /**
   * super is not called, so the system back button does nothing on this screen.
   */
  @Override
  public final void onBackPressed() {
    return;
  }
}
