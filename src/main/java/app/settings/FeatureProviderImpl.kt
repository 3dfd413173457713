/*
 * Returns every RideEvent constant, in declaration order, as a new list on each call.
 */
package app.settings

import app.remote.api.ItemProvider
import app.ride.events.RideEvent

/**
 * The onboarding wizard's steps, in the order they are shown.
 */
class FeatureProviderImpl : ItemProvider {
    override fun getItems(): List<RideEvent> = RideEvent.values().toList()
}
