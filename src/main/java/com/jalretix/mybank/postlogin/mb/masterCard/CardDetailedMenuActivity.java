/*
 * Shows a grid of service tiles for one card passed in by intent, with the card number and status
 * in the header. Tapping the first tile sends a card details request through a RequestTask, and
 * handleResponse then closes the progress dialog and checks the reply for emptiness, timeout,
 * error codes and status codes. On success it hands the returned details string to
 * CardInfoActivity. Tapping the second tile opens ChangeCardStatus with the same card. The pending
 * request is held in a static field, and onDestroy drops it only while this screen is still its
 * listener.
 */
package com.jalretix.mybank.postlogin.mb.masterCard;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.postlogin.mb.masterCard.changeCard.ChangeCardStatus;

import java.util.ArrayList;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.CardItem;
import unnamed.GatewayItem;
import unnamed.IntentNavigator;
import unnamed.OptionDialog;
import unnamed.QuickLinkAdapter;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseField;
import unnamed.ResponseParser;
import unnamed.StringTable;
import unnamed.StringTables;
import unnamed.StringUtils;

public class CardDetailedMenuActivity extends AppCompatActivity implements ResponseCallback2 {

    /**
     * Self reference for the anonymous click callback, which needs the activity rather than
     * itself; set in onCreate before any view work.
     */
    public CardDetailedMenuActivity activity;
    /**
     * Parsed form of the last reply. It is rebuilt on each handleResponse call that gets past the
     * empty and timeout checks.
     */
    public ResponseParser response;
    /**
     * Parameters for the card details request, recreated on each tap of the first tile.
     */
    public RequestParams prefs;
    public final RequestFactory store = new RequestFactory();
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    /**
     * Drawable ids matched by index to the names in cardServicesArray; setupServices pairs them
     * up.
     */
    public int[] iconIds;
    @BindView(R.id.rv_mainServices)
    RecyclerView rv_mainServices;
    public ArrayList<GatewayItem> services;
    public String[] serviceNames;
    @BindView(R.id.mainServicesText)
    TextView mainServicesText;
    @BindView(R.id.tvStaus)
    TextView tvStaus;
    @BindView(R.id.tvCardNo)
    TextView tvCardNo;
    /**
     * Card passed in by the caller. It stays null when the extra is missing, and then the header
     * texts are not filled.
     */
    public CardItem cardInfo;
    /**
     * Static, so it outlives a single instance. It holds the request whose reply is awaited, and
     * handleResponse dismisses its dialog.
     */
    public static RequestTask requestTask;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.setUp(this);
        setContentView(R.layout.activity_carddetails);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        activity = this;
        // Binding must come after setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        // A null cardNumber or status throws from trim below, which skips setupServices and leaves
        // the grid empty.
        try {
            postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.PRIMARY_FONT));
            postloginTitle.setText(getResources().getString(R.string.card_hint));
            mainServicesText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.PRIMARY_FONT));
            tvCardNo.setTypeface(AppUtils.loadTypeface(activity, AppConstants.CARD_NUMBER_FONT));
            tvStaus.setTypeface(AppUtils.loadTypeface(activity, AppConstants.PRIMARY_FONT));
            cardInfo = (CardItem) getIntent().getSerializableExtra(StringTable.decrypt(-46061991067420L));
            if (cardInfo != null) {
                tvCardNo.setText(cardInfo.cardNumber.trim());
                // The status line is a fixed prefix from StringTable followed by the trimmed
                // status.
                tvStaus.setText(StringTable.decrypt(-46100645773084L) + cardInfo.status.trim());
            }
            setupServices();
        } catch (Exception e) {
            AppCompatActivity current = AppUtils.currentActivity;
        }
    }

    @Override
    protected void onDestroy() {
        // Clear the shared task only if this instance owns it, so a newer instance that has
        // already replaced requestTask keeps its own pending request.
        if (requestTask != null && requestTask.listener == this) {
            requestTask = null;
        }
        super.onDestroy();
    }

    /**
     * Builds one GatewayItem per name in cardServicesArray, pairing name i with iconIds[i]. It
     * shows them in a four-column grid and routes taps by position through the OptionDialog item
     * click callback.
     */
    public final void setupServices() {
        try {
            iconIds = new int[]{
                    R.drawable.card_details,
                    R.drawable.card_status,
                    R.drawable.card_cvv,
                    R.drawable.pin_counter,
                    R.drawable.card_pin_change,
                    R.drawable.delete_card

            };
            serviceNames = getResources().getStringArray(R.array.cardServicesArray);
            services = new ArrayList<>();
            // iconIds has six entries, so a names array longer than six throws here. The catch
            // below then swallows it, and the adapter and touch listener are never set.
            for (int i = 0; i < serviceNames.length; i++)
                services.add(new GatewayItem(serviceNames[i], iconIds[i]));
            QuickLinkAdapter serviceAdapter = new QuickLinkAdapter(activity, services);
            rv_mainServices.setHasFixedSize(true);
            RecyclerView.LayoutManager servicesLayoutManager = new GridLayoutManager(this, 4);
            rv_mainServices.setLayoutManager(servicesLayoutManager);
            rv_mainServices.setAdapter(serviceAdapter);
            // Taps arrive as adapter positions: 0 sends the card details request and 1 opens the
            // status change screen.
            rv_mainServices.addOnItemTouchListener(new OptionDialog(this, new OptionDialog.ItemClickCallback() {
                @Override
                public final void onItemClick(int p) {
                    switch (p) {
                        case 0:
                            try {
                                // The request code and parameter key are taken by index from
                                // StringTables, and the card number goes under the first parameter
                                // key.
                                prefs = RequestFactory.createParams(activity, StringTables.requestCodes[1]);
                                prefs.put(StringTables.paramKeys[0], cardInfo.cardNumber);
                                if (AppUtils.isNetworkConnected(activity)) {
                                    // Only replaced when connected. Otherwise requestTask keeps
                                    // any earlier request.
                                    requestTask = new RequestTask(activity);
                                    // This listener is what onDestroy compares against the
                                    // activity before clearing the static task.
                                    requestTask.listener = activity;
                                    requestTask.send(RequestParams.build(prefs));
                                } else {
                                    AppUtils.showNetworkError(activity);
                                }
                            } catch (Exception e) {
                                AppUtils.showServerErrorDialog(activity);
                            }
                            break;
                        case 1:
                            // The navigator keeps one shared intent that is reused for each screen change
                            Intent intent = IntentNavigator.sharedIntent;
                            intent.setClass(activity, ChangeCardStatus.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The card is forwarded as received, so ChangeCardStatus works on the
                            // same card shown in this header.
                            intent.putExtra(StringTable.decrypt(-82698062102300L), cardInfo);
                            activity.startActivity(intent);
                            break;
                    }
                }
            }));
        } catch (Exception e) {
        }
    }

    /**
     * Checks run in order: empty reply, timeout marker, a reply with neither error message nor
     * data, the error branch, then the status message and status code. Each failed check shows its
     * own dialog and stops there.
     */
    @Override
    public final void handleResponse(String result) {
        try {
            // Dismissing first closes the dialog on every branch. If requestTask is null, the
            // exception is caught and the server error dialog is shown.
            requestTask.dialog.dismiss();
            // nullToEmpty lets a null result take the same server error path as an empty one.
            if (!StringUtils.nullToEmpty(result).isEmpty() && StringUtils.nullToEmpty(result).length() != 0) {
                if (!result.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                    response = new ResponseParser(result);
                    // A reply with no error message and no data is treated as a server error.
                    if (StringUtils.nullToEmpty(response.getErrorMessage()).length() != 0 ||
                            !StringUtils.nullToEmpty(response.getResponseData()).isEmpty()) {
                        // An error code wins over a status code: any non-empty error code, or a
                        // missing status code, takes the error path.
                        if (response.getStatusCode().length() == 0 || response.getErrorCode().length() != 0) {
                            // Error code statusCode_98 shows the session expired dialog, and every
                            // other error code shows the message as a plain error.
                            if (response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) {
                                AppUtils.showSessionExpiredDialog(this, response.getErrorMessage());
                            } else {
                                AppUtils.showErrorMessage(this, response.getErrorMessage());
                            }
                        } else {
                            if (response.getStatusMessage().length() != 0) {
                                if (response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                                    // The details string is the value of one named field in the
                                    // reply. It is passed on unparsed, and CardInfoActivity reads
                                    // it as a JSON array.
                                    String data = ResponseField.getValue(response.getField(StringTable.decrypt(-46113530674972L)));
                                    // A successful reply with an empty field shows the
                                    // cardDetailsErr toast instead of opening an empty details
                                    // screen.
                                    if (data.length() != 0) {
                                        Intent intent = IntentNavigator.sharedIntent;
                                        intent.setClass(activity, CardInfoActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra(StringTable.decrypt(-82659407396636L), data);
                                        activity.startActivity(intent);
                                    } else {
                                        AppUtils.showCustomToast(activity, getResources().getString(R.string.cardDetailsErr));
                                    }
                                } else {
                                    // A non-success status code shows the server's status message.
                                    AppUtils.showErrorMessage(this, response.getStatusMessage());
                                }
                            } else {
                                AppUtils.showServerErrorDialog(this);
                            }
                        }
                    } else {
                        AppUtils.showServerErrorDialog(this);
                    }
                } else {
                    AppUtils.showTimeoutError(this);
                }
            } else {
                AppUtils.showServerErrorDialog(this);
            }
        } catch (Exception e) {
            AppUtils.showServerErrorDialog(this);
        }

    }

    /**
     * The keyboard is hidden first; back then finishes only this screen, while home goes to the
     * dashboard.
     */
    @OnClick({R.id.backImg, R.id.homeImg})
    public void onViewClicked(View view) {
        try {
            AppUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.backImg:
                    finish();
                    break;
                case R.id.homeImg:
                    IntentNavigator.openDashboard(activity);
                    break;
            }
        } catch (Exception e) {
            AppCompatActivity current = AppUtils.currentActivity;
        }

    }


}
