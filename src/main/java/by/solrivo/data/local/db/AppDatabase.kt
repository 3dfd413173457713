package by.solrivo.data.local.db

import app.settings.country.dao.CountryDao

import androidx.room.RoomDatabase

/**
 * Room database whose only access object is CountryDao; Room supplies the implementation.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun countryDao(): CountryDao
}
