package app.history.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.adapters.SingleLiveEvent;
import app.common.base.BaseViewModel;
import app.domain.auth.DateFormatter;
import app.domain.auth.RidesListHolder;

import by.solrivo.domain.models.HistoryListModel;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each mutable source is exposed through a LiveData field. That field refers to the same object,
 * so observers see its values but cannot write through it.
 */
public final class HistoryListViewModel extends BaseViewModel {
    public final RidesListHolder getHistoryItems;
    public final DateFormatter getFormattedDateString;
    public final LiveData historyItemsLiveData;
    public final LiveData<List<HistoryListModel>> historyItems;
    public final SingleLiveEvent historyItemsSource = new SingleLiveEvent();
    /**
     * Starts as an empty list, so observers get an empty list, never null, before loading
     * finishes.
     */
    public final MutableLiveData<List<HistoryListModel>> historyItemsState = new MutableLiveData(
            EmptyList.INSTANCE);

    public HistoryListViewModel(RidesListHolder ridesListHolder, DateFormatter formattedDateString) {
        Intrinsics.checkNotNullParameter(ridesListHolder, "getHistoryItems");
        Intrinsics.checkNotNullParameter(formattedDateString, "getFormattedDateString");
        this.getHistoryItems = ridesListHolder;
        this.getFormattedDateString = formattedDateString;
        // historyItemsLiveData and historyItems are aliases of the sources, not copies.
        this.historyItemsLiveData = this.historyItemsSource;
        this.historyItems = this.historyItemsState;
        // Starts loading the history in the view model's scope.
        i0.a.a.a.v0.m.o1.c_2.Z(p0.h.b.f.F(this), null, 0, new HistoryLoadCoroutine(this, null, this), 3, null);
    }
}
