package unnamed;

import com.jalretix.mybank.R;
import com.jalretix.mybank.postlogin.mb.ft.deleteBenefi.mb.DeleteBeneficiaryFT;

/** Taps on R.array.deleteBeneficiaryArray: fetches the beneficiaries of the tapped bank type. */
public final class DeleteBeneficiaryListener implements OptionDialog.ItemClickCallback {
    public final DeleteBeneficiaryFT activity;

    public DeleteBeneficiaryListener(DeleteBeneficiaryFT activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position) {
        // onResponse opens the delete screen that matches bankType.
        activity.bankType = activity.getResources().getStringArray(R.array.deleteBeneficiaryArray)[position];
        DeleteBeneficiaryFT.submitRequest(activity, activity.bankType);
    }
}
