/*
 * Fixed categories each VehicleTypeItemModel holds; diffing compares them by identity.
 */
package app.vehicletype;

public enum VehicleCategory {
    ALL_TRANSPORT,
    BICYCLE,
    E_BICYCLE,
    KICK_SCOOTER,
    KICK_SCOOTER_BASE,
    KICK_SCOOTER_NINEBOT,
    KICK_SCOOTER_MIMIDA,
    MY_RESERVED
}
