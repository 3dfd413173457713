/*
 * Payload carrying the new email address for an email change.
 */
package by.solrivo.domain.models

data class ChangeEmailModel(val email: String)
