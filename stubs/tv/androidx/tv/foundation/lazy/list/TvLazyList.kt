// Stand-in for androidx.tv (tv-foundation), which is not served: hands on to Compose foundation's
// LazyColumn.
package androidx.tv.foundation.lazy.list

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

class TvLazyListScope internal constructor(internal val scope: LazyListScope)

@Composable
fun TvLazyColumn(content: TvLazyListScope.() -> Unit) {
    LazyColumn { TvLazyListScope(this).content() }
}

fun <T> TvLazyListScope.items(items: List<T>, itemContent: @Composable (item: T) -> Unit) {
    scope.items(items.size) { index -> itemContent(items[index]) }
}
