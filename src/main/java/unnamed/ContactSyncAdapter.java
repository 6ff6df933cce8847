package unnamed;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.SyncResult;
import android.os.Bundle;

/** SyncService's sync adapter. The app syncs contacts from SyncContactActivity, so a sync run does nothing. */
public final class ContactSyncAdapter extends AbstractThreadedSyncAdapter {
    public ContactSyncAdapter(Context context) {
        super(context, true);
    }

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {
    }
}
