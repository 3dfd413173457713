/*
 * Describes the three kinds of wizard page, and @Parcelize makes each variant Parcelable so it can
 * travel in fragment arguments. image, title, message and buttonTitle are resource ids that
 * BaseWizardFragment renders. Only the permission variant adds a permission name and a request
 * code.
 */
package app.registration.wizard

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * The base class does not store the name parameter, so each variant keeps its own name property.
 */
sealed class WizardScreenModel(
    name: String,
    open val image: Int,
    open val title: Int,
    open val message: Int,
    open val buttonTitle: Int,
) : Parcelable {

    @Parcelize
    data class TutorialScreenModel(
        val name: String,
        override val image: Int,
        override val title: Int,
        override val message: Int,
        override val buttonTitle: Int,
    ) : WizardScreenModel(name, image, title, message, buttonTitle)

    @Parcelize
    data class PermissionScreenModel(
        val name: String,
        val permission: String,
        val permissionRequestCode: Int,
        override val image: Int,
        override val title: Int,
        override val message: Int,
        override val buttonTitle: Int,
    ) : WizardScreenModel(name, image, title, message, buttonTitle)

    @Parcelize
    data class FinishWizardScreenModel(
        val name: String,
        override val image: Int,
        override val title: Int,
        override val message: Int,
        override val buttonTitle: Int,
    ) : WizardScreenModel(name, image, title, message, buttonTitle)
}
