/*
 * Hosts the scan navigation graph and can enter and leave with a circular reveal centred on
 * coordinates from the intent. When both reveal extras are present, onCreate hides the root layout
 * and plays the reveal after the first layout pass; onBackPressed plays the reverse before
 * finishing. Without both extras, a slide-animation theme is used and the root is shown at once.
 * onCreate also asks for the camera permission, and a denial moves navigation from the camera
 * screen to the pin screen.
 */
package by.solrivo.ui.screens.scan

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import app.ui.binding.SimpleFrameBinding
import app.binding.adapters.circularReveal
import app.binding.adapters.circularUnReveal
import app.ui.base.BaseActivity
import app.common.base.BaseViewModel
import app.scan.ScanBaseViewModel
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ScanActivity : BaseActivity() {

    private lateinit var rentVehicleNavController: NavController

    fun getViewModel(): BaseViewModel = viewModel
    private val viewModel: ScanBaseViewModel by viewModel()

    private lateinit var binding: SimpleFrameBinding
    fun getBinding(): SimpleFrameBinding = binding

    /**
     * The reveal centre stays NO_REVEAL (0) unless both extras are present in the launching
     * intent.
     */
    private var revealX: Int = NO_REVEAL
    private var revealY: Int = NO_REVEAL

    override fun onBackPressed() {

        if (intent.hasExtra("EXTRA_CIRCULAR_REVEAL_X") &&
            intent.hasExtra("EXTRA_CIRCULAR_REVEAL_Y")
        ) {
            with(binding) {
                // The larger root side is the radius, so a 1080x1920 root collapses from 1920.
                val finalRadius = Math.max(rootLayout.width, rootLayout.height)
                rootLayout.circularUnReveal(
                    revealX, revealY, radius = finalRadius,
                    doOnAnimationEnd = {
                        rootLayout.visibility = View.INVISIBLE
                        finish()
                    }
                )
            }
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!intent.hasExtra("EXTRA_CIRCULAR_REVEAL_X") || !intent.hasExtra("EXTRA_CIRCULAR_REVEAL_Y")) {
            // The theme has to be set before super.onCreate for it to apply to the window being
            // created.
            setTheme(R.style.AppTheme_SlideAnimation)
        }
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan)
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)

        if (intent.hasExtra("EXTRA_CIRCULAR_REVEAL_X") && intent.hasExtra("EXTRA_CIRCULAR_REVEAL_Y")) {

            postponeEnterTransition()
            binding.rootLayout.visibility = View.INVISIBLE

            revealX = intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_X", 0)
            revealY = intent.getIntExtra("EXTRA_CIRCULAR_REVEAL_Y", 0)

            with(binding.rootLayout) {
                viewTreeObserver.apply {
                    if (isAlive) {
                        addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                binding.rootLayout.circularReveal(revealX, revealY)
                                // The listener is removed after its first callback so the reveal
                                // does not replay on later layout passes.
                                binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }
                        })
                    }
                }
            }
        } else binding.rootLayout.visibility = View.VISIBLE

        // This lookup needs the content view set above, because the nav host is found by its id
        // inside that layout.
        rentVehicleNavController = Navigation.findNavController(this, R.id.scanNavHostFragment)
        // 30149 is the camera permission request code
        ensurePermission(Manifest.permission.CAMERA, 30149)
        // Cancellation is preset with the launching intent, so the activity reports it unless
        // setResult is called again later.
        setResult(Activity.RESULT_CANCELED, intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 30149) {
            // Only a non-empty result whose first entry is a denial acts; an empty array leaves
            // the camera screen in place. Popping inclusively to scanCameraFragment removes it
            // from the back stack before the pin screen opens.
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                val navOptions = NavOptions.Builder().setPopUpTo(R.id.scanCameraFragment, true).build()
                rentVehicleNavController.navigate(R.id.scanPinFragment, null, navOptions)
            }
        }
    }

    private companion object {
        const val NO_REVEAL = 0
    }
}
