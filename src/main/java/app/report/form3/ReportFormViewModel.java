/*
 * Holds form state for a chosen category. It watches the stored report, derives whether the form
 * can be submitted, and offers one-shot action and ready events. readyState is recomputed on each
 * distinct stored report and notifies only when the boolean changes.
 */
package app.report.form3;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import by.solrivo.domain.models.ReportCategoryModel;
import by.solrivo.domain.models.ReportModel;

import app.binding.adapters.SingleLiveEvent;
import app.domain.auth.ReportProvider;
import app.domain.auth.ReportWrapper;
import app.domain.auth.SendReportUseCase;
import app.common.base.BaseViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class ReportFormViewModel extends BaseViewModel {

  public final ReportCategoryModel selectedCategory;

  public final ReportProvider getStoredReportUseCase;
  public final SendReportUseCase updateStoredReportUseCase;
  public final ReportWrapper postComplaintUseCase;
  public final SingleLiveEvent actionEvent;
  public final LiveData action;
  public final SingleLiveEvent mutableReady;
  public final LiveData isReady;
  public final LiveData<ReportModel> storedReport;
  public final LiveData<Boolean> readyState;

  public ReportFormViewModel(
      ReportCategoryModel selectedCategory,
      ReportProvider getStoredReport,
      SendReportUseCase updateStoredReport,
      ReportWrapper postComplaint
  ) {

    Intrinsics.checkNotNullParameter(selectedCategory, "selectedCategory");
    Intrinsics.checkNotNullParameter(getStoredReport, "getStoredReport");
    Intrinsics.checkNotNullParameter(updateStoredReport, "updateStoredReport");
    Intrinsics.checkNotNullParameter(postComplaint, "postComplaint");
    this.selectedCategory = selectedCategory;
    this.getStoredReportUseCase = getStoredReport;
    this.updateStoredReportUseCase = updateStoredReport;
    this.postComplaintUseCase = postComplaint;

    actionEvent = new SingleLiveEvent<>();
    action = actionEvent;

    mutableReady = new SingleLiveEvent<>();
    isReady = mutableReady;

    // A report equal to the last one does not reach the readiness mapping.
    storedReport = (LiveData<ReportModel>)Transformations.distinctUntilChanged(getStoredReport.getReport());

    // Ready unless a description is required and still empty
    LiveData<Boolean> readyMapped = Transformations.map(storedReport, (Function1<ReportModel, Boolean>) input -> {

          boolean ready;
          // Example: with a required description, a report whose description is null or empty
          // gives false, and one with text gives true. Without the requirement, every report gives
          // true.
          if (selectedCategory.getDescriptionRequired()) {
            String desc = input.getDescription();
            ready = desc != null && desc.length() != 0;
          } else {
            ready = true;
          }
          return ready;
        }
    );

    Intrinsics.checkNotNullExpressionValue(readyMapped, "Transformations.map(stor…   checkIsReady(it)\n    }");
    // Typing more characters keeps readiness true after the first one, so observers see only the
    // change from false to true, not every keystroke.
    readyState = (LiveData<Boolean>)Transformations.distinctUntilChanged(readyMapped);
  }


}
