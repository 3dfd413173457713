/*
 * Hosts the support screens in a single navigation frame and picks the starting point from the
 * launching Intent. createIntent stores a NavDestination and an id as extras. onCreate sets the
 * layout and finds the nav controller. It then opens the appeals list, starts a coroutine in the
 * view model scope that loads an appeal by that id, or leaves the graph's default screen. The view
 * model's appeal stream is passed to an observer that holds this screen.
 */
package by.solrivo.ui.screens.menu.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.appeal.AppealLoadCoroutine
import app.appeal.AppealOpenChatObserver
import app.appeal.AppealViewModel
import app.common.base.BaseFragment
import app.ui.binding.SingleFrameBinding
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.launch
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class SupportActivity : BaseFragment<AppealViewModel>() {
    lateinit var binding: SingleFrameBinding
    lateinit var supportNavController: NavController

    override val viewModel: AppealViewModel by viewModel()

    override var eventHandler: (AppealViewModel) -> Unit = {
        with(it) {
            // Observed with this screen as the lifecycle owner, so updates stop when it is
            // destroyed.
            appeal.observe(this@SupportActivity, AppealOpenChatObserver(this@SupportActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<SingleFrameBinding>(this, R.layout.activity_support)
                .apply {
                    lifecycleOwner = this@SupportActivity
                }
        // The layout must be set first, because the nav host fragment is looked up inside it.
        supportNavController = Navigation.findNavController(this, R.id.supportNavHostFragment)

        // Missing extras or a missing key give null, which falls through with no navigation.
        when (intent.extras?.getParcelable<NavDestination>(NAV_DESTINATION)) {
            NavDestination.AppealsListDestination -> {
                supportNavController.navigate(R.id.openAppealsListFragment, null)
            }
            NavDestination.NavIdDestination -> {
                // Bundle.getLong returns 0 when the key is absent; intents built by createIntent
                // always carry it.
                intent.extras?.getLong(NAV_ID)?.let { navId ->
                    viewModel.viewModelScope.launch { AppealLoadCoroutine(viewModel, navId).load() }
                }
            }
            NavDestination.OtherDestination -> {
                //do nothing
            }
            null -> {}
        }
    }

    /**
     * Parcelable objects, so a destination can travel as an Intent extra; sealed, so the when
     * above covers every case.
     */
    sealed class NavDestination : Parcelable {
        @Parcelize
        object AppealsListDestination : NavDestination()

        @Parcelize
        object NavIdDestination : NavDestination()

        @Parcelize
        object OtherDestination : NavDestination()
    }

    companion object IntentFactory {
        private const val NAV_ID = "NAV_ID"

        private const val NAV_DESTINATION = "NAV_DESTINATION"

        /**
         * The id is stored for every destination, but only NavIdDestination reads it.
         */
        fun createIntent(context: Context, navDestination: NavDestination, navId: Long): Intent {
            val result = Intent(context, SupportActivity::class.java)
            result.putExtra(NAV_DESTINATION, navDestination)
            result.putExtra(NAV_ID, navId)

            return result
        }
    }
}
