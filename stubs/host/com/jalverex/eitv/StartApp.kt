/*
 * The start command's host part, in place of a device: starts the backend stand-in and the device
 * keystore, launches the app from its launcher under Robolectric (television mode with -Dtv=true),
 * prints the texts of the screen it reaches and saves a PNG of it as target/screen.png.
 * Run it with: mvn test -Dtest=StartApp [-Dtv=true]
 */
package com.jalverex.eitv

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import java.io.File
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        if (System.getProperty("tv") == "true") television()
        val main = launch()
        waitText("Usuario")
        val roots = compose.onAllNodes(isRoot())
        val screen = roots[roots.fetchSemanticsNodes().size - 1]
        screen.fetchSemanticsNode().let { root ->
            generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.takeIf { it.isNotEmpty() } }
                .flatten().forEach { node -> node.config.getOrNull(SemanticsProperties.Text)?.forEach { println(it.text) } }
        }
        main.onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("Screen saved as target/screen.png")
    }
}
