/*
 * Runs under Robolectric in native graphics mode, so drawing the decor view produces real pixels.
 * After setup, the test alternates short real sleeps with main-looper idles. It then prints the
 * view hierarchy depth first and writes a PNG of the whole window.
 */
package com.torrerix.component

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torrerix.component.activity.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Starts the app (not a test): launches MainActivity, prints its view tree and saves a picture of its window. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(50) { // lets Glide's loads come back to the main thread
            // Sleeping lets work on other threads finish, and the idle then runs whatever they
            // posted back: 50 rounds of 20 ms, about one second in total.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val window = activity.window.decorView
        printTree(window, "")
        // The decor view must already be laid out, because a zero width or height makes
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        // The path is relative, so the file lands under the test run's working directory. PNG is
        // lossless and ignores the quality value of 100.
        val file = File("target/main-activity.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture of the window: ${file.absolutePath}")
    }

    private fun printTree(view: View, indent: String) {
        // Each level is indented two more spaces, and TextViews also print their text in quotes.
        println(indent + view.javaClass.simpleName + ((view as? TextView)?.let { " \"${it.text}\"" } ?: ""))
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
    }
}
