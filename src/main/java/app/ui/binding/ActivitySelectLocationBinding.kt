/*
 * Binds the select-location layout's action-bar views to a SelectLocationViewModel stored as
 * settings. Construction maps the views, creates three ClickListener instances with ids 1 to 3,
 * and requests a rebind. executeBindings then attaches those listeners to the close, menu and
 * submit buttons. Clicks come back through onItemClick, which reads the current settings at click
 * time rather than values bound earlier.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.binding.adapters.emitNull
import app.listener.ClickListener
import app.report.form.location.SelectLocationViewModel
import org.gotrend.R

class ActivitySelectLocationBinding private constructor(
    e: DataBindingComponent?,
    view: View,
    os: Array<Any?>,
) : ActionBarBinding(
    e, view, 0,
    os[1] as ImageButton,
    os[3] as AppCompatImageButton,
    os[0] as FrameLayout,
    os[4] as TextView
), ClickListener.ClickCallback {
    /**
     * Dirty bits: 0x2 means the listeners must be attached, and 0x1 marks a settings change.
     * Starting at -1 sets every bit until the first executeBindings clears them.
     */
    private var mDirtyFlags: Long = -1

    val submitButton: AppCompatButton
    private val locateClickListener: View.OnClickListener
    private val sendReportClickListener: View.OnClickListener
    private val menuClickListener: View.OnClickListener

    // Collects the layout's views into the array read by the private constructor.
    constructor(e: DataBindingComponent?, view: View) :
        this(e, view, ViewDataBinding.mapBindings(e, view, 5, null, sViewsWithIds))

    /**
     * Tags are cleared once mapBindings has located the views. The root view stores this binding
     * under R.id.dataBinding so it can be looked up later.
     */
    init {
        closeButton.tag = null
        menuButton.tag = null
        submitButton = os[2] as AppCompatButton
        submitButton.tag = null
        containerLayout.tag = null
        view.setTag(R.id.dataBinding, this)
        locateClickListener = ClickListener(this@ActivitySelectLocationBinding, 1)
        sendReportClickListener = ClickListener(this@ActivitySelectLocationBinding, 2)
        menuClickListener = ClickListener(this@ActivitySelectLocationBinding, 3)
        invalidateAll()
    }

    override fun executeBindings() {
        var j: Long
        // The flags are read and reset under the lock, so an invalidate or setSettings arriving
        // concurrently is kept for the next pass rather than lost.
        synchronized(this) {
            j = mDirtyFlags
            mDirtyFlags = 0
        }
        // Only the 0x2 bit leads to work. A pass triggered by setSettings alone (0x1) attaches
        // nothing, because the listeners already read settings when clicked.
        if (j and 0x2.toLong() != 0L) {
            closeButton.setOnClickListener(locateClickListener)
            menuButton.setOnClickListener(menuClickListener)
            submitButton.setOnClickListener(sendReportClickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId == org.gotrend.BR.settings) {
            setSettings(variable as SelectLocationViewModel?)
            return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setSettings(Settings: SelectLocationViewModel?) {
        settings = Settings
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(28)
        requestRebind()
    }

    /**
     * position is the id given to ClickListener in init: 1 comes from the close button, 2 from
     * submit and 3 from menu.
     */
    override fun onItemClick(position: Int, view: View) {
        when (position) {
            1 -> {
                settings?.let {
                    it.pinLocation.value?.let { location -> it.mapLocationEvent.postValue(location) }
                }
            }

            2 -> {
                settings?.let { viewModel ->
                    viewModel.addressResult.value?.let {
                        // Submitting needs both addressResult and report, and if either is null
                        // nothing is sent. The pair's first supplies latitude and longitude and
                        // its second the address; these are copied into the report before
                        // sendReport and the locationEvent.
                        viewModel.report.value?.copy(
                            address = it.second,
                            latitude = it.first.latitude,
                            longitude = it.first.longitude,
                        )?.let { report ->
                            viewModel.updateStoredReportUseCase.sendReport(report)
                            viewModel.locationEvent.emitNull()
                        }
                    }
                }
            }

            3 -> {
                settings?.let { it.locationEvent.emitNull() }
            }
        }
    }

    companion object {
        /**
         * Maps R.id.tvTitle to slot 4 of the array built by mapBindings, which the constructor
         * passes to the superclass as a TextView.
         */
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.tvTitle, 4)
        }
    }
}
