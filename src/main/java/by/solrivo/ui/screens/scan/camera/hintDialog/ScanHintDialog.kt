/*
 * Shows scanning hints in a fullscreen dialog: the layout holds a ViewPager2 of hint pages, a page
 * indicator kept in step with the selected page, and an OK button that dismisses the dialog.
 * onCreateDialog attaches FullscreenShowListener, so the window is stretched and made transparent
 * when the dialog appears.
 */
package by.solrivo.ui.screens.scan.camera.hintDialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import app.scan.hint.ScanHintAdapter
import app.scan.hint.ScanHintModel
import com.rd.PageIndicatorView
import org.gotrend.R

class ScanHintDialog() : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_hint_scan, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // dialog is null when this fragment is shown as a plain embedded fragment, and then the
        // button does nothing.
        view.findViewById<View>(R.id.btnOk).setOnClickListener {
            dialog?.dismiss()
        }

        view.findViewById<ViewPager2>(R.id.vpHint)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The indicator is looked up again on each page change and set to the same
                    // index as the pager.
                    view.findViewById<PageIndicatorView>(R.id.pageIndicator).run {
                        setSelected(position)
                    }
                }
            })

        view.findViewById<ViewPager2>(R.id.vpHint)
            .run {
                // The adapter holds a single hint page, so the pager and the indicator stay at
                // index 0.
                val adapter = ScanHintAdapter(
                    listOf(
                        ScanHintModel(
                            getString(R.string.rent_help_scooter_title),
                            R.mipmap.ic_scan_hint_scooter
                        )
                    )
                )
                setAdapter(adapter)
            }


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var d = super.onCreateDialog(savedInstanceState)
        d.setOnShowListener(FullscreenShowListener(d));
        return d
    }
}
