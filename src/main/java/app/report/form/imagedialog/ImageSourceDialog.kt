/*
 * Shows a bottom sheet for choosing an image source and forwards its two button taps to a
 * StateListener host, chosen from the PARENT_SCREEN_TYPE argument as either the activity or the
 * parent fragment. When the sheet settles expanded or collapsed, it sets the view model's loading
 * state to true. While the observed loading stream reports true, the three option icons play a
 * circular reveal. The binding is assigned in onCreateView, so onViewCreated depends on that
 * having run first.
 */
package app.report.form.imagedialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.binding.adapters.circularReveal
import app.ui.base.BottomSheetDialogBase
import app.ui.binding.PhotoPickerBinding
import app.ui.dialog.ParentScreenType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ImageSourceDialog : BottomSheetDialogBase() {

    private lateinit var binding: PhotoPickerBinding
    private val viewModel by viewModel<StateViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_select_image, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing argument gives null and throws here. A host that does not implement
        // StateListener fails the cast with a ClassCastException.
        val parentListener: StateListener = when(arguments?.getParcelable("PARENT_SCREEN_TYPE") as ParentScreenType?) {
            ParentScreenType.ActivityParent -> activity as StateListener
            ParentScreenType.FragmentParent -> parentFragment as StateListener
            null -> throw IllegalStateException("Unknown parent screen type for ChangeAvatarDialog")
        }

        // Take photo maps to onConfirm and gallery maps to onDismiss; the delete icon gets no
        // click listener here.
        binding.takePhotoButton.setOnClickListener { parentListener.onConfirm() }
        binding.openGalleryButton.setOnClickListener { parentListener.onDismiss() }

        viewModel.loadingStateChanges.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading) {
                // All three reveals use the platform's long animation duration, so they run in
                // step.
                val defaultAnimationMs = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
                binding.takePhotoIcon.circularReveal(duration = defaultAnimationMs)
                binding.openGalleryIcon.circularReveal(duration = defaultAnimationMs)
                binding.deletePhotoIcon.circularReveal(duration = defaultAnimationMs)
            }
        })
    }

    override fun onDialogStart() {
    }

    override fun onSheetStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED) {
            viewModel.loadingState.value = true
        }
    }

    override fun onStart() {
        super.onStart()
    }
}
