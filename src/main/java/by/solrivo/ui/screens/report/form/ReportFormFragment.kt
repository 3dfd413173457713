/*
 * Shows a report form whose view model is built from the report category in the navigation
 * arguments, and wires the view model's LiveData streams to observers once it is ready. The
 * inflated binding carries two list adapters (report types and photos) and pushes each description
 * edit into a copy of the stored report. Photos come either from the camera, which writes into a
 * file whose Uri and File are kept in fields and survive instance-state saving, or from the image
 * library, whose picked Uri comes back in the result intent. Camera permission results either open
 * the camera or, when the user may no longer be asked, show a dialog tagged with the settings
 * request code.
 */
package by.solrivo.ui.screens.report.form

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavArgsLazy
import app.binding.adapters.emitNull
import app.ui.binding.SearchBinding
import app.common.base.BaseViewModelFragment
import app.report.form2.IgnoreResultFunction
import app.report.form2.ReportFormFragmentArgs
import app.report.form2.ReportFormViewModel
import app.report.form2.ReportPhotoAdapter
import app.report.form2.ReportPhotosObserver
import app.report.form2.ReportTypeAdapter
import app.report.form2.ReportTypeSelectAction
import app.report.form2.ReportTypesObserver
import app.report.form2.ScanLaunchObserver
import app.report.form2.VehicleNumberObserver
import app.report.form.imagedialog.ImageSourceDialog
import app.report.form.imagedialog.StateListener
import by.solrivo.domain.models.ReportModel
import java.io.File
import java.util.Date
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.ReportFormObserver

class ReportFormFragment : BaseViewModelFragment<ReportFormViewModel>(), StateListener {

