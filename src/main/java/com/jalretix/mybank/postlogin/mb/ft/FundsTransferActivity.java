/*
 * Runs the funds transfer screen: it builds a grid of transfer services, shows the form fields
 * each service needs, asks the server for beneficiary, currency or wallet-provider lists, and on
 * submit validates the inputs and opens a confirmation screen with a filled-in message. onCreate
 * reads the stored accounts JSON, fills the source and destination spinners, and picks one of two
 * grid layouts by account count. A grid tap sets selectedService (and usually transferType), hides
 * the form and sends a request. handleResponse then routes the reply by selectedService, reveals
 * fields and fills spinners, so selectedService must be set before each request goes out. The
 * spinner listeners write the selection fields that onViewClicked reads, and the static
 * activeRequest is shared by every instance.
 */
package com.jalretix.mybank.postlogin.mb.ft;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.commadapter.ListSubListAdapter;
import com.jalretix.mybank.utils.NoMenuEditText;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.ActivityInitializer;
import unnamed.BillerUtils;
import unnamed.MenuMapper;
import unnamed.RequestTask;
import unnamed.SourceAccountAdapter;
import unnamed.ToAccountAdapter;
import unnamed.ManageBeneficiaryClickHandler;
import unnamed.OnceOffClickHandler;
import unnamed.OptionDialog;
import unnamed.CurrencyAdapter;
import unnamed.IntentNavigator;
import unnamed.StringUtils;
import unnamed.ResponseParser;
import unnamed.AppUtils;
import unnamed.ResponseField;
import unnamed.ActivitySetup;
import unnamed.RequestParams;
import unnamed.ResponseCallback2;
import unnamed.RequestFactory;
import unnamed.FieldKeyHelper;
import unnamed.MenuGridAdapter;
import unnamed.InputValidator;
import unnamed.StringDecoder;
import unnamed.StringTables;
import unnamed.AppConstants;

/**
 * Implements ResponseCallback2 so that a RequestTask whose callback is this screen delivers its
 * reply to handleResponse.
 */
