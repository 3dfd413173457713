/*
 * Binds the coupon input layout to ActivateCouponViewModel, with the view model as the layout's
 * presenter. Three streams are observed: couponResult and couponError through the same
 * CouponObserver class, told apart by the int passed first, and couponInput through
 * CouponTextObserver. Each observer gets the fragment through its own wrapper.
 */
package by.solrivo.ui.screens.menu.profile.profileMenu.coupons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.common.base.BaseViewModelFragment
import app.profile.coupons.ActivateCouponObservers
import app.profile.coupons.ActivateCouponViewModel
import app.profile.coupons.CouponTextObserver
import app.ui.binding.CouponInputBinding
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.CouponHost
import unnamed.CouponObserver

/**
 * Coupon code entry. The layout's apply button activates the code; the result shows in a dialog.
 */
class ActivateCouponFragment : BaseViewModelFragment<ActivateCouponViewModel>() {

    override val viewModel: ActivateCouponViewModel by viewModel()

    /**
     * Not private, unlike the bindings of the other screens, so code holding the fragment can
     * reach it. Reading it before onCreateView throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CouponInputBinding

    /**
     * The first argument, 0 for couponResult and 1 for couponError, is how the one CouponObserver
     * class tells which stream it serves.
     */
    override val onViewModelReady: ActivateCouponViewModel.() -> Unit = {
        couponResult.observe(viewLifecycleOwner, CouponObserver<Any>(0, CouponHost(this@ActivateCouponFragment)))
        couponInput.observe(viewLifecycleOwner, CouponTextObserver<Any>(ActivateCouponObservers(this@ActivateCouponFragment)))
        couponError.observe(viewLifecycleOwner, CouponObserver<Any>(1, CouponHost(this@ActivateCouponFragment)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_activate_coupon, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the presenter is bound, so the layout follows the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setPresenter(viewModel)
    }
}
