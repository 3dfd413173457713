/*
 * Shows a fixed list of scan hints in a RecyclerView. Each row inflates the item_rent_hint layout
 * through data binding and receives its ScanHintModel on bind. The list is given once in the
 * constructor and the item count follows its size.
 */
package app.scan.hint;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemModelBinding;

import java.util.List;

import org.gotrend.R;

public final class ScanHintAdapter extends RecyclerView.Adapter {
    public final List<ScanHintModel> hints;

    public ScanHintAdapter(List<ScanHintModel> hintList) {
        super();
        hints = hintList;
    }

    @Override
    public int getItemCount() {
        return hints.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ScanHintViewHolder holder = (ScanHintViewHolder) viewHolder;
        ScanHintModel rentHintModel = hints.get(position);
        holder.binding.setHint(rentHintModel);
        // Applies the binding right away, so a recycled row does not show the previous hint for a
        // frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemModelBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.item_rent_hint, parent, false);
        return new ScanHintViewHolder(binding);
    }

    /**
     * Keeps the row binding so binding calls can reuse it without looking the views up again.
     */
    public static final class ScanHintViewHolder extends RecyclerView.ViewHolder {
        public final ItemModelBinding binding;

        public ScanHintViewHolder(ItemModelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
