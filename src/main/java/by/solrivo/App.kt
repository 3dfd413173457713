/*
 * Boots the application and provides a global sign-out. onCreate first stores itself in the
 * companion's instance, then starts Koin with the app modules, and deletes a cached file from
 * internal storage unless a marker says that has already run. logout, also reachable as
 * clearPrefsAndRestart, wipes the default preferences and reopens phone-number validation as a
 * fresh task.
 */
package by.solrivo

import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.preference.PreferenceManager

import app.di.AppModules

import by.solrivo.ui.screens.registration.phoneNumberValidation.PhoneNumberValidationActivity

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

import java.io.File

class App : Application() {

    fun logout() {
        PreferenceManager.getDefaultSharedPreferences(this).edit().clear().apply()
        val intent = Intent(this, PhoneNumberValidationActivity::class.java)
        // CLEAR_TASK takes effect only together with NEW_TASK, and it finishes the old task's
        // activities so Back cannot return to them. NEW_TASK is also needed whenever an
        // Application context starts an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /** The name the data sources call on HTTP 401. */
    fun clearPrefsAndRestart() = logout()

    override fun onCreate() {
        super.onCreate()

        instance = this

        startKoin {
            androidContext(this@App)
            modules(listOf(
                AppModules.appModule,
                AppModules.preferencesModule,
                AppModules.networkModule,
                AppModules.databaseModule,
                AppModules.repositoryModule,
                AppModules.interactorModule,
                AppModules.viewModelModule,
                AppModules.bluetoothModule
            ))
        }
        try {
            // Deletes the cached ZoomTables.data file once
            val preferences = getSharedPreferences(
                "google_bug_154855417",
                Context.MODE_PRIVATE
            )
            // The marker lives in its own preferences file, which logout does not clear, so this
            // deletion stays one-off.
            if (!preferences.contains("fixed")) {
                File(filesDir, "ZoomTables.data").delete()
                preferences.edit().putBoolean("fixed", true).apply()
            }
        }
        catch (e: Exception) { }
    }

    companion object {
        /**
         * Reading this before onCreate assigns it throws, because it is lateinit.
         */
        lateinit var instance: App

        /** The names the data sources read [instance] by. */
        @JvmName("app")
        fun getInstance(): App = instance
        val getInstance: App get() = instance
    }
}
