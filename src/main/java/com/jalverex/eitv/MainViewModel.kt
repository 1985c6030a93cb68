/*
 * Runs the app-version check once when the view model is created and exposes the result as a state
 * flow that starts at Checking. A failed check resolves to UpToDate, so an error never holds the
 * user on the update screen.
 */
package com.jalverex.eitv

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalverex.eitv.domain.usecase.app.CheckAppVersionUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(
    private val checkAppVersionUseCase: CheckAppVersionUseCase,
    @Named("BaseUrl") private val baseUrl: String,
) : ViewModel() {

    private val _updateState = MutableStateFlow<UpdateState>(UpdateState.Checking)
    val updateState: StateFlow<UpdateState> = _updateState

    init {
        viewModelScope.launch {
            // The installed version name is sent to the use case. Each result the flow emits
            // overwrites the state, so a later result replaces an earlier one.
            checkAppVersionUseCase(BuildConfig.VERSION_NAME).collect { result ->
                result.onSuccess {
                    _updateState.value = if (it.updateRequired) UpdateState.UpdateRequired else UpdateState.UpToDate
                }
                result.onFailure { // A failed version check does not block the app
                    _updateState.value = UpdateState.UpToDate
                }
            }
        }
    }

    fun downloadUpdate(context: Context) {
        // The path is appended directly to baseUrl, so baseUrl must end with a slash for the URL
        // to be well formed.
        val url = "${baseUrl}v1/app/download"
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        // Opens the download URL in whatever app handles ACTION_VIEW for it. The context is used
        // only for this call.
        context.startActivity(intent)
    }
}
