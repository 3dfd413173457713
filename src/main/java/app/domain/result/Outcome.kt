/*
 * Two singleton states, Loading and Empty, form a closed sealed hierarchy.
 */
package app.domain.result

sealed class Outcome {
    object Loading : Outcome()
    object Empty : Outcome()
}
