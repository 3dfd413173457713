/*
 * Declares report and appeal operations: an observable report, suspending loads and submissions,
 * and synchronous calls to store or drop a report.
 */
package app.data.repository;

import androidx.lifecycle.LiveData;

import by.solrivo.domain.models.AppealModel;
import by.solrivo.domain.models.RatingModel;
import by.solrivo.domain.models.ReportCategoryModel;
import by.solrivo.domain.models.ReportModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ReportRepository {

    /**
     * Observable report for the UI, paired with the synchronous saveReport and clearReport below.
     */
    @NotNull
    LiveData<ReportModel> getLiveReport();

    @Nullable
    Object getReportCategories(@NotNull Continuation<? super List<ReportCategoryModel>> continuation);

    /**
     * Same signature as getReportCategories; which source each uses is up to the implementation.
     */
    @Nullable
    Object fetchReportCategories(@NotNull Continuation<? super List<ReportCategoryModel>> continuation);

    @Nullable
    Object getAppeals(@NotNull Continuation<? super List<AppealModel>> continuation);

    @Nullable
    Object sendReport(@NotNull ReportModel reportModel, @NotNull Continuation<? super Unit> continuation);

    /**
     * Rating is keyed by a long ride id, unlike the ride repository's rateRide, which takes an int
     * vehicle id.
     */
    @Nullable
    Object sendRating(long rideId, @NotNull RatingModel ratingModel, @NotNull Continuation<? super Unit> continuation);

    /**
     * Unlike sendReport, these two are plain calls with no continuation, so they return without
     * suspending and give the caller no result.
     */
    void saveReport(@NotNull ReportModel reportModel);

    void clearReport();

}
