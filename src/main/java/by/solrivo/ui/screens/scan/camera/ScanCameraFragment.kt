/*
 * Hosts a continuous QR scanner: it inflates the scanner layout, sets up the embedded barcode view
 * from the host activity's intent extras, and passes each newly decoded text to a recognition job
 * run in the ViewModel's scope. The ViewModel is created lazily through ViewModelResolver, and
 * StateObserver binds its LiveData streams to the view lifecycle. Torch changes flow both ways:
 * the view writes them to torchEnabled, and a torch-state stream is observed only on devices with
 * a flash. The camera preview pauses and resumes with the fragment.
 */
package by.solrivo.ui.screens.scan.camera

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.common.base.BaseViewModelFragment
import app.scan.camera.qrRecognitionJob
import app.scan.camera.ScanCameraViewModel
import app.scan.camera.TorchStateObserver
import app.ui.binding.ScannerBindingBase
import com.journeyapps.barcodescanner.CameraPreview
import by.solrivo.ui.views.zxing.DecoratedBarcodeView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatReader
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.DecodeFormatManager
import com.google.zxing.client.android.DecodeHintManager
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.journeyapps.barcodescanner.camera.CameraSettings
import kotlinx.coroutines.launch
import org.gotrend.R
import unnamed.ScanFlowObserver
import unnamed.ScanFlowHost
import com.google.zxing.client.android.BeepManager

