/*
 * Shows the splash screen and launches MainActivity when the splash screen signals that it is
 * done.
 */
package com.jalverex.eitv

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.jalverex.eitv.ui.theme.EITVTheme

class SplashActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            EITVTheme {
                SplashScreen {
                    startActivity(Intent(this, MainActivity::class.java))
                    // Finishing here removes the splash from the back stack, so pressing Back in
                    // MainActivity does not return to it.
                    finish()
                }
            }
        }
    }
}
