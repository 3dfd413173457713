/*
 * Loads the event list from the gateway into the owner's eventsState; a failure is only logged,
 * and the previous state stays as it was.
 */
package app.events.coroutines

import app.logging.LogRegistry

class GetEventsCoroutine(
    private val owner: EventsListViewModel
) {
    suspend operator fun invoke() {
        runCatching {
            owner.eventsState.value = owner.getEventItemsUseCase.eventsGateway.getEvents()
        }.onFailure { throwable ->
            LogRegistry.error(throwable)
        }
    }
}
