/*
 * Runs the profile editing screen: it inflates a data-bound form, hands it the
 * EditProfileViewModel, and connects six LiveData streams to observers that call back into this
 * fragment through a host wrapper. Avatar changes come in from the camera, from another picker
 * result, or from a photo delete. For the camera, the fragment creates a target file and a
 * FileProvider Uri, then waits for the result and passes them to viewModel.addAvatar. The camera
 * permission is requested, and a denial can lead to a dialog whose result re-enters
 * onActivityResult. photoUri and photoFile are kept in the saved state so a camera result can
 * still be handled after the fragment is recreated.
 */
package by.solrivo.ui.screens.menu.profile.profileMenu.editProfile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.binding.adapters.emitNull
import app.common.base.BaseViewModelFragment
import app.profile.viewmodel.ChangeAvatarObserver
import app.profile.viewmodel.EditProfileObservers
import app.profile.viewmodel.EditProfileViewModel
import app.ui.binding.MaskedFormBinding
import app.ui.dialog.avatar.ChangeAvatarDialog
import app.ui.dialog.avatar.CreateProfileView
import app.util.CharacterTypeFilter
import kotlinx.coroutines.launch
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.EditProfileHost
import unnamed.EditProfileObserver
import java.io.File
import java.util.Date

class EditProfileFragment : BaseViewModelFragment<EditProfileViewModel>(), CreateProfileView {

    private lateinit var binding: MaskedFormBinding
    lateinit var changeAvatarDialogFragment: ChangeAvatarDialog
    override val viewModel: EditProfileViewModel by viewModel()

    companion object {
        const val REQUEST_CODE_BASE = 0
    }

    /**
     * Lazy, so the lambda is built on first use; each observer reaches this fragment through a
     * host.
     */
    private val observerSetup: (EditProfileViewModel) -> Unit by lazy {
        { viewModel: EditProfileViewModel ->
            viewModel.isSaving.observe(viewLifecycleOwner, ChangeAvatarObserver<Any>(EditProfileObservers(this)))
            // Each observer gets the same host plus a distinct index from 0 to 5.
            viewModel.profileSaved.observe(viewLifecycleOwner, EditProfileObserver<Any>(0, EditProfileHost(this)))
            viewModel.success.observe(viewLifecycleOwner, EditProfileObserver<Any>(1, EditProfileHost(this)))
            viewModel.changeProfile.observe(viewLifecycleOwner, EditProfileObserver<Any>(2, EditProfileHost(this)))
            viewModel.deletePhoto.observe(viewLifecycleOwner, EditProfileObserver<Any>(3, EditProfileHost(this)))
            viewModel.photo.observe(viewLifecycleOwner, EditProfileObserver<Any>(4, EditProfileHost(this)))
            viewModel.resendEmail.observe(viewLifecycleOwner, EditProfileObserver<Any>(5, EditProfileHost(this)))
        }
    }
    /**
     * The lazy delegate holds a single lambda, so every call returns the same instance; it uses
     * viewLifecycleOwner and is only valid once the view exists.
     */
    override fun getObserverBinder(): (EditProfileViewModel) -> Unit = observerSetup


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before onViewCreated, because onViewCreated and every avatar action read the
        // lateinit binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding to the view lifecycle, not the fragment, stops LiveData-driven bindings when the
        // view is destroyed and the fragment is kept.
        binding.lifecycleOwner = viewLifecycleOwner
        // The avatar actions below read the view model back through binding.profile; until this
        // line runs, they do nothing.
        binding.profile = viewModel

        // Assigning the array replaces any input filters already on the field, so
        // CharacterTypeFilter is the only filter left on each name field.
        binding.etFirstName.filters = arrayOf(CharacterTypeFilter())
        binding.etLastName.filters = arrayOf(CharacterTypeFilter())
    }

    override fun openGallery() {
        // This method starts no picker itself; it only emits null into two view model signals, and
        // it does nothing while binding.profile is null.
        binding.profile?.let {
            it.profileSavedSignal.emitNull()
            it.successSignal.emitNull()
        }
    }

    override fun takePhoto() {
        binding.profile?.let {
            it.profileSavedSignal.emitNull()
            it.changeProfileSignal.emitNull()
        }
    }

    /**
     * Both fields are set before the camera intent starts and read when its result arrives; a
     * gallery result overwrites photoUri only.
     */
    var photoUri: Uri? = null
    var photoFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a fresh start, so both fields stay null until openCamera sets them.
        savedInstanceState?.let {
            photoUri = it.getParcelable<Uri>("photoUri")
            photoFile = it.getString("photoFile")?.let { path -> File(path) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("photoUri", photoUri)
        // The file is saved as its path string, and onCreate rebuilds the File from it.
        outState.putString("photoFile", photoFile?.path)
    }



    fun openCamera() {
        val timestamp = Date().time
        // Gives a file name like avatar_<millis>.jpg, so each capture normally gets a new file.
        val photoFileName = "avatar_$timestamp.jpg"

        // Uses the app-specific external directory and falls back to internal filesDir when
        // external storage is unavailable and the call returns null.
        val directory = requireActivity().applicationContext.getExternalFilesDir(null)
            ?: requireActivity().applicationContext.filesDir

        if (!directory.exists()) {
            directory.mkdirs()
        }

        val file = File(directory.path, photoFileName)
        // FileProvider accepts this Uri only if the authority, package name plus ".fileprovider",
        // matches a provider declared for the app and the directory is one it shares.
        photoUri = FileProvider.getUriForFile(requireContext(), requireActivity().applicationContext.packageName + ".fileprovider", file)
        photoFile = file
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        // If no app can handle ACTION_IMAGE_CAPTURE, nothing is launched, but photoUri and
        // photoFile keep the new values.
        if (takePictureIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivityForResult(takePictureIntent, 60149)
        }
    }



    override fun deletePhoto() {
        binding.profile?.let {
            it.profileSavedSignal.emitNull()
            it.deletePhoto()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 60149 is the one openCamera uses; that result carries no image data, so the
        // Uri and file saved before launch are used.
        if (requestCode == 60149) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.addAvatar(photoUri!!, photoFile)
            }
        } else if (requestCode == 15345) {
            // For this code, the image Uri comes from the result intent itself, and no local file
            // is passed.
            if (resultCode == Activity.RESULT_OK && data != null) {
                photoUri = data.data
                viewModel.addAvatar(photoUri!!, null)
            }
        } else if (requestCode == 25268) {
            // Code 25268 is the one showParentScreenDialog gets on a permission denial; on return,
            // the camera opens directly when requestPermission returns true for code 30149.
            if (requestPermission(Manifest.permission.CAMERA, 30149)) {
                openCamera()
            }
        } else if (requestCode == 20989) {
            if (resultCode == Activity.RESULT_OK) {
                showMessageDialog(getString(R.string.verification_code), getString(R.string.send_verification_code_description))
            }
        }
        // super runs after every branch, including request codes that match none of them.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            30149 -> {
                // An empty grantResults array is treated as not granted, the same as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera()
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
                    showParentScreenDialog(25268)
                }
            }
        }
    }
}
