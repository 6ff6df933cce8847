package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/** The profile's account list: each row shows an account's name and number. */
public class AccountAdapter extends TextRowAdapter<AccountItem> {
    public AccountAdapter(AppCompatActivity activity, ArrayList<AccountItem> items) {
        super(activity, items);
    }

    @Override
    public String[] texts(AccountItem item, int position) {
        return new String[]{item.name, item.number};
    }
}
