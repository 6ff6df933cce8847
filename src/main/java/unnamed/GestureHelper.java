package unnamed;

import com.jalretix.mybank.postlogin.mb.ft.FundTransferMainMenu;
import com.jalretix.mybank.postlogin.mb.ft.newFlow.FtMyAccountActivity;
import com.jalretix.mybank.postlogin.mb.ft.newFlow.FtNonRegisteredBenificaryMenu;
import com.jalretix.mybank.postlogin.mb.ft.newFlow.FtRegisteredBenificaryMenu;
import com.jalretix.mybank.postlogin.mb.ft.newFlow.ManageBenificaryMenu;

/**
 * Taps on R.array.ftNewServicesArray of FundTransferMainMenu: own account, registered and
 * non-registered beneficiary, wallet, manage beneficiaries. The wallet entry first fetches the
 * wallet providers; FundTransferMainMenu.onResponse then opens the wallet form.
 */
public final class GestureHelper extends ScreenMenuListener {
    public static final int WALLET = 3;

    public GestureHelper(FundTransferMainMenu activity) {
        super(activity, FtMyAccountActivity.class, FtRegisteredBenificaryMenu.class, FtNonRegisteredBenificaryMenu.class, null, ManageBenificaryMenu.class);
    }

    @Override
    public void onItemClick(int position) {
        if (position != WALLET) {
            super.onItemClick(position);
            return;
        }
        FundTransferMainMenu menu = (FundTransferMainMenu) activity;
        menu.sessionManager = RequestFactory.create(menu, StringTables.walletProviderRequest[0]);
        if (AppUtils.isNetworkConnected(menu)) {
            FundTransferMainMenu.requestTask = new RequestTask(menu);
            FundTransferMainMenu.requestTask.callback = menu;
            FundTransferMainMenu.requestTask.execute(RequestParams.toPayload(menu.sessionManager));
        } else {
            AppUtils.showNetworkError(menu);
        }
    }
}
