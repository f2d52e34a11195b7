// Stands in for okio's hex helpers (the digit table and the lenient digit parser).
package unnamed

object ByteUtil {
    @JvmField
    val SHARED_BYTES: ByteArray = "0123456789abcdef".toByteArray()

    // 0-15 for either case, -1 for any other character.
    @JvmStatic
    fun parseHexDigit(c: Char): Int = when (c) {
        in '0'..'9' -> c - '0'
        in 'a'..'f' -> c - 'a' + 10
        in 'A'..'F' -> c - 'A' + 10
        else -> -1
    }
}
