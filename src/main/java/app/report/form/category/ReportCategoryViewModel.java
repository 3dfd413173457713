package app.report.form.category;

import androidx.lifecycle.LiveData;

import by.solrivo.domain.models.ReportCategoryModel;

import app.common.base.BaseViewModel;
import app.binding.adapters.SingleLiveEvent;
import app.domain.auth.ReportProvider;
import app.domain.auth.ReportSubmitUseCase;
import app.domain.auth.SendReportUseCase;

import i0.r;
import i0.t.n;
import i0.x.c.i;

import java.util.List;

import p0.h.b.f;
import p0.p.a0;

/**
 * Holds the category list and one-shot events for category selection and reload.
 */
public final class ReportCategoryViewModel extends BaseViewModel {
    public final a0<List<ReportCategoryModel>> categoriesState;
    public final LiveData<List<ReportCategoryModel>> categories;
    public final SingleLiveEvent<r> categorySelectionEvent;
    public final LiveData<r> categorySelectionEvents;
    public final SingleLiveEvent<r> reloadEvent;
    public final LiveData<r> reloadEvents;
    public final ReportSubmitUseCase getReportCategoryItemsUseCase;
    public final ReportProvider getStoredReportUseCase;
    public final SendReportUseCase updateStoredReportUseCase;

    public ReportCategoryViewModel(ReportSubmitUseCase reportSubmitUseCase, ReportProvider reportProvider, SendReportUseCase sendReportUseCase) {
        super();
        i.e(reportSubmitUseCase, "getReportCategoryItems");
        i.e(reportProvider, "getStoredReport");
        i.e(sendReportUseCase, "updateStoredReport");
        this.getReportCategoryItemsUseCase = reportSubmitUseCase;
        this.getStoredReportUseCase = reportProvider;
        this.updateStoredReportUseCase = sendReportUseCase;
        this.categorySelectionEvent = new SingleLiveEvent<>();
        this.categorySelectionEvents = this.categorySelectionEvent;
        this.reloadEvent = new SingleLiveEvent<>();
        this.reloadEvents = this.reloadEvent;
        // categoriesState starts with a value, so observers receive it before loading finishes.
        this.categoriesState = new a0<>(n.o);
        this.categories = this.categoriesState;
        // The loading job is started last, after every field is set, because it receives this view
        // model and may read those fields.
        i0.a.a.a.v0.m.o1.c_2.Z(f.F(this), null, 0, new ReportTypesLoadJob(this, null, this), 3, null);
    }
}
