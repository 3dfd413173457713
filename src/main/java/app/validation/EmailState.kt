/*
 * Two singletons with no data, so a when over EmailState needs no else branch.
 */
package app.validation

/**
 * Result of validateEmail: Valid when the trimmed text matches the e-mail pattern, else Invalid.
 */
sealed class EmailState {
    object Valid : EmailState()
    object Invalid : EmailState()
}
