/*
 * Marks the application as the root of Hilt dependency injection.
 */
package com.jalverex.eitv

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class EitvApplication : Hilt_EitvApplication()
