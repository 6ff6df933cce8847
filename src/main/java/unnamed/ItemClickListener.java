package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.jalretix.mybank.R;
import com.jalretix.mybank.postlogin.mb.airtimeTopUp.AirtimeTopUpAdapter;
import com.jalretix.mybank.postlogin.mb.autoUpdate.RegisterAutomaticUpdate;
import com.jalretix.mybank.postlogin.mb.fingurePrint.RegFingerprint;
import com.jalretix.mybank.postlogin.mb.ft.newFlow.FtRegisteredBenificaryMenu;
import com.jalretix.mybank.postlogin.mb.ft.newFlow.registerdBen.FTRegisterBenWalletMenu;
import com.jalretix.mybank.postlogin.mb.inboxServices.InboxServices;
import com.jalretix.mybank.postlogin.mb.postDefault.NavigationDrawerActivity;
import com.jalretix.mybank.postlogin.mb.postDefault.PostChangeMpin;
import com.jalretix.mybank.postlogin.mb.profile.MyProfile;
import com.jalretix.mybank.postlogin.mb.transactionLimit.DailyTransactionLimitsForm;
import com.jalretix.mybank.utils.MyBankApp;

import org.json.JSONObject;

/**
 * Taps on the drawer menu (R.array.NavigationArray), on the registered-beneficiary transfer menu
 * (R.array.ftRegBenefServicesArray) and on the view icon of an airtime product row.
 */
public class ItemClickListener implements OptionDialog.ItemClickCallback, View.OnClickListener {
    public NavigationDrawerActivity drawer;
    public FtRegisteredBenificaryMenu ftMenu;
    public AirtimeTopUpAdapter adapter;
    public int position;
    public JSONObject item;

    public ItemClickListener(NavigationDrawerActivity drawer) {
        this.drawer = drawer;
    }

    public ItemClickListener(FtRegisteredBenificaryMenu ftMenu) {
        this.ftMenu = ftMenu;
    }

    public ItemClickListener(AirtimeTopUpAdapter adapter, int position, JSONObject item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    /** The airtime row's view icon: the adapter's listener declares nothing to report to, so the tap does nothing. */
    @Override
    public void onClick(View view) {
    }

    @Override
    public void onItemClick(int position) {
        if (drawer != null) {
            onDrawerItem(position);
        } else if (ftMenu != null) {
            onTransferItem(position);
        }
    }

    /** Positions 0 to 2 fetch the accounts for that transfer type; 3 opens the wallet beneficiary menu. */
    private void onTransferItem(int position) {
        if (position == 3) {
            ftMenu.startActivity(new Intent(ftMenu, FTRegisterBenWalletMenu.class));
        } else if (position >= 0 && position < 3) {
            ftMenu.transactionType = ftMenu.getResources().getStringArray(R.array.ftRegBenefServicesArray)[position];
            FtRegisteredBenificaryMenu.sendRequest(ftMenu, ftMenu.transactionType);
        }
    }

    private void onDrawerItem(int position) {
        drawer.toggleDrawer();
        switch (position) {
            case 0: open(PostChangeMpin.class); break;
            case 1: open(MyProfile.class); break;
            case 2: open(RegFingerprint.class); break;
            case 3: open(RegisterAutomaticUpdate.class); break;
            case 4: AppUtils.shareApp(drawer); break;
            case 5: open(DailyTransactionLimitsForm.class); break;
            case 6: open(InboxServices.class); break;
            case 7: drawer.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MyBankApp.faqUrl))); break;
            case 8: drawer.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MyBankApp.aboutUrl))); break;
            case 9: drawer.showLogoutDialog(); break;
            default: break;
        }
    }

    private void open(Class<?> screen) {
        drawer.startActivity(new Intent(drawer, screen));
    }
}
