package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Grid of quick links (icon above label). Taps are reported by OptionDialog. */
public class QuickLinkAdapter extends RecyclerView.Adapter<MenuGridAdapter.ViewHolder> {
    public final Context context;
    public final ArrayList<GatewayItem> items;

    public QuickLinkAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    /** A vertical tile holding an ImageView (child 0) above a TextView (child 1). */
    static LinearLayout tile(Context context) {
        LinearLayout tile = new LinearLayout(context);
        tile.setOrientation(LinearLayout.VERTICAL);
        tile.setGravity(Gravity.CENTER_HORIZONTAL);
        tile.setPadding(8, 16, 8, 16);
        tile.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tile.addView(new ImageView(context), new LinearLayout.LayoutParams(96, 96));
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        tile.addView(text);
        return tile;
    }

    @NonNull
    @Override
    public MenuGridAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuGridAdapter.ViewHolder(tile(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull MenuGridAdapter.ViewHolder holder, int position) {
        GatewayItem item = items.get(position);
        holder.text.setText(item.label);
        if (item.icon != 0) {
            holder.icon.setImageResource(item.icon);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
