/*
 * Room database at schema version 1, with schema export off, whose only table holds CountryEntity
 * rows reached through countryDao.
 */
package by.solrivo.data.local.db

import app.settings.country.dao.CountryDao
import app.settings.country.dao.CountryEntity

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [CountryEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun countryDao(): CountryDao
}
