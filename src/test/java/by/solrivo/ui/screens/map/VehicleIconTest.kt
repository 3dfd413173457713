/*
 * Checks which marker icon VehicleMarkerFactory picks from a vehicle's type, model, battery level,
 * selection and reservation. vehicle builds a VehicleModel in which only those fields vary.
 * assertIcon compares by identity against the factory's lazily built icon, so the factory must
 * return that very cached instance and not an equal copy.
 */
package by.solrivo.ui.screens.map

import app.domain.auth.VehicleMarkerFactory
import by.solrivo.AppTest
import by.solrivo.domain.models.VehicleModel
import by.solrivo.domain.models.VehicleModelType
import by.solrivo.domain.models.VehicleProtocol
import by.solrivo.domain.models.VehicleType
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class VehicleIconTest : AppTest() {

    private val icons = VehicleMarkerFactory(RuntimeEnvironment.getApplication())

    private fun vehicle(type: VehicleType, power: Int? = 80, model: VehicleModelType = VehicleModelType.Base,
                        reserved: Boolean = false, selected: Boolean = false) =
        VehicleModel(1, null, 0.0, 0.0, "", model, "1", true, power, null, null, VehicleProtocol.Omni, null,
            reserved, type, null, null, selected)

    /**
     * expected.value builds the lazy icon on first use; later uses get the same object.
     */
    private fun assertIcon(expected: Lazy<*>, vehicle: VehicleModel) = assertSame(expected.value, icons.getVehicleIcon(vehicle))

    @Test
    fun selectionAndReservationComeBeforeTheBattery() {
        // Each row is a List<Any>, so its destructured parts are typed Any and are cast before
        // use.
        for ((type, reservedSelected, selected, reserved) in listOf(
            listOf(VehicleType.KickScooter, icons.reservedSelectedKickScooterIcon, icons.selectedKickScooterIcon, icons.reservedKickScooterIcon),
            listOf(VehicleType.Bicycle, icons.reservedSelectedBicycleIcon, icons.selectedBicycleIcon, icons.reservedBicycleIcon),
            listOf(VehicleType.EBicycle, icons.reservedSelectedEBicycleIcon, icons.selectedEBicycleIcon, icons.reservedEBicycleIcon))) {
            // This bare cast smart-casts type to VehicleType for the rest of the loop body.
            type as VehicleType
            // Power 10 would otherwise pick a low battery icon. These three checks show that
            // selection and reservation win over the battery, and that both together have an icon
            // of their own.
            assertIcon(reservedSelected as Lazy<*>, vehicle(type, power = 10, reserved = true, selected = true))
            assertIcon(selected as Lazy<*>, vehicle(type, power = 10, selected = true))
            assertIcon(reserved as Lazy<*>, vehicle(type, power = 10, reserved = true))
        }
        // A bicycle that is neither selected nor reserved falls back to defaultIcon, as does any
        // Other type.
        assertIcon(icons.defaultIcon, vehicle(VehicleType.Bicycle, power = 10))
        assertIcon(icons.defaultIcon, vehicle(VehicleType.Other("boat")))
    }

    @Test
    fun theBatteryLevelPicksTheIconAndMimidaHasItsOwn() {
        // 25 is the top of the lowest band and 26 starts the next; 75 and 76 split the upper two
        // bands the same way. A model other than Base keeps these bands.
        assertIcon(icons.kickScooter25Icon, vehicle(VehicleType.KickScooter, 25))
        assertIcon(icons.kickScooter50Icon, vehicle(VehicleType.KickScooter, 26, VehicleModelType.Ninebot))
        assertIcon(icons.kickScooter75Icon, vehicle(VehicleType.KickScooter, 75))
        assertIcon(icons.kickScooter100Icon, vehicle(VehicleType.KickScooter, 76))
        // This model type has its own XL set: 0 still maps to its 25 icon and 100 to its 100 icon.
        assertIcon(icons.kickScooterXl25Icon, vehicle(VehicleType.KickScooter, 0, VehicleModelType.Mimida))
        assertIcon(icons.kickScooterXl100Icon, vehicle(VehicleType.KickScooter, 100, VehicleModelType.Mimida))
        // With no battery reading, the type's plain icon is used.
        assertIcon(icons.kickScooterIcon, vehicle(VehicleType.KickScooter, null))
        assertIcon(icons.eBicycle25Icon, vehicle(VehicleType.EBicycle, 3))
        assertIcon(icons.eBicycle75Icon, vehicle(VehicleType.EBicycle, 51))
        assertIcon(icons.eBicycle100Icon, vehicle(VehicleType.EBicycle, 99))
        // 101 lies past the top band, so the e-bicycle gets its plain icon; 51 already reaches the
        // 75 icon.
        assertIcon(icons.eBicycleIcon, vehicle(VehicleType.EBicycle, 101))
    }
}
