/*
 * Supplies the lazily created ScanCameraViewModel for ScanCameraFragment by asking Koin for a
 * ViewModel scoped to the given owner.
 */
package by.solrivo.ui.screens.scan.camera

import android.content.ComponentCallbacks
import androidx.lifecycle.LifecycleOwner
import app.scan.camera.ScanCameraViewModel
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.androidx.viewmodel.getViewModel
import org.koin.core.qualifier.Qualifier

class ViewModelResolver (private val owner: LifecycleOwner?, qualifier: Qualifier? = null, parameters: (() -> Any?)? = null) : (() -> ScanCameraViewModel) {
    override fun invoke(): ScanCameraViewModel {
        // The owner must be a ComponentCallbacks, such as a Fragment; a null owner or any other
        // type makes this cast throw.
        val callbacks = owner as ComponentCallbacks
        return callbacks.getKoin().getViewModel(ViewModelParameters(ScanCameraViewModel::class, owner, null))
    }
}
