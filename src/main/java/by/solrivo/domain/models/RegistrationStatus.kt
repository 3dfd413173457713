/*
 * Five states with no data; Unknown is its own singleton, so a when can match it like the others.
 */
package by.solrivo.domain.models

sealed class RegistrationStatus {

    object NotAuth : RegistrationStatus()

    object AuthPhone : RegistrationStatus()

    object AuthFull : RegistrationStatus()

    object WizardNotCompleted : RegistrationStatus()

    object Unknown : RegistrationStatus()
}
