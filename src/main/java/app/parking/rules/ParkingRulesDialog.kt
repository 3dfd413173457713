/*
 * Shows a full-height bottom sheet bound to a view model from Koin, and closes itself when that
 * view model's live data emits. onCreateView must inflate the binding before onViewCreated sets
 * its lifecycle owner and model, because the binding is lateinit. The view model is first created
 * in onViewCreated, with the dialog itself as the lifecycle owner.
 */
package app.parking.rules

import android.content.ComponentCallbacks
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.ui.base.FullHeightBottomSheetDialogBase
import app.ui.binding.DialogButtonsBinding as DialogParkingRulesBinding
import org.gotrend.R
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.androidx.viewmodel.getViewModel

class ParkingRulesDialog : FullHeightBottomSheetDialogBase() {

    private lateinit var binding: DialogParkingRulesBinding

    private val viewModelLazy: ViewModelHolder by lazy(ViewModelInitializer(this))

    override fun onDialogStart() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.model = viewModelLazy
        // Any emission, null included, dismisses the dialog. Observing on the view lifecycle stops
        // delivery once the view is destroyed.
        viewModelLazy.liveData.observe(viewLifecycleOwner, Observer<Any?> { dismiss() })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_parking_rules, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
    }

    // Resolves the view model through Koin, scoped to the owning fragment
    private class ViewModelInitializer(private val owner: LifecycleOwner?) : Function0<ViewModelHolder> {
        override fun invoke(): ViewModelHolder {
            val lifecycleOwner = owner
            if (lifecycleOwner != null) {
                val koin = (lifecycleOwner as ComponentCallbacks).getKoin()
                return koin.getViewModel(ViewModelParameters(ViewModelHolder::class, lifecycleOwner, null, parameters = null))
            }
            // Reached only for a null owner, which this dialog never passes, since it supplies
            // itself.
            throw TypeCastException("null cannot be cast to non-null type android.content.ComponentCallbacks")
        }
    }
}
