package unnamed;

import android.view.View;

import com.jalretix.mybank.postlogin.mb.airtimeTopUp.airtimeNew.ViewAllDataAdapter;

/** Price tap in the full product list: opens the airtime sub form with the product at this position. */
public final class ViewAllItemClickListener implements View.OnClickListener {
    public final ViewAllDataAdapter adapter;
    public final int position;

    public ViewAllItemClickListener(ViewAllDataAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        IntentNavigator.openAirtimeSubForm(adapter.activity, adapter.items.get(position), adapter.title);
    }
}
