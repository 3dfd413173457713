/*
 * Stores countries through the Room DAO and reads them back as a Flow. It converts between Country
 * and CountryEntity field by field (cc, code, name, mask) in both directions.
 */
package app.settings

import app.country.model.Country
import app.remote.api.DataSyncStore
import app.settings.country.dao.CountryDao
import app.settings.country.dao.CountryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The country list kept in the Room database.
 */
class CountryRepositoryImpl(private val countryDao: CountryDao) : DataSyncStore {
    /**
     * Inserts run on the IO dispatcher, so callers may save from the main thread.
     */
    override suspend fun saveItems(items: List<Country>) = withContext(Dispatchers.IO) {
        countryDao.insertAll(items.map { CountryEntity(it.cc, it.code, it.name, it.mask) })
    }

    override suspend fun observeItems(): Flow<List<Country>> =
        countryDao.observeAll().map { list -> list.map { Country(it.cc, it.code, it.name, it.mask) } }
}
