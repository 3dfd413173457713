/*
 * Function object that builds a new, separate RideStateHolder on each call.
 */
package app.map.coroutines

object StateHolderFactory: () -> RideStateHolder {
    override fun invoke() = RideStateHolder()
}
