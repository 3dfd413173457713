/*
 * Suspend API for report categories, appeals, report submission and ride rating. The three lookups
 * take an authorization string and a user id and resume with lists. sendReport and rateRide send
 * the domain models ReportModel and RatingModel rather than JSON request types, and both resume
 * with Unit.
 */
package app.remote.api;

import by.solrivo.data.remote.json.models.response.AppealModelJson;
import by.solrivo.data.remote.json.models.response.ReportCategoryModelJson;
import by.solrivo.domain.models.RatingModel;
import by.solrivo.domain.models.ReportModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RatingReportService {

    Object getReportCategories(
        String authorization,
        String userId,
        Continuation<? super List<ReportCategoryModelJson>> continuation
    );

    /**
     * Has the same parameters and element type as getReportCategories; only the method chosen
     * separates the two category lists.
     */
    Object getReportCategoriesForAppeal(
        String authorization,
        String userId,
        Continuation<? super List<ReportCategoryModelJson>> continuation
    );

    Object getAppeals(
        String authorization,
        String userId,
        Continuation<? super List<AppealModelJson>> continuation
    );

    Object sendReport(
        String authorization,
        ReportModel item,
        Continuation<? super Unit> continuation
    );

    Object rateRide(
        String authorization,
        long rideId,
        RatingModel rateRide,
        Continuation<? super Unit> continuation
    );
}
