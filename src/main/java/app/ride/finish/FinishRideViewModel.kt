/*
 * Holds the state of the end-of-ride screen for one ride: the step of the parking photo flow, the
 * ride and pause durations as text, and two server calls. The step starts at TUTORIAL and moves to
 * TAKE_PICTURE through startTakingPicture. The photo must be set before uploadPhoto runs. Both
 * server calls show Loading, turn failures into an error state and set Done half a second after
 * they finish.
 */
package app.ride.finish

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.binding.adapters.SingleLiveEvent
import app.binding.adapters.emit
import app.binding.adapters.emitNull
import app.binding.adapters.formatDuration
import app.common.base.BaseViewModel
import app.common.base.BaseViewModel.UiState
import app.domain.auth.RideDetailsHolder
import app.domain.auth.RideViewModel
import by.solrivo.domain.models.Rating
import by.solrivo.domain.models.RideModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FinishRideViewModel(
    @JvmField val ride: RideModel,
    private val uploadParkingPhoto: RideDetailsHolder,
    private val setRideRating: RideViewModel
) : BaseViewModel() {
    enum class FinishRideStep {
        TUTORIAL, TAKE_PICTURE, PICTURE_TAKING, PICTURE_TAKEN
    }

    var photo: Bitmap? = null

    val mutableStep = MutableLiveData<FinishRideStep>(FinishRideStep.TUTORIAL)
    val step: LiveData<FinishRideStep>
        get() = mutableStep

    @JvmField val mutableTakePictureEvent = SingleLiveEvent<Unit>()
    val takePictureEvent: LiveData<Unit>
        get() = mutableTakePictureEvent

    private val mutableRideEvent = SingleLiveEvent<RideModel>()
    val rideEvent: LiveData<RideModel>
        get() = mutableRideEvent

    /**
     * True when any pause time was recorded; zero seconds means no pause.
     */
    @JvmField
    val hasPause: Boolean = ride.totalPauseDurationSec != 0

    /**
     * Ride length in seconds is end minus start in milliseconds, divided by 1000, minus pause
     * time. For example, a 1,500,000 ms ride with 300 s of pause gives 1500 - 300 = 1200 s. Both
     * times must be non-null, or construction throws.
     */
    @JvmField
    val rideDuration: String =
        ((ride.endTime!!.time - ride.startTime!!.time) / 1000 - ride.totalPauseDurationSec)
            .formatDuration()
            .run {
                // Drops the first four characters when the text starts with "000", so "000:20:00"
                // would become "20:00". A formatted text shorter than three characters throws
                // here.
                if (substring(0, 3) == "000") {
                    substring(4)
                } else {
                    this
                }
            }

    @JvmField
    val pauseDuration: String = ride.totalPauseDurationSec
        .toLong()
        .formatDuration()
        .run {
            if (substring(0, 3) == "000") {
                substring(4)
            } else {
                this
            }
        }

    fun startTakingPicture() {
        mutableStep.value = FinishRideStep.TAKE_PICTURE
    }

    /**
     * Sends the photo taken; the ride the server returns goes to rideEvent.
     */
    fun uploadPhoto() {
        viewModelScope.launch {
            try {
                mutableState.value = UiState.Loading
                // Both the photo and the ride returned by the server must be non-null; a null in
                // either place throws and ends in the error state.
                mutableRideEvent.emit(uploadParkingPhoto.rideGateway.uploadRidePhoto(ride.id, photo!!)!!)
            } catch (e: Throwable) {
                mutableState.value = UiState.Error(e)
            } finally {
                delay(500L)
                mutableState.value = UiState.Done
            }
        }
    }

    /**
     * Sends the rating, then closes the screen through takePictureEvent.
     */
    fun rateRide(rating: Rating) {
        viewModelScope.launch {
            try {
                mutableState.value = UiState.Loading
                setRideRating.rideGateway.rateRide(ride.id, rating)
                mutableTakePictureEvent.emitNull()
            } catch (e: Throwable) {
                mutableState.value = UiState.Error(e)
            } finally {
                delay(500L)
                mutableState.value = UiState.Done
            }
        }
    }
}
