/*
 * A PIN entry screen for scanning, backed by NumPadViewModel. The layout is inflated through data
 * binding, and the view model and view lifecycle are attached once the view exists.
 * getObserverBinder gives the base class a receiver lambda that subscribes to the model's error
 * and submit event streams. BikeNotFoundException is shown as a dedicated error dialog, and every
 * other exception goes to the base handling.
 */
package by.solrivo.ui.screens.scan.pin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.ui.binding.PinEntryBinding2
import app.error.BikeNotFoundException
import app.common.base.BaseViewModel
import app.common.base.BaseViewModelFragment
import app.scan.numpad.NumPadViewModel
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ScanPinHost
import unnamed.ScanPinObserver

class ScanPinFragment : BaseViewModelFragment<NumPadViewModel>() {

    override val viewModel: NumPadViewModel by viewModel()
    private lateinit var binding: PinEntryBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_pin, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Using the view lifecycle as owner lets LiveData expressions in the layout update while
        // the view lives and stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * True when the permission is already granted.
     */
    fun checkPermission(permission: String) = !isPermissionMissing(permission)

    override fun showException(ex: Throwable) {
        when (ex) {
            is BikeNotFoundException -> {
                val errorMessage = getString(R.string.vehicle_not_found)
                showErrorDialog(errorMessage)
            }
            else -> super.showException(ex)
        }
    }

    /**
     * Both streams are observed with viewLifecycleOwner, so this lambda can only run after the
     * view exists. The integer given to each ScanPinObserver is 0 for errors and 1 for submits.
     */
    private var viewModelObservers: NumPadViewModel.() -> Unit = {
        errorEventsLive.observe(viewLifecycleOwner, ScanPinObserver<Any>(0, ScanPinHost(this@ScanPinFragment)))
        submitEventsLive.observe(viewLifecycleOwner, ScanPinObserver<Any>(1, ScanPinHost(this@ScanPinFragment)))
    }

    override fun getObserverBinder(): NumPadViewModel.() -> Unit = viewModelObservers

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity is null while the fragment is detached, so the flag is set only when one is
        // present. SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN lets content lay out behind the status bar.
        activity?.run {
            window?.decorView?.apply {
                systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }
    }
}
