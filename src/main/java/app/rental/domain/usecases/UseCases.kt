/*
 * Gives app.domain.auth classes use-case names through typealiases. An alias creates no new type:
 * code using either name gets the same class, instances and members. Several pairings don't follow
 * the class names, for example PauseRideUseCase is RideInteractor and PlayBeepUseCase is
 * VehiclesUseCase. Check the target before relying on an alias's name. Changing a target here
 * changes the type every user of that alias sees.
 */
package app.rental.domain.usecases

/*
 * The map view model's use cases under the names it gives them. Each is the app.domain.auth class
 * the DI definition (ViewModelAggregateDefinition) builds in its place, in the same order.
 */
typealias GetProfileUseCase = app.domain.auth.ProfileInteractor
typealias GetVehicleTypeItemsUseCase = app.domain.auth.VehiclesUseCase2
typealias SelectVehicleTypeItemUseCase = app.domain.auth.VehiclesCountHolder
/**
 * GetVehiclesUseCase is the VehiclesViewModel class itself; the alias adds no wrapper and hides
 * none of its members.
 */
typealias GetVehiclesUseCase = app.domain.auth.VehiclesViewModel
typealias GetVehicleUseCase = app.domain.auth.VehicleLookup
typealias GetVehicleAvailableUseCase = app.domain.auth.VehicleSelectionHolder
typealias GetVehicleNotAvailableUseCase = app.domain.auth.VehiclesInteractor
typealias GetUnpaidPenaltiesUseCase = app.domain.auth.PenaltyHolder
typealias ReserveVehicleUseCase = app.domain.auth.VehiclesStatusHolder
typealias CancelVehicleReservationUseCase = app.domain.auth.VehiclesListHolder
typealias GetRidesUseCase = app.domain.auth.RideHistoryHolder
typealias PauseRideUseCase = app.domain.auth.RideInteractor
typealias RetryUnlockUseCase = app.domain.auth.RideSummaryHolder
typealias FinishRideUseCase = app.domain.auth.RideReceiptHolder
typealias ResumeRideUseCase = app.domain.auth.RideHistoryUseCase
typealias GetRideChangedUseCase = app.domain.auth.RideUseCase
typealias ForceFinishRideUseCase = app.domain.auth.RideUseCase2
typealias PlayBeepUseCase = app.domain.auth.VehiclesUseCase
typealias UpdateProfileUseCase = app.domain.auth.UsersUseCase
typealias GetAreasItemsUseCase = app.domain.auth.AreasInteractor
typealias DrawAreaItemsUseCase = app.domain.auth.AreaMapper
typealias GetDateUnitTypeResourceUseCase = app.domain.auth.DurationFormatter
