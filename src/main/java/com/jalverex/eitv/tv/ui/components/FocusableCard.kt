/*
 * Wraps content in a box that can take remote or D-pad focus and be clicked. While the box has
 * focus, it grows to 1.05 scale and shows a 2 dp rounded border in an opaque accent color. Both
 * changes animate with shortTween and fade back when focus leaves.
 */
package com.jalverex.eitv.tv.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.jalverex.eitv.ui.components.shortTween

@Composable
fun FocusableCard(
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    // This one focus flag drives both animations, so scale and border always change together.
    var isFocused by remember { mutableStateOf(false) }
    val scale by animateFloatAsState(
        targetValue = if (isFocused) 1.05f else 1.0f,
        animationSpec = shortTween(),
        label = "scale"
    )
    val borderColor by animateColorAsState(
        targetValue = if (isFocused) Color(0xFFF17E0A) else Color.Transparent,
        animationSpec = shortTween(),
        label = "border"
    )

    // Order matters here. onFocusChanged comes before focusable so it sees that node's focus.
    // Scale comes before border, so the border grows with the card.
    Box(
        modifier = Modifier
            .onFocusChanged { isFocused = it.isFocused }
            .scale(scale)
            .border(2.dp, borderColor, RoundedCornerShape(12.dp))
            .focusable()
            .clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}
