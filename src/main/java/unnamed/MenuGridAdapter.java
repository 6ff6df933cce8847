package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Grid of service tiles (icon above label). One tile at a time is marked selected; the title names
 * the menu the grid belongs to.
 */
public class MenuGridAdapter extends RecyclerView.Adapter<MenuGridAdapter.ViewHolder> {
    public final Context context;
    public final ArrayList<GatewayItem> items;
    public final String title;
    public int selectedPosition = -1;

    public MenuGridAdapter(Context context, ArrayList items, String title) {
        this.context = context;
        this.items = items;
        this.title = title;
    }

    /** Marks the tile at position as selected (any other position clears the mark) and redraws the grid. */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).selected = i == position;
        }
        notifyDataSetChanged();
    }

    public void selectPosition(int position) {
        setSelectedPosition(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(QuickLinkAdapter.tile(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GatewayItem item = items.get(position);
        holder.text.setText(item.label);
        if (item.icon != 0) {
            holder.icon.setImageResource(item.icon);
        }
        holder.itemView.setSelected(item.selected);
        holder.itemView.setAlpha(selectedPosition < 0 || item.selected ? 1f : 0.6f);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView text;

        public ViewHolder(LinearLayout itemView) {
            super(itemView);
            this.icon = (ImageView) itemView.getChildAt(0);
            this.text = (TextView) itemView.getChildAt(1);
        }
    }
}
