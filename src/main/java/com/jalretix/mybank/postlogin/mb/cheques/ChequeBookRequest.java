/*
 * Shows a cheque book request screen. On creation it sends one request built from the first
 * request code, and onResponse decides what is shown from the reply. A successful reply makes the
 * layouts visible, fills the source spinner from a decrypted preference value and fills the
 * beneficiary spinner from a JSON array in the reply. Each spinner selection is copied as trimmed
 * display text into selectedSource or selectedBeneficiary; the submit button validates both and
 * puts them into a confirmation template before opening the confirmation screen. The static
 * requestTask links the running request to this activity and is cleared in onDestroy.
 */
package com.jalretix.mybank.postlogin.mb.cheques;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BillerUtils;
import unnamed.FieldKeyHelper;
import unnamed.IntentNavigator;
import unnamed.InputValidator;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.RequestTask;
import unnamed.ResponseCallback2;
import unnamed.ResponseParser;
import unnamed.StringTable;
import unnamed.StringTables;
import unnamed.StringUtils;

public class ChequeBookRequest extends AppCompatActivity implements ResponseCallback2 {
  /**
   * Set to this in onCreate and used as the Context for dialogs, adapters and navigation; it is
   * null until onCreate runs.
   */
  public ChequeBookRequest activity;

  /**
   * Rebuilt by loadSourceAccounts each time a successful reply arrives; sourceAccountAdapter shows
   * these strings as they are.
   */
  @NonNull
  public String[] sourceAccounts;

  public ArrayAdapter<String> sourceAccountAdapter;

  @NonNull
  public String[] beneficiaries;

  public ArrayAdapter<String> beneficiaryAdapter;

  /**
   * Holds the trimmed text of the row last selected in sourceSpinner; until a selection event
   * arrives it keeps this string-table default, and that is the value the submit check receives.
   */
  @NonNull
  public String selectedSource = StringTable.get(-35032515051292L);

  @NonNull
  public String selectedBeneficiary = StringTable.get(-35036810018588L);

  /**
   * Shared by both spinner adapters; it is set in onCreate before the request starts, so adapters
   * built later in onResponse already have it.
   */
  public Typeface typeface;

  public ResponseParser response;

  public RequestParams session;

  /**
   * Static, so it outlives a single activity instance; onResponse dismisses its progressDialog and
   * onDestroy clears it only while it still points at this instance.
   */
  public static RequestTask requestTask;

  @BindView(R.id.postloginTitle)
  TextView postloginTitle;

  @BindView(R.id.linearLayout)
  LinearLayout linearLayout;

  @BindView(R.id.sourceSpinner)
  Spinner sourceSpinner;

  @BindView(R.id.sourceRelativeLayout)
  RelativeLayout sourceRelativeLayout;

  @BindView(R.id.beneficiarySpinner)
  Spinner beneficiarySpinner;

  @BindView(R.id.beneficiaryRelativeLayout)
  RelativeLayout beneficiaryRelativeLayout;

  @BindView(R.id.btnSub)
  Button btnSub;

  /**
   * Creates the RequestFactory that onCreate uses to build the request parameters.
   */
  public ChequeBookRequest() {
    super();
    resolver = new RequestFactory();
  }

  public final RequestFactory resolver;

