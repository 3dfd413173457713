/*
 * Emits the warning currently held in the given reference, or null when none is set.
 */
package app.map.coroutines

import androidx.lifecycle.LiveDataScope
import app.map.coroutines.RideMapViewModel.ParkingWarning
import kotlin.jvm.internal.Ref

suspend fun LiveDataScope<ParkingWarning?>.warningCardCoroutine(warningRef: Ref.ObjectRef<ParkingWarning?>) {
    emit(warningRef.element)
}
