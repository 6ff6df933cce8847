/*
 * Lists the user's cards from a JSON array passed as an intent extra. onCreate parses each object
 * into a CardItem holding its number and status, then shows the cards with CardListAdpter, passing
 * itself as the selection listener. CardDetailedMenuActivity reads the same CardItem type and uses
 * exactly these two fields in its header. Back finishes the screen and home opens the dashboard.
 */
package com.jalretix.mybank.postlogin.mb.masterCard;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalretix.mybank.R;
import com.jalretix.mybank.commadapter.CardListAdpter;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActivityInitializer;
import unnamed.ActivitySetup;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.CardItem;
import unnamed.IntentNavigator;
import unnamed.StringTable;

public class ListCardActivity extends AppCompatActivity implements CardListAdpter.CardSelectListener {

    public ListCardActivity activity;
    @NonNull
    public String cardListJson = StringTable.decrypt(-46212314922780L);
    @BindView(R.id.postloginTitle)
    TextView postloginTitle;
    @BindView(R.id.rv_cardList)
    RecyclerView rv_cardList;
    /**
     * Rebuilt on each onCreate, and the adapter is given this same list.
     */
    public ArrayList<CardItem> cards = new ArrayList<>();

    public ListCardActivity() {
        new ArrayList<>();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInitializer.initialize(this);
        ActivitySetup.setUp(this);
        setContentView(R.layout.activity_cardslist);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AppUtils.setStatusBarWhite(this);
        }
        activity = this;
        ButterKnife.bind(this);
        try {
            postloginTitle.setTypeface(AppUtils.loadTypeface(activity, AppConstants.PRIMARY_FONT));
            postloginTitle.setText(getResources().getString(R.string.card_hint));

            // A missing extra throws from requireNonNull, and the catch leaves the list without an
            // adapter.
            @NonNull String data = Objects.requireNonNull(getIntent().getStringExtra(StringTable.decrypt(-46216609890076L)));
            cardListJson = data;
            cards = new ArrayList<>();
            cards.clear();
            JSONArray cardsArray = new JSONArray(cardListJson);
            for (int i = 0; i < cardsArray.length(); i++) {
                // getJSONObject throws if an element is not an object, and that stops the whole
                // list from showing.
                JSONObject cardOBJ = cardsArray.getJSONObject(i);
                CardItem cardItem = new CardItem();
                // These values are not kept, but getString still throws when a key is missing.
                // Every object must therefore carry all seven keys for any card to appear.
                cardOBJ.getString(StringTable.decrypt(-46255264595740L));
                cardOBJ.getString(StringTable.decrypt(-46319689105180L));
                // Only the card number and status are stored, and CardDetailedMenuActivity trims
                // both for its header.
                cardItem.cardNumber = cardOBJ.getString(StringTable.decrypt(-46362638778140L));
                cardItem.status = cardOBJ.getString(StringTable.decrypt(-46409883418396L));
                cardOBJ.getString(StringTable.decrypt(-46457128058652L));
                cardOBJ.getString(StringTable.decrypt(-46521552568092L));
                cardOBJ.getString(StringTable.decrypt(-46560207273756L));
                cards.add(cardItem);
            }
            // The adapter is set only after every object has parsed, so one bad object leaves the
            // screen with no cards.
            CardListAdpter carAdpter = new CardListAdpter(activity, cards, this);
            rv_cardList.setLayoutManager(new LinearLayoutManager(activity));
            rv_cardList.setAdapter(carAdpter);
        } catch (Exception e) {
            AppCompatActivity current = AppUtils.currentActivity;
        }
    }

    /**
     * The keyboard is hidden first; back then finishes this screen, while home opens the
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
