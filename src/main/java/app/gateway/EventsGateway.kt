/*
 * Fetches events from the event service as domain EventModel values and acknowledges them by id.
 * Both calls read the stored refresh token first and throw IllegalStateException if none is saved.
 */
package app.gateway

import app.binding.adapters.toDate
import app.data.repository.EventRepository
import app.remote.api.EventService
import app.remote.api.ProfileStorage
import by.solrivo.domain.models.EventModel
import by.solrivo.domain.models.EventType

class EventsGateway(
        private val eventsDataSource: EventService,
        private val sharedPreferenceDataSource: ProfileStorage
) : EventRepository {

    override suspend fun dismissEvent(id: Int) {
        val token = sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state")
        // No local list is updated here, so the change shows only through a later getEvents.
        return eventsDataSource.acknowledgeEvent(token, id)

    }

    override suspend fun getEvents(): List<EventModel> {
        val token = sharedPreferenceDataSource.getRefreshToken() ?: error("SharedPreference unknown state")
        // Type matching is exact. "alert" and "news" map to their values, and any other string,
        // such as "promo" or "Alert", becomes OTHER. publishTime is converted with toDate.
        return eventsDataSource.getEvents(token).map { json ->
            EventModel(
                    description = json.description,
                    id = json.id,
                    imageUrl = json.imageUrl,
                    link = json.link,
                    publishTime = json.publishTime.toDate(),
                    read = json.read,
                    title = json.title,
                    type = when (json.type) {
                        "alert" -> EventType.ALERT
                        "news" -> EventType.NEWS
                        else -> EventType.OTHER
                    }
            )
        }
    }

}
