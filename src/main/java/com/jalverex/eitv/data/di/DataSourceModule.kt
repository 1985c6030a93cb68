/*
 * Provides the encrypted session storage as singletons. It builds an AES-256-GCM master key, then
 * the session SharedPreferences file encrypted with that key, then the session data source on top
 * of those preferences. Each provider depends on the one before it, so one key and one preferences
 * instance serve the whole app.
 */
package com.jalverex.eitv.data.di

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.jalverex.eitv.data.datasource.local.SessionLocalDataSource
import com.jalverex.eitv.data.datasource.local.SessionLocalDataSourceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataSourceModule {

    /**
     * Singleton, so every consumer shares one key object built from the application context.
     */
    @Singleton
    @Provides
    fun provideMasterKey(@ApplicationContext context: Context): MasterKey =
        MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

    /**
     * Preference names are encrypted with AES256_SIV, which is deterministic, so lookups by name
     * still match; values are encrypted with AES256_GCM.
     */
    @Singleton
    @Provides
    fun provideEncryptedSharedPreferences(
        @ApplicationContext context: Context,
        masterKey: MasterKey
    ): SharedPreferences = EncryptedSharedPreferences.create(
        context,
        "eitv_session",
        masterKey,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    /**
     * Singleton, so the activity, the ViewModels and the network layer share one authState.
     */
    @Singleton
    @Provides
    fun provideSessionLocalDataSource(sharedPreferences: SharedPreferences): SessionLocalDataSource =
        SessionLocalDataSourceImpl(sharedPreferences)
}
