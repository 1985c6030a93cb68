package com.jalverex.eitv.data.network

import com.jalverex.eitv.data.datasource.local.SessionLocalDataSource
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each request with the stored access token; without one the request goes out unsigned.
 */
class AuthInterceptor @Inject constructor(
    private val sessionLocalDataSource: SessionLocalDataSource
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = sessionLocalDataSource.accessToken
        if (token.isNullOrEmpty()) return chain.proceed(chain.request())
        return chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
    }
}
