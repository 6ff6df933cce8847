/*
 * Shows the account-services screen: a header, a four-column grid menu built from a string array,
 * and a vertical list of main-account options. Taps on both lists come in through OptionDialog
 * touch listeners, which pass the tapped position to a callback. The list callback either opens
 * OpenManageAccount or shows a coming-soon toast. The back and home icons both go to the
 * dashboard, and the system back button does nothing. The joint-account list is only ever hidden,
 * through hideAccountMenus.
 */
package com.jalretix.mybank.postlogin.mb.accounts;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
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
import unnamed.IntentNavigator;
import unnamed.MenuGridAdapter;
import unnamed.MenuMapper;
import unnamed.OptionDialog;

public class AccountServices extends AppCompatActivity {


    @BindView(R.id.postloginTitle)
    TextView postloginTitle;


    @BindView(R.id.rv_accountMenuService)
    RecyclerView rv_accountMenuService;

    @BindView(R.id.utilitiesHeaderText)
    TextView utilitiesHeaderText;

    @BindView(R.id.rv_mainAccMenu)
    RecyclerView rv_mainAccMenu;

    @BindView(R.id.rv_jointAccMenu)
    RecyclerView rv_jointAccMenu;


    /**
     * Set to this in onCreate and used by the click callbacks; it is null before onCreate runs.
     */
    public AccountServices activity;

    /**
     * Reads views injected by ButterKnife, so it may only be called after bind() has run on the
     * given activity.
     */
    public static void hideAccountMenus(AccountServices activity) {
        activity.rv_mainAccMenu.setVisibility(View.GONE);
        activity.rv_jointAccMenu.setVisibility(View.GONE);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.init(this);

        ActivitySetup.setup(this);
        setContentView(R.layout.account_services);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            AppUtils.setStatusBarWhite(this);
        activity = this;
        // Must run after setContentView, because the injected views are looked up in the inflated
        // layout; every field use below depends on it.
        ButterKnife.bind(this);

        postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.titleFont));
        postloginTitle.setText(getResources().getString(R.string.account_ser));
        utilitiesHeaderText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.titleFont));

        // If building the grid throws, the grid stays empty, but the main-account list and header
        // are still set up.
        try {
            String[] accountMenuServicesArray = getResources().getStringArray(R.array.accountMenuServicesArray);
            ArrayList AccountservicesMenu = BillerUtils.toMenuItems(accountMenuServicesArray, MenuMapper.instance);
            MenuGridAdapter releatedMenuAdapter = new MenuGridAdapter(activity, AccountservicesMenu, getResources().getString(R.string.account_ser));
            rv_accountMenuService.setHasFixedSize(false);
            // Items fill rows of four, so for example nine items give rows of 4, 4 and 1.
            int mNumberOfColumns = 4;
            GridLayoutManager layoutManager = new GridLayoutManager(this, mNumberOfColumns);
            rv_accountMenuService.setLayoutManager(layoutManager);
            rv_accountMenuService.setAdapter(releatedMenuAdapter);

            // Marks the first grid item as selected when the screen opens.
            releatedMenuAdapter.setSelectedPosition(0);

            // Grid taps are passed to AccountMenuCallback together with the adapter.
            rv_accountMenuService.addOnItemTouchListener(new OptionDialog(this, new AccountMenuCallback(this, releatedMenuAdapter)));
        } catch (Exception ignored) {
        }

        setupMainAccountMenu();

        setHeaderTitle(getResources().getString(R.string.mainAcc));


    }

    /**
     * Back and home both open the dashboard; any other id falls through and does nothing, and
     * exceptions are swallowed.
     */
    @OnClick({R.id.backImg, R.id.homeImg})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(this);
            int id = view.getId();

            if (id != R.id.backImg) {
                if (id == R.id.homeImg) {
                    IntentNavigator.openDashboard(activity);
                    return;
                }
                return;
            }
            IntentNavigator.openDashboard(activity);
        } catch (Exception ignored) {
        }
    }

    /**
     * Left empty so the system back button never leaves this screen; the only ways out are the
     * icons and the menus.
     */
    @Override
    public final void onBackPressed() {
    }

    public final void setHeaderTitle(String title) {
        utilitiesHeaderText.setText(title);
    }

    /**
     * Makes the list visible and replaces its layout manager and adapter with new ones on every
     * call, so repeated calls show the array contents afresh.
     */
    public final void setupMainAccountMenu() {
        try {
            rv_mainAccMenu.setVisibility(View.VISIBLE);
            String[] testArray = getResources().getStringArray(R.array.mainAccArray);
            ArrayList arrayList = BillerUtils.toSubListItems(testArray);

            ListSubListAdapter adapter = new ListSubListAdapter(activity, arrayList);

            // The menu is set up again on each selection, so only the first call adds the divider
            // decoration and the tap listener.
            boolean firstSetup = rv_mainAccMenu.getItemDecorationCount() == 0;
            DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(getResources().getDrawable(R.drawable.recylerview_divider_transparent));
            if (firstSetup) {
                rv_mainAccMenu.addItemDecoration(itemDecoration);
            }

            rv_mainAccMenu.setLayoutManager(new LinearLayoutManager(activity));
            rv_mainAccMenu.setAdapter(adapter);

            if (firstSetup)
            rv_mainAccMenu.addOnItemTouchListener(new OptionDialog(this, new OptionDialog.ItemClickCallback() {
                @Override
                public final void onItemClick(int k) {
                    // Position 0 opens OpenManageAccount, positions 1 and 2 show the coming-soon
                    // toast, and any other position does nothing.
                    switch (k) {
                        case 0:
                            AccountServices current = activity;
                            // Reuses the shared static intent, so the target class and flags set
                            // here overwrite whatever it held, while any extras already on it are
                            // carried along.
                            Intent intent = IntentNavigator.intent;
                            intent.setClass(current, OpenManageAccount.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            current.startActivity(intent);
                            // finishAffinity also closes the activities below this one that share
                            // its task affinity, so back from the new screen cannot return here.
                            current.finish();
                            current.finishAffinity();
                            break;
                        case 1:
                            String msg = getResources().getString(R.string.comingSoonChk);
                            AppUtils.showCustomToast(activity,msg);
                            break;
                        case 2:
                            msg = getResources().getString(R.string.comingSoonChk);
                            AppUtils.showCustomToast(activity,msg);
                            break;
                    }
                }


            }));

        } catch (Exception ignored) {
        }
    }
}