  /**
   * Checks the reply in a fixed order: empty reply, timeout marker, missing data, error code,
   * empty error message, then the success status. The first match wins, so a reply with the
   * success status and a non-empty error code is shown as an error. Any exception, including
   * malformed JSON in the success branch, ends in the server error dialog.
   */
  @Override
  public final void onResponse(String string) {
    try {
      // The progress dialog is dismissed before any check, so it closes on every path; if
      // requestTask has been cleared this throws, and the catch block shows the server error
      // dialog.
      requestTask.progressDialog.dismiss();
      // A null reply is mapped to an empty string first, so null and empty both show the server
      // error dialog.
      if ((StringUtils.nullToEmpty(string)).isEmpty() || StringUtils.nullToEmpty(string).length() == 0) {
        AppUtils.showServerErrorDialog(activity);
      } else if (string.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
        AppUtils.showTimeoutError(activity);
      } else {
        response = new ResponseParser(string);
        // When both data fields are empty the reply counts as a server failure, even if a status
        // code is present.
        if ((StringUtils.nullToEmpty(response.getData())).length() == 0 && StringUtils.nullToEmpty(response.getAltData()).length() == 0) {
          AppUtils.showServerErrorDialog(activity);
        } else if (response.getStatusCode().length() == 0 || response.getErrorCode().length() != 0) {
          if (response.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) {
            AppUtils.showSessionExpiredDialog(activity, response.getData());
          } else {
            AppUtils.showErrorMessage(activity, response.getData());
          }
        } else if (response.getErrorMessage().length() == 0) {
          AppUtils.showServerErrorDialog(activity);
        } else if (response.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) {
          // Both layouts become visible, and the source accounts are loaded before the
          // beneficiaries are parsed from the reply data.
          linearLayout.setVisibility(View.VISIBLE);
          beneficiaryRelativeLayout.setVisibility(View.VISIBLE);
          loadSourceAccounts();
          JSONObject jSONObject;
          jSONObject=new JSONObject(response.getData());
          // optString returns an empty string for a missing key, and the JSONArray constructor
          // then throws into the catch block; a valid array is turned back into text for
          // loadBeneficiaries.
          loadBeneficiaries(new JSONArray(jSONObject.optString(FieldKeyHelper.toKey(StringTable.get(-35148479168284L)))).toString());
        } else {
          AppUtils.showErrorMessage(activity, response.getErrorMessage());
        }
      }
    } catch (Exception ex) {
      AppUtils.showServerErrorDialog(activity);
    }
  }

  /**
   * Builds the beneficiary array from the JSON string with the number-of-leaves prompt as its
   * hint, wraps it in an adapter styled with the shared typeface, and attaches it to
   * beneficiarySpinner with a BeneficiarySelectListener. An exception before setAdapter is
   * swallowed and leaves the spinner's previous adapter in place.
   */
  public final void loadBeneficiaries(String jsonString) {
    try {
      beneficiaries = BillerUtils.buildStringArray(jsonString, getResources().getString(R.string.select_no_of_leaves));
      beneficiaryAdapter = new ArrayAdapter<String>(activity, R.layout.simple_spinner_item,beneficiaries)
      {
          @Override
          public View getDropDownView(int position, View convertView, ViewGroup parent)
          {
            View mView;
            TextView mTextView;
            // This first result is discarded in both branches below; only the view that a branch
            // builds is returned.
            mView = super.getDropDownView(position, convertView, parent);
            mTextView = (TextView) mView;
            mTextView.setTypeface(typeface);
            // The first entry is the hint; it is shown as an empty row in the drop-down.
            if (position == 0) 
            {
              mTextView = new TextView(getContext());
              mTextView.setTextColor(ContextCompat.getColor(activity,
                  R.color.hintClr));
              // Zero height collapses the hint row, so position 0 cannot be tapped in the open
              // list.
              mTextView.setHeight(0);
              mView = mTextView;
            } 
            else 
            {
              // Passing null instead of convertView inflates a fresh row, so the zero-height view
              // made for position 0 is never reused for a real entry.
              mView = super.getDropDownView(position, null, parent);
              mTextView = (TextView) mView;
              mTextView.setTypeface(typeface);
              mTextView.setTextColor(ContextCompat.getColor(activity,
                  R.color.colorPrimary));
            }

            return mView;
          }

          // Styles the closed spinner: position 0 in the hint color, any chosen entry in the
          // primary color, all in the shared typeface.
          public View getView(int position, View convertView, ViewGroup parent) 
          {
            View view;
            TextView textView;
            
            view = super.getView(position, convertView, parent);
            textView = (TextView) view;
            textView.setTypeface(typeface);
            
            if (position == 0) 
            {
              textView.setTextColor(ContextCompat.getColor(activity,
                  R.color.hintClr));
            } 
            else 
            {
              textView.setTextColor(ContextCompat.getColor(activity,
                  R.color.colorPrimary));
            }

            return view;
          }
        };
      beneficiaryAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
      beneficiarySpinner.setAdapter(beneficiaryAdapter);
      // A Spinner also reports its initial selection, so after loading, selectedBeneficiary can
      // hold the text of position 0 until the user picks another row.
      beneficiarySpinner
          .setOnItemSelectedListener(new BeneficiarySelectListener());
    } catch (Exception ignore) {
    }}

