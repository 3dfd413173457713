/*
 * Hosts the rent flow's navigation inside a root layout that can open and close with a circular
 * reveal. When the launching intent carries both reveal extras, the root stays hidden until its
 * first global layout and then reveals from that point. A back press plays the reverse animation
 * from the same point and finishes only when it ends. Without both extras the root is shown at
 * once, revealX and revealY stay 0, and the closing animation centres on the top-left corner.
 */
package by.solrivo.ui.screens.rent

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import app.binding.adapters.circularReveal
import app.binding.adapters.circularUnReveal
import app.ui.base.BaseActivity
import app.common.base.BaseViewModel
import app.rent.StartRentSavedState
import app.ui.binding.FrameItemBinding
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.max

class RentActivity :
    BaseActivity() {

    /** Lazily resolved view model. */
    private val viewModelLazy: StartRentSavedState by viewModel()

    /**
     * Exposes the Koin-resolved view model typed as BaseViewModel.
     */
    fun getViewModel(): BaseViewModel = viewModelLazy

    lateinit var binding: FrameItemBinding

    /**
     * Centre of the reveal circle, set from the intent extras; 0 unless both extras are present.
     */
    private var revealX: Int = 0

    private var revealY: Int = 0

    /**
     * super is not called, so the activity closes only through finish() at the end of the
     * un-reveal. The radius is the larger side; for example, a 1080×1920 root uses 1920.
     */
    override fun onBackPressed() {
        binding.rootLayout.circularUnReveal(revealX, revealY, doOnAnimationEnd = {
            binding.rootLayout.visibility = View.INVISIBLE
            finish()
        }, radius = max(binding.rootLayout.width, binding.rootLayout.height))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is bound as the layout's item variable.
        binding = DataBindingUtil.setContentView<FrameItemBinding>(this, R.layout.activity_rent).also {
            it.lifecycleOwner = this@RentActivity
            it.setItem(viewModelLazy)
        }

        when {
            // Both extras are required; if only one is present, the else branch runs and the root
            // is shown with no animation.
            intent.run {
                hasExtra("EXTRA_CIRCULAR_REVEAL_X")
                        && hasExtra("EXTRA_CIRCULAR_REVEAL_Y")
            } -> {
                // Postpone the enter transition until the root layout has been laid out
                postponeEnterTransition()
    
                // Hide root frame until ready with circular reveal animation
                binding.rootLayout.visibility = View.INVISIBLE

                with(intent) {

                    // Get the center for the clipping circle
                    revealX = getIntExtra("EXTRA_CIRCULAR_REVEAL_X", 0)
                    // If the extra holds a non-Int value, getIntExtra returns the default 0.
                    revealY = getIntExtra("EXTRA_CIRCULAR_REVEAL_Y", 0)
                }

                binding.rootLayout.viewTreeObserver.apply {
                    // Adding a listener to an observer that is no longer alive throws
                    // IllegalStateException.
                    if (isAlive) {
                        addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // Runs after the layout pass, when the root has a size to reveal;
                                // removing the listener afterwards makes the reveal run only once.
                                binding.rootLayout.circularReveal(revealX, revealY)
                                binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        })
                    }
                }
            }
            else -> binding.rootLayout.visibility = View.VISIBLE
        }
        Navigation.findNavController(this, R.id.rentNavHostFragment)
    }
}
