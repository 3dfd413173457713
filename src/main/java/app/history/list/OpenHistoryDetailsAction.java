/*
 * Handles a tap on a history entry. It finds the NavController of the fragment held by the
 * initializer's this$0, puts the tapped HistoryListModel in a new Bundle under "historyListModel",
 * and navigates along openHistoryDetails. The model is stored as a Parcelable when it can be, and
 * otherwise as a Serializable.
 */
package app.history.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.util.Outlines;

import by.solrivo.domain.models.HistoryListModel;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.gotrend.R;

public final class OpenHistoryDetailsAction extends Lambda<Unit> implements Function1<HistoryListModel, Unit> {
    public final HistoryAdapterInitializer viewModelOwner;

    @Override
    public Unit invoke(HistoryListModel obj) {
        HistoryListModel historyListModel = (HistoryListModel) obj;
        Intrinsics.checkNotNullParameter(historyListModel, "it");
        NavController navController = NavHostFragment.findNavController(this.viewModelOwner.this$0);
        Intrinsics.checkNotNullParameter(historyListModel, "historyListModel");
        Intrinsics.checkNotNullParameter(historyListModel, "historyListModel");
        Bundle bundle = new Bundle();
        // Parcelable is checked first, so a class that implements both is stored as a Parcelable.
        // If it implements neither, an UnsupportedOperationException is thrown and no navigation
        // happens.
        if (Parcelable.class.isAssignableFrom(HistoryListModel.class)) {
            bundle.putParcelable("historyListModel", historyListModel);
        } else if (Serializable.class.isAssignableFrom(HistoryListModel.class)) {
            bundle.putSerializable("historyListModel", (Serializable) (Object) historyListModel);
        } else {
            throw new UnsupportedOperationException(Outlines.classNameMessage(HistoryListModel.class, new StringBuilder(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
        navController.navigate(R.id.openHistoryDetails, bundle, null);
        // Returns Unit to satisfy the Function1 contract for a listener that has no result.
        return Unit.INSTANCE;
    }

    public OpenHistoryDetailsAction(HistoryAdapterInitializer initializer) {
        super(1);
        this.viewModelOwner = initializer;
    }
}
