package com.jalretix.mybank.commadapter;

import android.content.Context;

import java.util.ArrayList;

/** The drawer's menu list: each row shows a GatewayItem's label; taps go to the drawer's OptionDialog listener. */
public class MenuAdapter extends ListSubListAdapter {
    public MenuAdapter(Context context, ArrayList items) {
        super(context, items);
    }
}
