/*
 * Holds the report category list and two one-shot events for the category screen. Each mutable
 * holder is paired with a read-only LiveData view of the same object for observers. The
 * constructor starts loading categories at once in viewModelScope through ReportTypesLoadJob.
 */
package app.report.form.category;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import by.solrivo.domain.models.ReportCategoryModel;

import app.common.base.BaseViewModel;
import app.binding.adapters.SingleLiveEvent;
import app.domain.auth.ReportProvider;
import app.domain.auth.ReportSubmitUseCase;
import app.domain.auth.SendReportUseCase;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;


public final class ReportCategoryViewModel extends BaseViewModel {
    public final MutableLiveData<List<ReportCategoryModel>> categoriesState;
    public final LiveData<List<ReportCategoryModel>> categories;
    public final SingleLiveEvent<Unit> categorySelectionEvent;
    public final LiveData<Unit> categorySelectionEvents;
    public final SingleLiveEvent<Unit> reloadEvent;
    public final LiveData<Unit> reloadEvents;
    public final ReportSubmitUseCase getReportCategoryItemsUseCase;
    public final ReportProvider getStoredReportUseCase;
    public final SendReportUseCase updateStoredReportUseCase;

    public ReportCategoryViewModel(ReportSubmitUseCase reportSubmitUseCase, ReportProvider reportProvider, SendReportUseCase sendReportUseCase) {
        super();
        // Each dependency is null-checked, naming the parameter, before any field is set.
        Intrinsics.checkNotNullParameter(reportSubmitUseCase, "getReportCategoryItems");
        Intrinsics.checkNotNullParameter(reportProvider, "getStoredReport");
        Intrinsics.checkNotNullParameter(sendReportUseCase, "updateStoredReport");
        this.getReportCategoryItemsUseCase = reportSubmitUseCase;
        this.getStoredReportUseCase = reportProvider;
        this.updateStoredReportUseCase = sendReportUseCase;
        this.categorySelectionEvent = new SingleLiveEvent<>();
        this.categorySelectionEvents = this.categorySelectionEvent;
        this.reloadEvent = new SingleLiveEvent<>();
        this.reloadEvents = this.reloadEvent;
        // Starts as an empty list, not null, so the first value observers receive is an empty
        // list.
        this.categoriesState = new MutableLiveData<>(EmptyList.INSTANCE);
        this.categories = this.categoriesState;
        // Launched last, after every field is set, because the job receives this and may run up to
        // its first suspension immediately; viewModelScope cancels it when the ViewModel is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ReportTypesLoadJob(this, this).load(continuation));
    }
}