class ScanCameraFragment : BaseViewModelFragment<ScanCameraViewModel>(),
    DecoratedBarcodeView.TorchListener, BarcodeCallback {

    var captureManager: BeepManager? = null
    lateinit var binding: ScannerBindingBase
    /**
     * Resolved through Koin only on the first access of viewModel; every later access returns that
     * same instance.
     */
    val viewModelInjector: Lazy<ScanCameraViewModel> = lazy(ViewModelResolver(this, null, null))

    override val viewModel: ScanCameraViewModel get() = viewModelInjector.value

    override fun getObserverBinder(): ScanCameraViewModel.() -> Unit = stateObserver

    /**
     * Binds every ViewModel event stream to viewLifecycleOwner, so observers are removed when the
     * view is destroyed and added again for a new view; each stream gets its own ScanFlowObserver
     * index with this host.
     */
    private inner class StateObserver : ScanFlowHost(this@ScanCameraFragment), (ScanCameraViewModel) -> Unit {
        override fun invoke(model: ScanCameraViewModel) {
            model.torchEventsLive.observe(viewLifecycleOwner, ScanFlowObserver(0, this))
            model.errorEventsLive.observe(viewLifecycleOwner, ScanFlowObserver(1, this))
            model.closeEventsLive.observe(viewLifecycleOwner, ScanFlowObserver(2, this))
            model.vehicleEventsLive.observe(viewLifecycleOwner, ScanFlowObserver(3, this))
            model.navigationEventsLive.observe(viewLifecycleOwner, ScanFlowObserver(4, this))
            when {
                // A null context counts as having no flash, so the torch-state stream is then left
                // unobserved.
                context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) ?: false -> {
                    model.torchEnabledEventsLive.observe(viewLifecycleOwner, TorchStateObserver(this))
                }
            }
        }
    }

    val stateObserver: (ScanCameraViewModel) -> Unit = StateObserver()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.barcodeView.setTorchListener(this)

        val formats = listOf(BarcodeFormat.QR_CODE)
        binding.barcodeView.barcodeView.setDecoderFactory(DefaultDecoderFactory(formats))

        // Camera and decoder settings taken from the hosting activity's scan intent
        val decoratedView = binding.barcodeView
        // Throws if the fragment is not attached to an activity; all camera and decoder options
        // below come from that activity's intent extras.
        val intent = activity?.intent!!
        val decodeFormats = DecodeFormatManager.parseDecodeFormats(intent)
        val decodeHints = DecodeHintManager.parseDecodeHints(intent)
        val settings = CameraSettings()
        // The camera id is applied only when the extra exists and is non-negative: an extra of 1
        // selects camera 1, while -1 (also the read default) keeps the library's default camera.
        if (intent.hasExtra("SCAN_CAMERA_ID")) {
            val cameraId = intent.getIntExtra("SCAN_CAMERA_ID", -1)
            if (cameraId >= 0) {
                settings.requestedCameraId = cameraId
            }
        }
        intent.getStringExtra("PROMPT_MESSAGE")
        // SCAN_TYPE falls back to 0 and CHARACTER_SET to null when absent; both go to the decoder
        // factory together with the parsed formats and hints.
        val scanType = intent.getIntExtra("SCAN_TYPE", 0)
        val characterSet = intent.getStringExtra("CHARACTER_SET")
        MultiFormatReader().setHints(decodeHints)
        decoratedView.barcodeView.setCameraSettings(settings)
        decoratedView.barcodeView.setDecoderFactory(DefaultDecoderFactory(decodeFormats, decodeHints, characterSet, scanType))

        // Continuous decoding: every result goes to this fragment through the wrapped callback
        val callbackView = binding.barcodeView
        val previewView = callbackView.barcodeView
        // Order matters here: the wrapped callback is installed before startDecoding, so the first
        // decoded frame already reaches barcodeResult.
        val wrappedCallback = callbackView.ResultCallbackWrapper(this)
        previewView.state = 3
        previewView.resultCallback = wrappedCallback
        previewView.startDecoding()

        binding.barcodeView.barcodeView.addStateListener(object : CameraPreview.StateListener {
            override fun previewSized() {
                // Releases any postponed enter transition of the host activity once the preview
                // has a size, so the screen appears with a sized camera view; the other callbacks
                // only log.
                activity?.startPostponedEnterTransition()
                Log.d("Camera.StateListener", "previewSized")
            }

            override fun cameraError(error: Exception?) {
                Log.d("Camera.StateListener", "cameraError")
            }

            override fun previewStarted() {
                Log.d("Camera.StateListener", "previewStarted")
            }

            override fun previewStopped() {
                Log.d("Camera.StateListener", "previewStopped")
            }

            override fun cameraClosed() {
                Log.d("Camera.StateListener", "cameraClosed")
            }
        })
    }

    override fun onTorchOff() {
        // Torch changes made through the barcode view are copied into the ViewModel, so it holds
        // the view's current torch state.
        viewModel.torchEnabled.value = false
    }

    override fun onTorchOn() {
        viewModel.torchEnabled.value = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        var window = activity?.window
        val windown = window
        val decor = windown?.decorView
        // The assignment replaces any other system UI flags with the fullscreen-layout flag,
        // letting the layout extend under the status bar.
        decor?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is lateinit and set only here, so every later callback that touches it depends
        // on onCreateView having run first.
        binding = DataBindingUtil.inflate<ScannerBindingBase>(inflater, R.layout.fragment_scan_camera, container, false)
        captureManager = BeepManager(activity).also {
            it.isVibrateEnabled = true
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The camera is released while the fragment is paused and reopened in onResume, following
        // the fragment's lifecycle.
        binding.barcodeView.barcodeView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.barcodeView.barcodeView.resume()
    }

    override fun barcodeResult(result: BarcodeResult?) {
        // Returns early when the result or its text is null.
        val qrCode = result?.let { it.result.text } ?: return
        binding.viewModel?.apply {
            // Only text that differs from the last stored text starts a job, because the camera
            // keeps decoding the same code frame after frame: reads A, A, B launch two jobs, and
            // A, B, A launch three, since only the previous text is kept.
            if (qrCode != barcodeText) {
                barcodeText = qrCode
                // The job runs in viewModelScope, so it lives with the ViewModel rather than the
                // view and is cancelled when the ViewModel is cleared.
                viewModelScope.launch { qrRecognitionJob(this@apply, this@apply, qrCode) }
            }
        }
    }

    override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {}
}
