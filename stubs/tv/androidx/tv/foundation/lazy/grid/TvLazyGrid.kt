// Stand-in for androidx.tv (tv-foundation), which is not served: hands on to Compose foundation's
// LazyVerticalGrid.
package androidx.tv.foundation.lazy.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

sealed class TvGridCells {
    internal abstract val cells: GridCells

    class Adaptive(minSize: Dp) : TvGridCells() {
        override val cells: GridCells = GridCells.Adaptive(minSize)
    }
}

class TvLazyGridScope internal constructor(private val scope: LazyGridScope) {
    fun items(count: Int, itemContent: @Composable (index: Int) -> Unit) {
        scope.items(count) { index -> itemContent(index) }
    }
}

/**
 * Unlike tv-foundation's TvLazyVerticalGrid, every parameter here is required and there is no
 * modifier or state parameter.
 */
@Composable
fun TvLazyVerticalGrid(
    columns: TvGridCells,
    contentPadding: PaddingValues,
    verticalArrangement: Arrangement.Vertical,
    horizontalArrangement: Arrangement.Horizontal,
    content: TvLazyGridScope.() -> Unit
) {
    LazyVerticalGrid(
        columns = columns.cells,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        horizontalArrangement = horizontalArrangement
    ) { TvLazyGridScope(this).content() }
}
