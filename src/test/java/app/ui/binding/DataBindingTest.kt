/*
 * Inflates the change email layout and binds a ChangeEmailViewModel to it. It then changes the
 * view model's email source and checks, a frame later, that the submit button's enabled state and
 * the input text follow.
 */
package app.ui.binding

import android.os.Looper
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import app.profile.email.ChangeEmailViewModel
import by.solrivo.AppTest
import org.gotrend.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A real layout bound through DataBindingUtil and the app's mapper, following its view model's LiveData. */
class DataBindingTest : AppTest() {

    @Test
    fun emailFormFollowsItsViewModel() {
        // setup takes the activity through to resumed, so as lifecycleOwner it lets LiveData
        // deliver to the binding.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val binding = DataBindingUtil.inflate<LoginFormBinding>(
            LayoutInflater.from(activity), R.layout.activity_enter_new_email, null, false
        )
        val viewModel = ChangeEmailViewModel(GlobalContext.get().koin.get())
        activity.setContentView(binding.root)
        // Without a lifecycle owner the binding would not observe LiveData, and the views would
        // keep their first state.
        binding.lifecycleOwner = activity
        binding.setViewModel(viewModel)

        viewModel.emailSource.value = "rider@"
        nextFrame()
        // An address with no domain keeps submit disabled.
        assertFalse(binding.submitButton.isEnabled)

        viewModel.emailSource.value = "rider@mail.ge"
        nextFrame()
        assertTrue(binding.submitButton.isEnabled)
        assertEquals("rider@mail.ge", binding.emailInput.text.toString())
    }

    // Bindings rebind on the next frame.
    private fun nextFrame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}
