/*
 * Records whether a dialog's callbacks go to its activity or its parent fragment, so the choice
 * can travel in arguments.
 */
package app.ui.dialog

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class ParentScreenType : Parcelable {
    @Parcelize
    object ActivityParent : ParentScreenType()

    @Parcelize
    object FragmentParent : ParentScreenType()
}
