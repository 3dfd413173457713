/*
 * Holds the history screen's state and starts loading it as soon as it is built. The list lives in
 * historyItemsState, which starts empty and is exposed read-only as historyItems.
 * historyItemsSource is a one-shot event, exposed both as historyItemsLiveData and as
 * historyItemEvent. Loading runs in a HistoryLoadCoroutine launched on the view-model scope, so it
 * is cancelled when the view model is cleared.
 */
package app.history.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.binding.adapters.SingleLiveEvent;
import app.common.base.BaseViewModel;
import app.domain.auth.DateFormatter;
import app.domain.auth.RidesListHolder;

import by.solrivo.domain.models.HistoryListModel;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryListViewModel extends BaseViewModel {
    public final RidesListHolder getHistoryItems;
    public final DateFormatter getFormattedDateString;
    public final LiveData historyItemsLiveData;
    public final LiveData<List<HistoryListModel>> historyItems;
    public final SingleLiveEvent historyItemsSource = new SingleLiveEvent();
    /**
     * historyItemsSource under the name the layout's close button emits it.
     */
    public final SingleLiveEvent historyItemEvent = historyItemsSource;
    /**
     * Starting with an empty list means observers see no items, rather than null, before loading
     * finishes.
     */
    public final MutableLiveData<List<HistoryListModel>> historyItemsState = new MutableLiveData(
            EmptyList.INSTANCE);

    public HistoryListViewModel(RidesListHolder ridesListHolder, DateFormatter formattedDateString) {
        Intrinsics.checkNotNullParameter(ridesListHolder, "getHistoryItems");
        Intrinsics.checkNotNullParameter(formattedDateString, "getFormattedDateString");
        this.getHistoryItems = ridesListHolder;
        this.getFormattedDateString = formattedDateString;
        this.historyItemsLiveData = this.historyItemsSource;
        // Both exposed fields are assigned before the launch below, so the coroutine, which
        // receives this, never finds them unset.
        this.historyItems = this.historyItemsState;
        // Starts loading the history in the view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new HistoryLoadCoroutine(this, this).load(continuation));
    }
}
