/*
 * Supplies the contentType lambda for LazyListScope.items by mapping an item index to a type tag.
 * Each kind reads values at the index and then returns a fixed tag: kind 6 returns "step", and
 * every other kind returns null.
 */
package ui.favorites

import kotlin.jvm.internal.Lambda

// Content type of the item at an index; the item is read first, so an index out of range fails here.
class ItemContentType(
    val values: List<*>,
    private val kind: Int,
) : Lambda<Any?>(1),
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // The index arrives boxed, so it is cast to Number; with three values, index 2
                // reads values[2] and returns null, while index 3 throws
                // IndexOutOfBoundsException.
                val index = (p1 as Number).toInt()
                values[index]
                null
            }
            1 -> {
                val index = (p1 as Number).toInt()
                values[index]
                null
            }
            2 -> {
                val index = (p1 as Number).toInt()
                values[index]
                null
            }
            3 -> {
                val index = (p1 as Number).toInt()
                values[index]
                null
            }
            4 -> {
                val index = (p1 as Number).toInt()
                values[index]
                null
            }
            5 -> {
                val index = (p1 as Number).toInt()
                values[index]
                null
            }
            6 -> {
                val index = (p1 as Number).toInt()
                values[index]
                "step"
            }
            else -> {
                val index = (p1 as Number).toInt()
                values[index]
                null
            }
        }
    }
}
