/*
 * Seven ride event kinds; Finish and FinishRide are separate constants.
 */
package app.ride.events;

public enum RideEvent {
    Camera,
    StartRide,
    FinishRide,
    Movement,
    Safety,
    Geo,
    Finish
}