    /**
     * Reads the fragment arguments lazily on first access, which happens when the view model is
     * created; a fragment without an arguments bundle throws IllegalStateException at that point.
     */
    private val viewModelLazy = NavArgsLazy(ReportFormFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Koin receives the report category from the navigation arguments as the view model's
     * constructor parameter.
     */
    override val viewModel: ReportFormViewModel by viewModel {
        parametersOf(viewModelLazy.value.reportCategory)
    }

    // The first argument of ReportFormObserver selects which handler it runs.
    override val onViewModelReady = { vm: ReportFormViewModel ->
        vm.navigationEventsLive.observe(viewLifecycleOwner, ReportFormObserver(2, this))
        vm.toastEventsLive.observe(viewLifecycleOwner, ReportFormObserver(3, this))
        vm.typeItemsLive.observe(viewLifecycleOwner, ReportTypesObserver(this))
        vm.uploadedImages.observe(viewLifecycleOwner, ReportPhotosObserver(this))
        vm.focusEventsLive.observe(viewLifecycleOwner, ScanLaunchObserver(this))
        vm.errorEventsLive.observe(viewLifecycleOwner, ReportFormObserver(4, this))
        vm.scannedVehicle.observe(viewLifecycleOwner, VehicleNumberObserver(vm))
        vm.loadingEventsLive.observe(viewLifecycleOwner, ReportFormObserver(5, this))
        vm.dialogEventsLive.observe(viewLifecycleOwner, ReportFormObserver(6, this))
        vm.successEventsLive.observe(viewLifecycleOwner, ReportFormObserver(0, this))
        vm.photoEventsLive.observe(viewLifecycleOwner, ReportFormObserver(1, this))
    }

    /**
     * Assigned in onCreateView; onViewCreated and the listeners depend on that having run first.
     */
    lateinit var binding: SearchBinding

    @JvmField
    val typeAdapterLive = lazy {
        ReportTypeAdapter(
            ReportTypeSelectAction(
                delegate = this
            )
        )
    }
    private val complaintTypeAdapter by typeAdapterLive

    @JvmField
    val photoAdapterLive = lazy {
        ReportPhotoAdapter(
            IgnoreResultFunction.INSTANCE
        )
    }
    private val photoAdapter by photoAdapterLive

    @JvmField
    var selectImageDialogFragment: ImageSourceDialog? = null

    /**
     * Target of the camera capture; it is saved in onSaveInstanceState and restored in onCreate so
     * a capture result arriving after recreation still finds it.
     */
    private var photoUri : Uri? = null
    private var photoFile : File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores only when a saved state exists; a missing path string leaves photoFile null.
        savedInstanceState?.let {
            photoUri = it.getParcelable<Uri>("photoUri")
            photoFile = it.getString("photoFile")?.let { path -> File(path) }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity)?.window?.apply {
            // Resets the status bar to white on every resume.
            statusBarColor = ContextCompat.getColor(activity!!, android.R.color.white)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData expressions in the layout update with the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        // Removing the item animator turns off change animations in the type list.
        binding.complaintsTypeList.itemAnimator = null

        binding.complaintsTypeList.adapter = complaintTypeAdapter
        binding.complaintsPhotoList.adapter = photoAdapter
        binding.viewModel = viewModel
        setListeners()
    }

    private fun setListeners() {
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each keystroke sends a copy of the stored report with the new description; while
            // storedReport is null, the edit is not sent, and it only gets in through a later
            // change.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.viewModel?.let {
                    val description = s.toString()
                    val model: ReportModel? = it.storedReport.value
                    if (model != null) {
                        it.updateStoredReport.sendReport(model.copy(description = description))
                    }
                }
            }
        })
    }

    override fun onDismiss() {
        binding.viewModel?.let {
            // Closes the dialog before signalling the dismissal; onConfirm follows the same order.
            emitNull(it.closeDialogEvent)
            emitNull(it.dismissEvent)
        }
    }

    override fun onConfirm() {
        binding.viewModel?.let {
            emitNull(it.closeDialogEvent)
            emitNull(it.confirmEvent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode) {
            // The camera writes to the Uri passed as EXTRA_OUTPUT, so the result intent is ignored
            // and the Uri and file saved by openCamera are used.
            REQUEST_IMAGE_CAPTURE -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.addImage(photoUri!!, photoFile)
                }
            }
            // A library pick returns its Uri in the intent's data and has no local file, so null
            // is passed as the file.
            REQUEST_IMAGE_LIBRARY -> {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        photoUri = data.data
                        viewModel.addImage(photoUri!!, null)
                    }
                }
            }
            // Back from the settings screen, asks for the camera permission again and opens the
            // camera only when requestPermission returns true.
            REQUEST_SETTINGS -> {
                if (requestPermission(Manifest.permission.CAMERA, REQUEST_PERMISSION_CAMERA)) {
                    openCamera()
                }
            }
        }



        // Called for every request code, including ones not matched above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment machinery adds the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_report_form, container, false
        )
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("photoUri", photoUri)
        outState.putString("photoFile", photoFile?.path)
    }

    companion object {
        /**
         * Codes that tell apart the results in onActivityResult and onRequestPermissionsResult.
         */
        private const val REQUEST_IMAGE_CAPTURE = 60149
        private const val REQUEST_IMAGE_LIBRARY = 15345
        private const val REQUEST_SETTINGS = 25268
        private const val REQUEST_PERMISSION_CAMERA = 30149
    }

    fun openCamera() {
        // The name is "avatar_" plus the current time in milliseconds, e.g. a time of 12345 gives
        // "avatar_12345.jpg".
        val imageFile = "avatar_".plus(Date().time).plus(".jpg")
        // Uses the app's external files directory, or the internal files directory when the
        // external one is unavailable (null).
        var externalDir = requireActivity().applicationContext.getExternalFilesDir(null)

        if (externalDir == null) {
            externalDir = requireActivity().applicationContext.getFilesDir()
        }
        if (!externalDir.exists()) {
            externalDir.mkdirs()
        }
        val externalDirPath = externalDir.path
        val avatarFile = File(externalDirPath, imageFile)
        // The authority is the package name plus ".fileprovider"; FileProvider throws
        // IllegalArgumentException when the file is not under a path configured for that
        // authority.
        photoUri = FileProvider.getUriForFile(
            requireContext(),
            requireActivity().applicationContext.packageName + ".fileprovider",
            avatarFile
        )
        photoFile = avatarFile
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        // The capture starts only when some activity handles the intent; otherwise nothing is
        // launched, yet photoUri and photoFile were already replaced.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivityForResult(intent, REQUEST_IMAGE_CAPTURE)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when(requestCode) {
            REQUEST_PERMISSION_CAMERA -> {
                // Granted opens the camera; denied while rationale is still allowed does nothing;
                // denied with no rationale allowed, as after "don't ask again", shows the dialog.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera()
                } else if (
                    !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)
                ) {
                    // Passes REQUEST_SETTINGS, the same code handled by the settings branch in
                    // onActivityResult.
                    showParentScreenDialog(REQUEST_SETTINGS)
                }
            }
        }

    }


}
