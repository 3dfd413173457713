/*
 * State for the location picker: the stored report read once from ReportProvider, the pin's
 * location, and the resolved (LatLng, address) pair, plus two one-shot events exposed under
 * read-only names. UpdatePinLocationCoroutine posts into addressResult from its geocoder lookup.
 */
package app.report.form.location;

import android.location.Location;

import androidx.lifecycle.LiveData;

import by.solrivo.domain.models.ReportModel;

import app.common.base.BaseViewModel;
import app.binding.adapters.SingleLiveEvent;
import app.domain.auth.ReportProvider;
import app.domain.auth.SendReportUseCase;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

public final class SelectLocationViewModel extends BaseViewModel {
    public final ReportProvider getStoredReportUseCase;
    public final LiveData<Void> locationEvents;
    public final SendReportUseCase updateStoredReportUseCase;
    public final LiveData<ReportModel> report;
    /**
     * Pairs the address with the point it was looked up for, so a reader can tell which pin it
     * describes.
     */
    public final MutableLiveData<Pair<LatLng, String>> addressResult;
    public final MutableLiveData<Location> pinLocation;
    public final SingleLiveEvent<Void> locationEvent;
    public final SingleLiveEvent<Location> mapLocationEvent;
    /**
     * The same object as mapLocationEvent, typed as plain LiveData so that observers cannot emit.
     */
    public final LiveData<Location> locationUpdates;

    public SelectLocationViewModel(ReportProvider reportProvider, SendReportUseCase sendReportUseCase) {
        super();
        Intrinsics.checkNotNullParameter(reportProvider, "getStoredReport");
        Intrinsics.checkNotNullParameter(sendReportUseCase, "updateStoredReport");
        this.getStoredReportUseCase = reportProvider;
        this.updateStoredReportUseCase = sendReportUseCase;
        this.locationEvent = new SingleLiveEvent<>();
        this.locationEvents = this.locationEvent;
        this.pinLocation = new MutableLiveData<>();
        this.addressResult = new MutableLiveData<>();
        this.mapLocationEvent = new SingleLiveEvent<>();
        this.locationUpdates = this.mapLocationEvent;
        // Fetched once here; later changes reach observers only if the provider's LiveData emits
        // them.
        this.report = reportProvider.getReport();
    }
}