  /**
   * Reads the stored account list from private preferences under PREF_KEY, passes it through
   * AppUtils.decryptAesGcm and builds the source array with the source account title as its hint.
   * The adapter repeats the beneficiary adapter's styling and attaches a SourceSelectListener. It
   * is called only from the success branch of onResponse, so the source spinner stays unfilled
   * until the request succeeds; any exception is swallowed.
   */
  public final void loadSourceAccounts() {
    String sourceAccountJson;
    
    try {
      // When the key is absent, the string-table default is what gets decrypted.
      sourceAccountJson = AppUtils.decryptAesGcm(getSharedPreferences(AppConstants.PREFS_NAME,
          Context.MODE_PRIVATE).getString(AppConstants.PREF_KEY,
              StringTable.get(-35041104985884L)));
      // A null result from decryption becomes an empty string before the array is built.
      sourceAccountJson = StringUtils.nullToEmpty(sourceAccountJson);
      sourceAccounts = BillerUtils.buildStringArray(sourceAccountJson, getResources().getString(R.string.source_account_title));


      sourceAccountAdapter = new ArrayAdapter<String>(activity, R.layout.simple_spinner_item,sourceAccounts)
      {
          @Override
          public View getDropDownView(int position, View convertView, ViewGroup parent)
          {
            View mView;
            TextView mTextView;
            // As in the beneficiary adapter, this first result is dropped in both branches.
            mView = super.getDropDownView(position, convertView, parent);
            mTextView = (TextView) mView;
            mTextView.setTypeface(typeface);
            // The first entry is the hint; it is shown as an empty row in the drop-down.
            if (position == 0) 
            {
              mTextView = new TextView(getContext());
              mTextView.setTextColor(ContextCompat.getColor(activity,
                  R.color.hintClr));
              // Zero height keeps the hint from being chosen in the open list.
              mTextView.setHeight(0);
              mView = mTextView;
            } 
            else 
            {
              // A null convertView forces a fresh row, so a recycled zero-height hint view never
              // shows a real account.
              mView = super.getDropDownView(position, null, parent);
              mTextView = (TextView) mView;
              mTextView.setTypeface(typeface);
              mTextView.setTextColor(ContextCompat.getColor(activity,
                  R.color.colorPrimary));
            }

            return mView;
          }

          // The closed spinner shows position 0 in the hint color and any other entry in the
          // primary color.
          public View getView(int position, View convertView, ViewGroup parent) 
          {
            View view;
            TextView textView;
            
            view = super.getView(position, convertView, parent);
            textView = (TextView) view;
            textView.setTypeface(typeface);
            
            if (position == 0) 
            {
              textView.setTextColor(ContextCompat.getColor(activity,
                  R.color.hintClr));
            } 
            else 
            {
              textView.setTextColor(ContextCompat.getColor(activity,
                  R.color.colorPrimary));
            }

            return view;
          }
        };
      sourceAccountAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
      sourceSpinner.setAdapter(sourceAccountAdapter);
      sourceSpinner.setOnItemSelectedListener(new SourceSelectListener());
    } catch (Exception ignore) {
    }
  }

