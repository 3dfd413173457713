/*
 * Shows the purchase form for one subscription item passed in through navigation arguments. The
 * item goes to the Koin-built view model as a parameter. onCreateView inflates the data-binding
 * layout and stores it in binding. onViewCreated then sends back presses to the view model, sets
 * the title from the subscription type and attaches the city, duration and vehicle type lists.
 * Once the view model is ready, its LiveData streams are observed by observer objects that wrap
 * this fragment, so list contents, steps, errors and navigation results come back into it.
 */
package by.solrivo.ui.screens.menu.profile.profileMenu.subscriptions.subscriptionsByType.buySubscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.base.BaseViewModelFragment
import app.subscription.buy.BuySubscriptionFragmentArgs
import app.subscription.buy.BuySubscriptionViewModel
import app.subscription.buy.CityAdapter
import app.subscription.buy.CitySelectedHandler
import app.subscription.buy.CityListObserver
import app.subscription.buy.CitySelectionOwner
import app.subscription.buy.ConfirmDialogObserver
import app.subscription.buy.DurationAdapter
import app.subscription.buy.DurationListObserver
import app.subscription.buy.DurationSelectedHandler
import app.subscription.buy.DurationSelectionOwner
import app.subscription.buy.FragmentOwner
import app.subscription.buy.NoCardsErrorObserver
import app.subscription.buy.StepObserver
import app.subscription.buy.VehicleTypeAdapter
import app.subscription.buy.VehicleTypeListObserver
import app.subscription.buy.VehicleTypeSelectedHandler
import app.subscription.buy.VehicleTypeSelectionOwner
import app.ui.binding.OrderFormBindingBase
import by.solrivo.domain.models.SubscriptionType
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.BuySubscriptionHost
import unnamed.SubscriptionNavObserver

class BuySubscriptionFragment : BaseViewModelFragment<BuySubscriptionViewModel>() {
    /**
     * Read lazily from the fragment's arguments; the first access happens when the view model
     * factory below runs.
     */
    private val args by navArgs<BuySubscriptionFragmentArgs>()

    /**
     * The selected item is passed as a Koin parameter, so this view model instance is tied to the
     * item chosen on the previous screen.
     */
    override val viewModel: BuySubscriptionViewModel by viewModel {
        parametersOf(args.subscriptionByTypeItem)
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OrderFormBindingBase

    /**
     * These fields hold Lazy wrappers, not adapters; each adapter is built on the first .value
     * call in onViewCreated. Its selection handler wraps this fragment so row taps reach it.
     */
    @JvmField val cityAdapter = lazy { CityAdapter(CitySelectedHandler(CitySelectionOwner(this))) }
    @JvmField val durationAdapter = lazy { DurationAdapter(DurationSelectedHandler(DurationSelectionOwner(this))) }
    @JvmField val vehicleTypeAdapter = lazy { VehicleTypeAdapter(VehicleTypeSelectedHandler(VehicleTypeSelectionOwner(this))) }
    /**
     * Every observer uses viewLifecycleOwner, so it is dropped when the view is destroyed and
     * registered again for a recreated view.
     */
    override val onViewModelReady: (BuySubscriptionViewModel) -> Unit = { viewModel ->
        with(viewModel) {
            // The same observer type is reused for three states; only the leading integer differs
            // (0 here, 1 and 2 below).
            cityResetState.observe(viewLifecycleOwner, SubscriptionNavObserver<Any>(0, BuySubscriptionHost(this@BuySubscriptionFragment)))
            step.observe(viewLifecycleOwner, StepObserver<Any>(FragmentOwner(this@BuySubscriptionFragment)))
            purchaseState.observe(viewLifecycleOwner, SubscriptionNavObserver<Any>(1, BuySubscriptionHost(this@BuySubscriptionFragment)))
            paymentSuccessState.observe(viewLifecycleOwner, SubscriptionNavObserver<Any>(2, BuySubscriptionHost(this@BuySubscriptionFragment)))
            cityOptions.observe(viewLifecycleOwner, CityListObserver<Any>(FragmentOwner(this@BuySubscriptionFragment)))
            vehicleTypeOptions.observe(viewLifecycleOwner, VehicleTypeListObserver<Any>(FragmentOwner(this@BuySubscriptionFragment)))
            durationOptions.observe(viewLifecycleOwner, DurationListObserver<Any>(FragmentOwner(this@BuySubscriptionFragment)))
            errorState.observe(viewLifecycleOwner, ConfirmDialogObserver<Any>(FragmentOwner(this@BuySubscriptionFragment)))
            noPaymentMethodsState.observe(viewLifecycleOwner, NoCardsErrorObserver<Any>(FragmentOwner(this@BuySubscriptionFragment)))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner and enabled from the start, so while the view exists
        // every back press goes to viewModel.goBack() instead of the default pop.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.goBack()
                }
            })

        binding.apply {
            // Lets LiveData expressions in the layout refresh while the view is alive.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@BuySubscriptionFragment.viewModel)

            // Only three subscription types have a title; any other type leaves the title empty.
            titleView.text = when (args.subscriptionByTypeItem.subscriptionType) {
                SubscriptionType.FreeStart -> {
                    getString(R.string.free_starts)
                }
                SubscriptionType.FreeRideDuration -> {
                    getString(R.string.minutes_package)
                }
                SubscriptionType.LimitedRideCount -> {
                    getString(R.string.rides_package)
                }
                else -> ""
            }

            rvCities.layoutManager = LinearLayoutManager(context)
            // Turning off the item animator redraws changed rows without the default change
            // animation.
            rvCities.itemAnimator = null
            rvCities.adapter = cityAdapter.value
            rvDurations.layoutManager = LinearLayoutManager(context)
            rvDurations.itemAnimator = null
            rvDurations.adapter = durationAdapter.value
            rvVehicleTypes.layoutManager = LinearLayoutManager(context)
            rvVehicleTypes.itemAnimator = null
            rvVehicleTypes.adapter = vehicleTypeAdapter.value
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_buy_subscription, container, false)
        return binding.root
    }
}
