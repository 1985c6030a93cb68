/*
 * Checks how ApiConfigModule.provideBaseUrl turns the eitv.baseUrl system property into a base
 * URL. The property's earlier value is restored afterwards.
 */
package com.jalverex.eitv.di

import org.junit.Assert.assertEquals
import org.junit.Test

class ApiConfigModuleTest {
    @Test fun baseUrlPropertyIsNormalised() {
        val saved = System.getProperty("eitv.baseUrl")
        try {
            // Surrounding whitespace is trimmed and percent-escapes are decoded. When no scheme is
            // given, https is added. A given scheme is kept, and the result always ends in a
            // slash.
            for ((given, expected) in listOf(
                " 10.0.0.2%3A3001%2Fapi \n" to "https://10.0.0.2:3001/api/",
                "https://h.example/x/" to "https://h.example/x/",
                "http://h.example%3A80" to "http://h.example:80/",
            )) {
                System.setProperty("eitv.baseUrl", given)
                assertEquals(given, expected, ApiConfigModule.provideBaseUrl())
            }
            // Without the property: the built-in backend, over HTTPS.
            System.clearProperty("eitv.baseUrl")
            assertEquals("https://api.streamhost.example:3001/api/", ApiConfigModule.provideBaseUrl())
        } finally {
            if (saved == null) System.clearProperty("eitv.baseUrl") else System.setProperty("eitv.baseUrl", saved)
        }
    }
}
