/*
 * Hosts the phone number validation flow in a data-bound layout. onCreate sets that layout and
 * makes the activity the binding's lifecycle owner, so bound LiveData updates views only while it
 * is active. It then looks up the controller of the nav host inside the layout.
 */
package by.solrivo.ui.screens.registration.phoneNumberValidation

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import app.ui.binding.ContainerBindingBase
import app.ui.core.screens.auth.registration.PhoneNumberValidationViewModel
import app.ui.base.BaseActivity
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhoneNumberValidationActivity : BaseActivity() {

    /**
     * Koin creates it lazily on first read and keeps it across configuration changes.
     */
    val presenter: PhoneNumberValidationViewModel by viewModel()

    lateinit var binding: ContainerBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_number_validation)

        binding.lifecycleOwner = this
        val navController = Navigation.findNavController(this, R.id.phoneNumberValidationNavHostFragment)
    }
}
