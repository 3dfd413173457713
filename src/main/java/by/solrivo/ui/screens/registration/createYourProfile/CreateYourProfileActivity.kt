/*
 * Collects profile details on one screen: email, city, birth date and an avatar taken from the
 * camera or the gallery. The observer lambda links view-model LiveData to helper observers, and
 * the CreateProfileView callbacks clear view-model results before each avatar action. For the
 * camera, a permission check under code 30149 leads to openCamera, which points the capture at a
 * FileProvider file. The result under 60149 hands the uri and the file to addAvatarEvent, while a
 * gallery result under 15345 hands over only the uri. photoUri and photoFile are saved and
 * restored, so a capture still completes after the activity is recreated.
 */
package by.solrivo.ui.screens.registration.createYourProfile

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import app.binding.adapters.convertDpToPx
import app.binding.adapters.emitNull
import app.ui.binding.PaymentFormBinding
import app.ui.dialog.avatar.ChangeAvatarDialog
import app.ui.dialog.avatar.CreateProfileView
import app.common.base.BaseFragment
import app.registration.createprofile.AvatarObserver
import app.registration.createprofile.BirthDateListener
import app.registration.createprofile.BirthDatePicker
import app.registration.createprofile.CreateYourProfileViewModel
import app.registration.createprofile.DateOfBirthErrorObserver
import app.registration.createprofile.EmailErrorObserver
import app.registration.createprofile.ProfileObserversSetup
import unnamed.ProfilePhotoHost
import unnamed.ProfilePhotoObserver
import app.util.CharacterTypeFilter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.datePicker
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.io.File
import java.util.Date

class CreateYourProfileActivity : BaseFragment<CreateYourProfileViewModel>(), CreateProfileView {
    override val viewModel: CreateYourProfileViewModel by lazy {
        getViewModel(clazz = CreateYourProfileViewModel::class)
    }
    /**
     * Each ProfilePhotoObserver gets its own integer, 0 for nextEvent through 4 for
     * navigationLive, together with a new ProfilePhotoHost for this screen.
     */
    private val observer = { viewModel: CreateYourProfileViewModel ->
        viewModel.changeProfileEvent.observe(this, AvatarObserver(ProfileObserversSetup(this)))
        viewModel.nextEvent.observe(this, ProfilePhotoObserver(0, ProfilePhotoHost(this)))
        viewModel.deleteAvatarEvent.observe(this, ProfilePhotoObserver(1, ProfilePhotoHost(this)))
        viewModel.avatarEvent.observe(this, ProfilePhotoObserver(2, ProfilePhotoHost(this)))
        viewModel.uiEventLive.observe(this, ProfilePhotoObserver(3, ProfilePhotoHost(this)))
        viewModel.emailValid.observe(this, EmailErrorObserver(ProfileObserversSetup(this)))
        viewModel.screenState.observe(this, DateOfBirthErrorObserver(ProfileObserversSetup(this)))
        viewModel.navigationLive.observe(this, ProfilePhotoObserver(4, ProfilePhotoHost(this)))
    }

    /**
     * Returns the same lambda instance on every call.
     */
    override fun getObserverBinder(): (CreateYourProfileViewModel) -> Unit = observer

    override fun openGallery() {
        // binding.mViewModel may be null, and then nothing is emitted.
        binding.mViewModel?.run {
            nextResult.emitNull()
            deleteAvatarResult.emitNull()
        }
    }

    override fun takePhoto() {
        binding.mViewModel?.run {
            nextResult.emitNull()
            avatarResult.emitNull()
        }
    }

    override fun deletePhoto() {
        binding.mViewModel?.run {
            nextResult.emitNull()
            // The view model deletes in its viewModelScope, which is cancelled only when the
            // ViewModel is cleared, not when this screen is.
            this.deletePhoto()
        }
    }

    private lateinit var binding: PaymentFormBinding
    /**
     * photoFile and photoUri keep the capture target between openCamera and onActivityResult.
     */
    private var photoFile: File? = null
    private var photoUri: Uri? = null
    /**
     * Created on first use, and the chosen date goes to BirthDateListener.
     */
    val datePickerDialog by lazy {
        MaterialDialog(this)
            .datePicker(dateCallback = BirthDateListener(BirthDatePicker(this)))
    }

