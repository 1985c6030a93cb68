/*
 * The start command's host part, in place of a device: starts the backend stand-in and the device
 * keystore, launches the app from its launcher under Robolectric (a television's configuration
 * with -Dtv=true) and prints the texts of the screen it reaches.
 * Run it with: mvn test -Dtest=StartApp [-Dtv=true]
 */
package com.jalverex.eitv

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import org.junit.Test

class StartApp : AppTest() {

    @Test
    fun start() {
        if (System.getProperty("tv") == "true") television()
        launch()
        waitText("Usuario")
        val roots = compose.onAllNodes(isRoot())
        val screen = roots[roots.fetchSemanticsNodes().size - 1]
        screen.fetchSemanticsNode().let { root ->
            generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.takeIf { it.isNotEmpty() } }
                .flatten().forEach { node -> node.config.getOrNull(SemanticsProperties.Text)?.forEach { println(it.text) } }
        }
    }
}
