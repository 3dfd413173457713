/*
 * Covers support: the FAQ list, the chat of an appeal, image messages, rating a closed appeal, and
 * opening a chat from a push. Each test signs in, creates a complaint with complain, and may add
 * support answers on the server before reaching the chat through openChat. openChat goes from the
 * FAQ chat button to the appeals list and into the first appeal. Shown message texts are compared
 * with the messages the server stores for the user's last complaint. appeals is set by openChat,
 * which must run before waitUnlocked or pickImage uses it.
 */
package by.solrivo.ui.screens.menu.support

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.ui.binding.AppealsBinding
import app.ui.binding.ChatBinding
import app.ui.binding.FaqListBinding
import app.ui.progress.ProgressDialogFragment
import by.solrivo.ui.screens.menu.support.appeals.chat.ChatFragment
import by.solrivo.ui.screens.menu.support.appeals.list.AppealsListFragment
import by.solrivo.ui.screens.menu.support.faq.FaqListFragment
import org.gotrend.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class SupportTest : SupportAppTest() {

    /**
     * This must be the user openSupport signs in, since messagesOnServer and the server calls read
     * this user's complaints.
     */
    private val phone = "555123456"

    /**
     * Reads the messages of the user's latest complaint; the cast is unchecked, so a different
     * shape fails only when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun messagesOnServer() = server.complaints(phone).last()["messages"] as List<Map<String, Any?>>

    /** The support screen the FAQ's chat button opens: the appeals list. */
    private lateinit var appeals: SupportActivity

    /** From the FAQ's chat button to the appeals list, then into the chat of the first appeal. */
    private fun openChat(support: SupportActivity): ChatBinding {
        tap(shown<FaqListFragment, FaqListBinding>(support, R.id.supportNavHostFragment).supportFab)
        // The chat button starts a second SupportActivity, which shows the appeals list.
        appeals = follow(support) as SupportActivity
        val list = shown<AppealsListFragment, AppealsBinding>(appeals, R.id.supportNavHostFragment)
        tap(rows(list.rvAppealsList)[0])
        return shown<ChatFragment, ChatBinding>(appeals, R.id.supportNavHostFragment)
    }

    /** Waits until the progress dialog, which covers the chat while it loads, is gone, as a user does before typing. */
    private fun waitUnlocked() =
        waitRunning { appeals.supportFragmentManager.findFragmentByTag(ProgressDialogFragment::class.java.canonicalName) == null }

    /**
     * Only rows laid out on screen are counted; each row's texts are flattened in order, so a
     * message row gives its text.
     */
    private fun shownMessages(chat: ChatBinding): List<String> =
        (0 until chat.rvMessagesList.childCount).flatMap { texts(chat.rvMessagesList.getChildAt(it)) }

    @Test
    fun faqOpensOneAnswerAtATimeAndLeadsOnToTheSupportChat() {
        val support = openSupport()
        // The complaint is created after the FAQ opens but before the chat, so the appeals list
        // has an appeal to open.
        complain()
        val faq = shown<FaqListFragment, FaqListBinding>(support, R.id.supportNavHostFragment)
        val questions = faq.rvFaqList
        waitUntil { questions.childCount == 2 }
        assertEquals(listOf("How do I start a ride?", "How do I finish a ride?"), (0..1).flatMap { texts(questions.getChildAt(it)) })

        tap(questions.getChildAt(0))
        // An opened question shows its answer as a second text, so the row goes from 1 to 2 texts.
        waitUntil { texts(questions.getChildAt(0)).size == 2 }
        assertEquals("Scan the QR code on the vehicle or type its number.", texts(questions.getChildAt(0))[1])
        // opening another answer closes the first
        tap(questions.getChildAt(1))
        waitUntil { texts(questions.getChildAt(1)).size == 2 }
        assertEquals(listOf("How do I start a ride?"), texts(questions.getChildAt(0)))

        val chat = openChat(support)
        // The chat of a new complaint holds two messages, the same ones the server stores.
        waitUntil { chat.rvMessagesList.childCount == 2 }
        assertEquals(messagesOnServer().map { it["text"] }, shownMessages(chat))
    }

    @Test
    fun chatMarksAnswersReadSendsTextAndShowsLiveAnswers() {
        val support = openSupport()
        complain()
        server.supportAnswer(phone, "Which street is it on?", false)
        val chat = openChat(support)
        // Opening the chat marks support's answers read on the server; the third row is the unread
        // answer added above.
        waitRunning { chat.rvMessagesList.childCount == 3 && messagesOnServer().all { it["read"] == true } }
        waitUnlocked()
        assertEquals("Which street is it on?", shownMessages(chat).last())

        val input = chat.root.findViewById<ViewGroup>(R.id.input_layout)!!
        // The input's children are taken by position: 0 is the text field, 1 the image button used
        // in the image test, and 2 the send button.
        val send = input.getChildAt(2)
        assertFalse(send.isEnabled)
        (input.getChildAt(0) as EditText).setText("Rustaveli Ave 12")
        waitUntil { send.isEnabled }
        tap(send)
        waitRunning { shownMessages(chat).last() == "Rustaveli Ave 12" }
        assertEquals(mapOf("text" to "Rustaveli Ave 12", "type" to "text"), messagesOnServer().last().filterKeys { it == "text" || it == "type" })
        // Sending empties the text field.
        assertEquals("", (input.getChildAt(0) as EditText).text.toString())

        // an answer of support comes over the socket while the chat is open
        server.supportAnswer(phone, "Thank you, we are on it.", false)
        waitRunning { shownMessages(chat).last() == "Thank you, we are on it." }
    }

    @Test
    fun imageFromTheGalleryIsUploadedAndSentToTheChat() {
        val support = openSupport()
        complain()
        installGallery()
        val chat = openChat(support)
        waitRunning { chat.rvMessagesList.childCount == 2 }
        waitUnlocked()

        val input = chat.root.findViewById<ViewGroup>(R.id.input_layout)!!
        // Child 1 of the input layout starts the image pick that pickImage answers.
        tap(input.getChildAt(1))
        pickImage(appeals, photo())
        waitRunning { chat.rvMessagesList.childCount == 3 }
        val image = messagesOnServer().last()
        assertEquals("image", image["type"])
        // An image message is stored with type image and, as its text, the URL of the file
        // uploaded to the test server.
        assertTrue(image["text"].toString().matches(Regex("http://127.0.0.1:\\d+/files/image-\\d+\\.jpg")))
    }

    @Test
    fun closedAppealIsRatedOnce() {
        val support = openSupport()
        complain()
        server.supportAnswer(phone, "The vehicle is taken away. Closing the request.", true)
        val chat = openChat(support)
        waitRunning { chat.rvMessagesList.childCount == 3 }
        // An answer passed with true closes the appeal, and the chat then shows ratingLayout.
        assertEquals(View.VISIBLE, chat.ratingLayout.visibility)

        tap(chat.starsView.findViewById<View>(R.id.star4)!!)
        // a rated appeal takes no more stars
        waitRunning { server.complaints(phone).last()["stars"] == 4 && !chat.starsView.findViewById<View>(R.id.star5)!!.isClickable }
    }

    @Test
    fun pushOfAnAnswerOpensTheChatOfItsAppeal() {
        signIn(phone)
        complain()
        // single() fails unless the user has exactly one complaint.
        val appeal = (server.complaints(phone).single()["id"] as Number).toLong()
        // the screen a tap on the push opens (MapActivity.onNewIntent)
        val intent = SupportActivity.createIntent(RuntimeEnvironment.getApplication(), SupportActivity.NavDestination.NavIdDestination, appeal)
        // Starting SupportActivity directly with this intent skips the side menu and the FAQ and
        // lands on the appeal's chat.
        val support = Robolectric.buildActivity(SupportActivity::class.java, intent).setup().get()
        val chat = shown<ChatFragment, ChatBinding>(support, R.id.supportNavHostFragment)
        waitRunning { chat.rvMessagesList.childCount == 2 }
        assertEquals(messagesOnServer().map { it["text"] }, shownMessages(chat))
    }
}
