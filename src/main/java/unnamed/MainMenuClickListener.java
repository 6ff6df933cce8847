package unnamed;

import com.jalretix.mybank.R;
import com.jalretix.mybank.postlogin.mb.billPayment.BillPaymentServices;

/**
 * Row taps of the utility bill list (TV, electricity, gas, water): sets the payment type that
 * BillPaymentServices.handleServerResponse dispatches on, then loads the billers of that service.
 */
public final class MainMenuClickListener implements OptionDialog.ItemClickCallback {
    /** Service codes of the four utility rows; hidden in the app, so tokens of this name and index. */
    public static final String[] utilityServiceCodes = {"utilityServiceCodes0", "utilityServiceCodes1", "utilityServiceCodes2", "utilityServiceCodes3"};
    private static final int[] PAYMENT_TYPES = {R.string.tv_fees_Payment, R.string.electricity_fees_Payment, R.string.gas_payment, R.string.water_bill_title};
    public final BillPaymentServices services;

    public MainMenuClickListener(BillPaymentServices services) {
        this.services = services;
    }

    @Override
    public final void onItemClick(int position) {
        services.paymentType = services.getResources().getString(PAYMENT_TYPES[position]);
        services.sendRequest(utilityServiceCodes[position]);
    }
}
