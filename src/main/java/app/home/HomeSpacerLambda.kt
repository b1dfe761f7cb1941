/*
 * Supplies a fixed 88 dp vertical spacer for lazy lists, either called directly or passed as item
 * content through instance.
 */
package app.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object HomeSpacerLambda {
    /** The spacer as a list item's content. */
    @JvmField
    val instance: @Composable LazyItemScope.() -> Unit = { HomeSpacerLambda(this) }

    /**
     * Taking the LazyItemScope lets instance forward its receiver here.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        Spacer(Modifier.height(88.dp))
    }
}
