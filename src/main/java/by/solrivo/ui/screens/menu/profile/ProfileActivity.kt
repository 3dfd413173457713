/*
 * Hosts the profile navigation graph and, on creation, can jump straight to a screen chosen by
 * whoever started it. createIntent puts a FinalDestination into the intent extras. onCreate sets
 * the content view with data binding, finds the NavController of profileNavHostFragment and reads
 * that value back to pick a navigation action. The binding and NavController are lateinit, so they
 * can be used only after onCreate has set them.
 */
package by.solrivo.ui.screens.menu.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import app.common.base.BaseFragment
import app.profile.ProfileBase
import app.ui.binding.FrameLayoutBinding3
import kotlinx.android.parcel.Parcelize
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileActivity : BaseFragment<ProfileBase>() {

    private lateinit var binding: FrameLayoutBinding3
    private lateinit var profileNavController: NavController

    override val viewModel: ProfileBase by viewModel()

    /**
     * Parcelable so it can travel as an intent extra. Being sealed lets the when in onCreate cover
     * every case without an else branch.
     */
    @Parcelize
    sealed class FinalDestination : Parcelable {

        @Parcelize
        object EditProfileDestination : FinalDestination()

        @Parcelize
        object PaymentCardsDestination : FinalDestination()

        @Parcelize
        object BuySubscriptionsDestination : FinalDestination()

        @Parcelize
        object BonusesDestination : FinalDestination()

        @Parcelize
        object DefaultDestination : FinalDestination()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        binding.lifecycleOwner = this
        profileNavController = Navigation.findNavController(this, R.id.profileNavHostFragment)

        // This is null when the intent has no extras or lacks this key, for example when it was
        // not built by createIntent.
        val finalDestination = intent.extras?.getParcelable<FinalDestination>(FINAL_DESTINATION)

        when (finalDestination) {

            FinalDestination.PaymentCardsDestination -> profileNavController.navigate(R.id.openPaymentCards)

            // setPopUpTo with inclusive true removes profileMenu from the back stack, so Back from
            // edit profile does not return to that menu.
            FinalDestination.EditProfileDestination -> profileNavController.navigate(
                R.id.openEditProfile,
                null,
                NavOptions.Builder().setPopUpTo(R.id.profileMenu, true).build()
            )

            FinalDestination.BuySubscriptionsDestination ->
                profileNavController.navigate(R.id.openBuySubscriptionsFragment)

            FinalDestination.BonusesDestination -> profileNavController.navigate(
                R.id.openBonusesFragment,
                null,
                NavOptions.Builder().setPopUpTo(R.id.profileMenu, true).build()
            )

            // Neither DefaultDestination nor a missing value navigates, so the nav host stays on
            // the screen it opened itself.
            FinalDestination.DefaultDestination -> Unit
            null -> Unit
        }
    }

    companion object {

        /**
         * Shared by createIntent and onCreate, so writing and reading the extra always use the
         * same key.
         */
        private const val FINAL_DESTINATION = "FINAL_DESTINATION"

        fun createIntent(context: Context, finalDestination: FinalDestination): Intent =
            Intent(context, ProfileActivity::class.java).apply {
                putExtra(FINAL_DESTINATION, finalDestination)
            }
    }
}
