/*
 * A base activity that wraps any subclass layout inside a navigation drawer screen. setContentView
 * inflates the drawer frame, places the given layout in its content frame, binds the views, fills
 * the side menu from a title array paired with a fixed icon list, and loads the last-login text
 * and user picture from shared preferences. Logout runs in order: the confirm dialog, then
 * sendRequest, which records loginStatus and starts the static currentTask with this activity as
 * callback, then handleResponse, which reads loginStatus to pick its reaction. The bound fields
 * exist only after setContentView, so onResume and toggleDrawer need it to have run, normally in a
 * subclass's onCreate.
 */
package com.jalretix.mybank.postlogin.mb.postDefault;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.commadapter.MenuAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.GatewayItem;
import unnamed.ImageRequest;
import unnamed.ItemClickListener;
import unnamed.OptionDialog;
import unnamed.RequestFactory;
import unnamed.RequestParams;
import unnamed.ResponseCallback;
import unnamed.ResponseParser;
import unnamed.ServiceTask;
import unnamed.StringDecoder;
import unnamed.StringTables;
import unnamed.StringUtils;
import unnamed.TaskCallback;

public class NavigationDrawerActivity extends AppCompatActivity implements TaskCallback {

    /**
     * Not annotated for binding. setContentView assigns it by hand from the inflated drawer
     * layout.
     */
    public DrawerLayout drawerLayout;
    /**
     * Bound by ButterKnife and then assigned again in setContentView from the same layout, so both
     * routes give the same view.
     */
    @BindView(R.id.content)
    public LinearLayout content;

    @BindView(R.id.iv_user_pic)
    public CircleImageView ivUserPic;
    @BindView(R.id.navigation_rv)
    RecyclerView navigationRv;
    @BindView(R.id.header_title)
    public TextView headerTitle;
    @BindView(R.id.imv_menu)
    ImageView imv_menu;
    @BindView(R.id.imv_logout)
    ImageView imv_logout;
    @BindView(R.id.lastlogin_text)
    TextView lastLoginText;
    @BindView(R.id.last_login)
    TextView lastLogin;
    /**
     * Paired by index with menuTitles when the menu is built, so the two must stay in the same
     * order.
     */
    public int[] menuIcons;
    public String[] menuTitles;
    /**
     * Static, so the field is shared by every instance of this class and its subclasses. onDestroy
     * clears it only when its callback is the activity being destroyed.
     */
    public static ServiceTask currentTask = null;
    /**
     * Holds the request most recently built by sendRequest, whatever its name says.
     */
    public RequestParams loginResponse;
    public ResponseParser apiResponse;
    /**
     * Set by sendRequest to the status of the last request. handleResponse compares it to decide
     * whether a success gets a dialog.
     */
    @NonNull
    public String loginStatus = StringDecoder.decode(-49334756146972L);
    public ArrayList<GatewayItem> menuItems;
    public final RequestFactory loginService = new RequestFactory();

