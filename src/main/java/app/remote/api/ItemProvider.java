/*
 * Supplies a list of RideEvent items through a single getter.
 */
package app.remote.api;

import app.ride.events.RideEvent;

import java.util.List;

public interface ItemProvider {
    List<RideEvent> getItems();
}
