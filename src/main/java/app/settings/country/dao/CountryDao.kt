/*
 * Room DAO for the countries table: one query that streams all rows and one bulk insert.
 */
package app.settings.country.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface CountryDao {
    /**
     * Room emits the full list again whenever the countries table changes.
     */
    @Query("SELECT * FROM countries")
    fun observeAll(): Flow<List<CountryEntity>>

    // Not suspend: Room 2.4's processor cannot read this Kotlin's metadata; callers switch threads.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(countries: List<CountryEntity>)
}
