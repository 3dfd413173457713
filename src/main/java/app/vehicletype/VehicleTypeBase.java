/*
 * Empty base class with no fields or methods of its own.
 */
package app.vehicletype;

public class VehicleTypeBase {
}
