/*
 * Binds the bonus screen layout to BonusesViewModel and reacts to two of its streams. state2 goes
 * to BackPressedObserver and message goes to ShareTextObserver, and each observer reaches this
 * fragment through its own BonusesObservers.
 */
package by.solrivo.ui.screens.menu.profile.profileMenu.bonuses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.common.base.BaseViewModelFragment
import app.profile.bonuses.BackPressedObserver
import app.profile.bonuses.BonusesObservers
import app.profile.bonuses.BonusesViewModel
import app.profile.bonuses.ShareTextObserver
import app.ui.binding.InviteBalanceBinding
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bonus balance and invite code. A tap on the code shares it; close goes back.
 */
class BonusesFragment : BaseViewModelFragment<BonusesViewModel>() {

    override val viewModel: BonusesViewModel by viewModel()

    private lateinit var binding: InviteBalanceBinding

    /**
     * Both observers use viewLifecycleOwner, so they are removed with the view and added again
     * when a new view is created.
     */
    override val onViewModelReady: BonusesViewModel.() -> Unit = {
        state2.observe(viewLifecycleOwner, BackPressedObserver<Any>(BonusesObservers(this@BonusesFragment)))
        message.observe(viewLifecycleOwner, ShareTextObserver<Any>(BonusesObservers(this@BonusesFragment)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bonuses, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before setModel, so LiveData in the layout is observed within the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setModel(viewModel)
    }
}
