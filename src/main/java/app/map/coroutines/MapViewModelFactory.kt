package app.map.coroutines

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.androidx.viewmodel.getViewModel

// Resolves the view model shared with the activity returned by [activity]
class MapViewModelFactory(val fragment: Fragment, val activity: () -> FragmentActivity): () -> RideMapViewModel {
    /**
     * The activity is passed as a lambda, so it is only read when the view model is resolved.
     */
    override fun invoke() = fragment.getKoin().getViewModel(
        ViewModelParameters(RideMapViewModel::class, fragment, null, activity, null)
    )
}
