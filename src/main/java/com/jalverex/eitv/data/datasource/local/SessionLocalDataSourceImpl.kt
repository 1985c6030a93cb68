/*
 * Stores the access token, refresh token and device identifier in SharedPreferences and mirrors
 * the signed-in state into a StateFlow. The flow starts from the stored values when the object is
 * built. After that, only saveTokens and clearTokens change it, so writes made to the same
 * preferences by other code do not reach the flow. Token getters read the preferences on every
 * access and cache nothing here.
 */
package com.jalverex.eitv.data.datasource.local

import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SessionLocalDataSourceImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : SessionLocalDataSource {

    /**
     * The initializer can call the getters because the preferences come from the constructor. The
     * flow starts true only when both stored tokens are non-null and non-empty.
     */
    private val _authState: MutableStateFlow<Boolean> = MutableStateFlow(isAuthenticatedInternal())
    override val authState: StateFlow<Boolean> = _authState

    override val accessToken: String?
        get() = sharedPreferences.getString(KEY_ACCESS_TOKEN, null)

    override val refreshToken: String?
        get() = sharedPreferences.getString(KEY_REFRESH_TOKEN, null)

    override fun saveTokens(accessToken: String, refreshToken: String) {
        sharedPreferences.edit {
            putString(KEY_ACCESS_TOKEN, accessToken)
            putString(KEY_REFRESH_TOKEN, refreshToken)
        }
        // The edit block uses the default apply mode, so it writes to disk in the background, but
        // in-memory reads already return the new tokens when the flow turns true. An empty token
        // still sets true here.
        _authState.value = true
    }

    override fun clearTokens() {
        sharedPreferences.edit {
            remove(KEY_ACCESS_TOKEN)
            remove(KEY_REFRESH_TOKEN)
        }
        // The flow is set false after both keys are removed, so collectors that react by reading
        // tokens get null.
        _authState.value = false
    }

    override fun saveDeviceId(deviceId: String) {
        sharedPreferences.edit { putString(KEY_DEVICE_ID, deviceId) }
    }

    /**
     * A missing or empty stored id produces a fresh random UUID. The UUID is saved, so later calls
     * return the same value until the key is cleared.
     */
    override fun getDeviceId(): String {
        return sharedPreferences.getString(KEY_DEVICE_ID, null)?.takeIf { it.isNotEmpty() }
            ?: UUID.randomUUID().toString().also { saveDeviceId(it) }
    }

    private fun isAuthenticatedInternal(): Boolean {
        return !accessToken.isNullOrEmpty() && !refreshToken.isNullOrEmpty()
    }

    companion object {
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_REFRESH_TOKEN = "refresh_token"
        private const val KEY_DEVICE_ID = "device_id"
    }
}
