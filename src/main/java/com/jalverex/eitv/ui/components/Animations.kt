/*
 * Gives a 150 ms tween with tween's default easing, for any animated type.
 */
package com.jalverex.eitv.ui.components

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

fun <T> shortTween(): TweenSpec<T> = tween(durationMillis = 150)
