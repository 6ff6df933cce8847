package unnamed;

import com.jalretix.mybank.postlogin.mb.ft.newFlow.FtNonRegisteredBenificaryMenu;
import com.jalretix.mybank.postlogin.mb.ft.onaceOff.InternationalOnceOffFt;
import com.jalretix.mybank.postlogin.mb.ft.onaceOff.OnceOffMyBankFT;
import com.jalretix.mybank.postlogin.mb.ft.onaceOff.OtherOnceOffFt;
import com.jalretix.mybank.postlogin.mb.ft.onaceOff.wallet.WalletToWalletAccountOnceOffFT;

/** Taps on R.array.ftNonRegBenefServicesArray: transfer to a non-registered MyBank, other bank, international or wallet account. */
public class NonRegisteredItemClickHandler extends ScreenMenuListener {
    public NonRegisteredItemClickHandler(FtNonRegisteredBenificaryMenu activity) {
        super(activity, OnceOffMyBankFT.class, OtherOnceOffFt.class, InternationalOnceOffFt.class, WalletToWalletAccountOnceOffFT.class);
    }
}
