/*
 * Wires the HTTP stack as singletons. It builds an OkHttpClient with the auth interceptor and the
 * token authenticator, then one Retrofit on the injected base URL using that client and Gson, then
 * the three API services from that Retrofit. As a result, every service call carries the bearer
 * header and goes through the 401 refresh path.
 */
package com.jalverex.eitv.data.di

import com.jalverex.eitv.data.datasource.remote.AppApiService
import com.jalverex.eitv.data.datasource.remote.AuthApiService
import com.jalverex.eitv.data.datasource.remote.StreamApiService
import com.jalverex.eitv.data.network.AuthInterceptor
import com.jalverex.eitv.data.network.TokenAuthenticator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * The interceptor runs on every call, while OkHttp only consults the authenticator when a
     * response is 401.
     */
    @Singleton
    @Provides
    fun provideOkHttpClient(
        authInterceptor: AuthInterceptor,
        tokenAuthenticator: TokenAuthenticator
    ): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(authInterceptor)
        .authenticator(tokenAuthenticator)
        .build()

    /**
     * Retrofit's baseUrl throws when the URL's path does not end in a slash, so the named BaseUrl
     * value must keep one.
     */
    @Singleton
    @Provides
    fun provideRetrofit(@Named("BaseUrl") baseUrl: String, client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    @Singleton
    @Provides
    fun provideAuthApiService(retrofit: Retrofit): AuthApiService =
        retrofit.create(AuthApiService::class.java)

    @Singleton
    @Provides
    fun provideAppApiService(retrofit: Retrofit): AppApiService =
        retrofit.create(AppApiService::class.java)

    @Singleton
    @Provides
    fun provideStreamApiService(retrofit: Retrofit): StreamApiService =
        retrofit.create(StreamApiService::class.java)
}
