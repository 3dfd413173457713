/*
 * Wizard page that asks for a runtime permission. Its model, read from the fragment arguments,
 * names the permission and the request code. The button triggers the request, and the matching
 * result moves the hosting WizardActivity to the next page.
 */
package app.registration.wizard

import android.os.Bundle
import android.view.View
import by.solrivo.ui.screens.registration.wizard.WizardActivity

class PermissionWizardFragment : BaseWizardFragment() {

    private val screenModel: WizardScreenModel.PermissionScreenModel? by lazy {
        arguments?.getParcelable("PERMISSION_SCREEN_MODEL")
    }

    fun getPermissionModel() = screenModel

    override fun getScreenModel(): WizardScreenModel {
        return getPermissionModel()!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener {
           val permissionModel = getPermissionModel()!!
           requestPermission(
               permissionModel.permission,
               permissionModel.permissionRequestCode
           )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        val permissionModel = getPermissionModel()!!
        // Results for other request codes are ignored. grantResults is not read, so the wizard
        // advances whether the permission was granted or denied.
        if(requestCode == permissionModel.permissionRequestCode) {
            (activity as WizardActivity).goToNextPage()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
