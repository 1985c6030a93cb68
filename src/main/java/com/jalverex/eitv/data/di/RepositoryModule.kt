/*
 * Binds each domain repository interface to its data-layer implementation as a singleton. With
 * @Binds no wrapper object exists, so asking for AuthRepository, AppRepository or StreamRepository
 * returns the one injected implementation instance for the whole app.
 */
package com.jalverex.eitv.data.di

import com.jalverex.eitv.data.repository.AppRepositoryImpl
import com.jalverex.eitv.data.repository.AuthRepositoryImpl
import com.jalverex.eitv.data.repository.StreamRepositoryImpl
import com.jalverex.eitv.domain.repository.AppRepository
import com.jalverex.eitv.domain.repository.AuthRepository
import com.jalverex.eitv.domain.repository.StreamRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Binds
    @Singleton
    abstract fun bindAuthRepository(impl: AuthRepositoryImpl): AuthRepository

    @Binds
    @Singleton
    abstract fun bindAppRepository(impl: AppRepositoryImpl): AppRepository

    /**
     * Singleton, so the 30 s stream cache is shared by every screen.
     */
    @Binds
    @Singleton
    abstract fun bindStreamRepository(impl: StreamRepositoryImpl): StreamRepository
}
