/*
 * Checks both home screens after logging in to BackendStub with the default demo account.
 */
package com.jalverex.eitv

import org.junit.Assert.assertEquals
import org.junit.Test

class HomeJobTest : AppTest() {

    @Test
    fun phoneHomeListsTheActiveStreamsBestFirst() {
        launch()
        login()
        val order = listOf("Canal 1 Deportes (HD)", "Canal 2 Deportes (HD)", "Noticias 24 (HD)", "Canal 1 Deportes (SD)")
        // The order holds when each title's top edge is no higher than the one before, so sorting
        // the tops leaves the list unchanged.
        val tops = order.map { waitText(it).fetchSemanticsNode().boundsInRoot.top }
        assertEquals(tops.sorted(), tops)
    }

    @Test
    fun tvHomeGroupsStreamsIntoChannelTiles() {
        television()
        launch()
        login()
        waitText("3 Fuentes")
        waitText("EN VIVO")
        click("Canal 1 Deportes")
        waitText("HD")
    }
}
