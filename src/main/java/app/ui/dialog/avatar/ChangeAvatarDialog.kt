/*
 * Shows a bottom sheet of avatar actions whose taps go to a host implementing AvatarChangeable.
 * newInstance stores which host that is and whether deletion is offered. onCreateView sets up the
 * binding that onViewCreated then uses to wire the three rows and observe the view model. Sheet
 * state changes are reported to the view model, and its reveal value animates the three icons.
 */
package app.ui.dialog.avatar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.binding.adapters.circularReveal
import app.ui.base.BottomSheetDialogBase
import app.ui.binding.TripleLayoutBinding
import app.ui.dialog.ParentScreenType
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangeAvatarDialog : BottomSheetDialogBase() {

    /**
     * This is assigned in onCreateView, which runs before onViewCreated reads it.
     */
    private lateinit var binding: TripleLayoutBinding

    private val viewModel: ChangeAvatarViewModel by viewModel()

    companion object {
        @JvmStatic
        fun newInstance(parentScreenType: ParentScreenType, removable: Boolean): ChangeAvatarDialog {
            val fragment = ChangeAvatarDialog()
            val args = Bundle()
            args.putParcelable("PARENT_SCREEN_TYPE", parentScreenType)
            args.putBoolean("REMOVABLE", removable)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If the arguments are missing, the delete row keeps the visibility set in the layout.
        arguments?.let {
            if (it.getBoolean("REMOVABLE")) {
                requireView().findViewById<LinearLayout>(R.id.btnDeletePhoto).visibility = View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.btnDeletePhoto).visibility = View.GONE
            }
        }
        // If the chosen host is not an AvatarChangeable, this cast fails as soon as the view is
        // created.
        val listener = when(arguments?.getParcelable("PARENT_SCREEN_TYPE") as ParentScreenType?) {
            ParentScreenType.ActivityParent -> activity as AvatarChangeable
            ParentScreenType.FragmentParent -> parentFragment as AvatarChangeable
            null -> {
                throw IllegalStateException("Unknown parent screen type for ChangeAvatarDialog")
            }
        }
        // ChangeAvatarClickListener maps index 0 to takePhoto, 1 to openGallery and 2 to
        // deletePhoto. So the third row takes a photo, the second opens the gallery and the first
        // deletes.
        binding.thirdLayout.setOnClickListener(ChangeAvatarClickListener<AvatarChangeable>(0, listener))
        binding.secondLayout.setOnClickListener(ChangeAvatarClickListener<AvatarChangeable>(1, listener))
        binding.firstLayout.setOnClickListener(ChangeAvatarClickListener<AvatarChangeable>(2, listener))
        viewModel.reveal.observe(viewLifecycleOwner) {
            // A false value leaves the icons as they are.
            if (!it) return@observe
            // This uses the platform's long animation time, in milliseconds, for all three icons
            // so they reveal together.
            val duration = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
            binding.thirdIcon.circularReveal(duration = duration)
            binding.secondIcon.circularReveal(duration = duration)
            binding.firstIcon.circularReveal(duration = duration)
        }
    }

    override fun onSheetStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            // Only the expanded and collapsed states set sheetSettled to true; other states leave
            // it unchanged, and this code never sets it back to false.
            BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED -> viewModel.sheetSettled.value = true
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_change_avatar, container, false)
        return binding.root
    }
}
