package unnamed;

import android.content.Intent;

import com.jalretix.mybank.R;
import com.jalretix.mybank.postlogin.mb.billPayment.BillPaymentServices;
import com.jalretix.mybank.postlogin.mb.ft.FundTransferMainMenu;
import com.jalretix.mybank.postlogin.mb.postDefault.DashboardActivity;
import com.jalretix.mybank.postlogin.mb.proofofPayment.ProofOfPaymentForm;
import com.jalretix.mybank.postlogin.mb.roadtax.RoadTaxService;
import com.jalretix.mybank.postlogin.mb.scanPay.ScanAndPay;
import com.jalretix.mybank.postlogin.mb.statements.MyStatements;

/**
 * Taps on the dashboard's main services grid (R.array.mainServicesArray). Airtime, donation and
 * international remittance first fetch their data through the dashboard's service request; the
 * others open their screen.
 */
public final class MainMenuListener implements OptionDialog.ItemClickCallback {
    public final DashboardActivity dashboard;

    public MainMenuListener(DashboardActivity dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onItemClick(int position) {
        switch (position) {
            case 0: open(FundTransferMainMenu.class); break;
            case 1: open(BillPaymentServices.class); break;
            case 2: request(R.string.airtimeProviderList); break;
            case 3: open(MyStatements.class); break;
            case 4: open(ScanAndPay.class); break;
            case 5: open(ProofOfPaymentForm.class); break;
            case 6: request(R.string.donation_payment); break;
            case 7: open(RoadTaxService.class); break;
            case 8: request(R.string.international_remittance); break;
            default: break;
        }
    }

    private void open(Class<?> screen) {
        dashboard.startActivity(new Intent(dashboard, screen));
    }

    private void request(int action) {
        dashboard.pendingAction = dashboard.getResources().getString(action);
        dashboard.sendServiceRequest();
    }
}
