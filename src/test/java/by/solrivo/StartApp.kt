/*
 * Runs the app under Robolectric on a 360x640 dp xhdpi screen from a JUnit method. It signs in
 * first when the start.phone property is set, then starts the app and lets it run for two seconds.
 * It then prints the activity it reached as an indented tree of visible views. With start.png it
 * also draws the decor view into a bitmap and writes it as a PNG. The recursive print stops at any
 * view that is not VISIBLE, so a hidden branch is left out together with all of its children.
 */
package by.solrivo

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.annotation.Config
import java.io.File

/**
 * The README's start command (not part of the test run): starts the stand-in backend on this machine, launches the
 * app as Android would (App, then SplashActivity) and prints the screen it reaches as a view tree. With
 * -Dstart.phone=<local number> the user is signed in first; with -Dstart.png=<file> (and native graphics,
 * -Drobolectric.graphicsMode=NATIVE, x86 only) the screen is also written as a PNG.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : AppTest() {

    @Test
    fun start() {
        System.getProperty("start.phone")?.let { signIn(it) }
        val screen = startApp()
        // The condition never holds, so the wait runs for its whole 2 000 timeout, and whatever
        // that timeout ends with is discarded by runCatching. This only gives the reached screen
        // time to settle before it is read.
        runCatching { waitUntil(2_000) { false } }
        val root = screen.window.decorView
        println("Screen reached: ${screen.javaClass.name}")
        print(root, "")
        System.getProperty("start.png")?.let { path ->
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            // The bitmap is sized at least 1x1 by coerceAtLeast, because createBitmap refuses a
            // zero width or height and an unmeasured root reports 0.
            root.draw(Canvas(bitmap))
            File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("PNG written to $path")
        }
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        // The entry name is looked up only for views that have an id. An id from no resource table
        // makes getResourceEntryName throw, and runCatching turns that into no name rather than a
        // failure.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        // Empty text is dropped, so a blank TextView prints without an empty pair of quotes.
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        println(indent + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
