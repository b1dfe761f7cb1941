package buffer.internal

import app.io.buffer.k_2
import app.io.buffer.v_2
import app.io.buffer.z

/**
 * The lowercase hexadecimal digits as UTF-8 bytes.
 */
internal val HEX_BYTES = "0123456789abcdef".toByteArray()

/**
 * @param segment The segment to start reading from.
 * @param segmentPos The position in the segment to start reading from.
 * @param bytes The bytes to compare.
 * @param bytesLimit The limit of the bytes to compare.
 */
internal fun rangeEquals(
    segment: z,
    segmentPos: Int,
    bytes: ByteArray,
    bytesLimit: Int,
): Boolean {
    var seg = segment
    var pos = segmentPos
    var segLimit = seg.c
    var segData = seg.a
    var i = 1 // The byte at index 0 is not compared.
    while (i < bytesLimit) {
        if (pos == segLimit) {
            // This throws if the chain ends before bytesLimit bytes are compared, so callers must
            // ensure the data is long enough.
            seg = seg.f!!
            // Reading in the next segment starts at its b and stops at its c.
            pos = seg.b
            segLimit = seg.c
            segData = seg.a
        }
        if (segData[pos] != bytes[i]) return false
        pos++
        i++
    }
    return true
}

/**
 * Reads a line terminated by CRLF or LF and returns it as a string.
 */
internal fun readUtf8Line(source: k_2, newline: Long): String {
    // A newline at index 0 has no byte before it, so the check stops G from being asked for index
    // -1.
    return if (newline > 0 && source.G(newline - 1) == '\r'.code.toByte()) {
        // Read everything until CRLF, then skip the CRLF bytes.
        val result = source.k0(newline - 1L, Charsets.UTF_8)
        source.m(2L)
        result
    } else {
        // Read everything until LF, then skip the LF byte.
        val result = source.k0(newline, Charsets.UTF_8)
        source.m(1L)
        result
    }
}

/**
 * Returns the index of the option in [options] that the bytes of [source] start with, or -1 if
 * there is none.
 *
 * @param options The options to match, encoded as a trie.
 * @param selectTruncated True to return -2 when the buffered bytes run out before the matching
 *     ends; false to return the last result found.
 */
internal fun select(
    source: k_2,
    options: v_2,
    selectTruncated: Boolean,
): Int {
    // With nothing buffered, no option can be matched.
    val head = source.b ?: return if (selectTruncated) -2 else -1

    var _segment: z? = head
    val _trieNodes = options.c
    
    var _pos = head.b
    var _limit = head.c
    var _buffer = head.a
    var _trieIndex = 0

    var result = -1

    traverseTrie@ while (true) {
        // Consume a Trie node.
        val nodeOptions = _trieNodes[_trieIndex++]
        val nodeIndex = _trieNodes[_trieIndex++]
        if (nodeIndex != -1) {
            // This keeps the last complete match so that a failure further on can still return it.
            result = nodeIndex
        }

        // If we exhaust source return the result we found previously.
        if (_segment == null) break

        // A negative count is a run of bytes that must all match in order.
        if (nodeOptions < 0) {
            // The count is negative here, so this is where the run ends. For example, -3 with
            // _trieIndex 5 gives 8.
            val prefixLimit = _trieIndex + nodeOptions * -1
            // Read the next byte from the buffer, switching to a different segment if needed.
            var prefixMatch = -1

            while (true) {
                // The byte is masked to 0..255 so that it compares equal to the non-negative
                // values in the trie.
                val byte = _buffer[_pos++].toInt() and 0xff
                if (byte != _trieNodes[_trieIndex++]) {
                    return result
                }
                val atPrefixLimit = _trieIndex == prefixLimit
                if (_pos == _limit) {
                    _segment = _segment!!.f!!
                    _pos = _segment.b
                    _limit = _segment.c
                    _buffer = _segment.a
                    // Coming back round to head means every buffered byte has been read.
                    if (_segment === head) {
                        _segment = null // No more segments! End this traversal.
                        // If the data runs out part-way through a run, the input is truncated.
                        if (!atPrefixLimit) {
                            break@traverseTrie
                        }
                    }
                }

                // At the end of the run, take the step that follows it.
                if (atPrefixLimit) {
                    prefixMatch = _trieNodes[_trieIndex]
                    break
                }
            }

            // A non-negative step is a matched option; a negative one points at the next node.
            if (prefixMatch >= 0) {
                return prefixMatch
            }

            // The step is stored negated, so negating it again gives the index of the next node.
            _trieIndex = -prefixMatch
            continue
        }

        // Otherwise, pick one of several single-byte edges.
        val byte = _buffer[_pos++].toInt() and 0xff // Read next byte.
        // The node holds nodeOptions edge bytes, followed by the same number of steps. With 2
        // edges at i and i+1, their steps are at i+2 and i+3.
        val nodeLimit = _trieIndex + nodeOptions
        while (true) {
            if (_trieIndex == nodeLimit) return result // Couldn't find an edge.

            if (byte == _trieNodes[_trieIndex]) {
                val nextStep = _trieNodes[_trieIndex + nodeOptions]
                if (_pos == _limit) {
                    _segment = _segment!!.f!!
                    _pos = _segment.b
                    _limit = _segment.c
                    _buffer = _segment.a
                    if (_segment === head) {
                        _segment = null // No more segments! End this traversal.
                    }
                }

                if (nextStep >= 0) {
                    // Found the next option.
                    return nextStep
                }

                _trieIndex = -nextStep // Found another node.
                break
            }

            _trieIndex++
        }
    }

    // We ran out of source. Either return the truncation sentinel or the last result.
    return if (selectTruncated) -2 else result
}
