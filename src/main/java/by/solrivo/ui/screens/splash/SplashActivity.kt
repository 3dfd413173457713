/*
 * Routes the splash screen to one of four destinations. RegistrationViewModel exposes four event
 * streams, and each one, when handled, navigates the splashNavHostFragment controller to login,
 * wizard, main or start wizard. The observer lambda is handed over through getObserverBinder, and
 * onCreate installs the layout that holds the nav host.
 */
package by.solrivo.ui.screens.splash

import android.os.Bundle
import androidx.navigation.findNavController
import app.common.base.BaseFragment
import app.registration.RegistrationViewModel
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : BaseFragment<RegistrationViewModel>() {


    override val viewModel: RegistrationViewModel by viewModel()

    /**
     * These observers use this class itself as lifecycle owner. Each navigation runs inside
     * it.handle, so the event object decides whether the route is taken.
     */
    private var viewModelObservers: RegistrationViewModel.() -> Unit = {

        notAuthEventsLive.observe(this@SplashActivity, {
            // findNavController looks the host up by id, so it fails unless activity_splash, which
            // contains splashNavHostFragment, is the content view.
            it.handle { findNavController(R.id.splashNavHostFragment).navigate(R.id.splashToLoginFragment) }
        })
        authPhoneEventsLive.observe(this@SplashActivity, {
            it.handle { findNavController(R.id.splashNavHostFragment).navigate(R.id.splashToWizardFragment) }
        })
        authFullEventsLive.observe(this@SplashActivity, {
            it.handle { findNavController(R.id.splashNavHostFragment).navigate(R.id.splashToMainFragment) }
        })
        wizardEventsLive.observe(this@SplashActivity, {
            it.handle { findNavController(R.id.splashNavHostFragment).navigate(R.id.splashToStartWizardFragment) }
        })

    }

    override fun getObserverBinder(): RegistrationViewModel.() -> Unit = viewModelObservers

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The route event is delivered on start, after the nav host below is in place.
        setContentView(R.layout.activity_splash)
    }

}
