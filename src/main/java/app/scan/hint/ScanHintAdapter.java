package app.scan.hint;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemRentHintBinding;

import java.util.List;

import org.gotrend.R;

/**
 * The hint list is the caller's own reference, not a copy. Later changes to that list reach the
 * adapter only after a notify call.
 */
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
        // The cast holds only because onCreateViewHolder always builds a ScanHintViewHolder.
        ScanHintViewHolder holder = (ScanHintViewHolder) viewHolder;
        ScanHintModel rentHintModel = hints.get(position);
        holder.binding.setHint(rentHintModel);
        holder.binding.i();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView attaches item views itself.
        ItemRentHintBinding binding =
                (ItemRentHintBinding) ViewDataBinding.k(inflater, R.layout.item_rent_hint, parent, false, null);
        return new ScanHintViewHolder(binding);
    }

    public static final class ScanHintViewHolder extends RecyclerView.ViewHolder {
        public final ItemRentHintBinding binding;

        public ScanHintViewHolder(ItemRentHintBinding binding) {
            super(binding.z);
            this.binding = binding;
        }
    }
}
