/*
 * Inflates the promotions layout with data binding, makes this its lifecycle owner and looks up
 * the navigation controller of its nav host fragment.
 */
package by.solrivo.ui.screens.promotions

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import app.common.base.BaseFragment
import app.common.base.BaseViewModel
import app.promotions.PromotionsBaseViewModel
import app.ui.binding.FrameBaseBinding
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class PromotionsActivity : BaseFragment<PromotionsBaseViewModel>() {
    private lateinit var binding: FrameBaseBinding

    private val presenter: PromotionsBaseViewModel by viewModel()

    /**
     * Returns the Koin-provided presenter, so the base class's viewModel and presenter are the
     * same instance.
     */
    override val viewModel: PromotionsBaseViewModel get() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_promotions
        )
        binding.lifecycleOwner = this
        Navigation.findNavController(this, R.id.promotionsNavHostFragment)
    }
}