    /**
     * Shows a logout confirmation. Confirming sends the logout request, and cancelling only closes
     * the dialog.
     */
    public final void showLogoutDialog() {

        Dialog logoutAlertDialog = new Dialog(NavigationDrawerActivity.this);
        logoutAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background means only the dialog layout's own background is
        // drawn.
        logoutAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back presses and outside taps do nothing and only the two buttons
        // close the dialog.
        logoutAlertDialog.setCancelable(false);
        logoutAlertDialog.setContentView(R.layout.logout_dialog);

        TextView dialogMessage = (TextView) logoutAlertDialog.findViewById(R.id.dialogMessage);
        Button logoutButton = (Button) logoutAlertDialog.findViewById(R.id.logoutBtn);
        Button cancelButton = (Button) logoutAlertDialog.findViewById(R.id.cancelBtn);
        dialogMessage.setText(getResources().getString(R.string.logoutConfMsg));

        String font = AppConstants.FONT_REGULAR;
        dialogMessage.setTypeface(AppUtils.loadTypeface(NavigationDrawerActivity.this, font));
        logoutButton.setTypeface(AppUtils.loadTypeface(NavigationDrawerActivity.this, font));
        cancelButton.setTypeface(AppUtils.loadTypeface(NavigationDrawerActivity.this, font));

        logoutButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                logoutAlertDialog.dismiss();
                // The same table entry is passed as both the request name and the status that
                // sendRequest stores in loginStatus.
                String action = StringTables.stringArrayLowerQ[0];
                sendRequest(action, action);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                logoutAlertDialog.dismiss();
            }
        });

        logoutAlertDialog.show();
    }

    /**
     * Multiplies by the screen density and rounds to the nearest pixel. For example, 25 dp at
     * density 2.0 gives 50 px, and at density 1.5 it gives 37.5, which rounds to 38.
     */
    public static int dpToPx(int dp, Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int px = Math.round(dp * displayMetrics.density);
        return px;
    }
 
    /**
     * Flips the drawer and swaps the menu icon at once: the open state shows the cancel icon at 20
     * dp, and the closed state shows the menu icon at 25 dp. The drawer listener set up in
     * setContentView applies the same icons when the slide finishes, so both paths agree.
     */
    public final void toggleDrawer() {


        int iv_width = dpToPx(25,this);
     int iv_Height = dpToPx(25,this);
     int   iv_Height1 = dpToPx(20,this);

        // The cast requires imv_menu's parent in the drawer layout to be a RelativeLayout;
        // otherwise it throws ClassCastException.
        RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) imv_menu.getLayoutParams();
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
            imv_menu.setImageDrawable(getResources().getDrawable(R.drawable.slidemenu));
            layout.width = iv_width;
            layout.height = iv_Height;
            imv_menu.setLayoutParams(layout);
        } else {
            drawerLayout.openDrawer(Gravity.LEFT);
            imv_menu.setImageDrawable(getResources().getDrawable(R.drawable.slidemenu_cancel));
            layout.width = iv_Height1;
            layout.height = iv_Height1;
            imv_menu.setLayoutParams(layout);
        }
    }

    /**
     * Reloads the user picture on every resume, so a picture saved while this activity was in the
     * background shows on return. On first start this repeats the load already done in
     * setContentView.
     */
    public void onResume() {
        super.onResume();
        SharedPreferences sp =  getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE);
        String userPic = StringUtils.normalize(AppUtils.decryptAesGcm(sp.getString(AppConstants.PREF_USER_PIC, StringDecoder.decode(-49347641048860L))));

        // An empty stored value means there is no picture, and the view keeps whatever it showed
        // before.
        if(!TextUtils.isEmpty(userPic)) {
            // The stored value is a Base64 image, which is decoded to bytes and handed to Glide as
            // a bitmap source.
            byte[] decodedBytes = Base64.decode(userPic, Base64.DEFAULT);
            ImageRequest req = new ImageRequest(com.bumptech.glide.Glide.with(this).asBitmap().load(decodedBytes));
            req.into(ivUserPic);
        }
    }

    /**
     * Builds the request, stores status in loginStatus, then runs a ServiceTask only if the
     * network is up; otherwise it shows the network error. loginStatus changes even when the
     * device is offline.
     */
    public final void sendRequest(String request, String status) {
        try {
            loginResponse = RequestFactory.create(NavigationDrawerActivity.this, request);
            loginStatus = status;
            if(AppUtils.isNetworkConnected(NavigationDrawerActivity.this)) {
                currentTask = new ServiceTask(NavigationDrawerActivity.this);
                // The callback is set before execute so the task can report back to this activity.
                // onDestroy checks this same field to see whether the task belongs to it.
                currentTask.callback = NavigationDrawerActivity.this;
                currentTask.execute(loginResponse.serialize());
            } else {
                AppUtils.showNetworkError(NavigationDrawerActivity.this);
            }
        } catch (final Exception exp) {

        }
    }

    /**
     * Only opens the confirmation; nothing is sent until the user confirms.
     */
    @OnClick(R.id.imv_logout)
    public void onLogoutClicked(){

        showLogoutDialog();
    }

    /**
     * Handles responses in a fixed order. An empty response and the timeout marker are handled
     * before parsing. A parsed response with both messages empty shows the server error. A status
     * code with no error code takes the success path. Anything else takes the error path. Any
     * exception ends in the server error dialog.
     */
    public void handleResponse(String response) {

        try {
            // Dismisses the progress dialog of the task started in sendRequest. If currentTask is
            // null, the resulting exception falls to the catch and shows the server error dialog.
            currentTask.progressDialog.dismiss();

            if (StringUtils.normalize(response).isEmpty() || StringUtils.normalize(response).length() == 0){
                AppUtils.showServerErrorDialog(NavigationDrawerActivity.this);
            } else {
                // A timeout arrives as a response equal, ignoring case, to the statusCode_TIMEDOUT
                // string. It is checked before parsing, so that marker never reaches
                // ResponseParser.
                if(response.equalsIgnoreCase(getResources().getString(R.string.statusCode_TIMEDOUT))) {
                    AppUtils.showTimeoutError(NavigationDrawerActivity.this);
                } else {

                    apiResponse = new ResponseParser(response);

                    boolean isPrimaryMsgEmpty = StringUtils.normalize(apiResponse.getPrimaryMessage()).length() == 0;
                    boolean isSecondaryMsgEmpty = StringUtils.normalize(apiResponse.getSecondaryMessage()).length() == 0;

                    // A response is rejected here only when both messages are empty. For example,
                    // an empty primary message with a non-empty secondary message goes on to the
                    // status checks.
                    if (isPrimaryMsgEmpty && isSecondaryMsgEmpty) {
                        AppUtils.showServerErrorDialog(NavigationDrawerActivity.this);
                    } else if (apiResponse.getStatusCode().length() != 0
                            && apiResponse.getErrorCode().length() == 0) {    // Success Message

                        if (apiResponse.getDisplayMessage().length() == 0) {
                            AppUtils.showServerErrorDialog(NavigationDrawerActivity.this);
                        } else {
                            if (apiResponse.getStatusCode().equals(getResources().getString(R.string.statusCode_00))) { //Request Processed Successfully.
                                // A dialog is shown only when loginStatus matches this table
                                // entry, ignoring case. A status-00 success for any other status
                                // shows nothing here.
                                if (loginStatus.equalsIgnoreCase(StringTables.stringArrayUpperV[0])) {
                                    AppUtils.showDialogWithCallback(apiResponse.getDisplayMessage(), NavigationDrawerActivity.this, new ResponseCallback(NavigationDrawerActivity.this,2));
                                }
                            } else {
                                AppUtils.showErrorMessage(NavigationDrawerActivity.this, apiResponse.getDisplayMessage());
                            }
                        }

                    } else {    //Error Message
                        // An invalid session is recognised by the error code matching
                        // statusCode_98, ignoring case, and shows the session-expired dialog with
                        // the primary message.
                        if (apiResponse.getErrorCode().equalsIgnoreCase(getResources().getString(R.string.statusCode_98))) { //Invalid session
                            AppUtils.showSessionExpiredDialog(NavigationDrawerActivity.this, apiResponse.getPrimaryMessage());
                        } else {
                            AppUtils.showErrorMessage(NavigationDrawerActivity.this, apiResponse.getPrimaryMessage());
                        }
                    }
                }
            }
        } catch (final Exception exp) {
            AppUtils.showServerErrorDialog(NavigationDrawerActivity.this);
        }
    }

    /**
     * Does no layout work itself; the drawer is set up when a subclass calls setContentView.
     */
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    /**
     * Clears the static task only when this activity owns it. Closing one activity then leaves
     * another activity's running task in place, and the static field no longer refers to a
     * destroyed activity.
     */
    protected void onDestroy() {
        if (currentTask != null && currentTask.callback == this) {
            currentTask = null;
        }
        super.onDestroy();
    }

    /**
     * Used by the drawer listener. It matches the icon and size changes that toggleDrawer makes,
     * 20 dp when open and 25 dp when closed.
     */
    private void setMenuIcon(int drawableId, int sizeDp) {
        RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) imv_menu.getLayoutParams();
        imv_menu.setImageDrawable(getResources().getDrawable(drawableId));
        layout.width = dpToPx(sizeDp, this);
        layout.height = dpToPx(sizeDp, this);
        imv_menu.setLayoutParams(layout);
    }

    /**
     * Overrides the framework method so every subclass layout ends up inside the drawer frame.
     * Binding happens on the inflated tree before it is attached to the window.
     */
    public void setContentView(int layoutResID) {

        // Inflated with no parent, so the layout attributes of the root view are not applied.
        LinearLayout fullLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_navigation_drawer, null);
        drawerLayout = (DrawerLayout) fullLayout.findViewById(R.id.activity_container);
        FrameLayout contentFrameLayout = (FrameLayout) fullLayout.findViewById(R.id.content_frame);

        // Attaches the subclass layout inside the content frame, so its views are bound together
        // with the drawer's views.
        getLayoutInflater().inflate(layoutResID, contentFrameLayout, true);

        // Binds against fullLayout rather than the activity because the tree is not attached yet.
        // Looking views up through the activity would find nothing at this point.
        ButterKnife.bind(this, fullLayout);

        ActivityInitializer.initialize(this);

        ActivitySetup.setup(this);

        super.setContentView(fullLayout);
        content = (LinearLayout) fullLayout.findViewById(R.id.content);
        // A transparent scrim leaves the content undimmed while the drawer is open.
        drawerLayout.setScrimColor(Color.TRANSPARENT);

        // The toggle is used here only as a drawer listener that swaps the menu icon when the
        // slide finishes.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.open, R.string.close) {

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                setMenuIcon(R.drawable.slidemenu_cancel, 20);
            }

            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                setMenuIcon(R.drawable.slidemenu, 25);
            }
        };

        drawerLayout.addDrawerListener(drawerToggle);
        String boldFont = AppConstants.FONT_BOLD;
        headerTitle.setTypeface(AppUtils.loadTypeface(NavigationDrawerActivity.this, boldFont));
        headerTitle.setText(getResources().getString(R.string.dashBoardTitle));
        lastLoginText.setTypeface(AppUtils.loadTypeface(NavigationDrawerActivity.this, boldFont));
        lastLogin.setTypeface(AppUtils.loadTypeface(NavigationDrawerActivity.this, boldFont));
        // Reads the stored last-login value, decrypts it and normalises it. When the key is
        // missing, the decoded default is used instead.
        lastLogin.setText(StringUtils.normalize(AppUtils.decryptAesGcm(getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).getString(AppConstants.PREF_LAST_LOGIN, StringDecoder.decode(-49339051114268L)))));

        String userPic = StringUtils.normalize(AppUtils.decryptAesGcm(getSharedPreferences(AppConstants.PREFS_NAME, Context.MODE_PRIVATE).getString(AppConstants.PREF_USER_PIC, StringDecoder.decode(-49343346081564L))));
        if(!TextUtils.isEmpty(userPic)) {
            byte[] decodedBytes = Base64.decode(userPic, Base64.DEFAULT);
            ImageRequest req = new ImageRequest(com.bumptech.glide.Glide.with(this).asBitmap().load(decodedBytes));
            req.into(ivUserPic);
        }


        menuIcons = new int[]{
                R.drawable.change_password_slidemenu,
                R.drawable.my_profile_slidemenu,
                R.drawable.fingerprint_login,
                R.drawable.auto_update_icon,
                R.drawable.invite_friends_slidemenu,
                R.drawable.transaction_limit_slidemenu,
                R.drawable.inbox_slidemenu,
                R.drawable.faqs_slidemenu,
                R.drawable.about_us_slidemenu,
                R.drawable.logout,
                R.drawable.refresh_accounts_icon
        };
        // The titles come from an array resource, and each one is paired with the icon at the same
        // index.
        menuTitles = getResources().getStringArray(R.array.NavigationArray);

        menuItems = new ArrayList<>();
        // The loop is bounded by the number of titles. With 11 icons, 11 titles use indices 0 to
        // 10, a 12th title would throw ArrayIndexOutOfBoundsException, and fewer titles leave the
        // trailing icons unused.
        for (int i = 0; i < menuTitles.length; i++) {
            GatewayItem data = new GatewayItem(menuTitles[i], menuIcons[i]);
            menuItems.add(data);
        }

        // The transparent divider drawable adds spacing between rows without drawing a visible
        // line.
        DividerItemDecoration itemDecorator = new DividerItemDecoration(NavigationDrawerActivity.this, DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(getResources().getDrawable(R.drawable.recylerview_divider_transparent));
        navigationRv.addItemDecoration(itemDecorator);
        navigationRv.setLayoutManager(new LinearLayoutManager(this));

        MenuAdapter adapter = new MenuAdapter(this, menuItems);
        navigationRv.setAdapter(adapter);

        // Row taps are handled by this item touch listener, which wraps an ItemClickListener,
        // rather than by the adapter.
        navigationRv.addOnItemTouchListener(new OptionDialog(NavigationDrawerActivity.this, new ItemClickListener(NavigationDrawerActivity.this)));
    }

    /**
     * ButterKnife wires the menu image's click to this method, which toggles the drawer.
     */
    @OnClick(R.id.imv_menu)
    public void onViewClicked() {

        toggleDrawer();
    }
}