  /**
   * Order matters here: ButterKnife.bind must run before the title and button are styled, and
   * typeface must be set before onResponse builds the adapters. The request is sent only when a
   * network is connected; otherwise a network error is shown. Exceptions while building or sending
   * the request are swallowed.
   */
  @Override
  public final void onCreate(Bundle p0) 
  {
    super.onCreate(p0);
    ActivityInitializer.init(this);
    ActivitySetup.apply(this);
    setContentView(R.layout.cheque_book_request);
    // The white status bar is applied only on API 21 and above.
    if (Build.VERSION.SDK_INT >= 21) 
    {
      AppUtils.setStatusBarWhite(this);
    }
    activity = this;
    // Fills the @BindView fields and click listeners, as ChequeBookRequest_ViewBinding does; the
    // views are null before this call.
    ButterKnife.bind(this);
    typeface = AppUtils.loadTypeface(activity,
        AppConstants.FONT_TITLE);
    postloginTitle.setTypeface(AppUtils.loadTypeface(activity,
        AppConstants.FONT_TITLE));
    postloginTitle.setText(getResources().getString(R.string.cheque_book_request));
    btnSub.setTypeface(AppUtils.loadTypeface(activity,
        AppConstants.FONT_BUTTON));
    try {
      // The request parameters are built from the first entry of requestCodes.
      session = resolver.create(activity,
          StringTables.requestCodes[0]);
      if (AppUtils.isNetworkConnected(activity)) 
      {
        // The new task replaces the static one, and its activity field is set so that onDestroy
        // can tell whose task it is.
        requestTask = new RequestTask(activity);
        requestTask.activity = activity;
        requestTask.execute(session.build());
      } else {
        AppUtils.showNetworkError(activity);
      }
    } catch (Exception ignore) {
    }
  }

  /**
   * Dispatches the three bound views by id. Submit validates selectedSource and then
   * selectedBeneficiary, stopping at the first failed check, and otherwise opens the confirmation
   * screen with both values put into the template. Back returns to the cheque services screen and
   * home goes to the dashboard; exceptions are swallowed.
   */
  @OnClick({ R.id.backImg, R.id.btnSub, R.id.homeImg })
  public void onViewClicked(View p0) 
  {
    int intValid;

    try {
      AppUtils.hideKeyboard(this);
      switch (p0.getId()) 
      {
        case R.id.backImg:
          IntentNavigator.openChequeServices(activity);
          break;
  
        case R.id.btnSub:
          // intValid is 1 when the check passes and 0 when it fails; 0 leaves the switch without
          // navigating.
          intValid = InputValidator.validateChequeField(activity,selectedSource) ? 1 : 0;
          if (intValid == 0) 
          {
            break;
          }
          intValid = InputValidator.validateChequeField(activity,selectedBeneficiary) ? 1 : 0;
          if (intValid == 0) 
          {
            break;
          }
          // The two placeholders, each a string-table key, are replaced in turn, the first by
          // selectedSource and then the second, in that result, by selectedBeneficiary.
          String confirmationMessage = StringUtils.replacePlaceholder(StringUtils.replacePlaceholder(getResources().getString(R.string.chequeBookReqConfmTemplate),StringTable.get(-35045399953180L), selectedSource),StringTable.get(-35088349626140L), selectedBeneficiary);
          IntentNavigator.openConfirmation(activity, confirmationMessage, getResources().getString(R.string.cheque_book_request));
          
          break;
        case R.id.homeImg:
          IntentNavigator.openDashboard(activity);
          break;
          
        default:
        break;
      }
    } catch (Exception ignore) {
    }
  }

  /**
   * super is never called, so the system back button does nothing; the screen is left through
   * backImg or homeImg.
   */
  @Override
  public final void onBackPressed() {
    return;
  }

  /**
   * Keeps selectedSource in step with sourceSpinner by reading the selected row's displayed text,
   * trimmed, rather than the array entry. A null view makes getText throw, and the catch block
   * keeps the previous value.
   */
  public final class SourceSelectListener implements
      AdapterView.OnItemSelectedListener 
  {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
        long id) 
    {
      try {
        selectedSource = ((TextView) view).getText().toString().trim();
      } catch (Exception ignore) {
      }
    }

    /**
     * When the selection is cleared, selectedSource keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) 
    {
    }
  }

  /**
   * Works like SourceSelectListener, but for beneficiarySpinner and selectedBeneficiary.
   */
  public final class BeneficiarySelectListener implements
      AdapterView.OnItemSelectedListener 
  {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
        long id) 
    {
      try {
        selectedBeneficiary = ((TextView) view).getText().toString().trim();
      } catch (Exception ignore) {
      }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) 
    {
    }
  }

    /**
     * The static task is cleared only if it belongs to this instance, so a newer instance's
     * request is not dropped, and the static field stops holding this activity.
     */
    @Override
    protected void onDestroy() {
        if (requestTask != null && requestTask.activity == this) {
            requestTask = null;
        }
        super.onDestroy();
    }
}
