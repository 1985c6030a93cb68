/*
 * Provides one singleton base URL, qualified as BaseUrl, read from the eitv.baseUrl system
 * property or a built-in default and normalized into a scheme-prefixed, slash-terminated string.
 */
package com.jalverex.eitv.di

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
object ApiConfigModule {

    @Singleton
    @Provides
    @Named("BaseUrl")
    fun provideBaseUrl(): String {
        val raw = System.getProperty("eitv.baseUrl") ?: "https://api.streamhost.example:3001/api"
        // Only the escapes %3A and %2F are decoded; any other percent escapes stay as they are.
        val decoded = raw
            .trim()
            .replace("%3A", ":")
            .replace("%2F", "/")

        val withScheme = if (decoded.startsWith("http://") || decoded.startsWith("https://")) {
            decoded
        } else {
            "https://$decoded"
        }

        return if (withScheme.endsWith("/")) withScheme else "$withScheme/"
    }

}
