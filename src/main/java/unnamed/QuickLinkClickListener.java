package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.jalretix.mybank.R;
import com.jalretix.mybank.prelogin.contactdetails.ContactUs;
import com.jalretix.mybank.prelogin.preDefault.LoginScanPayActivity;
import com.jalretix.mybank.prelogin.preForexRates.PreForexRatesForm;
import com.jalretix.mybank.utils.MyBankApp;

/**
 * Quick links of the pre-login screens, in the order of R.array.quickLinksArray and its icons: 0 scan and
 * pay, 1 offers, 2 FAQ, 3 forex rates, 4 locations, 5 contact us. Offers and FAQ open the bank's pages in a
 * browser; locations has no screen and shows the coming-soon toast.
 */
public class QuickLinkClickListener implements OptionDialog.ItemClickCallback {
    public final Activity activity;
    public final Fragment fragment;

    public QuickLinkClickListener(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public QuickLinkClickListener(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        Activity host = activity != null ? activity : fragment.getActivity();
        Class<?> target;
        switch (position) {
            case 0:
                target = LoginScanPayActivity.class;
                break;
            case 3:
                target = PreForexRatesForm.class;
                break;
            case 5:
                target = ContactUs.class;
                break;
            case 1:
                host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MyBankApp.offerUrl)));
                return;
            case 2:
                host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MyBankApp.faqUrl)));
                return;
            case 4:
                AppUtils.showCustomToast(host, host.getResources().getString(R.string.comingSoonChk));
                return;
            default:
                return;
        }
        Intent intent = new Intent(host, target);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        host.startActivity(intent);
    }
}
