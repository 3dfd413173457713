package by.solrivo.ui.screens.scan.camera

import android.content.ComponentCallbacks
import androidx.lifecycle.LifecycleOwner
import app.scan.camera.ScanCameraViewModel
import i0.a.a.a.v0.m.o1.c

/**
 * The owner must implement ComponentCallbacks. Otherwise the cast throws, and a null owner also
 * throws.
 */
class ViewModelResolver (private val owner: LifecycleOwner?, qualifier: u0.b.c.m.a? = null, parameters: (() -> Any?)? = null) : (() -> ScanCameraViewModel) {
    override fun invoke(): ScanCameraViewModel {
        val callbacks = owner as ComponentCallbacks
        return c.N(c.L(callbacks), u0.b.b.a.a(ScanCameraViewModel::class, owner, null))
    }
}
