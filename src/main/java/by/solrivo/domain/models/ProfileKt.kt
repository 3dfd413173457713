/*
 * Formats a Profile's phone number and full name into single strings.
 */
@file:JvmName("ProfileKt")

package by.solrivo.domain.models

val Profile.localPhoneNumber: String
    get() = "+ $phoneCode $phone"

val Profile.name: String
    get() = "$firstName $lastName"
