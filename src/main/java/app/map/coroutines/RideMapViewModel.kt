package app.map.coroutines

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.common.base.BaseViewModel
import app.common.base.BaseViewModel.UiState
import app.ride.light.RideViewPagerItem
import app.util.Tuple4
import app.vehicletype.VehicleTypeChangeModel
import app.vehicletype.VehicleTypeItemModel
import by.solrivo.domain.models.AreaType
import by.solrivo.domain.models.DefinitionType
import by.solrivo.domain.models.ParkingImageStatus
import by.solrivo.domain.models.Profile
import by.solrivo.domain.models.RentStatus
import by.solrivo.domain.models.RideModel
import by.solrivo.domain.models.VehicleModel
import by.solrivo.domain.models.VehicleModelType
import by.solrivo.domain.models.VehicleType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import r0.a.l0

class RideMapViewModel {

    // mode 0: rides in progress, 1: ended but not paid, 2: finished rides that still accept a parking photo
    class RideStatusMapper(private val mode: Int) : Function<Map<Long, LiveData<RideModel>>, List<RideModel?>> {
        override fun apply(input: Map<Long, LiveData<RideModel>>): List<RideModel?> {
            val values = input.values.map { it.value }
            return when (mode) {
                0 -> values.filter { it?.status == RentStatus.Riding }
                1 -> values.filter { it?.status == RentStatus.EndNotPaid }
                // Null values are dropped here. Modes 0 and 1 drop them too, because a null status
                // never matches.
                2 -> values.filterNotNull().filter {
                    (it.status == RentStatus.EndNotPaid || it.status == RentStatus.Paid || it.status == RentStatus.Canceled)
                            && it.parkingImageStatus == ParkingImageStatus.CanBeAttached
                }
                else -> throw NullPointerException()
            }
        }
    }

    // mode 0: vehicles of the selected transport type, 1: vehicles outside radius parking zones,
    // 2: vehicles inside radius parking zones
    class VehicleFilter(private val mode: Int, private val viewModel: app.map.coroutines.RideMapViewModel) : Function0<List<VehicleModel>?> {
        override fun invoke(): List<VehicleModel>? {

            return when(mode){
                1 -> {
                    val polygonZoneAreaIds =
                        viewModel.areas.value?.filter {
                            // Keeps areas that are not radius parking zones. Vehicles with no area
                            // are kept, but vehicles whose area is not among the loaded areas are
                            // dropped.
                            it.type != AreaType.ParkingZone || it.definitionType == DefinitionType.Polygon
                        }?.map { it.id }
                            ?: listOf()

                    viewModel.filteredVehicles.value?.filter{
                        it.areaId == null || it.areaId in polygonZoneAreaIds
                    }
                        ?: listOf()
                }
                2 -> {
                    val circleZoneAreaIds =
                        viewModel.areas.value?.filter {
                            it.type == AreaType.ParkingZone && it.definitionType == DefinitionType.Radius
                        }?.map { it.id }
                            ?: listOf()

                    viewModel.filteredVehicles.value?.filter {
                        // A null areaId never matches, so vehicles without an area are never in
                        // this list.
                        it.areaId in circleZoneAreaIds
                    }
                        ?: listOf()
                }
                0 -> {
                    // Returns null rather than an empty list while no transport filter is set.
                    val currentTransportFilter = viewModel.transportFilter.value ?: return null

                    when (currentTransportFilter.currentVehicleTypeItem.vehicleType) {
                        VehicleTypeItemModel.VehicleType.All -> viewModel.vehicles.value
                        VehicleTypeItemModel.VehicleType.Bicycle ->
                            viewModel.vehicles.value?.filter { it.type is VehicleType.Bicycle }
                        VehicleTypeItemModel.VehicleType.EBicycle ->
                            viewModel.vehicles.value?.filter { it.type is VehicleType.EBicycle }
                        VehicleTypeItemModel.VehicleType.KickScooter ->
                            viewModel.vehicles.value?.filter { it.type is VehicleType.KickScooter }
                        VehicleTypeItemModel.VehicleType.KickScooterBase ->
                            viewModel.vehicles.value?.filter {
                                it.type is VehicleType.KickScooter && it.model is VehicleModelType.Base
                            }
                        VehicleTypeItemModel.VehicleType.KickScooterNinebot ->
                            viewModel.vehicles.value?.filter {
                                it.type is VehicleType.KickScooter && it.model is VehicleModelType.Ninebot
                            }
                        VehicleTypeItemModel.VehicleType.KickScooterMimida ->
                            viewModel.vehicles.value?.filter {
                                it.type is VehicleType.KickScooter && it.model is VehicleModelType.Mimida
                            }
                        VehicleTypeItemModel.VehicleType.MyVehicles ->
                            viewModel.vehicles.value?.filter { it.reserved == true }
                    }

                }
                else -> throw NullPointerException()
            }
        }
    }