    @JvmField
    var changeAvatarDialogFragment: ChangeAvatarDialog? = null

    fun openCamera() {
        // A millisecond timestamp gives each capture a new file name, so earlier avatars are not
        // overwritten.
        val imageName = "avatar_${Date().time}.jpg"
        // getExternalFilesDir returns null when external storage is unavailable, so the internal
        // files directory is used instead.
        val storageDir = applicationContext.getExternalFilesDir(null)
            ?: applicationContext.filesDir

        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }

        val avatarImage = File(storageDir.path, imageName)

        // The authority has to match the FileProvider declared for this package, or getUriForFile
        // throws.
        photoUri = FileProvider.getUriForFile(
            this,
            "${applicationContext.packageName}.fileprovider",
            avatarImage
        )
        photoFile = avatarImage
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        }

        // With no camera app, resolveActivity returns null and nothing is launched, so no result
        // comes back.
        if (cameraIntent.resolveActivity(packageManager) != null) {
            // request code of the camera capture
            startActivityForResult(cameraIntent, 60149)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before anything else, so a camera result delivered after recreation still finds
        // its target.
        photoUri = savedInstanceState?.getParcelable("photoUri")
        photoFile = savedInstanceState?.getString("photoFile")?.let { File(it) }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_your_profile)

        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        binding.emailInput.filters = arrayOf(CharacterTypeFilter())
        binding.cityInput.filters = arrayOf(CharacterTypeFilter())

        val viewTreeObserver = binding.container.viewTreeObserver

        // addOnGlobalLayoutListener throws on an observer that is no longer alive, hence the
        // check.
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val loc = IntArray(2)

                    // Screen coordinates let the offset be measured against the wrapper whatever
                    // views lie between them.
                    binding.maskedInput.getLocationOnScreen(loc)
                    val parentLocation = IntArray(2)
                    binding.adressInputWrapper.getLocationOnScreen(parentLocation)
                    // centers the calendar button vertically against the birth date field
                    val topMargin =
                        (binding.maskedInput.height - binding.adressClear.height) / 2 + loc[1] - parentLocation[1]

                    // For example, with maskedInput 120 px tall at screen y 400, adressClear 48 px
                    // tall and the wrapper at y 300, topMargin is (120-48)/2+100 = 136.
                    val lp = binding.adressClear.layoutParams as FrameLayout.LayoutParams
                    // The 8 dp end margin is converted to pixels for setMargins.
                    lp.setMargins(0, topMargin, convertDpToPx(this@CreateYourProfileActivity, 8), 0)
                    binding.adressClear.layoutParams = lp

                    // The listener is removed after the first pass, so the margin is computed only
                    // once.
                    binding.maskedInput.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The uri is stored as a Parcelable and the file by its path string, which onCreate turns
        // back into a File.
        outState.putParcelable("photoUri", photoUri)
        outState.putString("photoFile", photoFile?.path)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // photo taken with the camera
            60149 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // With EXTRA_OUTPUT the camera writes into photoUri's file and returns no data
                    // uri, so the stored uri and file are passed on.
                    viewModel.addAvatarEvent(photoUri!!, photoFile)
                }
            }
            // photo picked from the gallery
            15345 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // The gallery uri replaces photoUri, and no File is given because the image
                    // lives outside this app's storage.
                    photoUri = data.data
                    viewModel.addAvatarEvent(photoUri!!, null)
                }
            }
            // return from the permission settings dialog
            25268 -> {
                // Once the user comes back from settings, the permission is checked again under
                // 30149, and the camera opens at once if it returns true.
                if (ensurePermission(
                        Manifest.permission.CAMERA,
                        30149
                    )
                )
                    openCamera()
            }
        }
        // super runs after every branch, including codes that match none of them.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // camera permission request
            30149 -> {
                // grantResults is empty when the permission request was interrupted, which counts
                // as a denial here.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera()
                } else {
                    // A false rationale after a denial means the system will not ask again, so the
                    // user is sent to settings with code 25268.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this,
                            Manifest.permission.CAMERA
                        )
                    ) {
                        openGoToSettingPermissionDialog(25268)
                    }
                }
                return
            }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
