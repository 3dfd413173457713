package app.settings.country.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A country of the phone-code list, keyed by its ISO code.
 */
@Entity(tableName = "countries")
data class CountryEntity(
    @PrimaryKey val cc: String,
    val code: String,
    val name: String,
    val mask: String?
)
