/*
 * Handles a tap on the account menu grid by its position. Each handled position first calls
 * AccountServices.hideAccountMenus, marks the position selected in the MenuGridAdapter and sets
 * the header title from a string resource. Position 0 builds the main-account menu through
 * services. Position 1 shows the joint-account RecyclerView and fills it from a string array.
 * Positions 2 and 3 only show a coming-soon toast. Any other position leaves the screen unchanged.
 */
package com.jalretix.mybank.postlogin.mb.accounts;

import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalretix.mybank.R;
import com.jalretix.mybank.commadapter.ListSubListAdapter;

import java.util.ArrayList;

import unnamed.AppUtils;
import unnamed.BillerUtils;
import unnamed.JointAccMenuClickListener;
import unnamed.MenuGridAdapter;
import unnamed.OptionDialog;

/**
 * Callback given to OptionDialog; it holds no state of its own beyond the two collaborators set in
 * the constructor.
 */
public final class AccountMenuCallback implements OptionDialog.ItemClickCallback {

    /**
     * Owner of the menu RecyclerViews, resources and header; every case reads or changes it.
     */
    public final AccountServices services;
    /**
     * Grid adapter that records the tapped position so the grid can show which entry is current.
     */
    public final MenuGridAdapter selectionTracker;

    @Override 
    public final void onItemClick(int position) {
        // Positions are indexes into the menu grid; a position with no case falls through and
        // nothing is hidden, selected or retitled.
        switch (position) {
            case 0:
                AccountServices.hideAccountMenus(services);
                selectionTracker.setSelectedPosition(position);
                services.setHeaderTitle(services.getResources().getString(R.string.mainAcc));
                services.setupMainAccountMenu();
                return;
            case 1:
                AccountServices.hideAccountMenus(services);
                // Made visible only after hideAccountMenus has run for this tap.
                services.rv_jointAccMenu.setVisibility(View.VISIBLE);
                selectionTracker.setSelectedPosition(position);
                services.setHeaderTitle(services.getResources().getString(R.string.jointAcc));
                try {
                    // Turns the string-array resource into the item list that ListSubListAdapter
                    // takes.
                    ArrayList jointAccGatewayItems = BillerUtils.toGatewayItems(services.getResources().getStringArray(R.array.jointAccArray));
                    ListSubListAdapter jointAccListAdapter = new ListSubListAdapter(services.activity, jointAccGatewayItems);
                    // No decoration means this RecyclerView has not been set up by this path yet;
                    // on a second tap of position 1 the count is 1, so firstSetup is false and the
                    // divider and touch listener are not added again.
                    boolean firstSetup = services.rv_jointAccMenu.getItemDecorationCount() == 0;
                    // Vertical, matching the vertical LinearLayoutManager below.
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(services.activity, DividerItemDecoration.VERTICAL);
                    dividerItemDecoration.setDrawable(services.getResources().getDrawable(R.drawable.recylerview_divider_transparent));
                    if (firstSetup) {
                        services.rv_jointAccMenu.addItemDecoration(dividerItemDecoration);
                    }
                    // Layout manager and adapter are replaced on every tap, so the list is rebuilt
                    // from the resource each time.
                    services.rv_jointAccMenu.setLayoutManager(new LinearLayoutManager(services.activity));
                    services.rv_jointAccMenu.setAdapter(jointAccListAdapter);
                    if (firstSetup) {
                        // Registered once only; adding it on every tap would leave several touch
                        // listeners on the same list.
                        services.rv_jointAccMenu.addOnItemTouchListener(new OptionDialog(
                           services, new JointAccMenuClickListener(services)));
                    }

                } catch (Exception exception) {
                    // A failure while building the list ends the tap without a message; the title,
                    // selection and visibility set above stay as they are.
                    return;
                }
                return;
            case 2:
                AccountServices.hideAccountMenus(services);
                selectionTracker.setSelectedPosition(position);
                services.setHeaderTitle(services.getResources().getString(R.string.linkingAcc));
                // Linking is not built yet; the tap only retitles the header and shows the toast.
                String string = services.getResources().getString(R.string.comingSoonChk);
                AppUtils.showCustomToast(services.activity, string);
                return;
            case 3:
                AccountServices.hideAccountMenus(services);
                selectionTracker.setSelectedPosition(position);
                services.setHeaderTitle(services.getResources().getString(R.string.statementAcc));
                // Reuses the local declared in case 2, since all switch cases share one scope; it
                // is assigned here, not declared again.
                string = services.getResources().getString(R.string.comingSoonChk);
                AppUtils.showCustomToast(services.activity, string);
                return;
        }
    }

    /**
     * Both references are kept for the life of the callback and used on every tap.
     */
    public AccountMenuCallback(AccountServices services, MenuGridAdapter selectionTracker) {
        this.services = services;
        this.selectionTracker = selectionTracker;
    }
}
