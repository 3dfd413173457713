/*
 * Drives the profile editing screen at menu row 0 and the logout row 6 against the test server.
 * Each test opens the profile for a seeded user, works the form through its binding, and then
 * checks the server's record of that user, so an edit counts only once it reaches the backend.
 * Screens outside the profile are stood in for by Robolectric shadows: results come back through
 * receiveResult, the gallery is a ResolveInfo registered with the shadow package manager, and the
 * photo's bytes come from the shadow content resolver.
 */
package by.solrivo.ui.screens.menu.profile

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import app.profile.menu.LogoutDialogFragment
import app.settings.SessionPreferences
import app.ui.binding.MaskedFormBinding
import app.ui.binding.ProfileBinding
import app.ui.binding.TripleLayoutBinding
import app.ui.dialog.MessageDialog
import app.ui.dialog.avatar.ChangeAvatarDialog
import by.solrivo.ui.screens.menu.profile.profileMenu.editProfile.changeEmail.EnterNewEmailDialogActivity
import by.solrivo.ui.screens.registration.phoneNumberValidation.PhoneNumberValidationActivity
import com.google.android.material.textfield.TextInputLayout
import org.gotrend.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream

/** J4 (view and edit the profile, change and verify the e-mail) and J5 (log out). */
class ProfileTest : ProfileAppTest() {

    @Test
    fun editedNamesAreSaved() {
        val profile = openProfile()
        val form = bindingOf<MaskedFormBinding>(profile.tapMenu(0))
        // The form fills in after the profile loads, so the first field is polled and the rest are
        // read directly once it has arrived.
        waitUntil { form.firstNameInput.text.toString() == "Nino" }
        assertEquals("Beridze", form.lastNameInput.text.toString())
        assertEquals("nino@example.com", form.emailText.text.toString())
        assertEquals("+ 995 555123456", form.phoneText.text.toString())
        assertEquals(View.VISIBLE, form.photoView.visibility)
        assertEquals(View.GONE, form.editIcon.visibility)

        form.firstNameInput.setText("Nina")
        // The test waits for menuButton to become enabled after the change before it taps it.
        waitUntil { form.menuButton.isEnabled }
        tapVisible(form.menuButton)
        waitUntil { server.user("555123456")!!["firstName"] == "Nina" }
        // Only the edited field changes on the server; the e-mail stays as it was.
        assertEquals("nino@example.com", server.user("555123456")!!["email"])
    }

    @Test
    fun newEmailIsSetThenVerified() {
        val profile = openProfile("555000222")
        val form = bindingOf<MaskedFormBinding>(profile.tapMenu(0))
        // On this form, tapping avatarView opens EnterNewEmailDialogActivity, as the follow below
        // shows.
        tapVisible(form.avatarView)
        val dialog = follow(profile) as EnterNewEmailDialogActivity
        val emailForm = dialog.binding
        emailForm.emailInput.setText("nino@")
        // An incomplete address puts the email_invalid error on vEmailLayout and leaves the submit
        // button disabled.
        assertEquals(dialog.getString(R.string.email_invalid), dialog.findViewById<TextInputLayout>(R.id.vEmailLayout).error)
        assertFalse(emailForm.submitButton.isEnabled)

        emailForm.emailInput.setText("nina@example.com")
        tapVisible(emailForm.submitButton)
        waitUntil { dialog.isFinishing }
        // The dialog finishes with RESULT_OK only after the server has taken the new address,
        // which the next assertion confirms.
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).resultCode)
        assertEquals("nina@example.com", server.user("555000222")!!["email"])
        // Robolectric does not deliver a finished activity's result by itself, so it is handed to
        // the profile here; in answer, the profile shows the verification-code MessageDialog.
        shadowOf(profile).receiveResult(dialog.intent, Activity.RESULT_OK, null)
        val sent = profile.waitForDialog(MessageDialog::class.java)
        assertEquals(profile.getString(R.string.verification_code), sent.requireView().text(R.id.tvTitle))
        sent.dismiss()

        // After a new e-mail is set, editIcon appears, and tapping it is what marks the address
        // verified on the server.
        waitUntil { form.editIcon.visibility == View.VISIBLE }
        tapVisible(form.editIcon)
        waitUntil { server.user("555000222")!!["emailVerified"] == true }
    }

    @Test
    fun avatarFromGalleryIsUploaded() {
        val profile = openProfile()
        val form = bindingOf<MaskedFormBinding>(profile.tapMenu(0))
        // taps the avatar, where its tap area lies over it
        tapVisible((form as ProfileBinding).vSaveContainer)
        val sheet = bindingOf<TripleLayoutBinding>(profile.waitForDialog(ChangeAvatarDialog::class.java))
        val pick = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Registers an activity that resolves the image ACTION_PICK intent, so the sheet's gallery
        // option has something to start.
        shadowOf(profile.packageManager).addResolveInfoForIntent(pick, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "gallery"; name = "gallery.Pick" }
        })
        tapVisible(sheet.secondLayout)
        // The started request is kept so the result below can be matched to it.
        val request = shadowOf(profile).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, request.action)

        val photo = Uri.parse("content://gallery/images/1")
        // The content resolver serves 64 bytes for the picked URI, enough for the app to read and
        // upload.
        shadowOf(profile.contentResolver).registerInputStreamSupplier(photo) { ByteArrayInputStream(ByteArray(64)) }
        shadowOf(profile).receiveResult(request, Activity.RESULT_OK, Intent().setData(photo))
        waitUntil { server.user("555123456")!!["avatarUrl"] != null }
    }

    @Test
    fun logoutClearsSessionAndOpensPhoneLogin() {
        val profile = openProfile()
        // Logout is tapped with tapRow rather than tapMenu because it opens a dialog, not a new
        // screen, and screenAfter would wait for a screen change that never comes.
        tapRow(profile.findViewById(R.id.rvProfileMenu), 6)
        val dialog = profile.waitForDialog(LogoutDialogFragment::class.java)
        tapVisible(dialog.requireView().findViewById(R.id.btnOk))
        // The stored profile is already cleared once the OK tap returns, before the next activity
        // is looked at.
        assertNull(GlobalContext.get().koin.get<SessionPreferences>().profile.get())
        val next = startedBy(profile)
        assertEquals(PhoneNumberValidationActivity::class.java.name, next.component!!.className)
    }
}
