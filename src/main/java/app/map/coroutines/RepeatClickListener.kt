/*
 * On click, dismisses the repeat dialog first, then launches performRetryUnlock for the ride's id
 * in the view model's scope, so the retry is not tied to the dismissed dialog.
 */
package app.map.coroutines

import android.view.View
import androidx.lifecycle.viewModelScope
import by.solrivo.domain.models.RideModel
import kotlinx.coroutines.launch

class RepeatClickListener(
    private val ride: RideModel, private val fragment: RideRepeatDialog,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dismiss()
        val vm: RideMapViewModel = fragment.viewModel
        val rideId = ride.id
        vm.viewModelScope.launch {
            vm.performRetryUnlock(
                rideId
            )
        }
    }
}
