/*
 * Drives the profile form that a newly signed-in number reaches at app start. It works through the
 * form's binding and its text-input layouts, and checks both the screen and the test server's
 * stored user. open signs in, starts the app and finds the binding from the fields container. It
 * must run before type or dialog, which read the lateinit activity. Each test uses its own number,
 * so each has its own user on the server.
 */
package by.solrivo.ui.screens.registration.createYourProfile

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.binding.PaymentFormBinding
import app.ui.binding.ProfileEditBinding
import app.ui.dialog.avatar.ChangeAvatarDialog
import app.ui.progress.ProgressDialogFragment
import by.solrivo.AppTest
import by.solrivo.ui.screens.registration.wizard.WizardActivity
import com.google.android.material.textfield.TextInputLayout
import org.gotrend.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/** J2: a user who logged in with a new number fills in the profile, from the app's start. */
class CreateYourProfileTest : AppTest() {

    /**
     * Set by open; reading it before open throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: CreateYourProfileActivity
    private lateinit var binding: PaymentFormBinding

    private fun open(localPhone: String) {
        signIn(localPhone)
        activity = startApp() as CreateYourProfileActivity
        // The binding is looked up from the fields container view. The !! fails at once if that
        // view has no binding.
        binding = DataBindingUtil.findBinding(activity.findViewById<View>(R.id.svFieldsContainer))!!
    }

    private fun type(layout: Int, text: String) {
        // Text goes into the layout's inner EditText, so the layout's own watchers and error
        // display react to it. The !! throws if the layout has no edit text.
        activity.findViewById<TextInputLayout>(layout).editText!!.setText(text)
        // The condition is already met, so this call is made only for whatever waitUntil does
        // before it checks.
        waitUntil { true }
    }

    @Test
    fun filledProfileIsSavedAndTheWizardFollows() {
        open("555700901")
        type(R.id.vFirstNameLayout, "Tamar")
        type(R.id.vLastNameLayout, "Lomidze")
        type(R.id.vEmailLayout, "tamar@example.com")
        // Raw digits are shown through the date mask, so 03071998 reads 03.07.1998. The server
        // stores it as 1998-07-03, as the final assertion expects.
        type(R.id.vDateOfBirthLayout, "03071998")
        assertEquals("03.07.1998", binding.maskedInput.text.toString())
        tapVisible(binding.actionButton)
        // Continue must lead on to the wizard. The server user must then hold every typed field
        // and the authenticated status.
        assertTrue(follow(activity) is WizardActivity)
        val user = server.user("555700901")!!
        assertEquals(listOf("Tamar", "Lomidze", "tamar@example.com", "1998-07-03", "authenticated"),
            listOf(user["firstName"], user["lastName"], user["email"], user["birthday"], user["authStatus"]))
    }

    @Test
    fun invalidEmailShowsErrorAndBlocksContinue() {
        open("555700902")
        type(R.id.vFirstNameLayout, "Tamar")
        type(R.id.vLastNameLayout, "Lomidze")
        type(R.id.vEmailLayout, "tamar@")
        // While the email lacks a domain, the layout shows the email_invalid error and continue
        // stays disabled. A valid address clears the error to null and enables the button.
        assertEquals(activity.getString(R.string.email_invalid), activity.findViewById<TextInputLayout>(R.id.vEmailLayout).error)
        assertFalse(binding.actionButton.isEnabled)
        type(R.id.vEmailLayout, "tamar@example.com")
        assertNull(activity.findViewById<TextInputLayout>(R.id.vEmailLayout).error)
        assertTrue(binding.actionButton.isEnabled)
    }

    @Test
    fun avatarPickedFromTheGalleryIsUploadedAndCanBeDeleted() {
        open("555700903")
        val pick = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // Gives Robolectric's package manager a handler for the gallery pick intent, so a lookup
        // of that intent finds one.
        shadowOf(activity.packageManager).addResolveInfoForIntent(pick, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "gallery"; name = "Gallery" }
        })
        val image = Uri.parse("content://gallery/images/1")
        // Encodes an 8 by 8 RGB image as JPEG in memory. The supplier builds a new stream on each
        // open, so the image can be read more than once.
        val jpeg = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        shadowOf(activity.contentResolver).registerInputStreamSupplier(image) { ByteArrayInputStream(jpeg.toByteArray()) }

        // taps the avatar, where its tap area lies over it
        val avatar = (binding as ProfileEditBinding).mboundView2
        tapVisible(avatar)
        // chooses "gallery" in the avatar dialog
        tapVisible(dialog().requireView().findViewById(R.id.btnOpenGallery))
        // Takes the pick intent the dialog started, checks its action, and hands back RESULT_OK
        // with the image URI as the picked item.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, started.intent.action)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(image))
        // The upload is done once the server user has an avatarUrl. The progress dialog must also
        // be gone before the next tap starts.
        waitUntil { server.user("555700903")!!["avatarUrl"] != null }
        waitUntil { activity.supportFragmentManager.findFragmentByTag(ProgressDialogFragment::class.java.canonicalName) == null }

        tapVisible(avatar)
        tapVisible(dialog().requireView().findViewById(R.id.btnDeletePhoto))
        // Deleting the photo must clear the server's avatarUrl to null.
        waitUntil { server.user("555700903")!!["avatarUrl"] == null }
    }

    private fun dialog(): ChangeAvatarDialog {
        // Right after the tap, the dialog field may be null or not yet added. Waiting for isAdded
        // == true makes the !! below hold.
        waitUntil { activity.changeAvatarDialogFragment?.isAdded == true }
        return activity.changeAvatarDialogFragment!!
    }
}
