/*
 * Carries one user's profile as an immutable Parcelable value that Android components can pass in
 * Bundles or Intents.
 */
package by.solrivo.domain.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The Parcelize plugin generates the parceling code from the constructor properties listed below.
 */
@Parcelize
data class Profile(
    val authStatus: AuthStatus,
    val avatarUrl: String?,
    val birthday: String?,
    val email: String?,
    val emailVerified: Boolean?,
    val firstName: String?,
    val gender: String?,
    val id: String,
    val inviteCode: String,
    val karma: Double?,
    val lastName: String?,
    val phone: String,
    val phoneCode: String,
    val totalDistanceInMeters: Int?,
    val totalCalories: Float?,
    val totalCarbonDioxide: Float?,
    val maxConcurrentRidesCount: Int?
) : Parcelable
