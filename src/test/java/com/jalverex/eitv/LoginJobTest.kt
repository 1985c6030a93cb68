/*
 * Checks that both login screens reject a wrong password with an error message.
 */
package com.jalverex.eitv

import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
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
        // Replacing rather than appending the password shows that the TV form recovers from Error
        // and logs in with the right one.
        compose.onNodeWithText("Contraseña").performTextReplacement("demo123")
        click("Iniciar sesión")
        waitText("3 Fuentes")
    }
}
