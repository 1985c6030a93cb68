package com.jalverex.eitv

import org.junit.Test

class PlayerJobTest : AppTest() {

    @Test
    fun phonePlayerStartsOnTheBestSourceSwitchesAndFallsBackOnError() {
        launch()
        login()
        click("Canal 1 Deportes (HD)")
        click("HD")
        click("SD")
        waitFor("SD playing") { shown("SD") && !shown("Backup") }
        // The stand-in serves no media, so playback of SD fails and the player moves to another source.
        waitFor("fallback to HD") { shown("HD") && !shown("SD") }
    }

    @Test
    fun tvPlayerShowsTheErrorScreenWhenTheOnlySourceFails() {
        television()
        launch()
        login()
        click("Canal 2 Deportes")
        waitText("Error de reproducción en todas las fuentes")
        waitText("Reintentar")
        click("Volver")
        waitText("Gestionar sesiones")
    }
}
