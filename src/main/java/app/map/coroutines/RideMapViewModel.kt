/*
 * Backs the ride map screen by holding rides, vehicles, unpaid penalties, map areas and the user's
 * location, and deriving the LiveData the screen observes from them. Rides are kept in one map
 * from ride id to a per-ride MutableLiveData. updateRides, putRide and removeRide change that map
 * in place and then set it again, so every stream mapped from ridesById recomputes. The init
 * blocks register forever-observers for vehicle availability, ride changes, visible rides and
 * available type items, and onCleared removes the same observers. A first load fetches rides and
 * then penalties, and the nested Function classes supply the mappers and filters used by the
 * derived streams.
 */
package app.map.coroutines

import android.location.Location
import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import by.solrivo.domain.models.AreaModel
import by.solrivo.domain.models.AreaType
import by.solrivo.domain.models.DefinitionType
import by.solrivo.domain.models.ForceStop
import by.solrivo.domain.models.LoadingStatus
import by.solrivo.domain.models.LocationZoneState
import by.solrivo.domain.models.ParkingImageStatus
import by.solrivo.domain.models.PenaltyModel
import by.solrivo.domain.models.Profile
import by.solrivo.domain.models.RentStatus
import by.solrivo.domain.models.RideModel
import by.solrivo.domain.models.VehicleModel
import by.solrivo.domain.models.VehicleModelType
import by.solrivo.domain.models.VehicleType

import app.rental.domain.usecases.CancelVehicleReservationUseCase
import app.rental.domain.usecases.DrawAreaItemsUseCase
import app.rental.domain.usecases.FinishRideUseCase
import app.rental.domain.usecases.ForceFinishRideUseCase
import app.rental.domain.usecases.GetAreasItemsUseCase
import app.rental.domain.usecases.GetDateUnitTypeResourceUseCase
import app.rental.domain.usecases.GetProfileUseCase
import app.rental.domain.usecases.GetRideChangedUseCase
import app.rental.domain.usecases.GetRidesUseCase
import app.rental.domain.usecases.GetUnpaidPenaltiesUseCase
import app.rental.domain.usecases.GetVehicleAvailableUseCase
import app.rental.domain.usecases.GetVehicleNotAvailableUseCase
import app.rental.domain.usecases.GetVehicleTypeItemsUseCase
import app.rental.domain.usecases.GetVehicleUseCase
import app.rental.domain.usecases.GetVehiclesUseCase
import app.rental.domain.usecases.PauseRideUseCase
import app.rental.domain.usecases.PlayBeepUseCase
import app.rental.domain.usecases.ReserveVehicleUseCase
import app.rental.domain.usecases.ResumeRideUseCase
import app.rental.domain.usecases.RetryUnlockUseCase
import app.rental.domain.usecases.SelectVehicleTypeItemUseCase
import app.rental.domain.usecases.UpdateProfileUseCase

import app.binding.adapters.SingleLiveEvent
import app.binding.adapters.call
import app.binding.adapters.combineLiveData
import app.binding.adapters.emit

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.GoogleMap

import app.common.base.BaseViewModel
import app.util.TripleFirstObserver
import app.util.TripleSecondObserver
import app.util.TripleThirdObserver
import app.util.Tuple4FirstObserver
import app.util.Tuple4SecondObserver
import app.util.Tuple4ThirdObserver
import app.util.Tuple4FourthObserver
import app.util.Tuple4

import app.vehicletype.VehicleCategory
import app.vehicletype.VehicleTypeChangeModel
import app.vehicletype.VehicleTypeItemModel

import app.ride.light.RideViewPagerItem

import java.util.ArrayList
import java.util.LinkedHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import androidx.arch.core.util.Function
import app.common.base.BaseViewModel.UiState
import kotlinx.coroutines.delay
import timber.log.Timber

// The drawn areas of the map (AreasLoadCoroutine) under the name the view model gives them
typealias MapVehicleItem = MapAreaItemModel

// The name the reserve, vehicles and penalties works give the view model
typealias MapViewModel = RideMapViewModel

// Kotlin forms of the Java MapAreaItemModel's copy and bike type
private fun MapAreaItemModel.copy(isVisible: Boolean) =
    MapAreaItemModel.`copy$default`(this, isVisible, null, null, null, null, null, null, null, 0xfe)
private val MapAreaItemModel.vehicleType get() = bikeType

/**
 * Each use case is kept as a public property so the getter wrappers near the end and the nested
 * helper classes can reach its gateway.
 */
