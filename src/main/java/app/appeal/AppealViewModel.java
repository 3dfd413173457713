/*
 * Keeps the use case it is given and exposes appealSource, a SingleLiveEvent, through the
 * read-only LiveData appeal, so observers such as AppealOpenChatObserver receive each posted
 * AppealModel.
 */
package app.appeal;

import androidx.lifecycle.LiveData;

import by.solrivo.domain.models.AppealModel;

import app.binding.adapters.SingleLiveEvent;
import app.common.base.BaseViewModel;
import app.domain.auth.ReportUseCase2;

import kotlin.jvm.internal.Intrinsics;

public final class AppealViewModel extends BaseViewModel {
    public final ReportUseCase2 getComplaintItems;
    public final LiveData<AppealModel> appeal;
    public final SingleLiveEvent<AppealModel> appealSource = new SingleLiveEvent<>();

    public AppealViewModel(ReportUseCase2 reportUseCase2) {
        // A null use case fails here with Kotlin's null-parameter exception.
        Intrinsics.checkNotNullParameter(reportUseCase2, "getComplaintItems");
        this.getComplaintItems = reportUseCase2;
        this.appeal = this.appealSource;
    }
}
