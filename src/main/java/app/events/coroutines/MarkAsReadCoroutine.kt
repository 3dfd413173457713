/*
 * Dismisses one event through the gateway, then marks that event as read in the owner's
 * eventsState; a failure is logged and not rethrown.
 */
package app.events.coroutines

import app.logging.LogRegistry

class MarkAsReadCoroutine(
    private val owner: EventsListViewModel,
    private val eventId: Int
) {
    suspend operator fun invoke() {
        runCatching {
            owner.markEventAsReadUseCase.eventsGateway.dismissEvent(eventId)
            // The local list changes only after dismissEvent returns, so a failed dismiss leaves
            // it untouched; a null list stays null.
            val existing = owner.eventsState.value
            if (existing != null) {
                owner.eventsState.value = existing.map { item ->
                    if (item.id == eventId) item.copy(read = true) else item.copy()
                }
            }
        }.onFailure { throwable ->
            LogRegistry.error(throwable)
        }
    }
}
