/*
 * Shows the profile menu as a vertical list bound to ProfileMenuViewModel. profileMenuItems is
 * observed by ProfileMenuObserver and navigateBack by BackPressObserver, and each reaches the
 * fragment through its own ProfileMenuFragmentHolder. Row taps go from the adapter to
 * ProfileMenuClickAction, which gets the fragment through ProfileMenuHolder. The adapter is built
 * once per fragment and attached again to every new view.
 */
package by.solrivo.ui.screens.menu.profile.profileMenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.base.BaseViewModelFragment
import app.profile.menu.BackPressObserver
import app.profile.menu.ProfileMenuAdapter
import app.profile.menu.ProfileMenuClickAction
import app.profile.menu.ProfileMenuFragmentHolder
import app.profile.menu.ProfileMenuHolder
import app.profile.menu.ProfileMenuObserver
import app.profile.menu.ProfileMenuViewModel
import app.ui.binding.ProfileMenuBinding
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Start screen of the profile: the menu rows from ProfileMenuLiveData. A tap is handled by
 * ProfileMenuClickAction; the back button leaves the screen.
 */
class ProfileMenuFragment : BaseViewModelFragment<ProfileMenuViewModel>() {

    override val viewModel: ProfileMenuViewModel by viewModel()

    private lateinit var binding: ProfileMenuBinding

    @JvmField
    val menuAdapter: Lazy<ProfileMenuAdapter> = lazy { ProfileMenuAdapter(ProfileMenuClickAction(ProfileMenuHolder(this))) }

    /**
     * Runs with the view model as receiver. The observers are tied to viewLifecycleOwner, so they
     * stop when the view is destroyed and are added again for the next view.
     */
    override val onViewModelReady: ProfileMenuViewModel.() -> Unit = {
        profileMenuItems.observe(viewLifecycleOwner, ProfileMenuObserver<Any>(ProfileMenuFragmentHolder(this@ProfileMenuFragment)))
        navigateBack.observe(viewLifecycleOwner, BackPressObserver<Any>(ProfileMenuFragmentHolder(this@ProfileMenuFragment)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_menu, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the view model is bound, so the layout's LiveData expressions follow the
        // view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setItem(viewModel)
        binding.menuList.layoutManager = LinearLayoutManager(context)
        binding.menuList.adapter = menuAdapter.value
    }
}