    class MapLockUiCoroutine(
        private val lockViewModel: BaseViewModel,
        private val viewModel: RideMapViewModel,
        private val errorViewModel: BaseViewModel
    ) {

        suspend fun run() {
            try {
                lockViewModel.mutableState.value = UiState.Loading

                viewModel.getVehicleNotAvailable.source.liveData()
                    .observeForever(viewModel.vehicleRemovedObserver)

                viewModel.getVehicleAvailable.source.liveData()
                    .observeForever(viewModel.vehicleUpdatedObserver)

                viewModel.reservedRides.observeForever(viewModel.ridesObserver)

                val rides = viewModel.getRides.ridesGateway.loadRides()
                viewModel.updateRides(rides)

                // Ride changes are observed only after the initial rides are loaded and applied.
                viewModel.getRideChanged.liveData()
                    .observeForever(viewModel.rideChangedObserver)

            } catch (err: Throwable) {
                // postValue is used so the error can be delivered from any thread.
                errorViewModel.mutableState.postValue(UiState.Error(err))
            } finally {
                // keep the UI locked a little longer before releasing it
                delay(500)
                // Runs even after an error, so the lock is always released. It sets value
                // directly, so run must resume on the main thread.
                lockViewModel.mutableState.value = UiState.Done
            }
        }
    }

    class FreeSlotCheck : Function<Tuple4<Map<Long, LiveData<RideModel>>?, Profile?, List<*>?, List<*>?>, Boolean> {

        override fun apply(
            input: Tuple4<Map<Long, LiveData<RideModel>>?, Profile?, List<*>?, List<*>?>
        ): Boolean {

            val ridesCount: Int = input.first?.values?.size ?: 0
            val maxRidesCount: Int = input.second?.maxConcurrentRidesCount ?: 1
            val thirdNotEmpty = input.third?.isNotEmpty() ?: false
            val fourthNotEmpty = input.fourth?.isNotEmpty() ?: false

            // A slot is free only when fewer rides exist than allowed and both extra lists are
            // null or empty. With no profile the limit is 1, so 0 rides gives true and 1 ride
            // gives false.
            return maxRidesCount > ridesCount && !thirdNotEmpty && !fourthNotEmpty
        }

    }

    class RideSummaryMapper : Function<Map<Long, LiveData<RideModel>>, List<RideViewPagerItem>> {

        override fun apply(input: Map<Long, LiveData<RideModel>>): List<RideViewPagerItem> =
            input.values.map { m ->
                m.value?.let {
                    RideViewPagerItem(it.id, it.bike.type, it.bike.model)
                }
            }.filterNotNull()

    }

    class VisibilityMapper() : Function<List<Unit>, PopupState> {

        override fun apply(input: List<Unit>): PopupState =
            if (input.isEmpty()) {
                PopupState.NOT_SHOWED
            } else {
                PopupState.SHOWED
            }
    }

    class SelectedVehicleFinder : Function<List<VehicleModel>, VehicleModel?> {

        /**
         * Returns null when no vehicle is selected.
         */
        override fun apply(input: List<VehicleModel>) =
            input.firstOrNull { it.selected }

    }

    class ValueDivider : Function<Double?, Double?> {

        /**
         * Null stays null; 184.0 becomes 2.0.
         */
        override fun apply(input: Double?): Double? = input?.div(92)

    }

    class SelectedIndexDelta : Function<List<VehicleTypeItemModel>, VehicleTypeChangeModel> {

        override fun apply(input: List<VehicleTypeItemModel>): VehicleTypeChangeModel {
            val previousSelected = input.firstOrNull { it.previousSelected }
            val previousSelectedIndex = previousSelected?.let { input.indexOf(it) } ?: -1

            val currentModel = input.firstOrNull { it.selected }
            val currentSelectedIndex = input.indexOf(currentModel)

            // Without a previous selection the delta is 0. Previous index 1 and current index 3
            // give a delta of 2.
            val delta = if (previousSelectedIndex > -1) {
                currentSelectedIndex - previousSelectedIndex
            } else {
                0
            }

            // Throws if no item is selected, so the list must always contain a selected item.
            return VehicleTypeChangeModel(delta, currentModel!!)
        }
    }

    class SimpleLaunchCoroutine(private val viewModel: RideMapViewModel){
        suspend fun run(){
            try {
                viewModel.updateProfile.syncUsers()
            }catch (err : Throwable){
                w0.a.a.a(err)
            }
        }
    }

    class VehicleSelectHandler(private val viewModel: RideMapViewModel) :
        Function<VehicleModel, LiveData<Any?>>{

        override fun apply(input: VehicleModel): LiveData<Any?> {
            // Cancelling the previous job stops the detail coroutine of the previously selected
            // vehicle, so only the latest selection keeps loading. A cancelled Job cannot be
            // reused, so a fresh one is made for every selection.
            viewModel.vehicleJob.cancel()
            viewModel.vehicleJob = Job()
            return liveData(CoroutineScope(viewModel.vehicleJob + l0.b).coroutineContext) {
                VehicleDetailCoroutine(input, viewModel).run(this)
            }
        }
    }


}
