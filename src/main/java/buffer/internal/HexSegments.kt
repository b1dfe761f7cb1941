/*
 * Converts hex characters to their values and maps a byte offset to a segment index by binary
 * search over the sorted directory in bytes.g.
 */
package buffer.internal

import app.io.buffer.B_2

/**
 * Accepts both cases, so 'B' and 'b' both give 11; any other character throws
 * IllegalArgumentException.
 */
internal fun hexDigitValue(c: Char): Int {
    return when (c) {
        in '0'..'9' -> c.code - '0'.code
        in 'a'..'f' -> c.code - 'a'.code + 10
        in 'A'..'F' -> c.code - 'A'.code + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $c")
    }
}

internal fun segmentForOffset(bytes: B_2, offset: Int): Int {
    // Searching for offset + 1 with directory [3, 7]: offset 2 finds 3 at index 0, while offset 3
    // searches 4, misses, and gets insertion point 1.
    val value = offset + 1
    val directory = bytes.g
    // Binary search of the directory; a miss yields -(insertion point) - 1.
    val index = run {
        var low = 0
        // Only the first bytes.f.size entries of the directory are searched.
        var high = bytes.f.size - 1
        while (low <= high) {
            val mid = (low + high) ushr 1
            val midValue = directory[mid]
            when {
                midValue < value -> low = mid + 1
                midValue > value -> high = mid - 1
                else -> return@run mid
            }
        }
        -low - 1
    }
    return index.let {
        // inv() turns -(p) - 1 back into p, so a miss returns the insertion point.
        if (it < 0) it.inv() else it
    }
}

internal val HEX_DIGITS = charArrayOf(
    '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
)
