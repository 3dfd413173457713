/*
 * Holds the observable state of the appeals screen. Each mutable holder is paired with a LiveData
 * field that refers to the same object, so callers can observe it through the read-only LiveData
 * type.
 */
package app.appeals;

import androidx.lifecycle.LiveData;

import by.solrivo.domain.models.AppealModel;

import app.binding.adapters.SingleLiveEvent;
import app.common.base.BaseViewModel;
import app.domain.auth.ReportDetailsHolder;
import app.domain.auth.ReportUseCase;

import kotlin.collections.EmptyList;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

public final class AppealsViewModel extends BaseViewModel {
    public final ReportUseCase getComplaintItems;
    public final SingleLiveEvent mutableItems;
    public final LiveData items;
    public final MutableLiveData<List<AppealModel>> mutableAppeals;
    public final LiveData<List<AppealModel>> appeals;

    public AppealsViewModel(ReportUseCase getComplaintItems, ReportDetailsHolder getUnreadMessagesCount) {
        super();
        this.getComplaintItems = getComplaintItems;
        mutableItems = new SingleLiveEvent<>();
        items = mutableItems;
        // Starting with an empty list gives observers a non-null list before any appeals are set.
        mutableAppeals = new MutableLiveData(EmptyList.INSTANCE);
        appeals = mutableAppeals;
    }
}
