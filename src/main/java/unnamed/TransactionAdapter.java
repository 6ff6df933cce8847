package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/** Recent transactions of the statement screen, one row each. */
public class TransactionAdapter extends TextRowAdapter<TransactionItem> {
    public TransactionAdapter(AppCompatActivity activity, ArrayList<TransactionItem> items) {
        super(activity, items);
    }

    @Override
    public String[] texts(TransactionItem item, int position) {
        return new String[]{item.pageId, item.transactionId, item.billerType, item.billerTypeCode, item.dateTime};
    }
}
