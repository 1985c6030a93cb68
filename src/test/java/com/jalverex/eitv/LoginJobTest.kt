package com.jalverex.eitv

import org.junit.Test

class LoginJobTest : AppTest() {

    @Test
    fun phoneLoginRefusesBadCredentials() {
        launch()
        login(password = "wrong")
        waitText("Credenciales inválidas")
    }

    @Test
    fun tvLoginRefusesBadCredentials() {
        television()
        launch()
        login(password = "wrong")
        waitText("Credenciales inválidas")
    }
}
