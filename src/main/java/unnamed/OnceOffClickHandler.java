package unnamed;

import com.jalretix.mybank.postlogin.mb.ft.FundsTransferActivity;
import com.jalretix.mybank.postlogin.mb.ft.onaceOff.InternationalOnceOffFt;
import com.jalretix.mybank.postlogin.mb.ft.onaceOff.OnceOffMyBankFT;
import com.jalretix.mybank.postlogin.mb.ft.onaceOff.OtherOnceOffFt;
import com.jalretix.mybank.postlogin.mb.ft.onaceOff.wallet.WalletToWalletAccountOnceOffFT;

/** Taps on R.array.onceOffArray: once-off transfer to MyBank, other bank, international, wallet. */
public class OnceOffClickHandler extends ScreenMenuListener {
    public OnceOffClickHandler(FundsTransferActivity activity) {
        super(activity, OnceOffMyBankFT.class, OtherOnceOffFt.class, InternationalOnceOffFt.class, WalletToWalletAccountOnceOffFT.class);
    }
}
