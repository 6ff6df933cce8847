package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/** Inbox list: each row shows a message's subject and time. */
public class InboxAdapter extends TextRowAdapter<InboxItem> {
    public InboxAdapter(AppCompatActivity activity, ArrayList<InboxItem> items) {
        super(activity, items);
    }

    @Override
    public String[] texts(InboxItem item, int position) {
        return new String[]{item.subject, item.time};
    }
}