public class FundsTransferActivity extends AppCompatActivity implements ResponseCallback2 {
    /**
     * Static, so the request in flight is shared across instances. handleResponse dismisses its
     * progress dialog, and onDestroy clears it only when this screen is its callback, so a request
     * started by a newer screen is not dropped.
     */
    public static RequestTask activeRequest;
    /**
     * Self-reference assigned in onCreate. The static helpers, adapters and RequestTask use it as
     * context and as the response callback, so it is null until onCreate has run.
     */
    public  FundsTransferActivity activity;
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.headerText)
    TextView headerText;
    @BindView(R.id.srcAccSpin)
    Spinner srcAccSpin;
    @BindView(R.id.toAccSpinner)
    Spinner toAccSpinner;
    @BindView(R.id.interDestinationCurrencyAccSpin)
    Spinner interDestinationCurrencyAccSpin;
    @BindView(R.id.beneficiarySpinner)
    Spinner beneficiarySpinner;
    /**
     * Parameters of the most recent request. Each request method replaces it before sending.
     */
    public RequestParams requestParams;
    /**
     * Parsed form of the most recent reply. handleResponse rebuilds it for each response that is
     * neither empty nor a timeout.
     */
    public ResponseParser transferResponse;
    @BindView(R.id.edtBeneficiaryAccNumber)
    NoMenuEditText edtBeneficiaryAccNumber;
    @BindView(R.id.walletNumEdit)
    NoMenuEditText walletNumEdit;
    @BindView(R.id.prepaidCardNumEdit)
    NoMenuEditText prepaidCardNumEdit;
    @BindView(R.id.amountEdit)
    NoMenuEditText amountEdit;
    @BindView(R.id.transactionPurposeEdit)
    NoMenuEditText transactionPurposeEdit;
    @BindView(R.id.btnSub)
    Button btnSub;
    @BindView(R.id.rv_fundTransfer)
    RecyclerView rv_fundTransfer;
    @BindView(R.id.rv_onceOff)
    RecyclerView rv_onceOff;
    @BindView(R.id.rv_manageBeneficiary)
    RecyclerView rv_manageBeneficiary;
    @BindView(R.id.beneficiariesLay)
    RelativeLayout beneficiariesLay;
    @BindView(R.id.onceOffPaymentSpin)
    Spinner onceOffPaymentSpin;
    @BindView(R.id.interDestinationCurrencyLay)
    RelativeLayout interDestinationCurrencyLay;
    @BindView(R.id.walletProviderAccSpin)
    Spinner walletProviderAccSpin;
    @BindView(R.id.walletProviderLay)
    RelativeLayout walletProviderLay;
    @BindView(R.id.onceOffPaymentLay)
    RelativeLayout onceOffPaymentLay;
    @BindView(R.id.srcAccLay)
    RelativeLayout srcAccLay;
    @BindView(R.id.selToAccLay)
    RelativeLayout selToAccLay;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    /**
     * Title font loaded in onCreate and applied by both anonymous spinner adapters to every row
     * they draw.
     */
    public Typeface typeface;
    /**
     * Shared form state. fromAccount and toAccount are written by the source and destination
     * spinner listeners. transferType is set by a grid tap and overwritten by
     * DestinationSelectionListener with the chosen beneficiary text. accountDetails holds the
     * details field of the last successful reply, and selectedService decides both how a reply is
     * handled and which submit branch runs.
     */
    @NonNull
    public String fromAccount=StringDecoder.decode(-41092713905948L), toAccount=StringDecoder.decode(-41097008873244L), transferType=StringDecoder.decode(-41101303840540L), accountDetails=StringDecoder.decode(-41105598807836L),
            amount=StringDecoder.decode(-41109893775132L),transactionPurpose=StringDecoder.decode(-41114188742428L), accountsJson=StringDecoder.decode(-41118483709724L),
            selectedService=StringDecoder.decode(-41122778677020L);
    /**
     * Entries for the source and destination spinners, built from accountsJson with a title string
     * placed first, so index 0 is never a real account.
     */
    @NonNull
    public String[] sourceAccounts,toAccounts;
    /**
     * Beneficiary spinner entries. Index 0 is the title and the rest are one field taken from each
     * entry of accountDetails.
     */
    @NonNull
    public String[] beneficiaryAccounts;
    {
        StringDecoder.decode(-41127073644316L);
    }
    /**
     * currencyPayload and walletPayload hold the raw fields from the currency and wallet-provider
     * replies. selectedCurrency and selectedWalletProvider hold the spinner text, and walletType
     * is looked up from walletPayload when a provider is picked.
     */
    @NonNull
    public String selectedCurrency=StringDecoder.decode(-41131368611612L),currencyPayload=StringDecoder.decode(-41135663578908L),selectedWalletProvider=StringDecoder.decode(-41139958546204L),walletType=StringDecoder.decode(-41144253513500L),walletPayload=StringDecoder.decode(-41148548480796L);
    /**
     * Read from walletNumEdit only when a wallet transfer is submitted.
     */
    @NonNull
    public String walletNumber;
    /**
     * Entries of the currency and wallet provider spinners, each with its title at index 0.
     */
    @NonNull
    public String[] currencies,walletProviders;
    /**
     * Rebuilt by setupSourceSpinner, setupToAccountSpinner and setupCurrencySpinner on each call,
     * so any selection held in an adapter is lost on resetForm.
     */
    @Nullable
    public SourceAccountAdapter sourceAccountAdapter;
    @Nullable
    public ToAccountAdapter toAccountAdapter;
    @Nullable
    public CurrencyAdapter currencyAdapter;
    /**
     * Builds a RequestParams from a named request definition. One instance serves every request
     * this screen sends, including those sent through the static sendServiceRequest.
     */
    public final
    RequestFactory requestFactory=new RequestFactory();
    /**
     * Sets up the screen, binds the views, styles the inputs, loads the stored accounts and opens
     * a default service: own-account transfer when there is more than one account, same-bank
     * transfer otherwise.
     */
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both setup helpers run before setContentView, so they act on the activity before its
        // layout exists.
        ActivityInitializer.init(this);
        ActivitySetup.setup(this);
        setContentView(R.layout.activity_fundtransfer);
        // The status bar call is made only on API 21 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        activity=this;
        // Binding has to follow setContentView so the annotated views exist. Every bound field
        // below is null until this line runs.
        ButterKnife.bind(this);
        typeface = AppUtils.loadTypeface(activity, AppConstants.TITLE_FONT);
        AppUtils.loadTypeface(activity,AppConstants.TITLE_FONT);
        postloginTitle.setTypeface(AppUtils.loadTypeface(activity,AppConstants.TITLE_FONT));
        postloginTitle.setText(getResources().getString(R.string.fund_transfer_title));
        headerText.setTypeface(AppUtils.loadTypeface(activity, AppConstants.TITLE_FONT));
        walletNumEdit.setTypeface(AppUtils.loadTypeface(activity, AppConstants.INPUT_FONT));
        prepaidCardNumEdit.setTypeface(AppUtils.loadTypeface(activity, AppConstants.INPUT_FONT));
        amountEdit.setTypeface(AppUtils.loadTypeface(activity, AppConstants.INPUT_FONT));
        transactionPurposeEdit.setTypeface(AppUtils.loadTypeface(activity, AppConstants.INPUT_FONT));
        btnSub.setTypeface(AppUtils.loadTypeface(activity, AppConstants.INPUT_FONT));
        btnSub.setText(R.string.submit);
        // Limits the amount to a number of digits before and after the decimal point, both taken
        // from integer resources. setFilters replaces any filters set in the layout.
        amountEdit.setFilters(new InputFilter[]{new InputValidator.PatternLengthFilter(getResources().getInteger(R.integer.DigitsBeforeZero), getResources().getInteger(R.integer.DigitsAfterZero))});
        // Attaches the shared amount watcher from InputValidator to the same field that the filter
        // above restricts.
        InputValidator.addInputWatcher(activity, amountEdit);
        // The stored account list is read from private preferences and decrypted. nullToEmpty
        // keeps a missing value from reaching the parsers as null. setupSourceSpinner() and setupToAccountSpinner() below read this
        // field, so it must be assigned before they run.
        accountsJson =StringUtils.nullToEmpty(AppUtils.decryptAesGcm(getSharedPreferences(AppConstants.PREFS_NAME, MODE_PRIVATE).getString(AppConstants.ACCOUNTS_KEY, StringDecoder.decode(-41152843448092L))));
        // Both spinners are filled before the branch below, because showOwnAccountTransfer()
        // reveals them without rebuilding them.
        setupSourceSpinner();
        setupToAccountSpinner();
        try {
            // An empty accountsJson, which is what nullToEmpty gives for a missing preference,
            // makes this constructor throw JSONException. The empty catch then leaves the screen
            // with no grid and no service shown. A value of "[]" has length 0 and takes the
            // single-account branch.
            JSONArray accounts = new JSONArray(accountsJson);
            // With more than one account the own-account transfer is offered as well
            if(accounts.length()>1){
                setupServicesWithOwnAccount();
                showOwnAccountTransfer();
            }else{
                // One account: a grid without the own-account entry is built, and showSameBankTransfer() opens the
                // same-bank transfer form as the default service.
                setupSingleAccountServices();
                showSameBankTransfer();
            }
        }catch(JSONException e){}
    }
    /**
     * Builds the service grid used when the user holds more than one account. The position of a
     * tapped tile picks the service, so the case numbers below must follow the order of
     * R.array.ftServicesArray.
     */
    public final void setupServicesWithOwnAccount(){
        try {
            // Pairs each service title with an icon from MenuMapper.fundTransferIcons. The tiles
            // take the order of the string array.
            ArrayList gatewayItems = BillerUtils.toGatewayItemsWithIcons(getResources().getStringArray(R.array.ftServicesArray), MenuMapper.fundTransferIcons);
            MenuGridAdapter menuAdapter = new MenuGridAdapter(this.activity, gatewayItems, getResources().getString(R.string.fund_transfer_title));
            rv_fundTransfer.setHasFixedSize(false);
            // Four columns, so positions 0 to 3 fill the first row and 4 to 7 the second.
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 4);
            rv_fundTransfer.setLayoutManager(mLayoutManager);
            rv_fundTransfer.setAdapter(menuAdapter);
            // OptionDialog acts as an item touch listener and reports the tapped adapter position
            // to this callback.
            rv_fundTransfer.addOnItemTouchListener(new OptionDialog(this, new OptionDialog.ItemClickCallback(){
                @Override
                public void onItemClick(int p){
                    switch(p){
                        // Own account needs no request. showOwnAccountTransfer() sets selectedService itself and shows
                        // the form from the account list it already holds.
                        case 0: showOwnAccountTransfer();
                            menuAdapter.setSelectedPosition(p);
                            resetForm();
                            break;
                        // Same-bank beneficiary transfer. selectedService is set before
                        // requestBeneficiaries so the reply reaches the same-bank branch of
                        // handleResponse. transferType is then set to a StringDecoder value, which
                        // DestinationSelectionListener replaces with the beneficiary the user
                        // picks.
                        case 1: setHeader(getResources().getString(R.string.my_acc_other_acc_ft));
                            hideFormParts();
                            selectedService=getResources().getString(R.string.my_acc_other_acc_ft);
                            menuAdapter.setSelectedPosition(p);
                            resetForm();
                            requestBeneficiaries(getResources().getString(R.string.my_bank_type));
                            transferType = StringDecoder.decode(-40963864887068L);
                            break;
                        // Transfer to another local bank. It uses the same steps as case 1 with
                        // the other-bank type, and the reply reaches the local branch of
                        // handleResponse, which shows the same fields.
                        case 2: setHeader(getResources().getString(R.string.local_acc_ft));
                            hideFormParts();
                            selectedService=getResources().getString(R.string.local_acc_ft);
                            menuAdapter.setSelectedPosition(p);
                            resetForm();
                            requestBeneficiaries(getResources().getString(R.string.other_bank_type));
                            transferType = StringDecoder.decode(-40968159854364L);
                            break;
                        // International transfer. The beneficiary reply leads handleResponse to
                        // send a currency request, and only the second reply reveals the form with
                        // a currency spinner.
                        case 3: setHeader(getResources().getString(R.string.international_acc_ft));
                            hideFormParts();
                            selectedService=getResources().getString(R.string.international_acc_ft);
                            menuAdapter.setSelectedPosition(p);
                            hideFormParts();
                            resetForm();
                            requestBeneficiaries(getResources().getString(R.string.international_bank_type));
                            transferType = StringDecoder.decode(-40972454821660L);
                            break;
                        // Wallet transfer. No beneficiary list is requested; the wallet-provider
                        // list is requested through the static sendServiceRequest, and its reply
                        // fills the provider spinner in handleResponse.
                        case 4: setHeader(getResources().getString(R.string.to_wallet_acc_ft));
                            hideFormParts();
                            selectedService=getResources().getString(R.string.to_wallet_acc_ft);
                            menuAdapter.setSelectedPosition(p);
                            resetForm();
                            sendServiceRequest(FundsTransferActivity.this, StringTables.walletProviderRequest[0]);
                            break;
                        // Card transfer. It only shows a coming-soon toast and sends no request,
                        // so the form stays hidden after hideFormParts.
                        case 5: setHeader(getResources().getString(R.string.to_card_acc_ft));
                            hideFormParts();
                            String serviceHname=getResources().getString(R.string.comingSoonChk);
                            AppUtils.showCustomToast(activity,serviceHname);
                            selectedService=getResources().getString(R.string.to_card_acc_ft);
                            menuAdapter.setSelectedPosition(p);
                            resetForm();
                            break;
                        // Once-off payments. rv_onceOff is made visible after hideFormParts, which
                        // would hide it again if the order were reversed. setupOnceOffServices
                        // then fills it.
                        case 6: setHeader(getResources().getString(R.string.once_off_acc_ft));
                            selectedService=getResources().getString(R.string.once_off_acc_ft);
                            menuAdapter.setSelectedPosition(p);
                            hideFormParts();
                            rv_onceOff.setVisibility(View.VISIBLE);
                            resetForm();
                            setupOnceOffServices(FundsTransferActivity.this);
                            break;
                        // Manage beneficiaries. Like case 6, the list is shown after hideFormParts
                        // and then filled by setupManageBeneficiaries, with no request sent.
                        case 7: setHeader(getResources().getString(R.string.manage_ben_ft));
                            menuAdapter.setSelectedPosition(p);
                            hideFormParts();
                            rv_manageBeneficiary.setVisibility(View.VISIBLE);
                            resetForm();
                            setupManageBeneficiaries(FundsTransferActivity.this);
                            break;
                    }
                }
            }));
            // Highlights the first entry, which matches the own-account form showOwnAccountTransfer() shows from
            // onCreate.
            menuAdapter.setSelectedPosition(0);
        }catch(Exception ex){
        }
    }
    /**
     * Single-account grid. It has no own-account entry, so each service sits one position lower
     * than in setupServicesWithOwnAccount(): 0 is same-bank other account, and 6 is manage beneficiaries.
     */
    public final void setupSingleAccountServices(){
        try {
            // Titles come from R.array.ftSingleAccServicesArray with icons from
            // MenuMapper.singleAccountIcons, so the switch below must follow that array's order.
            ArrayList gatewayItems = BillerUtils.toGatewayItemsWithIcons(getResources().getStringArray(R.array.ftSingleAccServicesArray), MenuMapper.singleAccountIcons);
            MenuGridAdapter menuAdapter = new MenuGridAdapter(this.activity, gatewayItems, getResources().getString(R.string.fund_transfer_single_title));
            rv_fundTransfer.setHasFixedSize(false);
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 4);
            rv_fundTransfer.setLayoutManager(mLayoutManager);
            rv_fundTransfer.setAdapter(menuAdapter);
            menuAdapter.setSelectedPosition(0);
            rv_fundTransfer.addOnItemTouchListener(new OptionDialog(this, new OptionDialog.ItemClickCallback(){
                @Override
                public void onItemClick(int p){
                    switch(p){
                        // showSameBankTransfer() sets the header and selectedService itself and
                        // then requests the same-bank beneficiaries.
                        case 0: hideFormParts();
                            menuAdapter.setSelectedPosition(p);
                            showSameBankTransfer();
                            break;
                        // Cases 1 to 6 match cases 2 to 7 of setupServicesWithOwnAccount() step
                        // for step, shifted down by one position.
                        case 1: setHeader(getResources().getString(R.string.local_acc_ft));
                            hideFormParts();
                            selectedService=getResources().getString(R.string.local_acc_ft);
                            menuAdapter.setSelectedPosition(p);
                            resetForm();
                            requestBeneficiaries(getResources().getString(R.string.other_bank_type));
                            transferType = StringDecoder.decode(-40976749788956L);
                            break;
                        case 2: setHeader(getResources().getString(R.string.international_acc_ft));
                            hideFormParts();
                            selectedService=getResources().getString(R.string.international_acc_ft);
                            menuAdapter.setSelectedPosition(p);
                            resetForm();
                            requestBeneficiaries(getResources().getString(R.string.international_bank_type));
                            transferType = StringDecoder.decode(-40981044756252L);
                            break;
                        case 3: hideFormParts();
                            setHeader(getResources().getString(R.string.to_wallet_acc_ft));
                            selectedService=getResources().getString(R.string.to_wallet_acc_ft);
                            menuAdapter.setSelectedPosition(p);
                            resetForm();
                            sendServiceRequest(FundsTransferActivity.this, StringTables.walletProviderRequest[0]);
                            break;
                        case 4: setHeader(getResources().getString(R.string.to_card_acc_ft));
                            hideFormParts();
                            String serviceHname=getResources().getString(R.string.comingSoonChk);
                            AppUtils.showCustomToast(activity,serviceHname);
                            selectedService=getResources().getString(R.string.to_card_acc_ft);
                            menuAdapter.setSelectedPosition(p);
                            resetForm();
                            break;
                        case 5: setHeader(getResources().getString(R.string.once_off_acc_ft));
                            selectedService=getResources().getString(R.string.once_off_acc_ft);
                            menuAdapter.setSelectedPosition(p);
                            hideFormParts();
                            rv_onceOff.setVisibility(View.VISIBLE);
                            resetForm();
                            setupOnceOffServices(FundsTransferActivity.this);
                            break;
                        case 6: setHeader(getResources().getString(R.string.manage_ben_ft));
                            menuAdapter.setSelectedPosition(p);
                            hideFormParts();
                            rv_manageBeneficiary.setVisibility(View.VISIBLE);
                            resetForm();
                            setupManageBeneficiaries(FundsTransferActivity.this);
                            break;
                    }
                }
            }));
            menuAdapter.setSelectedPosition(0);
        }catch(Exception ex){
        }
    }
    /**
     * Opens the same-bank transfer: it sets header and service, hides and clears the form, then
     * requests beneficiaries of the my-bank type. onCreate calls it for the single-account case,
     * and tile 0 of the single-account grid calls it too.
     */
    public final void showSameBankTransfer(){
        setHeader(getResources().getString(R.string.my_acc_other_acc_ft));
        selectedService=getResources().getString(R.string.my_acc_other_acc_ft);
        getResources().getString(R.string.my_acc_other_acc_ft);
        hideFormParts();
        resetForm();
        // The form stays hidden until the reply arrives. handleResponse then reveals the
        // beneficiary spinner, source account, amount and purpose for this service.
        requestBeneficiaries(getResources().getString(R.string.my_bank_type));
        transferType = StringDecoder.decode(-41157138415388L);
    }
    /**
     * Own-account transfer. The form is shown directly from the stored accounts only when there
     * are more than one. Otherwise the whole form container stays hidden. A parse failure leaves
     * everything hidden by hideFormParts().
     */
    public final void showOwnAccountTransfer(){
        try {
            setHeader(getResources().getString(R.string.own_acc_ft));
            selectedService=getResources().getString(R.string.own_acc_ft);
            hideFormParts();
            // Parses the same accountsJson loaded in onCreate. The stored preference is not read
            // again here.
            JSONArray accounts = new JSONArray(accountsJson);
            if(accounts.length()>1){
                hideFormParts();
                // No request is sent for this service, so the fields are revealed here and not in
                // handleResponse. The spinners were already filled from accountsJson.
                srcAccLay.setVisibility(View.VISIBLE);
                selToAccLay.setVisibility(View.VISIBLE);
                amountEdit.setVisibility(View.VISIBLE);
                transactionPurposeEdit.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.VISIBLE);
            }else {
                linearLayout.setVisibility(View.GONE);
            }
        }catch(JSONException e){}
    }
    /**
     * Rebuilds both account spinners from accountsJson, which returns them to the title entry, and
     * clears every text input. It does not reset fromAccount, toAccount or the other selection
     * fields; only the spinner listeners write those.
     */
    public final void resetForm(){
        setupSourceSpinner();
        setupToAccountSpinner();
        amountEdit.setText(StringDecoder.decode(-41161433382684L));
        edtBeneficiaryAccNumber.setText(StringDecoder.decode(-41165728349980L));
        prepaidCardNumEdit.setText(StringDecoder.decode(-41170023317276L));
        transactionPurposeEdit.setText(StringDecoder.decode(-41174318284572L));
        walletNumEdit.setText(StringDecoder.decode(-41178613251868L));
    }
    /**
     * Sends a request built from the named definition, with this screen as callback. Without a
     * network connection it shows the network error and sends nothing, so handleResponse is not
     * called and the form stays hidden.
     */
    public final void requestService(String jsonFName){
        try{
            requestParams = requestFactory.create(activity,jsonFName);
            // activeRequest is replaced only when a request is actually sent. Its progress dialog
            // is the one handleResponse dismisses.
            if(AppUtils.isNetworkConnected(activity)){
                activeRequest=new RequestTask(activity);
                activeRequest.callback=activity;
                activeRequest.send(RequestParams.toPayload(requestParams));
            }else{
                AppUtils.showNetworkError(activity);
            }
        }catch(Exception e){
        }
    }
    /**
     * Same steps as requestService, but always for the beneficiary list definition, with the bank
     * type added under StringTables.bankTypeKey so the server can return beneficiaries of that
     * type.
     */
    public final void requestBeneficiaries(String bType){
        try{
            requestParams = requestFactory.create(activity,StringTables.beneficiaryListRequest[0]);
            requestParams.put(StringTables.bankTypeKey[0],bType);
            if(AppUtils.isNetworkConnected(activity)){
                activeRequest=new RequestTask(activity);
                activeRequest.callback=activity;
                activeRequest.send(RequestParams.toPayload(requestParams));
            }else{
                AppUtils.showNetworkError(activity);
            }
        }catch(Exception e){
        }
    }
    /**
     * Routes every reply. Empty, timed-out, malformed or failed replies each get their own dialog;
     * a successful reply goes to the branch matching selectedService, which reveals that service's
     * fields and fills its spinner.
     */
    @Override
    public final
    void handleResponse(String response){
        try {
            // The progress dialog is closed first so that it closes whichever dialog or form
            // follows.
            activeRequest.progressDialog.dismiss();
            if(StringUtils.nullToEmpty(response).isEmpty()|| StringUtils.nullToEmpty(response).length ()==0){
                AppUtils.showServerErrorDialog(activity);
            }else{
                // A timeout comes back as a fixed string that matches a resource value. It is
                // checked before parsing, since it is not a reply to parse.
                if (response.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                    AppUtils.showTimeoutError(activity);
                } else {
                    transferResponse = new ResponseParser(response);
                    // A reply with neither an error message nor data counts as a server error.
                    if (StringUtils.nullToEmpty(transferResponse.getErrorMessage()).length() == 0 && StringUtils.nullToEmpty(transferResponse.getData()).length() == 0) {
                        AppUtils.showServerErrorDialog(activity);
                    }else {
                        // A missing status code or any error code goes down the error path, and
                        // the status message is not read.
                        if (transferResponse.getStatusCode().length() == 0 || transferResponse.getErrorCode().length() != 0) {
                            // Error code statusCode_98 opens the session-expired dialog. Any other
                            // error code shows the server's error message.
                            if (transferResponse.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) {
                                AppUtils.showSessionExpiredDialog(activity, transferResponse.getErrorMessage());
                            }else{
                                AppUtils.showErrorDialog(activity, transferResponse.getErrorMessage());
                            }
                        } else if (transferResponse.getStatusMessage().length() == 0) {
                            AppUtils.showServerErrorDialog(activity);
                        } else {
                            // A status other than statusCode_00 clears the form through resetForm
                            // before showing the server's status message, so amounts the user
                            // typed are lost.
                            if (!transferResponse.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
                                resetForm();
                                String message=transferResponse.getStatusMessage();
                                AppUtils.showErrorDialog(activity, message);
                            }else {
                                // For every service except one decoded value, the details field of
                                // the response is copied into accountDetails. setupBeneficiarySpinner() fills the
                                // beneficiary spinner from it, and submit looks up the chosen
                                // beneficiary in it with findSplitMatch.
                                if(!selectedService.equals(StringDecoder.decode(-42428448735004L))) {
                                    accountDetails=ResponseField.getValue(transferResponse.getField(FieldKeyHelper.toKey(StringDecoder.decode(-42484283309852L))));
                                }
                                // selectedService was set by the grid tap that sent the request.
                                // The branch reveals the parts hideFormParts hid at that tap.
                                if (selectedService.equalsIgnoreCase(getResources().getString(R.string.my_acc_other_acc_ft))) {
                                    beneficiariesLay.setVisibility(View.VISIBLE);
                                    linearLayout.setVisibility(View.VISIBLE);
                                    srcAccLay.setVisibility(View.VISIBLE);
                                    amountEdit.setVisibility(View.VISIBLE);
                                    transactionPurposeEdit.setVisibility(View.VISIBLE);
                                    setupBeneficiarySpinner(accountDetails);
                                } else if (selectedService.equalsIgnoreCase(getResources().getString(R.string.local_acc_ft))) {
                                    beneficiariesLay.setVisibility(View.VISIBLE);
                                    linearLayout.setVisibility(View.VISIBLE);
                                    srcAccLay.setVisibility(View.VISIBLE);
                                    amountEdit.setVisibility(View.VISIBLE);
                                    transactionPurposeEdit.setVisibility(View.VISIBLE);
                                    setupBeneficiarySpinner(accountDetails);
                                } else if (selectedService.equalsIgnoreCase(getResources().getString(R.string.international_acc_ft))) {
                                    // Beneficiaries are loaded; request the currency list next
                                    selectedService=StringDecoder.decode(-42591657492252L);
                                    // The currency reply comes back into this method with
                                    // selectedService set to the value assigned just above, so the
                                    // next branch handles it. The beneficiary spinner in that
                                    // branch is filled from accountDetails as it stands when the
                                    // currency reply arrives.
                                    requestService(StringTables.currencyListRequest[0]);
                                } else if (selectedService.equalsIgnoreCase(StringDecoder.decode(-42647492067100L))) {
                                    // The currency payload must be stored before setupCurrencySpinner(), which builds
                                    // the currency spinner from it.
                                    currencyPayload = ResponseField.getValue(transferResponse.getField(FieldKeyHelper.toKey(StringDecoder.decode(-42703326641948L))));
                                    setupCurrencySpinner();
                                    // Restores the international service so that submit reaches
                                    // the international branch of onViewClicked.
                                    selectedService=getResources().getString(R.string.international_acc_ft);
                                    beneficiariesLay.setVisibility(View.VISIBLE);
                                    linearLayout.setVisibility(View.VISIBLE);
                                    interDestinationCurrencyLay.setVisibility(View.VISIBLE);
                                    srcAccLay.setVisibility(View.VISIBLE);
                                    amountEdit.setVisibility(View.VISIBLE);
                                    transactionPurposeEdit.setVisibility(View.VISIBLE);
                                    setupBeneficiarySpinner(accountDetails);
                                }else if (selectedService.equalsIgnoreCase(getResources().getString(R.string.to_wallet_acc_ft))) {
                                    // Kept in a field because WalletProviderSelectionListener and
                                    // the wallet branch of submit both look up the chosen provider
                                    // in it.
                                    walletPayload = ResponseField.getValue(transferResponse.getField(FieldKeyHelper.toKey(StringDecoder.decode(-42810700824348L))));
                                    linearLayout.setVisibility(View.VISIBLE);
                                    srcAccLay.setVisibility(View.VISIBLE);
                                    walletProviderLay.setVisibility(View.VISIBLE);
                                    amountEdit.setVisibility(View.VISIBLE);
                                    transactionPurposeEdit.setVisibility(View.VISIBLE);
                                    setupWalletProviderSpinner(walletPayload);
                                }
                            }
                        }
                    }
                }
            }
        }catch(Exception ex){
            // Any exception while parsing or routing shows the generic server error dialog. The
            // form keeps whatever visibility it had reached.
            AppUtils.showServerErrorDialog(activity);
        }
    }
    /**
     * Fills the beneficiary spinner from a reply's details string. The title resource goes first,
     * followed by field FIELD_INDEXES[1] of each entry split on SEPARATORS[0].
     */
    public final void setupBeneficiarySpinner(String accountsString) {
        try {

            String beneficiaryAcc=getResources().getString(R.string.beneficiaries_account_title);
            beneficiaryAccounts=BillerUtils.collectSplitFieldArray(accountsString,beneficiaryAcc, AppConstants.SEPARATORS[0], AppConstants.FIELD_INDEXES[1]);
            // The anonymous adapter hides the title from the open list but shows it in hint color
            // when the spinner is closed.
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(activity,R.layout.simple_spinner_item,beneficiaryAccounts){

                // For position 0 it returns a new TextView with height 0, so the title takes no
                // space in the list and cannot be tapped. Other rows are inflated again with a
                // null convertView, so the zero-height view given for position 0 is not reused for
                // a real entry.
                @Override
                public final View getDropDownView(int position, View convertView, ViewGroup parent) {
                    TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
                    tv.setTypeface(typeface);
                    TextView hiddenView = new TextView(getContext());
                    View view = hiddenView;
                    // The first entry is the title; it is collapsed in the drop-down list
                    if(position == 0){
                        hiddenView.setTextColor(ContextCompat.getColor(activity,R.color.hintClr));
                        hiddenView.setHeight(0);
                    }else {
                        view = super.getDropDownView(position, null, parent);
                        ((TextView) view).setTypeface(typeface);
                        ((TextView) view).setTextColor(ContextCompat.getColor(activity,R.color.colorPrimary));
                    }
                    return view;
                }
                // Closed-spinner view: the title row gets the hint color, and any chosen
                // beneficiary gets colorPrimary.
                @Override
                public final View getView(int position, View convertView, ViewGroup parent) {
                        View v = super.getView(position, convertView, parent);
                        TextView tv = (TextView) v;
                        tv.setTypeface(typeface);
                        if(position == 0){
                        tv.setTextColor(ContextCompat.getColor(activity,R.color.hintClr));
                    }
                        else {
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return v;
                }
            };
            spinnerArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            beneficiarySpinner.setAdapter(spinnerArrayAdapter);
            // The listener copies the chosen row's text into transferType, which submit checks and
            // looks up in accountDetails.
            beneficiarySpinner.setOnItemSelectedListener(new DestinationSelectionListener());
        }catch(Exception ex){
        }
    }
    public final void setupSourceSpinner(){
        try {
            // The title string comes first, followed by the accounts from accountsJson. If
            // building fails, the empty catch leaves the previous adapter in place.
            sourceAccounts = BillerUtils.buildStringArray(accountsJson,getResources().getString(R.string.source_account_title));
            sourceAccountAdapter = new SourceAccountAdapter(this, this, sourceAccounts);
            sourceAccountAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            srcAccSpin.setAdapter(sourceAccountAdapter);
            srcAccSpin.setOnItemSelectedListener(new SourceAccountSelectionListener());
        }catch(Exception ex){
        }
    }
    public final void setupCurrencySpinner(){
        try {
            String currencyTitle=getResources().getString(R.string.selCurr);
            // Reads currencyPayload, so it must be set before this runs. Entries are field
            // FIELD_INDEXES[1] of each entry split on SEPARATORS[0], with the selCurr title first.
            currencies=BillerUtils.collectSplitFieldArray(currencyPayload,currencyTitle, AppConstants.SEPARATORS[0], AppConstants.FIELD_INDEXES[1]);
            currencyAdapter = new CurrencyAdapter(this, activity,currencies);
            currencyAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            interDestinationCurrencyAccSpin.setAdapter(currencyAdapter);
            interDestinationCurrencyAccSpin.setOnItemSelectedListener(new CurrencySelectionListener());
        }catch(Exception ex){
        }
    }
    /**
     * Wallet provider spinner. It uses the same hidden-title pattern as setupBeneficiarySpinner().
     */
    public final void setupWalletProviderSpinner(String walletProviderString) {
        try {
            String jeebTypeTitle=getResources().getString(R.string.jeeb_type_title);
            // Provider names are field FIELD_INDEXES[1] of each walletPayload entry. The same
            // payload is later searched with FIELD_INDEXES[0] and FIELD_INDEXES[2] for the
            // provider's type and hint.
            walletProviders=BillerUtils.collectSplitFieldArray(walletProviderString,jeebTypeTitle, AppConstants.SEPARATORS[0], AppConstants.FIELD_INDEXES[1]);
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(activity,R.layout.simple_spinner_item,walletProviders){

                // Same title-hiding drop-down as the beneficiary adapter: a zero-height view at
                // position 0, and a freshly inflated row for every other position.
                @Override
                public final View getDropDownView(int position, View convertView, ViewGroup parent) {
                    TextView tv = (TextView) super.getDropDownView(position, convertView, parent);
                    tv.setTypeface(typeface);
                    TextView hiddenView = new TextView(getContext());
                    View view = hiddenView;
                    // The first entry is the title; it is collapsed in the drop-down list
                    if(position == 0){
                        hiddenView.setTextColor(ContextCompat.getColor(activity,R.color.hintClr));
                        hiddenView.setHeight(0);
                    }else {
                        view = super.getDropDownView(position, null, parent);
                        ((TextView) view).setTypeface(typeface);
                        ((TextView) view).setTextColor(ContextCompat.getColor(activity,R.color.colorPrimary));
                    }
                    return view;
                }

                // Closed view: the hint color while the title is shown, colorPrimary once a
                // provider is chosen.
                @Override
                public final View getView(int position, View convertView, ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    TextView tv = (TextView) v;
                    tv.setTypeface(typeface);
                    if(position == 0){
                        tv.setTextColor(ContextCompat.getColor(activity,R.color.hintClr));
                    }else{
                        tv.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                    }
                    return v;
                }

            };
            spinnerArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            walletProviderAccSpin.setAdapter(spinnerArrayAdapter);
            walletProviderAccSpin.setOnItemSelectedListener(new WalletProviderSelectionListener());
        }catch(Exception ex){
        }
    }
    public final void setupToAccountSpinner(){
        try {
            // Built from the same accountsJson as the source list, so both spinners offer the same
            // accounts and submit rejects choosing one account for both.
            toAccounts = BillerUtils.buildStringArray(accountsJson,getResources().getString(R.string.to_account_title));
            toAccountAdapter = new ToAccountAdapter(this, this, toAccounts);
            toAccountAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
            toAccSpinner.setAdapter(toAccountAdapter);
            toAccSpinner.setOnItemSelectedListener(new ToAccountSelectionListener());
        }catch(Exception ex){
        }
    }
    /**
     * Sets GONE on every form section and on both option lists, but not on the service grid. Each
     * caller reveals only the parts its service needs afterwards.
     */
    public final void hideFormParts(){
        linearLayout.setVisibility(View.GONE);
        rv_manageBeneficiary.setVisibility(View.GONE);
        rv_onceOff.setVisibility(View.GONE);
        beneficiariesLay.setVisibility(View.GONE);
        edtBeneficiaryAccNumber.setVisibility(View.GONE);
        interDestinationCurrencyLay.setVisibility(View.GONE);
        walletProviderLay.setVisibility(View.GONE);
        walletNumEdit.setVisibility(View.GONE);
        prepaidCardNumEdit.setVisibility(View.GONE);
        onceOffPaymentLay.setVisibility(View.GONE);
        srcAccLay.setVisibility(View.GONE);
        selToAccLay.setVisibility(View.GONE);
        amountEdit.setVisibility(View.GONE);
        transactionPurposeEdit.setVisibility(View.GONE);
    }
    /**
     * Back and home both open the dashboard. Submit validates the form of the current service and,
     * if it passes, opens the confirmation screen.
     */
    @OnClick({R.id.backImg, R.id.btnSub,R.id.homeImg})
    public
    void onViewClicked(View view){
        try {
            switch (view.getId()) {
                case R.id.backImg:
                    IntentNavigator.openDashboard(activity);
                    break;
                case R.id.btnSub:
                    // Amount and purpose are read from the fields at tap time. The selection
                    // values were already stored by the spinner listeners.
                    amount = amountEdit.getText().toString();
                    transactionPurpose = transactionPurposeEdit.getText().toString();
                    if (selectedService.equalsIgnoreCase(getResources().getString(R.string.own_acc_ft))) {
                        // Each chain needs a passing selection check and hasEmptyField
                        // returning false, then a valid amount. The && stops at the first check
                        // that fails.
                        if(InputValidator.validateSelection(new String[]{fromAccount,toAccount}, activity)&&!InputValidator.hasEmptyField(new String[]{amount,transactionPurpose}, activity)&&InputValidator.validateAmount(activity, amount)){
                            // Choosing the same account as source and destination shows a toast,
                            // and no confirmation is opened. The compare ignores case.
                            if(fromAccount.equalsIgnoreCase(toAccount)){
                                String fromToAccMyAcc=getResources().getString(R.string.frmAcToAcc_my_acc);
                                AppUtils.showCustomToast(activity,fromToAccMyAcc);
                            }else {
                                String ownFtReqConfmTemplate = getResources().getString(R.string.ownFtReqConfmTemplate);
                                // Each replacePlaceholder call puts one form value into the
                                // resource template in place of a StringDecoder token. The
                                // finished text and the service title go to showConfirmation.
                                ownFtReqConfmTemplate=StringUtils.replacePlaceholder(ownFtReqConfmTemplate, StringDecoder.decode(-41182908219164L),fromAccount);
                                ownFtReqConfmTemplate=StringUtils.replacePlaceholder(ownFtReqConfmTemplate,StringDecoder.decode(-41225857892124L),toAccount);
                                ownFtReqConfmTemplate=StringUtils.replacePlaceholder(ownFtReqConfmTemplate, StringDecoder.decode(-41277397499676L),amount);
                                ownFtReqConfmTemplate=StringUtils.replacePlaceholder(ownFtReqConfmTemplate, StringDecoder.decode(-41316052205340L),transactionPurpose);
                                showConfirmation(ownFtReqConfmTemplate, getResources().getString(R.string.own_acc_ft));
                            }
                        }
                    } else if (selectedService.equalsIgnoreCase(getResources().getString(R.string.my_acc_other_acc_ft)) || selectedService.equalsIgnoreCase(getResources().getString(R.string.local_acc_ft))) {
                        // transferType is both checked as a selection and included in the
                        // empty-field check. A beneficiary must be picked, since
                        // DestinationSelectionListener writes the picked text into it.
                        if(InputValidator.validateSelection(new String[]{fromAccount,transferType}, activity)&&!InputValidator.hasEmptyField(new String[]{amount,transactionPurpose,transferType}, activity)&&InputValidator.validateAmount(activity, amount)){
                            String myBankFtReqConfmTemplate = getResources().getString(R.string.myBankFtReqConfmTemplate);
                            // Searches accountDetails for the selected beneficiary text, splitting
                            // on SEPARATORS[0] and matching on FIELD_INDEXES[0]. The result fills
                            // the second placeholder of the template.
                            String findSplitMatch=BillerUtils.findSplitMatch(accountDetails,transferType, AppConstants.SEPARATORS[0], AppConstants.FIELD_INDEXES[0]);
                            myBankFtReqConfmTemplate=StringUtils.replacePlaceholder(myBankFtReqConfmTemplate, StringDecoder.decode(-41359001878300L),fromAccount);
                            myBankFtReqConfmTemplate=StringUtils.replacePlaceholder(myBankFtReqConfmTemplate, StringDecoder.decode(-41401951551260L),findSplitMatch);
                            myBankFtReqConfmTemplate=StringUtils.replacePlaceholder(myBankFtReqConfmTemplate, StringDecoder.decode(-41453491158812L),amount);
                            myBankFtReqConfmTemplate=StringUtils.replacePlaceholder(myBankFtReqConfmTemplate, StringDecoder.decode(-41492145864476L),transactionPurpose);
                            // Passes the title of the service being submitted, same-bank or local,
                            // to the confirmation screen.
                            if (selectedService.equalsIgnoreCase(getResources().getString(R.string.my_acc_other_acc_ft))) {
                                showConfirmation(myBankFtReqConfmTemplate, getResources().getString(R.string.my_acc_other_acc_ft));
                            } else if (selectedService.equalsIgnoreCase(getResources().getString(R.string.local_acc_ft))) {
                                showConfirmation(myBankFtReqConfmTemplate, getResources().getString(R.string.local_acc_ft));
                            } else if (selectedService.equalsIgnoreCase(getResources().getString(R.string.international_acc_ft))) {
                                showConfirmation(myBankFtReqConfmTemplate, getResources().getString(R.string.international_acc_ft));
                            }
                        }
                    } else if (selectedService.equalsIgnoreCase(getResources().getString(R.string.international_acc_ft))) {
                        // Adds selectedCurrency to the selection check. The currency spinner
                        // exists only after the second international reply.
                        if(InputValidator.validateSelection(new String[]{fromAccount, transferType, selectedCurrency}, activity) && !InputValidator.hasEmptyField(new String[]{amount, transactionPurpose, transferType}, activity)&&InputValidator.validateAmount(activity, amount)) {
                            String myBankFtReqConfmTemplate = getResources().getString(R.string.myBankFtInternationalReqConfmTemplate);
                            String findSplitMatch = BillerUtils.findSplitMatch(accountDetails,transferType, AppConstants.SEPARATORS[0], AppConstants.FIELD_INDEXES[0]);
                            myBankFtReqConfmTemplate = StringUtils.replacePlaceholder(myBankFtReqConfmTemplate, StringDecoder.decode(-41535095537436L),fromAccount);
                            myBankFtReqConfmTemplate = StringUtils.replacePlaceholder(myBankFtReqConfmTemplate, StringDecoder.decode(-41578045210396L), findSplitMatch);
                            myBankFtReqConfmTemplate = StringUtils.replacePlaceholder(myBankFtReqConfmTemplate, StringDecoder.decode(-41629584817948L), amount);
                            myBankFtReqConfmTemplate = StringUtils.replacePlaceholder(myBankFtReqConfmTemplate, StringDecoder.decode(-41668239523612L), transactionPurpose);
                            // The international template has a currency placeholder, filled from
                            // the text the currency spinner last reported.
                            myBankFtReqConfmTemplate = StringUtils.replacePlaceholder(myBankFtReqConfmTemplate, StringDecoder.decode(-41711189196572L), selectedCurrency);
                            if (selectedService.equalsIgnoreCase(getResources().getString(R.string.my_acc_other_acc_ft))) {
                                showConfirmation(myBankFtReqConfmTemplate, getResources().getString(R.string.my_acc_other_acc_ft));
                            } else if (selectedService.equalsIgnoreCase(getResources().getString(R.string.local_acc_ft))) {
                                showConfirmation(myBankFtReqConfmTemplate, getResources().getString(R.string.local_acc_ft));
                            } else if (selectedService.equalsIgnoreCase(getResources().getString(R.string.international_acc_ft))) {
                                showConfirmation(myBankFtReqConfmTemplate, getResources().getString(R.string.international_acc_ft));
                            }
                        }
                    } else if (selectedService.equalsIgnoreCase(getResources().getString(R.string.to_card_acc_ft))) {
                        // Card transfer shows only the coming-soon toast. No validation or
                        // confirmation follows.
                        String serviceHname=getResources().getString(R.string.comingSoonChk);
                        AppUtils.showCustomToast(activity,serviceHname);

                    } else if (selectedService.equalsIgnoreCase(getResources().getString(R.string.to_wallet_acc_ft))) {
                        // The wallet number is read only here, since the field is visible only
                        // after a provider is chosen.
                        walletNumber = walletNumEdit.getText().toString();
                        if(InputValidator.validateSelection(new String[]{fromAccount,selectedWalletProvider}, activity) && !InputValidator.hasEmptyField(new String[]{amount, transactionPurpose,walletNumber}, activity) && InputValidator.validateAmount(activity, amount)) {
                            // walletType was found when the provider was picked, and it selects
                            // the length check and template. If it matches neither compared value,
                            // submit does nothing after passing the checks above.
                            if (walletType.equalsIgnoreCase(StringDecoder.decode(-41758433836828L))) {
                                if (InputValidator.validateFieldLength(walletNumber, InputValidator.lookupKeys[11], InputValidator.sizes[6], activity)) {
                                    String myBankWalletMobileNoReqConfmTemplate = getResources().getString(R.string.myBankWalletMobileNoReqConfmTemplate);
                                    // Same call with the same arguments as the one in
                                    // WalletProviderSelectionListener that set walletType, so it
                                    // gives that provider's entry again for the last placeholder.
                                    String findSplitMatch = BillerUtils.findSplitMatch(walletPayload, selectedWalletProvider, AppConstants.SEPARATORS[0], AppConstants.FIELD_INDEXES[0]);
                                    myBankWalletMobileNoReqConfmTemplate = StringUtils.replacePlaceholder(myBankWalletMobileNoReqConfmTemplate, StringDecoder.decode(-41814268411676L),fromAccount);
                                    myBankWalletMobileNoReqConfmTemplate = StringUtils.replacePlaceholder(myBankWalletMobileNoReqConfmTemplate, StringDecoder.decode(-41857218084636L), selectedWalletProvider);
                                    myBankWalletMobileNoReqConfmTemplate = StringUtils.replacePlaceholder(myBankWalletMobileNoReqConfmTemplate, StringDecoder.decode(-41904462724892L), walletNumber);
                                    myBankWalletMobileNoReqConfmTemplate = StringUtils.replacePlaceholder(myBankWalletMobileNoReqConfmTemplate, StringDecoder.decode(-41951707365148L), amount);
                                    myBankWalletMobileNoReqConfmTemplate = StringUtils.replacePlaceholder(myBankWalletMobileNoReqConfmTemplate, StringDecoder.decode(-41990362070812L), transactionPurpose);
                                    myBankWalletMobileNoReqConfmTemplate = StringUtils.replacePlaceholder(myBankWalletMobileNoReqConfmTemplate, StringDecoder.decode(-42033311743772L), findSplitMatch);
                                    showConfirmation(myBankWalletMobileNoReqConfmTemplate, getResources().getString(R.string.to_wallet_acc_ft));
                                }
                            } else if (walletType.equalsIgnoreCase(StringDecoder.decode(-42093441285916L))) {

                                // Same steps as the branch above, but the length is checked with
                                // lookupKeys[12] and sizes[1], and the business-id template is
                                // used.
                                if (InputValidator.validateFieldLength(walletNumber, InputValidator.lookupKeys[12], InputValidator.sizes[1], activity)) {
                                    String myBankWalletBusinessIdReqConfmTemplate = getResources().getString(R.string.myBankWalletBusinessIdReqConfmTemplate);
                                    String findSplitMatch = BillerUtils.findSplitMatch(walletPayload, selectedWalletProvider, AppConstants.SEPARATORS[0], AppConstants.FIELD_INDEXES[0]);
                                    myBankWalletBusinessIdReqConfmTemplate = StringUtils.replacePlaceholder(myBankWalletBusinessIdReqConfmTemplate, StringDecoder.decode(-42140685926172L),fromAccount);
                                    myBankWalletBusinessIdReqConfmTemplate = StringUtils.replacePlaceholder(myBankWalletBusinessIdReqConfmTemplate, StringDecoder.decode(-42183635599132L), selectedWalletProvider);
                                    myBankWalletBusinessIdReqConfmTemplate = StringUtils.replacePlaceholder(myBankWalletBusinessIdReqConfmTemplate, StringDecoder.decode(-42230880239388L), walletNumber);
                                    myBankWalletBusinessIdReqConfmTemplate = StringUtils.replacePlaceholder(myBankWalletBusinessIdReqConfmTemplate, StringDecoder.decode(-42286714814236L), amount);
                                    myBankWalletBusinessIdReqConfmTemplate = StringUtils.replacePlaceholder(myBankWalletBusinessIdReqConfmTemplate, StringDecoder.decode(-42325369519900L), transactionPurpose);
                                    myBankWalletBusinessIdReqConfmTemplate = StringUtils.replacePlaceholder(myBankWalletBusinessIdReqConfmTemplate, StringDecoder.decode(-42368319192860L), findSplitMatch);
                                    showConfirmation(myBankWalletBusinessIdReqConfmTemplate, getResources().getString(R.string.to_wallet_acc_ft));
                                }
                            }
                        }
                    }
                    break;
                case R.id.homeImg:
                    IntentNavigator.openDashboard(activity);
                    break;
            }
        }catch(Exception ex){
        }
    }
    /**
     * Shows the title of the selected service above the form.
     */
    public final void setHeader(String hName){
        headerText.setText(hName);
    }
    /**
     * Hands the filled message and the service title to the confirmation screen.
     */
    public final void showConfirmation(String templateMsg, String serviceHName){
        IntentNavigator.openConfirmation(activity,templateMsg,serviceHName);
    }
    // Back presses are ignored on this screen
    @Override
    public final void onBackPressed() {
    }
    /**
     * Static helper that fills the manage-beneficiary list from R.array.manageBeneficiaryArray.
     * Taps go to ManageBeneficiaryClickHandler for the screen passed in.
     */
    public static void setupManageBeneficiaries(FundsTransferActivity transferActivity){
        try{
            ArrayList gatewayItems=BillerUtils.toGatewayItems(transferActivity.getResources().getStringArray(R.array.manageBeneficiaryArray));
            ListSubListAdapter manageBeneficiaryAdapter=new ListSubListAdapter(transferActivity.activity,gatewayItems);
            DividerItemDecoration itemDecorator = new DividerItemDecoration(transferActivity.activity, DividerItemDecoration.VERTICAL);
            itemDecorator.setDrawable(transferActivity.getResources().getDrawable(R.drawable.recylerview_divider_transparent));
            // The divider and touch listener are added only while the list has no decoration.
            // Repeated taps on the tile would otherwise stack listeners, and one tap would reach
            // the handler several times.
            if (transferActivity.rv_manageBeneficiary.getItemDecorationCount() == 0) {
                transferActivity.rv_manageBeneficiary.addItemDecoration(itemDecorator);
                transferActivity.rv_manageBeneficiary.addOnItemTouchListener(new OptionDialog(transferActivity, new ManageBeneficiaryClickHandler(transferActivity)));
            }
            // The layout manager and adapter are replaced on every call, so the list is rebuilt
            // from the resource array each time the tile is tapped.
            transferActivity.rv_manageBeneficiary.setLayoutManager(new LinearLayoutManager(transferActivity.activity));
            transferActivity.rv_manageBeneficiary.setAdapter(manageBeneficiaryAdapter);
        }catch(Exception ex){
        }
    }
    /**
     * Static helper for the once-off list. It follows the same steps as setupManageBeneficiaries,
     * with R.array.onceOffArray and OnceOffClickHandler.
     */
    public static void setupOnceOffServices(FundsTransferActivity transferActivity){
        try{
            ArrayList gatewayItems=BillerUtils.toGatewayItems(transferActivity.getResources().getStringArray(R.array.onceOffArray));
            ListSubListAdapter onceOffserviceAdapter=new ListSubListAdapter(transferActivity.activity,gatewayItems);
            DividerItemDecoration itemDecorator = new DividerItemDecoration(transferActivity.activity, DividerItemDecoration.VERTICAL);
            itemDecorator.setDrawable(transferActivity.getResources().getDrawable(R.drawable.recylerview_divider_transparent));
            // As with the beneficiary list, the decoration count guards against adding a second
            // touch listener on later taps.
            if (transferActivity.rv_onceOff.getItemDecorationCount() == 0) {
                transferActivity.rv_onceOff.addItemDecoration(itemDecorator);
                transferActivity.rv_onceOff.addOnItemTouchListener(new OptionDialog(transferActivity, new OnceOffClickHandler(transferActivity)));
            }
            transferActivity.rv_onceOff.setLayoutManager(new LinearLayoutManager(transferActivity.activity));
            transferActivity.rv_onceOff.setAdapter(onceOffserviceAdapter);
        }catch(Exception ex){
        }
    }

    /**
     * Records the beneficiary the user picks. Position 0 is not filtered, so selecting the title
     * writes the title text into transferType, which the submit checks then receive.
     */
    public final class DestinationSelectionListener implements AdapterView.OnItemSelectedListener{
        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                // If the view is not a TextView, the cast throws, the catch swallows it, and
                // transferType keeps its previous value.
                transferType = ((TextView) view).getText().toString();
            }catch(Exception ex){
            }
        }


        @Override
        public final void onNothingSelected(AdapterView<?> parent) {

        }
    }
    /**
     * When a real provider is picked, it shows and clears the wallet number box, looks up the
     * provider's type in walletPayload, and sets that type's length limit and hint. Picking the
     * title at position 0 changes nothing.
     */
    public final class WalletProviderSelectionListener implements AdapterView.OnItemSelectedListener{
        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                selectedWalletProvider = ((TextView) view).getText().toString();
                // An empty row text is skipped as well as position 0, so walletType is only looked
                // up for a named provider.
                if (position != 0 && selectedWalletProvider.length() != 0) {
                    walletNumEdit.setVisibility(View.VISIBLE);
                    walletNumEdit.setText(StringDecoder.decode(-40985339723548L));
                    // Field FIELD_INDEXES[0] of the matching walletPayload entry. Submit compares
                    // it with two StringDecoder values to choose the length check and template.
                    walletType=BillerUtils.findSplitMatch(walletPayload,selectedWalletProvider, AppConstants.SEPARATORS[0], AppConstants.FIELD_INDEXES[0]);
                    if(walletType.equalsIgnoreCase(StringDecoder.decode(-40989634690844L))){
                        // setFilters replaces the previous filter array, so switching providers
                        // swaps the length limit rather than adding a second one.
                        walletNumEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.mobNo))});
                        walletNumEdit.setHint(getResources().getString(R.string.wallet_number_hint));
                        walletNumEdit.setHint(BillerUtils.findSplitMatch(walletPayload,selectedWalletProvider, AppConstants.SEPARATORS[0],  AppConstants.FIELD_INDEXES[2]));
                    }else if(walletType.equalsIgnoreCase(StringDecoder.decode(-41045469265692L))){
                        walletNumEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.businessId))});
                        // The hint is field FIELD_INDEXES[2] of the provider's entry. If the type
                        // matches neither value, the box is shown with whatever filter and hint it
                        // had before.
                        walletNumEdit.setHint(BillerUtils.findSplitMatch(walletPayload,selectedWalletProvider, AppConstants.SEPARATORS[0],  AppConstants.FIELD_INDEXES[2]));
                    }
                }
            }catch(Exception ex){
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {

        }
    }
    /**
     * Stores the text of the chosen currency, title included at position 0. Submit checks it and
     * puts it into the international template.
     */
    public final class CurrencySelectionListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                selectedCurrency = ((TextView) view).getText().toString();
            }catch(Exception ex){
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {

        }
    }
    /**
     * Writes fromAccount from the chosen row text, title included. The position check below does
     * nothing further.
     */
    public final class SourceAccountSelectionListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                fromAccount = ((TextView) view).getText().toString();
                if (position != 0 && fromAccount.length() != 0) {
                }
            }catch(Exception ex){
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {

        }
    }
    /**
     * Writes toAccount from the chosen row text. Own-account submit compares it with fromAccount.
     */
    public final class ToAccountSelectionListener implements AdapterView.OnItemSelectedListener {
        @Override
        public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            try {
                toAccount = ((TextView) view).getText().toString();
                if (position != 0 && toAccount.length() != 0) {

                }
            }catch(Exception ex){
            }
        }

        @Override
        public final void onNothingSelected(AdapterView<?> parent) {

        }
    }
    /**
     * Static form of requestService(). It works through the screen passed in and replaces the shared
     * activeRequest.
     */
    public static void sendServiceRequest(FundsTransferActivity transferActivity,String jsonFName){
        try{
            // The request's callback is the passed screen's self-reference, so its reply reaches
            // that screen's handleResponse. Without a connection only the network error is shown.
            transferActivity.requestParams = transferActivity.requestFactory.create(transferActivity.activity, jsonFName);
            if(AppUtils.isNetworkConnected(transferActivity.activity)){
                activeRequest=new RequestTask(transferActivity.activity);
                activeRequest.callback=transferActivity.activity;
                activeRequest.send(RequestParams.toPayload(transferActivity.requestParams));
            }else{
                AppUtils.showNetworkError(transferActivity.activity);
            }
        }catch(Exception e){
        }
    }

    /**
     * Clears the static request when this screen owns it, so the shared field does not keep a
     * destroyed activity as its callback.
     */
    @Override
    protected void onDestroy() {
        if (activeRequest != null && activeRequest.callback == this) {
            activeRequest = null;
        }
        super.onDestroy();
    }
}
