/*
 * Sets the penalties layout as content through data binding, then picks which navigation graph the
 * nav host starts, based on the launching intent's extras. A ride id starts the penalties graph,
 * and a penalty model starts the penalty details graph. In each case the extra is copied under the
 * same key into the graph's start arguments.
 */
package by.solrivo.ui.screens.penalties

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.common.base.BaseFragment
import app.penalties.PenaltiesBaseViewModel
import app.ui.binding.FrameBindingBase
import by.solrivo.domain.models.PenaltyModel
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class PenaltiesActivity : BaseFragment<PenaltiesBaseViewModel>() {
    override val viewModel: PenaltiesBaseViewModel by viewModel()
    lateinit var binding: FrameBindingBase
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_penalties)
        binding.lifecycleOwner = this

        // This must follow setContentView, because the nav host fragment lives in the layout set
        // there.
        navController = Navigation.findNavController(this, R.id.penaltiesNavHostFragment)

        // The ride id wins when both extras are present; with neither, no graph is set and the
        // host stays empty.
        if (intent.hasExtra("selectedRideId")) {

            // The -1 default applies only when the extra is stored under a non-long type.
            val rideId = intent.getLongExtra("selectedRideId", -1L)

            val direction = Bundle().apply {
                putLong("selectedRideId", rideId)
            }

            navController.setGraph(R.navigation.nav_graph_penalties, direction)

        } else if (intent.hasExtra("selectedPenaltyModel")) {

            val selectedPenalty = intent.getParcelableExtra<PenaltyModel>(
                "selectedPenaltyModel"
            )

            val direction = Bundle().apply {
                putParcelable("selectedPenaltyModel", selectedPenalty)
            }

            navController.setGraph(R.navigation.nav_graph_penalty_details, direction)
        }

    }

}
