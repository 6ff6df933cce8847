package unnamed;

import com.jalretix.mybank.R;
import com.jalretix.mybank.postlogin.mb.accounts.AccountServices;

/** Taps on R.array.jointAccArray (open, manage joint account): no screen serves them, so both show the coming-soon toast. */
public class JointAccMenuClickListener implements OptionDialog.ItemClickCallback {
    public final AccountServices services;

    public JointAccMenuClickListener(AccountServices services) {
        this.services = services;
    }

    @Override
    public void onItemClick(int position) {
        AppUtils.showCustomToast(services.activity, services.getResources().getString(R.string.comingSoonChk));
    }
}
