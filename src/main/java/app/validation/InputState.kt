/*
 * Two singletons carrying no data; a when over them is exhaustive without an else branch.
 */
package app.validation

/**
 * Whether a required text field holds any text: toInputState gives Filled for a non-empty string
 * and Empty otherwise.
 */
sealed class InputState {
    object Empty : InputState()
    object Filled : InputState()
}
