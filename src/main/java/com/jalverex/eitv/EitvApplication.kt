package com.jalverex.eitv

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * Hilt builds the app-level component here; the injecting activity depends on it.
 */
@HiltAndroidApp
class EitvApplication : Application()
