package unnamed;

import com.jalretix.mybank.postlogin.mb.airtimeTopUp.airtimeNew.AirtimeServicesMenu;

import java.util.ArrayList;

/**
 * The airtime screen's grid of service types. A tap marks the type (selectedPosition, shared by
 * all instances) and loads its providers.
 */
public class MenuAdapter extends TextRowAdapter<MenuItem> {
    public static int selectedPosition = 0;

    /** The screen that opens the chosen item's form and reads the providers' response. */
    public interface MenuSelectListener {
        void onItemSelected(AirtimeData item, String type);

        void onResponse(String response);
    }

    public final AirtimeServicesMenu menu;
    public final MenuSelectListener listener;

    public MenuAdapter(AirtimeServicesMenu menu, ArrayList<MenuItem> items, MenuSelectListener listener) {
        super(menu, items);
        this.menu = menu;
        this.listener = listener;
    }

    @Override
    public String[] texts(MenuItem item, int position) {
        return new String[]{item.title};
    }

    @Override
    public void onBindViewHolder(Row holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.itemView.setSelected(position == selectedPosition);
    }

    @Override
    public void onRowClick(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
        menu.requestProviders(items.get(position).title, items.get(position).code);
    }
}
