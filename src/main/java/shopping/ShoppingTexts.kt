package shopping

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Texts and fixed pieces of the shopping screen.
 */
object ShoppingTexts {
    const val shoppingTitle = "采购篮"
    const val clearChecked = "清除已购"
    const val cancel = "取消"
    const val clearMessage = "要清除 %d 项已购食材吗？"
    const val addButton = "添加"
    const val addItemTitle = "添加食材"
    const val nameLabel = "名称"
    const val quantityLabel = "数量"
    const val unitLabel = "单位"

    /** The add button's icon. */
    @JvmField
    val fabContent: @Composable () -> Unit = { Icon(Icons.Default.Add, contentDescription = "添加食材") }

    /** The clear dialog's cancel button. */
    @JvmField
    val textButtonContent: @Composable RowScope.() -> Unit = { Text(cancel) }

    /** The clear dialog's confirm button. */
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text("清除") }

    private val addLabel: @Composable RowScope.() -> Unit = { Text(addButton) }

    /** The add dialog's confirm button. */
    @JvmField
    val addItemButtonContent: ComposableLambda = addLabel as ComposableLambda

    /** Space above the first row. */
    @JvmField
    val listHeader: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }

    /** Space below the last row, so the add button does not cover it. */
    @JvmField
    val listFooter: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(88.dp)) }
}
