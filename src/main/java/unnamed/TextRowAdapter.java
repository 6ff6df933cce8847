package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalretix.mybank.R;

import java.util.List;

/**
 * RecyclerView adapter that shows each item as the texts of one R.layout.list_item row (label,
 * value, ... in the row's text views, in order). The screens' list adapters are this adapter
 * with their own texts; a tap on a row goes to onRowClick.
 */
public abstract class TextRowAdapter<T> extends RecyclerView.Adapter<TextRowAdapter.Row> {
    public static final int[] TEXT_IDS = {R.id.txv_type_label, R.id.txv_data_label, R.id.txv_data_type_label,
            R.id.txv_data_type_value, R.id.txv_data_value, R.id.txv_type_value};
    public final AppCompatActivity activity;
    public final List<T> items;

    public static final class Row extends RecyclerView.ViewHolder {
        public Row(View view) {
            super(view);
        }
    }

    public TextRowAdapter(AppCompatActivity activity, List<T> items) {
        this.activity = activity;
        this.items = items;
    }

    /** The row's texts for the given item, at most six. */
    public abstract String[] texts(T item, int position);

    public void onRowClick(int position) {
    }

    @NonNull
    @Override
    public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Row holder, final int position) {
        String[] texts = texts(items.get(position), position);
        for (int i = 0; i < TEXT_IDS.length; i++) {
            TextView view = holder.itemView.findViewById(TEXT_IDS[i]);
            view.setVisibility(i < texts.length ? View.VISIBLE : View.GONE);
            view.setText(i < texts.length ? texts[i] : "");
        }
        holder.itemView.setOnClickListener(v -> onRowClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
