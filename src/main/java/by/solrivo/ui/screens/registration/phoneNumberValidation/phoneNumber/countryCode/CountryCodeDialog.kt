/*
 * Shows a bottom-sheet list of country codes to pick from, with a search mode that can be switched
 * on and off. A CountryCodeDto from the argument bundle seeds CountryCodeViewModel, whose LiveData
 * drives the screen. filteredCountries fills the list through a DiffUtil pass. loadingState swaps
 * between search and title modes, animating the back icon and toggling the keyboard. Any emission
 * of items closes the dialog. Sheet callbacks send slide and state changes back the other way.
 */
package by.solrivo.ui.screens.registration.phoneNumberValidation.phoneNumber.countryCode

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import app.ui.binding.SearchBindingBase
import app.ui.base.FullHeightBottomSheetDialogBase
import app.registration.phone2.PhoneNumberViewModel
import app.registration.countrycode.CountryCodeAdapter
import app.registration.countrycode.CountryCodeDialogHost
import app.registration.countrycode.CountryCodeDiffCallback
import app.registration.countrycode.CountryCodeSelectAction
import app.registration.countrycode.CountryCodeViewModel
import app.binding.adapters.hideKeyboard
import app.binding.adapters.hideKeyboardFrom
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Dialog to select country code from list.
 * Also suggest search functionality.
 */
class CountryCodeDialog : FullHeightBottomSheetDialogBase() {
    /**
     * Assigned in onCreateView, which runs before onViewCreated and the sheet callbacks that read
     * it.
     */
    private lateinit var binding: SearchBindingBase


    /**
     * Requires a CountryCodeDto under the "COUNTRIES_DTO" argument key; requireArguments throws if
     * the dialog has no arguments.
     */
    val viewModel: CountryCodeViewModel by viewModel {
        parametersOf(
            this@CountryCodeDialog.requireArguments().getParcelable<CountryCodeDto>(
                "COUNTRIES_DTO"
            )
        )
    }

    val phoneNumberViewModel: PhoneNumberViewModel by sharedViewModel(
        from = { requireParentFragment() }
    )

    private val adapter: CountryCodeAdapter by lazy {
        CountryCodeAdapter(CountryCodeSelectAction(CountryCodeDialogHost(this)))
    }

    /**
     * Lazy because requireContext only works once the dialog is attached; both icons are built on
     * first use in the loadingState observer.
     */
    private val arrowBackToClose by lazy {
        AnimatedVectorDrawableCompat.create(
            requireContext(),
            org.gotrend.R.drawable.animation_arrow_back_to_close
        )
    }

    private val closeToArrowBack by lazy {
        AnimatedVectorDrawableCompat.create(
            requireContext(),
            org.gotrend.R.drawable.animation_close_to_arrow_back
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setLifecycleOwner(viewLifecycleOwner)

        binding.setViewModel(viewModel)

        binding.rvItems.layoutManager = LinearLayoutManager(requireContext())

        binding.rvItems.adapter = adapter
        // Returning false hides the keyboard without consuming the touch, so the list still
        // scrolls and taps still reach the items.
        binding.rvItems.setOnTouchListener { _, _ ->
            hideKeyboard()
            false
        }

        // The loader stays visible until the first non-null list arrives.
        binding.lottieLoader.visibility = View.VISIBLE

        viewModel.filteredCountries.observe(viewLifecycleOwner) { countryCodesList ->
            countryCodesList ?: return@observe
            binding.lottieLoader.visibility = View.GONE

            // The diff must be computed against the old items before they are cleared, or every
            // row would look new.
            val diff = DiffUtil.calculateDiff(
                CountryCodeDiffCallback(
                    adapter.items,
                    countryCodesList
                )
            )
            adapter.items.clear()
            adapter.items.addAll(countryCodesList)
            diff.dispatchUpdatesTo(adapter)
            binding.rvItems.scrollToPosition(0)
        }

        // True shows the search field, focuses it and opens the keyboard. False hides search and
        // the clear button, shows tvEmpty and closes the keyboard. Both branches play the matching
        // icon animation.
        viewModel.loadingState.observe(viewLifecycleOwner) { searchVisible ->
            val animatedIcon: AnimatedVectorDrawableCompat?
            if (searchVisible) {
                animatedIcon = arrowBackToClose
                binding.etSearch.visibility = View.VISIBLE
                binding.tvEmpty.visibility = View.GONE
                binding.etSearch.requestFocus()
                this@CountryCodeDialog.context?.let {
                    // Show the keyboard for the search field
                    val searchView = binding.etSearch
                    searchView.requestFocus()
                    val inputMethodManager =
                        it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(searchView, InputMethodManager.SHOW_IMPLICIT)
                }
            } else {
                animatedIcon = closeToArrowBack
                binding.etSearch.visibility = View.GONE
                binding.tvEmpty.visibility = View.VISIBLE
                binding.btnClear.visibility = View.GONE
                this@CountryCodeDialog.context?.let {
                    it.hideKeyboardFrom(
                        binding.etSearch
                    )
                }
            }

            binding.btnBack.setImageDrawable(animatedIcon)
            animatedIcon?.start()
        }

        // The emitted value is ignored; any update closes the dialog.
        viewModel.items.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    override fun onSheetSlide(bottomSheet: View, slideOffset: Float) {
        // For slideOffset 0 the alpha is 1/1.8 ≈ 0.56, and for -1 it is 0.
        binding.clRoot.alpha = (slideOffset + 1) / 1.8f
    }

    override fun onSheetStateChanged(bottomSheet: View, newState: Int) {
        // postValue delivers the state on the main thread later, not during this callback.
        viewModel.filterMode.postValue(newState)
    }

    override fun onDialogStart() {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with container but not attached (false), as onCreateView
        // requires.
        binding = DataBindingUtil.inflate(
            inflater,
            org.gotrend.R.layout.dialog_country_code, container, false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }
}