class RideMapViewModel(
        val getProfile: GetProfileUseCase,
        val getVehicleTypeItems: GetVehicleTypeItemsUseCase,
        val selectVehicleTypeItem: SelectVehicleTypeItemUseCase,
        val getVehicles: GetVehiclesUseCase,
        val getVehicle: GetVehicleUseCase,
        val getVehicleAvailable: GetVehicleAvailableUseCase,
        val getVehicleNotAvailable: GetVehicleNotAvailableUseCase,
        val getUnpaidPenalties: GetUnpaidPenaltiesUseCase,
        val reserveVehicle: ReserveVehicleUseCase,
        val cancelVehicleReservation: CancelVehicleReservationUseCase,
        val getRides: GetRidesUseCase,
        val pauseRide: PauseRideUseCase,
        val retryUnlock: RetryUnlockUseCase,
        val finishRide: FinishRideUseCase,
        val resumeRide: ResumeRideUseCase,
        val getRideChanged: GetRideChangedUseCase,
        val forceFinishRide: ForceFinishRideUseCase,
        val playBeep: PlayBeepUseCase,
        val updateProfile: UpdateProfileUseCase,
        val getAreasItems: GetAreasItemsUseCase,
        val drawAreaItems: DrawAreaItemsUseCase,
        val getDateUnitTypeResource: GetDateUnitTypeResourceUseCase
) : BaseViewModel() {

  /**
   * Although lazy, this is created during construction, because mapState on the next line reads
   * stateHolder.state at once; lazyState later wraps this same instance.
   */
  val stateHolder by lazy { MapStateHolder() }
  val mapState: LiveData<RideStateHolder.TimerState> = stateHolder.state

  /**
   * In each pair below, the Mutable field and the LiveData field are the same SingleLiveEvent
   * object: callers fire through one and observers subscribe through the other.
   */
  @JvmField
  val dialogEventMutable = SingleLiveEvent<Unit>()
  val dialogEvent: LiveData<Unit> = dialogEventMutable

  val unlockEvent = SingleLiveEvent<View>()
  val unlockEvents: LiveData<View> = unlockEvent

  @JvmField
  val bannerEventMutable = SingleLiveEvent<Unit>()
  val bannerEvent: LiveData<Unit> = bannerEventMutable

  val reserveEventMutable = SingleLiveEvent<Unit>()
  val reserveEvent: LiveData<Unit> = reserveEventMutable

  @JvmField
  val openedRideMutable = SingleLiveEvent<RideModel>()
  val openedRide: LiveData<RideModel> = openedRideMutable

  val pauseRideMutable = SingleLiveEvent<RideModel>()
  val pausedRide: LiveData<RideModel> = pauseRideMutable

  val cancelEventMutable = SingleLiveEvent<Unit>()
  val cancelEvent: LiveData<Unit> = cancelEventMutable

  val errorEventMutable = SingleLiveEvent<Unit>()
  val errorEvent: LiveData<Unit> = errorEventMutable

  val finishedRideMutable = SingleLiveEvent<RideModel>()
  val finishedRide: LiveData<RideModel> = finishedRideMutable

  val resumeEventMutable = SingleLiveEvent<Unit>()
  val resumeEvent: LiveData<Unit> = resumeEventMutable

  val notificationEventMutable = SingleLiveEvent<Unit>()
  val notificationEvent: LiveData<Unit> = notificationEventMutable

  val ridesEventMutable = SingleLiveEvent<List<RideModel>>()
  val ridesEvent: LiveData<List<RideModel>> = ridesEventMutable

  val penaltyMutable = SingleLiveEvent<PenaltyModel>()
  val penalty: LiveData<PenaltyModel> = penaltyMutable

  val locationMutable = MutableLiveData<Location>()
  /**
   * distinctUntilChanged passes a new location on only when it is not equal to the previous one,
   * so setting the same value twice does not re-notify observers.
   */
  val location: LiveData<Location> = locationMutable.distinctUntilChanged()

  val areasMutable = MutableLiveData<List<AreaModel>>(emptyList())
  val areas: LiveData<List<AreaModel>> = areasMutable

  val locationEventMutable = SingleLiveEvent<Location>()
  val locationEvent: LiveData<Location> = locationEventMutable

  @JvmField
  val profile: LiveData<Profile> = getProfile()
  val vehicleTypeItems: LiveData<List<VehicleTypeItemModel>> = getVehicleTypeItems.vehiclesGateway.liveFilters

  val distanceMutable = MutableLiveData<Float>()
  val distance: LiveData<Float> = distanceMutable.distinctUntilChanged()

  val vehiclesMutable = MutableLiveData<List<VehicleModel>>(emptyList())
  val vehicles: LiveData<List<VehicleModel>> = vehiclesMutable
  val vehicleItemsMutable = MutableLiveData<List<MapVehicleItem>>(emptyList())
  val vehicleItems: LiveData<List<MapVehicleItem>> = vehicleItemsMutable

  /**
   * The map is a LinkedHashMap, so iteration follows insertion order; visibleRidesObserver depends
   * on this when it takes rides[0] as the earliest inserted ride still present. Each ride keeps
   * its own MutableLiveData across updates, so an observer of one ride keeps the same instance.
   */
  val ridesByIdMutable = MutableLiveData<MutableMap<Int, MutableLiveData<RideModel>>>(LinkedHashMap())
  val ridesById: LiveData<MutableMap<Int, MutableLiveData<RideModel>>> = ridesByIdMutable
  val penaltiesMutable = MutableLiveData<List<PenaltyModel>>(emptyList())
  val penalties: LiveData<List<PenaltyModel>> = penaltiesMutable

  /**
   * Entries whose LiveData holds no value yet are dropped. Because the same map object is set
   * again after each change, the mapping reruns every time, and distinctUntilChanged suppresses
   * results equal to the last list.
   */
  val activeRides: LiveData<List<RideModel>> = ridesById.map { rides ->
    rides.values.mapNotNull { it.value }
  }.distinctUntilChanged()

  val selectedRideIdMutable = MutableLiveData<Int?>(null)
  /**
   * Holds only rides ended but not paid; this feeds the fourth slot of debtSources and so both
   * isActionEnabled and hasDebt.
   */
  val unpaidRides: LiveData<List<RideModel>> = ridesById.map { rides ->
    rides.values.mapNotNull { it.value }.filter { ride -> ride.status == RentStatus.EndNotPaid }
  }.distinctUntilChanged()
  /**
   * Replaced on every warning recomputation so that the liveData builder of the previous
   * computation is cancelled with its scope.
   */
  var warningJob: Job = Job()

  val parkingStateLiveData: LiveData<ParkingWarning>

  init {
    // The mediator is seeded with the current values so the first switchMap run sees the initial
    // map, a null selection and the empty penalty list before any source emits.
    val warningSources = MediatorLiveData<Triple<MutableMap<Int, MutableLiveData<RideModel>>?, Int?, List<PenaltyModel>?>>()
    warningSources.value = Triple(ridesById.value, selectedRideIdMutable.value, penalties.value)
    warningSources.addSource(ridesById, TripleFirstObserver(warningSources))
    warningSources.addSource(selectedRideIdMutable, TripleSecondObserver(warningSources))
    warningSources.addSource(penalties, TripleThirdObserver(warningSources))
    // Precedence is penalties first, then the selected ride's zone. For example, with one unpaid
    // penalty and the ride in a forbidden zone, the result is UNPAID_PENALTY, not
    // PARKING_FORBIDDEN.
    parkingStateLiveData = warningSources.switchMap { sources ->
      var warning = ParkingWarning.NONE
      // The zone is taken from the selected ride while it is ridden or paused
      val currentRide = sources.first?.values?.firstOrNull { rideData ->
        rideData.value?.id == sources.second &&
            (rideData.value?.status == RentStatus.PauseOnLock ||
                rideData.value?.status == RentStatus.Paused ||
                rideData.value?.status == RentStatus.Riding)
      }
      // Null when no ride in a riding or paused state has the selected id; in that case the
      // warning stays NONE unless there are penalties.
      val locationZoneType = currentRide?.value?.locationZoneType
      if (!sources.third.isNullOrEmpty()) {
        warning = ParkingWarning.UNPAID_PENALTY
      } else if (locationZoneType is LocationZoneState.ForbiddenZone) {
        warning = ParkingWarning.PARKING_FORBIDDEN
      } else if (locationZoneType is LocationZoneState.OutOfServiceZone) {
        warning = ParkingWarning.OUT_OF_PARKING_ZONE
      }
      // Cancelling before replacing means only the newest builder can emit, so a stale warning
      // from an earlier source change cannot arrive after a newer one.
      warningJob.cancel()
      warningJob = Job()
      liveData(CoroutineScope(warningJob + Dispatchers.IO).coroutineContext) {
        emit(warning)
      }
    }
  }

  /**
   * Paid and canceled rides can stay in ridesById while a parking photo can still be attached (see
   * handleRideUpdate), so they are filtered out here.
   */
  val visibleRides: LiveData<List<RideModel>> = ridesById.map { rides ->
    rides.values.mapNotNull { it.value }
        .filter { ride -> ride.status != RentStatus.Paid && ride.status != RentStatus.Canceled }
  }.distinctUntilChanged()
  val selectedRide = SingleLiveEvent<RideModel>()

  @JvmField
  val isActionEnabled: LiveData<Boolean>

  val hasDebt: LiveData<Boolean>

  init {
    // Combines the rides map, profile, penalties and unpaid rides into one Tuple4, seeded with
    // their current values, and recomputes when any of them changes.
    val debtSources = MediatorLiveData<Tuple4<MutableMap<Int, MutableLiveData<RideModel>>?, Profile?, List<PenaltyModel>?, List<RideModel>?>>()
    debtSources.value = Tuple4(ridesById.value, profile.value, penalties.value, unpaidRides.value)
    debtSources.addSource(ridesById, Tuple4FirstObserver(debtSources))
    debtSources.addSource(profile, Tuple4SecondObserver(debtSources))
    debtSources.addSource(penalties, Tuple4ThirdObserver(debtSources))
    debtSources.addSource(unpaidRides, Tuple4FourthObserver(debtSources))
    // The unchecked cast only retypes the tuple for FreeSlotCheck, which reads just the size of
    // the map's values and whether the lists are empty. For example, a profile allowing 2
    // concurrent rides, 1 ride in the map and no debt gives true.
    @Suppress("UNCHECKED_CAST")
    isActionEnabled = debtSources.map { FreeSlotCheck().apply(it as Tuple4<Map<Long, LiveData<RideModel>>?, Profile?, List<*>?, List<*>?>) }
    // True while there is at least one unpaid penalty or one ride ended but not paid.
    hasDebt = debtSources.map { sources ->
      !sources.third.isNullOrEmpty() || !sources.fourth.isNullOrEmpty()
    }.distinctUntilChanged()
  }

  /**
   * Unlike visibleRides, this includes paid and canceled rides still held in the map, so a ride
   * awaiting a parking photo still gets a pager item.
   */
  val rideItems: LiveData<List<RideViewPagerItem>> = ridesById.map { rides ->
    rides.values.mapNotNull { it.value }.map { ride -> RideViewPagerItem(ride) }
  }.distinctUntilChanged()
  /**
   * Reports only NOT_SHOWED or SHOWED here, depending on whether any ride item exists.
   */
  val reservedPopupState: LiveData<ReserveBadgeState> = rideItems.map { items ->
    if (items.isEmpty()) ReserveBadgeState.NOT_SHOWED else ReserveBadgeState.SHOWED
  }.distinctUntilChanged()

  val sheetStateLiveData = MutableLiveData<SheetState>(SheetState.EXPANDED)
  val sheetState: LiveData<SheetState> = sheetStateLiveData.distinctUntilChanged()

  private val availableTypeItems: LiveData<List<VehicleTypeItemModel>?>
  /**
   * Does nothing itself; registering it with observeForever in init gives availableTypeItems an
   * active observer, so the combine lambda and its filter reset keep running.
   */
  private val availableTypeItemsObserver = Observer<List<VehicleTypeItemModel>?> { }

  init {
    // Offers only the vehicle type items that have matching vehicles and falls back to "all transport"
    availableTypeItems = combineLiveData(vehicles, vehicleTypeItems) {
      // Reads the sources' current values directly; until both have a value, the result is null.
      val vehicleList = vehiclesMutable.value
      val typeItems = vehicleTypeItems.value
      if (vehicleList != null && typeItems != null) {
        val availableItems = ArrayList<VehicleTypeItemModel>()
        // The list is built in a fixed order: all transport first, then each category that has at
        // least one matching vehicle, with my reserved last.
        typeItems.find { it.category == VehicleCategory.ALL_TRANSPORT }?.let { availableItems.add(it) }
        if (vehicleList.find { it.type == VehicleType.Bicycle } != null) {
          typeItems.find { it.category == VehicleCategory.BICYCLE }?.let { availableItems.add(it) }
        }
        if (vehicleList.find { it.type == VehicleType.KickScooter } != null) {
          typeItems.find { it.category == VehicleCategory.KICK_SCOOTER }?.let { availableItems.add(it) }
        }
        if (vehicleList.find { it.type == VehicleType.KickScooter && it.model == VehicleModelType.Base } != null) {
          typeItems.find { it.category == VehicleCategory.KICK_SCOOTER_BASE }?.let { availableItems.add(it) }
        }
        if (vehicleList.find { it.type == VehicleType.KickScooter && it.model == VehicleModelType.Mimida } != null) {
          typeItems.find { it.category == VehicleCategory.KICK_SCOOTER_MIMIDA }?.let { availableItems.add(it) }
        }
        if (vehicleList.find { it.type == VehicleType.KickScooter && it.model == VehicleModelType.Ninebot } != null) {
          typeItems.find { it.category == VehicleCategory.KICK_SCOOTER_NINEBOT }?.let { availableItems.add(it) }
        }
        if (vehicleList.find { it.type == VehicleType.EBicycle } != null) {
          typeItems.find { it.category == VehicleCategory.E_BICYCLE }?.let { availableItems.add(it) }
        }
        if (vehicleList.find { it.reserved } != null) {
          typeItems.find { it.category == VehicleCategory.MY_RESERVED }?.let { availableItems.add(it) }
        }
        // If the selected filter is not offered, the gateway filter is reset to all transport. For
        // example, with only Ninebot kick scooters on the map and the bicycle filter selected, the
        // offered items are all transport, kick scooter and Ninebot, so the reset happens.
        if (availableItems.find { it.selected } == null) {
          typeItems.find { it.category == VehicleCategory.ALL_TRANSPORT }?.let { item ->
            selectVehicleTypeItem.vehiclesGateway.setVehicleFilter(item)
          }
        }
        availableItems
      } else {
        null
      }
    }
  }

  /**
   * Null when no vehicle is marked selected; distinctUntilChanged stops re-emission when the
   * selected vehicle compares equal to the previous one.
   */
  val selectedVehicle: LiveData<VehicleModel?> = vehicles.map { list ->
    list.find { it.selected }
  }.distinctUntilChanged()
  /**
   * Owned by VehicleSelectHandler, which cancels and replaces it on every selection change.
   */
  var vehicleJob: Job = Job()

  @JvmField
  val lockStateMutable = MutableLiveData<Boolean>(false)

  init {
    lockStateMutable.distinctUntilChanged()
  }

  /**
   * A reserved selected vehicle takes priority over the plain shown state; with no selection, the
   * popup is hidden.
   */
  val popupState: LiveData<PopupState> = selectedVehicle.switchMap { vehicle ->
    liveData {
      emit(
          when {
            vehicle == null -> PopupState.NOT_SHOWED
            vehicle.reserved -> PopupState.SHOWED_RESERVED
            else -> PopupState.SHOWED
          }
      )
    }
  }
  /**
   * Set by unlockBike once the vehicle is fetched by number; together with the location, it drives
   * the distance streams.
   */
  val trackedVehicle = MutableLiveData<VehicleModel>()

  /**
   * Null until both a location and a tracked vehicle exist. For two points 0.001° of latitude
   * apart on one meridian, sinHalfLat is about 8.73e-6, and the result is about 1.745e-5 rad times
   * the radius, roughly 111.2 m.
   */
  @JvmField
  val distanceToVehicleMeters: LiveData<Double?> = combineLiveData(locationMutable, trackedVehicle) {
    val currentLocation = locationMutable.value
    val vehicle = trackedVehicle.value
    if (currentLocation != null && vehicle != null) {
      val from = LatLng(currentLocation.latitude, currentLocation.longitude)
      val to = LatLng(vehicle.lat, vehicle.lng)
      val fromLat = Math.toRadians(from.latitude)
      val fromLng = Math.toRadians(from.longitude)
      val toLat = Math.toRadians(to.latitude)
      val deltaLng = fromLng - Math.toRadians(to.longitude)
      val sinHalfLat = Math.sin((fromLat - toLat) * 0.5)
      val sinHalfLng = Math.sin(deltaLng * 0.5)
      val cosLatSinLng = Math.cos(fromLat) * (sinHalfLng * sinHalfLng)
      // Haversine distance in meters on the mean Earth radius
      Math.asin(Math.sqrt(Math.cos(toLat) * cosLatSinLng + sinHalfLat * sinHalfLat)) * 2.0 * 6.371009E06
    } else {
      null
    }
  }
  /**
   * Converts the meter value to kilometers, so 1500.0 m becomes 1.5, while null passes through as
   * null.
   */
  @JvmField
  val distanceToVehicle: LiveData<Double?> = distanceToVehicleMeters.map { meters ->
    meters?.let { it / 1000.0 }
  }

  /**
   * Null when no type item is selected; otherwise SelectedIndexDelta is applied to the whole list,
   * which is only safe because a selected item is known to exist here.
   */
  val transportFilter: LiveData<VehicleTypeChangeModel?> = vehicleTypeItems.map { items ->
    items.firstOrNull { it.selected }?.let { SelectedIndexDelta().apply(items) }
  }.distinctUntilChanged()

  /**
   * Every item is kept and only its visibility changes, so the overlay list keeps its length. The
   * three scooter model categories show all kick scooters, because the item only carries the
   * vehicle type. With no filter, the result is null.
   */
  val filteredVehicleItems: LiveData<List<MapVehicleItem>?> = combineLiveData(vehicleItems, transportFilter) {
    val filter = transportFilter.value
    if (filter != null) {
      vehicleItems.value?.map { item ->
        when (filter.item.category) {
          VehicleCategory.ALL_TRANSPORT, VehicleCategory.MY_RESERVED ->
            item.copy(isVisible = true)
          VehicleCategory.BICYCLE ->
            item.copy(isVisible = item.vehicleType is VehicleType.Bicycle)
          VehicleCategory.E_BICYCLE ->
            item.copy(isVisible = item.vehicleType is VehicleType.EBicycle)
          VehicleCategory.KICK_SCOOTER, VehicleCategory.KICK_SCOOTER_BASE,
          VehicleCategory.KICK_SCOOTER_MIMIDA, VehicleCategory.KICK_SCOOTER_NINEBOT ->
            item.copy(isVisible = item.vehicleType is VehicleType.KickScooter)
        }
      }
    } else {
      null
    }
  }

  /**
   * Unlike the overlay items, vehicles are removed here, and scooter model categories also match
   * the model. A null category, meaning nothing is selected, keeps every vehicle.
   */
  val filteredVehicles: LiveData<List<VehicleModel>?> = combineLiveData(vehicles, transportFilter) {
    val category = transportFilter.value?.item?.category
    vehicles.value?.filter { vehicle ->
      when (category) {
        null, VehicleCategory.ALL_TRANSPORT -> true
        VehicleCategory.BICYCLE -> vehicle.type is VehicleType.Bicycle
        VehicleCategory.E_BICYCLE -> vehicle.type is VehicleType.EBicycle
        VehicleCategory.KICK_SCOOTER -> vehicle.type is VehicleType.KickScooter
        VehicleCategory.KICK_SCOOTER_BASE ->
          vehicle.type is VehicleType.KickScooter && vehicle.model == VehicleModelType.Base
        VehicleCategory.KICK_SCOOTER_MIMIDA ->
          vehicle.type is VehicleType.KickScooter && vehicle.model == VehicleModelType.Mimida
        VehicleCategory.KICK_SCOOTER_NINEBOT ->
          vehicle.type is VehicleType.KickScooter && vehicle.model == VehicleModelType.Ninebot
        VehicleCategory.MY_RESERVED -> vehicle.reserved
      }
    }
  }
  /**
   * Splits filteredVehicles by whether a vehicle's areaId equals the id of any current area; the
   * next stream keeps the complement, so together the two cover every filtered vehicle.
   */
  val vehiclesInAreas: LiveData<List<VehicleModel>?> = combineLiveData(filteredVehicles, areas) {
    val areaIds: List<Int?> = areas.value?.map { it.id } ?: emptyList()
    filteredVehicles.value?.filter { vehicle -> areaIds.contains(vehicle.areaId) }
  }
  val vehiclesOutsideAreas: LiveData<List<VehicleModel>?> = combineLiveData(filteredVehicles, areas) {
    val areaIds: List<Int?> = areas.value?.map { it.id } ?: emptyList()
    filteredVehicles.value?.filterNot { vehicle -> areaIds.contains(vehicle.areaId) }
  }

  // Radius parking zones with the number of filtered vehicles inside each of them
  val parkingAreas: LiveData<List<AreaModel>> = combineLiveData(filteredVehicles, areas) {
    // A vehicle counts toward the area whose id equals its areaId. For example, two filtered
    // vehicles with areaId 5 give area 5 a vehicleCount of 2, and a radius parking zone with no
    // vehicles gets 0.
    val vehiclesByArea = filteredVehicles.value?.groupBy { it.areaId } ?: emptyMap()
    val areaList = areas.value
    if (areaList != null) {
      areaList.filter { area ->
        area.type == AreaType.ParkingZone && area.definitionType == DefinitionType.Radius
      }.map { area ->
        area.copy(vehicleCount = vehiclesByArea[area.id]?.size ?: 0)
      }
    } else {
      emptyList()
    }
  }

  val mapInteractionMutable = MutableLiveData<Boolean>()

  init {
    mapInteractionMutable.distinctUntilChanged()
  }

  /**
   * Removes every vehicle whose number equals the given one and sets a new list of copies, so the
   * streams mapped from vehicles recompute.
   */
  val vehicleNotAvailableObserver = Observer<String> { number ->
    if (number != null) {
      vehicles.value?.let { list ->
        val updated = ArrayList<VehicleModel>()
        for (vehicle in list) {
          if (vehicle.number != number) {
            updated.add(vehicle.copy())
          }
        }
        vehiclesMutable.value = updated
      }
    }
  }

  /**
   * A replaced vehicle moves to the end of the list. For example, [A, B, C] updated with a new B
   * becomes [A, C, B'], and an update for an unknown id leaves the list unchanged apart from
   * copying it.
   */
  val vehicleAvailableObserver = Observer<VehicleModel> { vehicle ->
    if (vehicle != null) {
      vehicles.value?.let { list ->
        // A known vehicle is replaced by its new state, unknown ones are ignored
        val updated = ArrayList<VehicleModel>()
        var found = false
        for (item in list) {
          if (item.id == vehicle.id) {
            found = true
            continue
          }
          updated.add(item.copy())
        }
        if (found) {
          updated.add(vehicle)
        }
        vehiclesMutable.value = updated
      }
    }
  }

  /**
   * Every non-null ride change goes through the same status handling as updateRide.
   */
  val rideChangedObserver = Observer<RideModel> { ride ->
    if (ride != null) {
      handleRideUpdate(ride)
    }
  }

  /**
   * Selects the first visible ride unless it is already the selected one. For example, if visible
   * rides are [7, 9] and ride 9 is selected, ride 7 becomes selected; an empty list leaves the
   * selection alone.
   */
  val visibleRidesObserver = Observer<List<RideModel>> { rides ->
    if (rides.isNotEmpty()) {
      if (selectedRide.value != null) {
        if (selectedRide.value!!.id != rides[0].id) {
          selectRide(rides[0])
        }
      } else {
        selectRide(rides[0])
      }
    }
  }

  init {
    // viewModelScope runs on the main dispatcher, where LiveData.observeForever must be called.
    viewModelScope.launch {
      getVehicleNotAvailable.vehiclesGateway.vehicleNumber.observeForever(vehicleNotAvailableObserver)
      getVehicleAvailable.vehiclesGateway.liveVehicle.observeForever(vehicleAvailableObserver)
      getRideChanged().observeForever(rideChangedObserver)
      visibleRides.observeForever(visibleRidesObserver)
      availableTypeItems.observeForever(availableTypeItemsObserver)
    }
    viewModelScope.launch {
      // Rides and penalties are loaded one after the other in one try, so a failure in getRides,
      // including a null result turned into an exception by !!, also skips the penalty load and is
      // only logged.
      try {
        updateRides(getRides())
        penaltiesMutable.value = getUnpaidPenalties()
      } catch (err: Throwable) {
        Timber.e(err)
      }
    }
  }

  /**
   * An empty list clears the map. A non-empty list only adds or updates rides and never removes
   * rides absent from it; removal is left to removeRide and the status handling.
   */
  fun updateRides(rides: List<RideModel>) {
    val ridesById = ridesByIdMutable.value!!
    if (rides.isEmpty()) ridesById.clear()
    else { rides.forEach { ride ->
      if (ridesById[ride.id] == null) {
        ridesById[ride.id] = MutableLiveData()
      }
      ridesById[ride.id]!!.value = ride
    } }
    // The map object is the same, but setting it again still notifies observers, which is what
    // makes the derived ride streams recompute.
    ridesByIdMutable.value = ridesById
  }

  /**
   * Removes exactly the observers registered in the first init coroutine, so the gateway LiveData
   * no longer hold this view model after it is cleared.
   */
  public override fun onCleared() {
    getVehicleNotAvailable.vehiclesGateway.vehicleNumber.removeObserver(vehicleNotAvailableObserver)
    getVehicleAvailable.vehiclesGateway.liveVehicle.removeObserver(vehicleAvailableObserver)
    getRideChanged().removeObserver(rideChangedObserver)
    visibleRides.removeObserver(visibleRidesObserver)
    availableTypeItems.removeObserver(availableTypeItemsObserver)
  }

  /**
   * Creates the per-ride LiveData on first sight of an id and reuses it afterwards, then sets the
   * map again to trigger recomputation.
   */
  fun putRide(rideModel: RideModel) {
    val ridesById = ridesByIdMutable.value!!
    if (ridesById[rideModel.id] == null) {
      ridesById[rideModel.id] = MutableLiveData()
    }
    ridesById[rideModel.id]!!.value = rideModel
    ridesByIdMutable.value = ridesById
  }
  /**
   * Removing an unknown id leaves the map unchanged, but it is still set again and observers are
   * still notified.
   */
  fun removeRide(rideModel: RideModel) {
    val ridesById = ridesByIdMutable.value!!
    ridesById.remove(rideModel.id)
    ridesByIdMutable.value = ridesById
  }

  /**
   * Copies every vehicle with selected set to false, so selectedVehicle becomes null and
   * popupState turns to NOT_SHOWED.
   */
  fun clearVehicleSelection() {
    vehicles.value?.apply {
      vehiclesMutable.value = map {
        it.copy(selected = false)
      }

    }
  }

  /**
   * The fetch and the beep run in separate coroutines, so the beep is started even when fetching
   * the vehicle fails.
   */
  fun unlockBike(bikeNumber: String) {
    viewModelScope.launch {
      try {
        trackedVehicle.value = getVehicle(bikeNumber)
      } catch (err: Throwable) {
        Timber.e(err)
      }
    }
    viewModelScope.launch { playBeepCoroutine(bikeNumber) }
  }

  /**
   * The Loading copy is written only to that ride's own LiveData, without setting the map again,
   * so streams mapped from ridesById do not recompute for it. The fresh ride, if found, replaces
   * it through putRide.
   */
  fun refreshRide(rideId: Int) {
    ridesById.value!![rideId]?.value?.let { ride ->
      ridesById.value!![rideId]?.value = ride.copy(loadingStatus = LoadingStatus.Loading)
    }
    viewModelScope.async {
      getRides().find { it.id == rideId }?.let { putRide(it) }
    }
  }

  /**
   * An unknown id changes nothing; otherwise exactly the vehicles with that id become selected and
   * all others are cleared.
   */
  fun selectVehicle(vehicleId: Int) {
    vehicles.value?.find {
            it.id == vehicleId
    }?.let { selectedVehicle ->
      vehicles.value?.let { list ->
        vehiclesMutable.value = list.map {
          it.copy(selected = it.id == selectedVehicle.id)
        }
      }
    }

  }

  fun selectRide(ride: RideModel) {
    selectedRide.emit(ride)
  }

  /**
   * Paid and canceled rides stay only while a parking photo can still be attached, rides that
   * failed to start are removed, and the listed active states are stored. Any other status, such
   * as PauseOnLock, leaves the map untouched.
   */
  fun handleRideUpdate(ride: RideModel) {
    with(ride) {
      when (ride.status) {
        RentStatus.Paid, RentStatus.Canceled -> if (parkingImageStatus == ParkingImageStatus.CanBeAttached) {
          putRide(ride)
        } else {
          removeRide(ride)
        }
        RentStatus.FailedToStart -> {
          removeRide(ride)
        }
        RentStatus.Unlocking, RentStatus.Riding, RentStatus.EndNotPaid, RentStatus.Paused, is RentStatus.Other -> {
          putRide(ride)
        }
        else -> Unit
      }
    }
    // Only when the updated ride is the one currently opened and it has ended does this fire the
    // cancel event and then the resume event, in that order.
    openedRide.value?.let { openedRide ->
      if (ride.id != openedRide.id) return@let

      if (ride.status == RentStatus.Canceled || ride.status == RentStatus.Paid || ride.status == RentStatus.EndNotPaid) {
        cancelEventMutable.call()
        resumeEventMutable.call()
      }
    }
  }

  fun refreshRides() {
    viewModelScope.launch { updateRidesCoroutine() }
  }

  /*
   * The map screen, its generated binding and the Java observers read these under the names below.
   */
  fun getProfile() = getProfile.getProfile()
  /**
   * The !! turns a null gateway result into a NullPointerException, which the calling coroutines
   * catch and log.
   */
  suspend fun getRides(): List<RideModel> = getRides.ridesGateway.getRides()!!
  suspend fun getUnpaidPenalties(): List<PenaltyModel> = getUnpaidPenalties.penaltyGateway.getPenalties()!!
  fun getRideChanged(): LiveData<RideModel> = getRideChanged.getRide()
  suspend fun getVehicle(number: String): VehicleModel = getVehicle.vehiclesGateway.getVehicleById(number)!!
  // POST rides/{rideId}/retryUnlock (RideRepository.endRide)
  suspend fun getRide(id: Int): RideModel = retryUnlock.rideGateway.endRide(id)!!
  suspend fun forceFinishRide(id: Int, stop: ForceStop): RideModel = forceFinishRide.rideGateway.forceStop(id, stop)!!
  /**
   * These members give further names to members defined above, and each returns the same instance,
   * so a value written through one name is seen through the other.
   */
  val vehiclesViewModel get() = getVehicles
  val penaltyHolder get() = getUnpaidPenalties
  val mutableCancelEvent get() = cancelEventMutable

  @JvmField val lazyState: Lazy<RideStateHolder> = lazyOf(stateHolder)
  @JvmField val azimuth = MutableLiveData<Float>()
  @JvmField val userLocation: LiveData<Location> = location
  @JvmField val cameraTargetLocation = locationEventMutable
  @JvmField val parkingState: LiveData<ParkingWarning> = parkingStateLiveData
  @JvmField val warningList: LiveData<List<PenaltyModel>> = penalties
  @JvmField val selectedWarning = penaltyMutable
  /**
   * Unlike the neighbouring fields, this is a new event of its own and not an alias.
   */
  @JvmField val warningDismissEvent = SingleLiveEvent<Unit>()
  @JvmField val sheetStateMutable = sheetStateLiveData
  @JvmField val selectBookClickEvent = SingleLiveEvent<View>()
  @JvmField val dateUnitFormatter = getDateUnitTypeResource
  @JvmField val pendingRides = unpaidRides
  @JvmField val ridesListMutable = ridesEventMutable
  @JvmField val vehiclesCountHolder = selectVehicleTypeItem
  @JvmField val transportTypes = vehicleTypeItems
  /**
   * Turns the null that filteredVehicleItems gives when no type is selected into an empty list.
   */
  @JvmField val mapOverlays = filteredVehicleItems.map { it.orEmpty() }
  val vehicleRemovedObserver get() = vehicleNotAvailableObserver
  val vehicleUpdatedObserver get() = vehicleAvailableObserver
  val reservedRides get() = visibleRides
  val ridesObserver get() = visibleRidesObserver

  // The selected vehicle's details, fetched again by number, and its reserve badge
  @JvmField val selectedVehicleMutable = MutableLiveData<VehicleModel?>()
  /**
   * Each change of the selected vehicle, including a change to null, goes through
   * VehicleSelectHandler, which cancels the detail work of the previous selection.
   */
  val vehicleDetailState: LiveData<Any?> = selectedVehicle.switchMap(VehicleSelectHandler(this)::apply)

  // Vehicles inside radius parking zones (shown from zoom 18) and all the others
  val parkingVehicles: LiveData<List<VehicleModel>?> = combineLiveData(filteredVehicles, areas, combiner = VehicleFilter(2, this))
  /**
   * A vehicle whose areaId matches no current area and is not null ends up in neither this list
   * nor parkingVehicles.
   */
  val otherVehicles: LiveData<List<VehicleModel>?> = combineLiveData(filteredVehicles, areas, combiner = VehicleFilter(1, this))

  val areasEvent get() = areas
  val selection get() = selectedVehicle
  // the rides panel is shown while there are rides
  val ridesPopupState: LiveData<PopupState> = rideItems.map { items -> VisibilityMapper().apply(items.map { }) }

  /**
   * Same behaviour as clearVehicleSelection.
   */
  fun unselectVehicle() = clearVehicleSelection()

  /**
   * Same behaviour as handleRideUpdate, used by callers that push a single ride.
   */
  fun updateRide(ride: RideModel) = handleRideUpdate(ride)

  fun fetchVehicles() {
    // Runs in viewModelScope, so the work is cancelled when the view model is cleared.
    viewModelScope.launch { UpdateVehiclesWork(this@RideMapViewModel)() }
  }

  fun fetchAllPenalties() {
    viewModelScope.launch { UpdateUnpaidPenaltiesWork(this@RideMapViewModel)() }
  }

  fun loadOverlays(map: GoogleMap) {
    // The map instance is passed in on each call, and the work is launched in viewModelScope so it
    // ends when the view model is cleared.
    viewModelScope.launch { AreasLoadCoroutine(this@RideMapViewModel, map).run() }
  }



    // mode 0: rides in progress, 1: ended but not paid, 2: finished rides that still accept a parking photo
    class RideStatusMapper(private val mode: Int) : Function<Map<Long, LiveData<RideModel>>, List<RideModel?>> {
        /**
         * Entries with no value are dropped in every mode, because a null status never equals the
         * compared states. Any mode other than 0, 1 or 2 throws.
         */
        override fun apply(input: Map<Long, LiveData<RideModel>>): List<RideModel?> {
            val values = input.values.map { it.value }
            return when (mode) {
                0 -> values.filter { it?.status == RentStatus.Riding }
                1 -> values.filter { it?.status == RentStatus.EndNotPaid }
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
        /**
         * Reads areas, filteredVehicles, transportFilter and vehicles from the view model at call
         * time instead of taking arguments, so the result always reflects their current values.
         */
        override fun invoke(): List<VehicleModel>? {

            return when(mode){
                1 -> {
                    // For example, with a polygon parking zone 3 and a radius parking zone 4,
                    // vehicles with no area or with areaId 3 are kept, while those in area 4 go to
                    // mode 2.
                    val polygonZoneAreaIds =
                        viewModel.areas.value?.filter {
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
                        it.areaId in circleZoneAreaIds
                    }
                        ?: listOf()
                }
                0 -> {
                    // Returns null while no transport type is selected, which the caller receives
                    // as the combined value.
                    val currentTransportFilter = viewModel.transportFilter.value ?: return null

                    when (currentTransportFilter.currentVehicleTypeItem.vehicleType) {
                        VehicleCategory.ALL_TRANSPORT -> viewModel.vehicles.value
                        VehicleCategory.BICYCLE ->
                            viewModel.vehicles.value?.filter { it.type is VehicleType.Bicycle }
                        VehicleCategory.E_BICYCLE ->
                            viewModel.vehicles.value?.filter { it.type is VehicleType.EBicycle }
                        VehicleCategory.KICK_SCOOTER ->
                            viewModel.vehicles.value?.filter { it.type is VehicleType.KickScooter }
                        VehicleCategory.KICK_SCOOTER_BASE ->
                            viewModel.vehicles.value?.filter {
                                it.type is VehicleType.KickScooter && it.model is VehicleModelType.Base
                            }
                        VehicleCategory.KICK_SCOOTER_NINEBOT ->
                            viewModel.vehicles.value?.filter {
                                it.type is VehicleType.KickScooter && it.model is VehicleModelType.Ninebot
                            }
                        VehicleCategory.KICK_SCOOTER_MIMIDA ->
                            viewModel.vehicles.value?.filter {
                                it.type is VehicleType.KickScooter && it.model is VehicleModelType.Mimida
                            }
                        VehicleCategory.MY_RESERVED ->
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

        /**
         * The lock is released in finally after a short pause, so the UI returns to Done even when
         * loading fails. If getRides throws, the observer for ride changes is never registered by
         * this run.
         */
        suspend fun run() {
            try {
                lockViewModel.mutableState.value = UiState.Loading

                viewModel.getVehicleNotAvailable.vehiclesGateway.vehicleNumber
                    .observeForever(viewModel.vehicleRemovedObserver)

                viewModel.getVehicleAvailable.vehiclesGateway.liveVehicle
                    .observeForever(viewModel.vehicleUpdatedObserver)

                viewModel.reservedRides.observeForever(viewModel.ridesObserver)

                val rides = viewModel.getRides()
                viewModel.updateRides(rides)

                viewModel.getRideChanged()
                    .observeForever(viewModel.rideChangedObserver)

            } catch (err: Throwable) {
                errorViewModel.mutableState.postValue(UiState.Error(err))
            } finally {
                // keep the UI locked a little longer before releasing it
                delay(500)
                lockViewModel.mutableState.value = UiState.Done
            }
        }
    }

    /**
     * A missing profile counts as allowing one concurrent ride. Every ride in the map counts,
     * including paid ones kept for a parking photo; for example, a limit of 1 with one such ride
     * gives false.
     */
    class FreeSlotCheck : Function<Tuple4<Map<Long, LiveData<RideModel>>?, Profile?, List<*>?, List<*>?>, Boolean> {

        override fun apply(
            input: Tuple4<Map<Long, LiveData<RideModel>>?, Profile?, List<*>?, List<*>?>
        ): Boolean {

            val ridesCount: Int = input.first?.values?.size ?: 0
            val maxRidesCount: Int = input.second?.maxConcurrentRidesCount ?: 1
            val thirdNotEmpty = input.third?.isNotEmpty() ?: false
            val fourthNotEmpty = input.fourth?.isNotEmpty() ?: false

            return maxRidesCount > ridesCount && !thirdNotEmpty && !fourthNotEmpty
        }

    }

    class RideSummaryMapper : Function<Map<Long, LiveData<RideModel>>, List<RideViewPagerItem>> {

        /**
         * Rides whose LiveData holds no value yet produce no item.
         */
        override fun apply(input: Map<Long, LiveData<RideModel>>): List<RideViewPagerItem> =
            input.values.map { m ->
                m.value?.let {
                    RideViewPagerItem(it.id, it.bike.type, it.bike.model)
                }
            }.filterNotNull()

    }

    class VisibilityMapper() : Function<List<Unit>, PopupState> {

        /**
         * Only emptiness matters, which is why ridesPopupState maps its items to Unit before
         * calling this.
         */
        override fun apply(input: List<Unit>): PopupState =
            if (input.isEmpty()) {
                PopupState.NOT_SHOWED
            } else {
                PopupState.SHOWED
            }
    }

    class SelectedVehicleFinder : Function<List<VehicleModel>, VehicleModel?> {

        /**
         * Returns the first selected vehicle, or null when none is selected.
         */
        override fun apply(input: List<VehicleModel>) =
            input.firstOrNull { it.selected }

    }

    class ValueDivider : Function<Double?, Double?> {

        /**
         * Null passes through unchanged.
         */
        override fun apply(input: Double?): Double? = input?.div(92)

    }

    class SelectedIndexDelta : Function<List<VehicleTypeItemModel>, VehicleTypeChangeModel> {

        /**
         * For example, items [all, bicycle, kick scooter] with all previously selected at index 0
         * and kick scooter now at index 2 give a delta of 2; with no previous selection, the delta
         * is 0. The !! requires that some item is selected.
         */
        override fun apply(input: List<VehicleTypeItemModel>): VehicleTypeChangeModel {
            val previousSelected = input.firstOrNull { it.previousSelected }
            val previousSelectedIndex = previousSelected?.let { input.indexOf(it) } ?: -1

            val currentModel = input.firstOrNull { it.selected }
            val currentSelectedIndex = input.indexOf(currentModel)

            val delta = if (previousSelectedIndex > -1) {
                currentSelectedIndex - previousSelectedIndex
            } else {
                0
            }

            return VehicleTypeChangeModel(delta, currentModel!!)
        }
    }

    class SimpleLaunchCoroutine(private val viewModel: RideMapViewModel){
        suspend fun run(){
            try {
                // A sync failure is only logged and does not reach the caller.
                viewModel.updateProfile.syncUsers()
            }catch (err : Throwable){
                Timber.e(err)
            }
        }
    }

    class VehicleSelectHandler(private val viewModel: RideMapViewModel) :
        Function<VehicleModel?, LiveData<Any?>>{

        /**
         * Called for null as well when the selection is cleared. The job is swapped before the new
         * builder starts, so detail work for an earlier vehicle is cancelled and cannot emit into
         * the new LiveData.
         */
        override fun apply(input: VehicleModel?): LiveData<Any?> {
            viewModel.vehicleJob.cancel()
            viewModel.vehicleJob = Job()
            return liveData(CoroutineScope(viewModel.vehicleJob + Dispatchers.Main).coroutineContext) {
                VehicleDetailCoroutine(input, viewModel, this).run()
            }
        }
    }

  /**
   * SHOWED_RESERVED is chosen over SHOWED when the selected vehicle is reserved.
   */
  enum class PopupState {
      NOT_SHOWED,
      SHOWED,
      SHOWED_RESERVED
  }

  /**
   * reservedPopupState only produces NOT_SHOWED and SHOWED.
   */
  enum class ReserveBadgeState {
      NOT_SHOWED,
      SHOWED,
      SHOWED_RESERVED,
  }

  enum class SheetState {
      COLLAPSED,
      EXPANDED
  }

  /**
   * parkingStateLiveData resolves the first match in the order unpaid penalty, forbidden zone, out
   * of service zone, otherwise NONE.
   */
  enum class ParkingWarning {
      NONE,
      PARKING_FORBIDDEN,
      OUT_OF_PARKING_ZONE,
      UNPAID_RIDE,
      UNPAID_PENALTY,
  }
}
