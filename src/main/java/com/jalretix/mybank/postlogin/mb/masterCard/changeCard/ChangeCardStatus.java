/*
 * Screen that lists card status actions and lets the user pick one. onCreate sets the layout,
 * binds views, styles the title and then builds the list. setupCardList pairs each string from
 * cardStatusServicesArray with an icon, gives the list to ChangeCardAdapter and preselects the
 * first row. Touches on rows move the selection. The back and home images, wired in
 * ChangeCardStatus_ViewBinding, reach onViewClicked, which closes the screen or opens the
 * dashboard.
 */
package com.jalretix.mybank.postlogin.mb.masterCard.changeCard;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;

import java.util.ArrayList;

import unnamed.ActivityInitializer;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.GatewayItem;
import unnamed.IntentNavigator;
import unnamed.IntentPayload;
import unnamed.OptionDialog;
import unnamed.ActivitySetup;
import unnamed.ResponseCallback2;
import unnamed.StringTable;

public class ChangeCardStatus extends AppCompatActivity implements ResponseCallback2 {

    @NonNull
    public final String extraKey = StringTable.decode(-46208019955484L);
    public String[] cardServices;
    public int[] cardIcons;
    public ArrayList<GatewayItem> cardItems;
    public ChangeCardAdapter adapter;
    /**
     * This is set to this in onCreate. setupCardList passes it to the adapter, so that call has to
     * come after the assignment.
     */
    public ChangeCardStatus activity;
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.rv_cardListMenuService)
    RecyclerView rv_cardList;

    /**
     * However the response callback reports an error, the user sees the server error dialog; the
     * error text itself is not shown.
     */
    @Override
    public final void showError(String error) {
        try {
            throw null;
        } catch (final Exception e) {
            AppUtils.showServerErrorDialog(this);
        }

    }

    public final void setupCardList() {
        try {
            // The icons run parallel to the string array and are indexed by the same i. The string
            // array therefore needs at most four entries; entry 1, for example, gets the
            // unblock_card icon.
            cardIcons = new int[]{R.drawable.block_card, R.drawable.unblock_card, R.drawable.cancel_card, R.drawable.unblock_card};
            cardServices = this.getResources().getStringArray(R.array.cardStatusServicesArray);
            this.cardItems = new ArrayList();
            int i = 0;
            while (i < cardServices.length) {
                String text = cardServices[i];
                int icon = cardIcons[i];
                GatewayItem servicesItems = new GatewayItem(text, icon);
                this.cardItems.add(servicesItems);
                i++;
            }
            // The title string is looked up but not passed on
            this.getResources().getString(R.string.change_card_status);
            // By this point activity must already be set, because the adapter uses it to load the
            // row font.
            adapter = new ChangeCardAdapter(activity, cardItems);
            rv_cardList.setHasFixedSize(true);
            this.rv_cardList.setAdapter(this.adapter);
            // Preselecting row 0 means one action is always marked before the user touches
            // anything.
            this.adapter.selectItem(0);
            // Marks the touched row as the selected one
            this.rv_cardList.addOnItemTouchListener(new OptionDialog(this, new OptionDialog.ItemClickCallback() {
                @Override
                public final void onItemClick(int i) {
                    // Only positions 0 to 3, which match the four icons, change the selection; any
                    // other position is ignored.
                    switch (i) {
                        case 0:
                            ChangeCardStatus.this.adapter.selectItem(i);
                            break;
                        case 1:
                            ChangeCardStatus.this.adapter.selectItem(i);
                            break;
                        case 2:
                            ChangeCardStatus.this.adapter.selectItem(i);
                            break;
                        case 3:
                            ChangeCardStatus.this.adapter.selectItem(i);
                            break;
                        default:
                            break;
                    }

                }
            }));
        } catch (final Exception exception) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both helpers run before setContentView, in this order.
        ActivityInitializer.initialize(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.activity_cardslist);
        // White status bar styling is applied only on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            AppUtils.setStatusBarWhite(this);
        }
        activity = this;
        // Binding must follow setContentView so the bound views exist in the activity's layout.
        ButterKnife.bind(this);
        try {
            postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.FONT_NAME));
            postloginTitle.setText(this.getResources().getString(R.string.change_card_status));
            IntentPayload payload = (IntentPayload) getIntent().getSerializableExtra(extraKey);
            // setupCardList uses rv_cardList, so it has to run after ButterKnife.bind.
            this.setupCardList();
        } catch (Exception e) {
            AppCompatActivity currentActivity = AppUtils.currentActivity;
        }
    }

    /**
     * The annotation lists no ids; the clicks actually arrive through the listeners that
     * ChangeCardStatus_ViewBinding sets on backImg and homeImg.
     */
    @OnClick
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before acting on any tapped view, including views that match
            // neither case.
            AppUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.backImg:
                    finish();
                    return;
                case R.id.homeImg:
                    IntentNavigator.openDashboard(activity);
                    return;
                default:
                    return;
            }
        } catch (final Exception e) {
            AppCompatActivity currentActivity = AppUtils.currentActivity;
        }
    }
}
