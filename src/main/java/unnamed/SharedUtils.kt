/*
 * Collects stateless helpers that sit in the companion of an abstract class. They cover layout
 * constraint checks, IPv6 and domain-name host normalization, recursive file deletion, a 4x4
 * matrix product, per-channel pixel sharpening, article-to-JSON output, composition-local merging,
 * colour packing into a Long and focus-tree traversal. Several helpers build on each other:
 * parseIPv6 feeds normalizeHost, dotProduct feeds multiplyMatrices, shiftToHigh feeds rgbToColor
 * and visitAncestors calls getFocusState for every event node it reaches. Colours use two layouts:
 * sRGB keeps an ARGB int in the high 32 bits, while other spaces store three half floats, a 10-bit
 * alpha and a 6-bit colour-space id. No shown method writes to the companion's fields.
 */
package unnamed

import android.text.TextPaint
import com.newsrssreader.ui.photo.AgslImageSharpener
import java.io.File
import java.io.Serializable
import java.net.IDN
import java.net.InetAddress
import java.util.Arrays
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * Subclasses supply only update, which gets a float, a packed Long and the PaintHandle to change;
 * every other member lives in the companion and needs no instance.
 */
abstract class SharedUtils {

    abstract fun update(value: Float, packed: Long, target: PaintHandle)

    companion object {
        // Lowercase hex digits indexed by nibble value, so HEX_DIGITS[10] is 'a'; hexDigitValue
        // maps back the other way and also accepts uppercase.
        @JvmField
        val HEX_DIGITS: CharArray =
            charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

        @JvmField
        val EMPTY_VALUE = EmptyValue()

        @JvmField
        val LOCK = Any()

        @JvmField
        val DEFAULT_TOGGLE = ToggleState(false)

        @JvmField
        val EMPTY_STACK_TRACE = emptyArray<StackTraceElement>()

        @JvmField
        val DEFAULT_CALLBACK = SharedCallback(27.toByte())

        @JvmField
        val DEFAULT_FUNCTION = SharedFunction(4.toByte())

        @JvmField
        val RECTANGLE: Shape = Shape(0f, "Rectangle")

        // HorizontalDivider: defaults bit 1 is the modifier, bit 2 the 1 dp thickness, bit 4 the theme colour.
        @JvmStatic
        fun HorizontalDivider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
            // Each set defaults bit means the caller gave no value for that parameter. When bit 1
            // is clear the modifier must be non-null, because the !! throws NullPointerException
            // otherwise.
            val m = if ((defaults and 1) != 0) EmptyModifier.INSTANCE else modifier!!
            val t = if ((defaults and 2) != 0) 1f else thickness
            // The composer is consulted for the theme colour only when bit 4 is set. Example:
            // defaults 6 keeps the given modifier, uses 1 dp and takes onSurfaceVariant.
            val c = if ((defaults and 4) != 0) (composer.consume(Themes.LOCAL_COLORS) as ColorScheme).onSurfaceVariant else color
            // Every parameter is filled in by now, so the divider gets a defaults mask of 0
            // together with the caller's changed flags.
            LayoutHelpers.divider(m, t, c, composer, changed, 0)
        }

        // Uses the no-argument constructor. When it is missing or not accessible, or the class
        // cannot be instantiated, a RuntimeException carrying the cause is thrown. A class that is
        // not a StateModel throws ClassCastException, and an exception thrown by the constructor
        // is not caught here.
        @JvmStatic
        fun newInstanceOf(modelClass: Class<*>): StateModel? {
            // getDeclaredConstructor also finds non-public constructors, but newInstance on an
            // inaccessible one fails with IllegalAccessException, which is handled below.
            return try {

                modelClass.getDeclaredConstructor().newInstance() as StateModel

            } catch (e: NoSuchMethodException) {

                ThrowHelper.throwRuntimeWithCause("Cannot create an instance of ", modelClass, e)
                null

            } catch (e: InstantiationException) {

                ThrowHelper.throwRuntimeWithCause("Cannot create an instance of ", modelClass, e)
                null

            } catch (e: IllegalAccessException) {

                ThrowHelper.throwRuntimeWithCause("Cannot create an instance of ", modelClass, e)
                null

            }
        }

        // Computes the ratio target/source on each axis and picks one by the mode's ordinal.
        // Ordinal 0 takes the larger ratio, so the scaled source covers the target on both axes.
        // Ordinal 1 takes the smaller, so it fits inside. Example: source 200x100 and target
        // 100x100 give 0.5 and 1.0, so ordinal 0 returns 1.0 and ordinal 1 returns 0.5. A zero
        // source size gives Infinity or NaN from the double division rather than an exception.
        @JvmStatic
        fun computeScale(sourceWidth: Int, sourceHeight: Int, targetWidth: Int, targetHeight: Int, mode: ScaleMode): Double {
            val d = targetWidth.toDouble() / sourceWidth.toDouble()
            val d2 = targetHeight.toDouble() / sourceHeight.toDouble()
            val ordinal = mode.ordinal

            return if (ordinal != 0) {
                if (ordinal != 1) {
                    // Any other ordinal throws InternalErrorException.
                    ThrowHelper.throwInternalError()
                    return 0.0
                }
                minOf(d, d2)
            } else {
                maxOf(d, d2)
            }
        }

        @JvmStatic
        fun resolveMaxWidth(constraints: Long, enabled: Boolean, mode: Int, width: Float): Long {
            // Precedence reads as (!enabled && mode != 2) || unbounded. The width starts unbounded
            // when the feature is off outside mode 2 or the incoming width has no bound; otherwise
            // it starts from the incoming maximum.
            var maxWidth = if (!enabled && mode != 2 || !ConstraintsMath.hasBoundedWidth(constraints)) {
                Int.MAX_VALUE
            } else {
                ConstraintsMath.maxWidth(constraints)
            }

            // When min and max differ, the requested width, converted by IntMath.floatToInt, is
            // clamped into [min, max], so an unbounded start still ends at the requested width (at
            // least min). Example: min 0, bounded max 500, enabled and width 800 gives 500. With
            // min and max both 300 the clamp is skipped and 300 stays.
            if (ConstraintsMath.minWidth(constraints) != maxWidth) {
                maxWidth = IntMath.coerceIn(IntMath.floatToInt(width), ConstraintsMath.minWidth(constraints), maxWidth)
            }

            val maxHeight = ConstraintsMath.maxHeight(constraints)
            val min = Math.min(0, 262142)

            // Finite widths are capped at 262142, while Int.MAX_VALUE passes through as the
            // unbounded marker.
            val limitedWidth = if (maxWidth == Int.MAX_VALUE) {
                Int.MAX_VALUE
            } else {
                Math.min(maxWidth, 262142)
            }

            // maxDimensionFor gets the capped width, or min (0) when the width is unbounded. Its
            // result caps a finite maxHeight, while an unbounded height stays Int.MAX_VALUE.
            val maxDimension = Packed.maxDimensionFor(if (limitedWidth == Int.MAX_VALUE) min else limitedWidth)
            val limitedHeight = if (maxHeight != Int.MAX_VALUE) Math.min(maxDimension, maxHeight) else Int.MAX_VALUE

            // Both lower bounds end at 0 here, because min is Math.min(0, 262142) and the height
            // minimum is min(maxDimension, 0).
            return Packed.createConstraints(min, limitedWidth, Math.min(maxDimension, 0), limitedHeight)
        }

        // Only the scrolling axis must have a finite maximum: Vertical checks maxHeight, and every
        // other ScrollAxis value checks maxWidth. A finite value returns with no effect.
        // Int.MAX_VALUE, the unbounded marker, goes to ThrowHelper with the explanatory message.
        @JvmStatic
        fun checkScrollConstraints(constraints: Long, orientation: ScrollAxis) {

            if (orientation == ScrollAxis.Vertical) {
                if (ConstraintsMath.maxHeight(constraints) == Int.MAX_VALUE) {
                    ThrowHelper.throwIllegalStateMessage("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                }
            } else {
                if (ConstraintsMath.maxWidth(constraints) == Int.MAX_VALUE) {
                    ThrowHelper.throwIllegalStateMessage("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                }
            }
        }

        // Both cases map to the same value, so 'B' and 'b' both give 11 ('B'.code − 'A'.code +
        // 10). Any other char throws IllegalArgumentException rather than returning −1 as
        // ByteUtil.parseHexDigit does.
        @JvmStatic
        fun hexDigitValue(c: Char): Int {
            return if (c in '0'..'9') {
                c.code - '0'.code
            } else if (c in 'a'..'f') {
                c.code - 'a'.code + 10
            } else if (c in 'A'..'F') {
                c.code - 'A'.code + 10
            } else {
                throw IllegalArgumentException("Unexpected hex digit: $c")
            }
        }

        // Parses input[start, end) as IPv6 text into 16 bytes and returns null, not an exception,
        // on any syntax error. byteCount counts the bytes filled so far, compressAt records where
        // '::' appeared and groupStart marks where the current group's text begins. Each loop pass
        // consumes one separator and one group.
        @JvmStatic
        fun parseIPv6(start: Int, end: Int, input: String): InetAddress? {
            var pos = start
            val address = ByteArray(16)
            var byteCount = 0
            var compressAt = -1
            var groupStart = -1

            while (pos < end) {
                // All 16 bytes are already filled, so any further group is rejected.
                if (byteCount == 16) {
                    return null
                }
                val afterColons = pos + 2
                // '::' may appear only once. byteCount grows by 2 before compressAt is set, so the
                // zero group it stands for is already reserved in the array, and the expansion
                // after the loop adds any further zeros. A trailing '::' ends the loop at once.
                if (afterColons <= end && StringPrefix.startsWithAt(input, "::", pos, false)) {
                    if (compressAt != -1) {
                        return null
                    }
                    byteCount += 2
                    compressAt = byteCount
                    if (afterColons == end) {
                        break
                    }
                    groupStart = afterColons
                } else {
                    // Every group after the first needs a ':' before it. A '.' instead means the
                    // previous group was really the first octet of a dotted IPv4 tail, and any
                    // other character fails.
                    if (byteCount != 0) {
                        if (!StringPrefix.startsWithAt(input, ":", pos, false)) {
                            if (StringPrefix.startsWithAt(input, ".", pos, false)) {
                                // An embedded IPv4 suffix replaces the last parsed group
                                val ipv4Start = byteCount - 2
                                var ipv4Index = ipv4Start
                                while (groupStart < end) {
                                    if (ipv4Index == 16) {
                                        return null
                                    }
                                    if (ipv4Index != ipv4Start) {
                                        if (input[groupStart] != '.') {
                                            return null
                                        }
                                        groupStart++
                                    }
                                    var octet = 0
                                    var digitEnd = groupStart
                                    while (digitEnd < end) {
                                        val charAt = input[digitEnd]
                                        if (Common.compareChars(charAt, 48) < 0 || Common.compareChars(charAt, 57) > 0) {
                                            break
                                        }
                                        // A zero followed by more digits is rejected, so '01'
                                        // fails while a lone '0' is accepted; a value above 255
                                        // also fails.
                                        if (octet == 0 && groupStart != digitEnd) {
                                            return null
                                        }
                                        octet = (octet * 10) + charAt.code - 48
                                        if (octet > 255) {
                                            return null
                                        }
                                        digitEnd++
                                    }
                                    if (digitEnd - groupStart == 0) {
                                        return null
                                    }
                                    address[ipv4Index] = octet.toByte()
                                    ipv4Index++
                                    groupStart = digitEnd
                                }
                                // Exactly four octets must have been read, since ipv4Index started
                                // at byteCount − 2. byteCount then gains two and the loop stops,
                                // because the IPv4 tail must end the address. Any other octet
                                // count reaches the null below.
                                if (ipv4Index == byteCount + 2) {
                                    byteCount += 2
                                    break
                                }
                            }
                            return null
                        }
                        pos++
                    }
                    groupStart = pos
                }

                var groupValue = 0
                pos = groupStart
                while (pos < end) {
                    // Reading stops at the first non-hex character. Only 1 to 4 digits are
                    // accepted, so a group is at most 0xFFFF and is stored big-endian in two
                    // bytes: 'abc' becomes bytes 0x0a and 0xbc.
                    val digit = ByteUtil.parseHexDigit(input[pos])
                    if (digit == -1) {
                        break
                    }
                    groupValue = (groupValue shl 4) + digit
                    pos++
                }
                val groupLength = pos - groupStart
                if (groupLength == 0 || groupLength > 4) {
                    return null
                }
                val next = byteCount + 1
                address[byteCount] = ((groupValue ushr 8) and 255).toByte()
                byteCount += 2
                address[next] = (groupValue and 255).toByte()
            }

            // A short address is valid only with '::'. The bytes written after compressAt move to
            // the end of the array and the gap is zeroed. Example '1::2': byteCount is 6 and
            // compressAt 4, so bytes 4–5 move to 14–15 and bytes 4–13 are cleared, giving groups
            // 1,0,0,0,0,0,0,2.
            if (byteCount != 16) {
                if (compressAt == -1) {
                    return null
                }
                val moved = byteCount - compressAt
                System.arraycopy(address, compressAt, address, 16 - moved, moved)
                Arrays.fill(address, compressAt, 16 - byteCount + compressAt, 0.toByte())
            }
            // A literal byte array needs no lookup. For an IPv4-mapped address getByAddress
            // returns an Inet4Address, which normalizeHost handles as its four-byte case.
            return InetAddress.getByAddress(address)
        }

        // Returns a lowercase canonical host, or null when the host is rejected. Any ':' sends it
        // down the IPv6 path, with or without surrounding brackets; otherwise it is treated as a
        // domain name.
        @JvmStatic
        fun normalizeHost(host: String): String? {
            val containsColon = StringUtil.contains(host, ":")
            var longestRunIndex = -1
            var index = 0
            if (containsColon) {
                val inetAddress =
                    if (StringPrefix.startsWith(host, "[", false) && StringPrefix.endsWith(host, "]", false)) parseIPv6(
                        1,
                        host.length - 1,
                        host
                    ) else parseIPv6(
                        0,
                        host.length,
                        host
                    )
                if (inetAddress != null) {
                    val address = inetAddress.address
                    if (address.size == 16) {
                        // Find the longest run of zero groups to collapse into "::"
                        var longestRunLength = 0
                        var i = 0
                        while (i < address.size) {
                            var runEnd = i
                            // runEnd advances by whole groups while both bytes are zero. i then
                            // jumps past the run plus one more group, which cannot be zero because
                            // the run stopped there.
                            while (runEnd < 16 && address[runEnd].toInt() == 0 && address[runEnd + 1].toInt() == 0) {
                                runEnd += 2
                            }
                            val runLength = runEnd - i
                            if (runLength > longestRunLength && runLength >= 4) {
                                longestRunIndex = i
                                longestRunLength = runLength
                            }
                            i = runEnd + 2
                        }

                        val buffer = TextBuffer()
                        while (index < address.size) {
                            // The chosen run writes a single ':', which joins the ':' written
                            // before the next group to form '::'. A run that reaches the end needs
                            // the second ':' written here, and an all-zero address prints as just
                            // '::'.
                            if (index == longestRunIndex) {
                                buffer.writeByte(58)
                                index += longestRunLength
                                if (index == 16) {
                                    buffer.writeByte(58)
                                }
                                continue
                            }
                            if (index > 0) {
                                buffer.writeByte(58)
                            }
                            buffer.writeHexadecimal(((address[index].toInt() and 255) shl 8) or (address[index + 1].toInt() and 255))
                            index += 2
                        }

                        return buffer.readString(buffer.size, TextCharsets.utf8)
                    }
                    // A four-byte result means getByAddress saw an IPv4-mapped address, so the
                    // dotted form is returned; any other size raises AssertionError.
                    if (address.size != 4) {
                        throw AssertionError("Invalid IPv6 address: '$host'")
                    }
                    return inetAddress.hostAddress
                }
            } else {
                return try {
                    // IDN.toASCII throws IllegalArgumentException for labels it cannot convert,
                    // and the catch below turns that into null.
                    val inputString = IDN.toASCII(host)
                    val locale: Locale = Locale.US
                    val lowCase: String = inputString.lowercase(locale)

                    if (lowCase.isEmpty()) return null
                    val length: Int = lowCase.length
                    var i: Int = 0
                    while (i < length) {
                        val charAt: Char = lowCase[i]
                        // Rejects control characters, DEL and anything above ASCII, plus
                        // characters that StringUtil.indexOf finds in the listed set. The check
                        // runs after lowercasing with Locale.US, so the result does not depend on
                        // the device locale.
                        if (Common.compareChars(charAt, 31) <= 0 || Common.compareChars(charAt, 127) >= 0 || StringUtil.indexOf(
                                " #%/:?@[\\]",
                                charAt,
                                0,
                                6
                            ) != -1
                        ) {
                            return null
                        }
                        i += 1
                    }

                    lowCase
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
            // Reached only when the host contains ':' but parseIPv6 rejected it.
            return null
        }

        // Children are deleted before their directory, because File.delete fails on a non-empty
        // directory. The non-short-circuit 'and' lets the remaining siblings be tried after one
        // fails, and the result is true only if every delete succeeded. When listFiles returns
        // null, nothing is deleted and false is returned.
        @JvmStatic
        fun deleteRecursively(file: File): Boolean {
            if (file.isDirectory) {
                val children = file.listFiles() ?: return false
                var delete = true

                for (child in children) {
                    delete = deleteRecursively(child) and delete
                }

                return file.delete() and delete
            }
            return file.delete()
        }

        // Replaces matrix with other × matrix for 4x4 row-major arrays, so entry (r, c) becomes
        // the dot product of row r of other and column c of matrix. All sixteen products are
        // computed into locals before any write, because matrix is both input and output and an
        // early write would change later sums. An identity other leaves matrix unchanged.
        @JvmStatic
        fun multiplyMatrices(matrix: FloatArray, other: FloatArray) {
            val dotProduct = dotProduct(other, 0, matrix, 0)
            val dotProduct2 = dotProduct(other, 0, matrix, 1)
            val dotProduct3 = dotProduct(other, 0, matrix, 2)
            val dotProduct4 = dotProduct(other, 0, matrix, 3)
            val dotProduct5 = dotProduct(other, 1, matrix, 0)
            val dotProduct6 = dotProduct(other, 1, matrix, 1)
            val dotProduct7 = dotProduct(other, 1, matrix, 2)
            val dotProduct8 = dotProduct(other, 1, matrix, 3)
            val dotProduct9 = dotProduct(other, 2, matrix, 0)
            val dotProduct10 = dotProduct(other, 2, matrix, 1)
            val dotProduct11 = dotProduct(other, 2, matrix, 2)
            val dotProduct12 = dotProduct(other, 2, matrix, 3)
            val dotProduct13 = dotProduct(other, 3, matrix, 0)
            val dotProduct14 = dotProduct(other, 3, matrix, 1)
            val dotProduct15 = dotProduct(other, 3, matrix, 2)
            val dotProduct16 = dotProduct(other, 3, matrix, 3)
            matrix[0] = dotProduct
            matrix[1] = dotProduct2
            matrix[2] = dotProduct3
            matrix[3] = dotProduct4
            matrix[4] = dotProduct5
            matrix[5] = dotProduct6
            matrix[6] = dotProduct7
            matrix[7] = dotProduct8
            matrix[8] = dotProduct9
            matrix[9] = dotProduct10
            matrix[10] = dotProduct11
            matrix[11] = dotProduct12
            matrix[12] = dotProduct13
            matrix[13] = dotProduct14
            matrix[14] = dotProduct15
            matrix[15] = dotProduct16
        }

        // Row entries of m are m[row*4 + k] and column entries of v are v[k*4 + col]. Example: row
        // 1 and col 2 sum m[4]*v[2] + m[5]*v[6] + m[6]*v[10] + m[7]*v[14].
        @JvmStatic
        fun dotProduct(m: FloatArray, row: Int, v: FloatArray, col: Int): Float {
            var dot = 0f
            for (k in 0 until 4) {
                dot += m[row * 4 + k] * v[k * 4 + col]
            }
            return dot
        }

        // Works on the 8-bit channel in bits shift to shift+7 of the center pixel and its four
        // neighbours. The center is pushed away from the neighbour mean by SHARPEN_AMOUNT, then
        // rounded and clamped to 0–255. Example: center 200 with neighbours averaging 100 gives
        // 200 + SHARPEN_AMOUNT × 100, capped at 255. A flat area where all five match comes back
        // unchanged.
        @JvmStatic
        fun sharpenChannel(center: Int, first: Int, second: Int, third: Int, fourth: Int, shift: Int): Int {
            val f = (center shr shift and 255).toFloat()
            val f2 = (((first shr shift and 255) + (second shr shift and 255) + (third shr shift and 255) + (fourth shr shift and 255)).toFloat()) * 0.25f
            return IntMath.coerceIn(ComposeSupport.roundToInt((AgslImageSharpener.SHARPEN_AMOUNT * (f - f2)) + f), 0, 255)
        }

        // An IntArray is widened into a new LongArray, a LongArray is returned as the same
        // instance, and any other Serializable gives null.
        @JvmStatic
        fun Serializable.toLongArray(): LongArray? {
            return when (this) {
                is IntArray -> LongArray(size) { this[it].toLong() }
                is LongArray -> this
                else -> null
            }
        }

        // putOpt leaves a key out when its value is null, so optional fields such as image,
        // publishedDate, category and announce are absent rather than null. Dates are written as
        // their numeric time value. Two JSON names differ from their properties: rubric is written
        // as 'category' and lead as 'announce'.
        @JvmStatic
        fun Article.toJson(): String {
            val root = JSONObject()
            root.put("title", title)
            root.putOpt("image", image)
            root.putOpt("publishedDate", publishedDate?.time)
            root.putOpt("category", rubric)
            root.putOpt("announce", lead)

            val contentArray = JSONArray()
            // Blocks keep their order in 'content'. Each object carries a 'type' string naming its
            // block kind, so a reader can branch on it before reading the other fields.
            blocks.forEach { item ->
                val obj = when (item) {
                    is ParagraphBlock -> JSONObject()
                        .put("type", "paragraph")
                        .put("text", item.text)
                        .put("isLead", item.isLead)
                    is SubheadingBlock -> JSONObject()
                        .put("type", "subheading")
                        .put("text", item.text)
                    is ImageBlock -> JSONObject()
                        .put("type", "image")
                        .put("url", item.url)
                        .putOpt("caption", item.caption)
                        .putOpt("credit", item.credit)
                    is QuoteBlock -> JSONObject()
                        .put("type", "quote")
                        .put("text", item.text)
                        .put("authorName", item.authorName)
                        .putOpt("authorDescription", item.authorDescription)
                    is AuthorBlock -> JSONObject()
                        .put("type", "author")
                        .put("name", item.name)
                        .putOpt("photo", item.photo)
                        .putOpt("jobTitle", item.jobTitle)
                    is InfoboxBlock -> JSONObject()
                        .put("type", "infobox")
                        .put("text", item.text)
                    is RelatedBlock -> JSONObject()
                        .put("type", "related")
                        .put("title", item.title)
                        .putOpt("description", item.description)
                        .putOpt("imageUrl", item.imageUrl)
                        .put("articleUrl", item.articleUrl)
                        .putOpt("date", item.date?.time)
                }
                contentArray.put(obj)
            }
            root.put("content", contentArray)

            return root.toString()
        }

        // The builder starts from LocalMap.EMPTY rather than from local, so the result holds
        // entries only for the provided keys. A key already in local is skipped unless its
        // ProvidedValue can override. Each kept key gets a holder from updatedHolder, built from
        // the provided value and whatever parent.get returns for that key.
        @JvmStatic
        fun mergeProvidedValues(
            keys: Array<ProvidedValue>,
            local: LocalMap,
            parent: LocalMap,
        ): LocalMap {
            val empty = LocalMap.EMPTY
            val builder = LocalMapBuilder(empty)
            for (provided in keys) {
                val key = provided.local
                if (provided.canOverride || !local.containsKey(key)) {
                    builder.put(key, key.updatedHolder(provided, parent.get(key) as ValueHolder?))
                }
            }
            return builder.build()
        }

        // A key missing from the map falls back to its defaultHolder. readValue then receives the
        // whole map, not just that key's entry.
        @JvmStatic
        fun readLocal(map: LocalMap, key: LocalKey): Any? {
            val stored = map.get(key)
            return ((if (stored == null) key.defaultHolder() else stored) as ValueHolder).readValue(map)
        }

        // Only the presence of the alignment key in the config's props is tested, not its value.
        @JvmStatic
        fun hasNoAlignment(node: SemanticsEntry): Boolean {
            val config = node.config()
            val key = SemanticsKeys.alignment
            return !config.props.containsKey(key)
        }

        // Compares by identity with LayoutDir.Rtl, so any other direction value gives false.
        @JvmStatic
        fun isRtl(node: SemanticsEntry): Boolean {
            return node.layoutNode.layoutDirection === LayoutDir.Rtl
        }

        // Builds an opaque ARGB int and masks each channel to its low 8 bits, so out-of-range
        // inputs cannot spill into neighbouring channels. The int then moves to the high 32 bits,
        // as in color()'s sRGB layout. Example: r 255, g 0, b 0 gives 0xFFFF0000 and then
        // 0xFFFF0000_00000000; r 256 is masked to 0.
        @JvmStatic
        fun rgbToColor(
            r: Int,
            g: Int,
            b: Int
        ): Long {
            return shiftToHigh(
                (255 shl 24) or
                        ((r and 0xFF) shl 16) or
                        ((g and 0xFF) shl 8) or
                        (b and 0xFF)
            )
        }

        @JvmStatic
        fun shiftLeft32(value: Long): Long {

            return value shl 32
        }

        // A negative Int sign-extends in toLong, but the 32-bit shift discards those upper bits,
        // so the high half holds exactly the Int's bits and the low half is zero.
        @JvmStatic
        fun shiftToHigh(value: Int): Long {

            return value.toLong() shl 32
        }

        // Masking low stops its sign extension from overwriting the high half. Example:
        // packInts(1, −1) gives 0x00000001_FFFFFFFF, where the unmasked OR would give −1.
        @JvmStatic
        fun packInts(high: Int, low: Int): Long {
            return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
        }

        // RGB to luminance conversion
        @JvmStatic
        fun luminance(color: Long): Float {
            // A colour in a non-RGB model is refused with IllegalArgumentException naming that
            // model.
            val colorSpace = Colors.colorSpace(color)
            if (!Colors.modelEquals(colorSpace.model, ColorSpaceModel.RGB)) {
                throw IllegalArgumentException(
                    "The specified color must be encoded in an RGB color space. The supplied color space is " +
                            Colors.modelName(colorSpace.model)
                )
            }

            // The transfer function linearizes each channel before weighting. The weights 0.2126,
            // 0.7152 and 0.0722 sum to 1, so white gives 1.0 and black gives 0.0. The result is
            // clamped to [0, 1] because transfer results outside that range are possible.
            val eotf = (colorSpace as RgbColorSpace).eotf

            val r = eotf.transfer(Colors.red(color).toDouble())
            val g = eotf.transfer(Colors.green(color).toDouble())

            var luminance = (eotf.transfer(Colors.blue(color).toDouble()) * 0.0722 + (g * 0.7152 + r * 0.2126)).toFloat()
            if (luminance < 0.0f) {
                luminance = 0.0f
            }
            if (luminance > 1.0f) {
                return 1.0f
            }
            return luminance
        }

        @JvmStatic
        fun toArgbInt(color: Long): Int {
            // After conversion to sRGB the ARGB int sits in the high 32 bits, so an unsigned
            // 32-bit shift and toInt extract it.
            return (Colors.convert(color, ColorSpaces.srgb) ushr 32).toInt()
        }

        // Clamps the components; outside sRGB they are packed as half floats with the color space id
        @JvmStatic
        fun color(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpaceModel): Long {
            val isSrgb = colorSpace.isSrgb()
            var clamped = 0.0f
            // sRGB path: each component is clamped to [0, 1], scaled by 255 and rounded by adding
            // 0.5 before truncation, then packed as ARGB in the high 32 bits. Example: red 1,
            // green 0.5, blue 0, alpha 1 gives 255, 128, 0, 255, which is 0xFFFF8000 shifted up. A
            // NaN component fails both comparisons and ends as 0.
            if (isSrgb) {
                var alphaValue = alpha
                if (alphaValue < 0.0f) {
                    alphaValue = 0.0f
                }
                val alphaBits = ((if (alphaValue > 1.0f) 1.0f else alphaValue) * 255.0f + 0.5f).toInt() shl 24
                var redValue = red
                if (redValue < 0.0f) {
                    redValue = 0.0f
                }
                val withRed = alphaBits or (((if (redValue > 1.0f) 1.0f else redValue) * 255.0f + 0.5f).toInt() shl 16)
                var greenValue = green
                if (greenValue < 0.0f) {
                    greenValue = 0.0f
                }
                val withGreen = withRed or (((if (greenValue > 1.0f) 1.0f else greenValue) * 255.0f + 0.5f).toInt() shl 8)
                if (!(blue < 0.0f)) {
                    clamped = blue
                }
                val packed = (withGreen or ((if (!(clamped > 1.0f)) clamped else 1.0f) * 255.0f + 0.5f).toInt()).toLong() shl 32
                return packed
            }
            // Any id other than −1 selects the half-float layout. Red goes in bits 48–63, green in
            // 32–47 and blue in 16–31, with a 10-bit alpha in bits 6–15 and the id in bits 0–5. An
            // id of −1 reaches the exception at the end.
            val id = colorSpace.id
            if (id != -1) {
                // Each component is clamped to the colour space's own min and max for its channel
                // index, which need not be [0, 1].
                var redInput = colorSpace.getMinValue(0)
                val redMax = colorSpace.getMaxValue(0)
                if (!(red < redInput)) {
                    redInput = red
                }
                // Converts the clamped float to a 16-bit half float. The sign moves to bit 15, the
                // 8-bit exponent is rebiased from 127 to 15 by subtracting 112, and the top 10
                // mantissa bits are kept. Example: 1.0f has exponent 127 and mantissa 0, giving 15
                // shl 10 = 0x3C00, while 0.5f gives 0x3800.
                val redBits = (if (!(redInput > redMax)) redInput else redMax).toRawBits()
                val redSign = redBits ushr 31
                var redExponent = (redBits ushr 23) and 0xff
                val redMantissa = redBits and 0x7fffff
                val redOutMantissa: Int
                val redHalf: Int
                // Exponent 255 (infinity or NaN) maps to the all-ones half exponent 31. A NaN
                // keeps a non-zero mantissa of 512, so it stays NaN instead of becoming infinity.
                if (redExponent == 255) {
                    redOutMantissa = if (redMantissa != 0) 512 else 0
                    redExponent = 31
                    redHalf = redOutMantissa or ((redSign shl 15) or (redExponent shl 10))
                } else {
                    redExponent -= 112
                    if (redExponent >= 31) {
                        redOutMantissa = 0
                        redExponent = 49
                        redHalf = redOutMantissa or ((redSign shl 15) or (redExponent shl 10))
                    } else if (redExponent <= 0) {
                        if (redExponent >= -10) {
                            val shifted = (redMantissa or 0x800000) shr (1 - redExponent)
                            redOutMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                            redExponent = 0
                        } else {
                            redOutMantissa = 0
                            redExponent = 0
                        }
                        redHalf = redOutMantissa or ((redSign shl 15) or (redExponent shl 10))
                    } else {
                        redOutMantissa = redMantissa shr 13
                        // Bit 12 is the highest dropped mantissa bit. When it is set, one is added
                        // to the combined exponent and mantissa, so a carry out of a full mantissa
                        // raises the exponent by one.
                        if ((redBits and 0x1000) != 0) {
                            redHalf = (((redExponent shl 10) or redOutMantissa) + 1) or (redSign shl 15)
                        } else {
                            redHalf = redOutMantissa or ((redSign shl 15) or (redExponent shl 10))
                        }
                    }
                }
                val redShort = redHalf.toShort()

                // Green and blue repeat the red conversion with channel indices 1 and 2.
                var greenInput = colorSpace.getMinValue(1)
                val greenMax = colorSpace.getMaxValue(1)
                if (!(green < greenInput)) {
                    greenInput = green
                }
                val greenBits = (if (!(greenInput > greenMax)) greenInput else greenMax).toRawBits()
                val greenSign = greenBits ushr 31
                var greenExponent = (greenBits ushr 23) and 0xff
                val greenMantissa = greenBits and 0x7fffff
                val greenOutMantissa: Int
                val greenHalf: Int
                if (greenExponent == 255) {
                    greenOutMantissa = if (greenMantissa != 0) 512 else 0
                    greenExponent = 31
                    greenHalf = greenOutMantissa or ((greenSign shl 15) or (greenExponent shl 10))
                } else {
                    greenExponent -= 112
                    if (greenExponent >= 31) {
                        greenOutMantissa = 0
                        greenExponent = 49
                        greenHalf = greenOutMantissa or ((greenSign shl 15) or (greenExponent shl 10))
                    } else if (greenExponent <= 0) {
                        if (greenExponent >= -10) {
                            val shifted = (greenMantissa or 0x800000) shr (1 - greenExponent)
                            greenOutMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                            greenExponent = 0
                        } else {
                            greenOutMantissa = 0
                            greenExponent = 0
                        }
                        greenHalf = greenOutMantissa or ((greenSign shl 15) or (greenExponent shl 10))
                    } else {
                        greenOutMantissa = greenMantissa shr 13
                        if ((greenBits and 0x1000) != 0) {
                            greenHalf = (((greenExponent shl 10) or greenOutMantissa) + 1) or (greenSign shl 15)
                        } else {
                            greenHalf = greenOutMantissa or ((greenSign shl 15) or (greenExponent shl 10))
                        }
                    }
                }
                val greenShort = greenHalf.toShort()

                var blueInput = colorSpace.getMinValue(2)
                val blueMax = colorSpace.getMaxValue(2)
                if (!(blue < blueInput)) {
                    blueInput = blue
                }
                val blueBits = (if (!(blueInput > blueMax)) blueInput else blueMax).toRawBits()
                val blueSign = blueBits ushr 31
                var blueExponent = (blueBits ushr 23) and 0xff
                val blueMantissa = 0x7fffff and blueBits
                val blueOutMantissa: Int
                val blueHalf: Int
                if (blueExponent == 255) {
                    blueOutMantissa = if (blueMantissa != 0) 512 else 0
                    blueExponent = 31
                    blueHalf = blueOutMantissa or ((blueSign shl 15) or (blueExponent shl 10))
                } else {
                    blueExponent -= 112
                    if (blueExponent >= 31) {
                        blueOutMantissa = 0
                        blueExponent = 49
                        blueHalf = blueOutMantissa or ((blueSign shl 15) or (blueExponent shl 10))
                    } else if (blueExponent <= 0) {
                        if (blueExponent >= -10) {
                            val shifted = (blueMantissa or 0x800000) shr (1 - blueExponent)
                            blueOutMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                        } else {
                            blueOutMantissa = 0
                        }
                        blueExponent = 0
                        blueHalf = blueOutMantissa or ((blueSign shl 15) or (blueExponent shl 10))
                    } else {
                        blueOutMantissa = blueMantissa shr 13
                        if ((blueBits and 0x1000) != 0) {
                            blueHalf = (((blueExponent shl 10) or blueOutMantissa) + 1) or (blueSign shl 15)
                        } else {
                            blueHalf = blueOutMantissa or ((blueSign shl 15) or (blueExponent shl 10))
                        }
                    }
                }
                val blueShort = blueHalf.toShort()

                // Alpha is clamped to [0, 1] and scaled to 1023 with rounding to fill the 10-bit
                // field, so 1 gives 1023 and 0.5 gives 512.
                if (!(alpha < 0.0f)) {
                    clamped = alpha
                }
                val packed = (id.toLong() and 0x3fL) or (((redShort.toLong() and 0xffffL) shl 48) or
                        ((greenShort.toLong() and 0xffffL) shl 32) or
                        ((0xffffL and blueShort.toLong()) shl 16) or
                        ((((if (!(clamped > 1.0f)) clamped else 1.0f) * 1023.0f + 0.5f).toInt().toLong() and 0x3ffL) shl 6))
                return packed
            }
            ThrowHelper.throwIllegalArgument("Unknown color space, please use a color space in ColorSpaces")
            return 0L
        }

        // Same packing as color() but without clamping the components to the color space range
        @JvmStatic
        fun colorUnchecked(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpaceModel): Long {
            // The sRGB branch neither clamps nor masks, so components must already be in [0, 1].
            // An input of 1.5 gives 383, which no longer fits its 8-bit slot.
            if (colorSpace.isSrgb()) {
                return ((((alpha * 255.0f + 0.5f).toInt() shl 24) or ((red * 255.0f + 0.5f).toInt() shl 16) or
                        ((green * 255.0f + 0.5f).toInt() shl 8) or (255.0f * blue + 0.5f).toInt()).toLong()) shl 32
            }

            // Red, green and blue go through the same float-to-half conversion as in color(), but
            // without clamping to the space's range first.
            val redBits = red.toRawBits()
            val redSign = redBits ushr 31
            var redExponent = (redBits ushr 23) and 0xff
            val redMantissa = redBits and 0x7fffff
            val redOutMantissa: Int
            val redHalf: Int
            if (redExponent == 255) {
                redOutMantissa = if (redMantissa != 0) 512 else 0
                redExponent = 31
                redHalf = redOutMantissa or ((redSign shl 15) or (redExponent shl 10))
            } else {
                redExponent -= 112
                if (redExponent >= 31) {
                    redExponent = 49
                    redOutMantissa = 0
                    redHalf = redOutMantissa or ((redSign shl 15) or (redExponent shl 10))
                } else if (redExponent <= 0) {
                    if (redExponent >= -10) {
                        val shifted = (redMantissa or 0x800000) shr (1 - redExponent)
                        redOutMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                        redExponent = 0
                    } else {
                        redOutMantissa = 0
                        redExponent = 0
                    }
                    redHalf = redOutMantissa or ((redSign shl 15) or (redExponent shl 10))
                } else {
                    redOutMantissa = redMantissa shr 13
                    if ((redBits and 0x1000) != 0) {
                        redHalf = (((redExponent shl 10) or redOutMantissa) + 1) or (redSign shl 15)
                    } else {
                        redHalf = redOutMantissa or ((redSign shl 15) or (redExponent shl 10))
                    }
                }
            }
            val redShort = redHalf.toShort()

            val greenBits = green.toRawBits()
            val greenSign = greenBits ushr 31
            var greenExponent = (greenBits ushr 23) and 0xff
            val greenMantissa = greenBits and 0x7fffff
            val greenOutMantissa: Int
            val greenHalf: Int
            if (greenExponent == 255) {
                greenOutMantissa = if (greenMantissa != 0) 512 else 0
                greenExponent = 31
                greenHalf = greenOutMantissa or ((greenSign shl 15) or (greenExponent shl 10))
            } else {
                greenExponent -= 112
                if (greenExponent >= 31) {
                    greenExponent = 49
                    greenOutMantissa = 0
                    greenHalf = greenOutMantissa or ((greenSign shl 15) or (greenExponent shl 10))
                } else if (greenExponent <= 0) {
                    if (greenExponent >= -10) {
                        val shifted = (greenMantissa or 0x800000) shr (1 - greenExponent)
                        greenOutMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                        greenExponent = 0
                    } else {
                        greenOutMantissa = 0
                        greenExponent = 0
                    }
                    greenHalf = greenOutMantissa or ((greenSign shl 15) or (greenExponent shl 10))
                } else {
                    greenOutMantissa = greenMantissa shr 13
                    if ((greenBits and 0x1000) != 0) {
                        greenHalf = (((greenExponent shl 10) or greenOutMantissa) + 1) or (greenSign shl 15)
                    } else {
                        greenHalf = greenOutMantissa or ((greenSign shl 15) or (greenExponent shl 10))
                    }
                }
            }
            val greenShort = greenHalf.toShort()

            val blueBits = blue.toRawBits()
            val blueSign = blueBits ushr 31
            var blueExponent = (blueBits ushr 23) and 0xff
            val blueMantissa = 0x7fffff and blueBits
            // The output exponent and mantissa start with the values used when the exponent is too
            // large, so that branch needs no assignment; every other branch overwrites them.
            var blueOutExponent = 49
            var blueOutMantissa = 0
            val blueHalf: Int
            if (blueExponent == 255) {
                blueOutMantissa = if (blueMantissa == 0) 0 else 512
                blueOutExponent = 31
                blueHalf = (blueSign shl 15) or (blueOutExponent shl 10) or blueOutMantissa
            } else {
                blueExponent -= 112
                if (blueExponent < 31) {
                    if (blueExponent <= 0) {
                        if (blueExponent >= -10) {
                            val shifted = (blueMantissa or 0x800000) shr (1 - blueExponent)
                            blueOutExponent = 0
                            blueOutMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                        } else {
                            blueOutExponent = 0
                        }
                        blueHalf = (blueSign shl 15) or (blueOutExponent shl 10) or blueOutMantissa
                    } else {
                        blueOutMantissa = blueMantissa shr 13
                        if ((blueBits and 0x1000) != 0) {
                            blueHalf = (((blueExponent shl 10) or blueOutMantissa) + 1) or (blueSign shl 15)
                        } else {
                            blueOutExponent = blueExponent
                            blueHalf = (blueSign shl 15) or (blueOutExponent shl 10) or blueOutMantissa
                        }
                    }
                } else {
                    blueHalf = (blueSign shl 15) or (blueOutExponent shl 10) or blueOutMantissa
                }
            }

            // Alpha is still clamped to [0, 1] here, and the id is only masked to its 6 bits.
            val packed = ((blueHalf.toShort().toLong() and 0xffffL) shl 16) or
                    (((redShort.toLong() and 0xffffL) shl 48) or ((greenShort.toLong() and 0xffffL) shl 32)) or
                    (((Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f).toInt().toLong() and 0x3ffL) shl 6) or
                    (colorSpace.id.toLong() and 0x3fL)
            return packed
        }

        // Looks first at the node itself and its delegates, then searches its children
        // depth-first. It returns the first FocusTarget whose state ordinal is 0, 1 or 2.
        // Candidates are recognised by kind bit 0x400. If nothing qualifies the result is
        // Inactive, and an unattached node reaches ThrowHelper instead of the child search.
        @JvmStatic
        fun getFocusState(node: FocusEventNode): FocusStatus? {
            val self = node as ModifierNode
            var current: ModifierNode? = self.node
            var stack: NodeStack? = null
            while (true) {
                var count = 0
                if (current == null) {
                    break
                }
                if (current is FocusTarget) {
                    val state = current.focusState()
                    val ordinal = state.ordinal
                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                        return state
                    }
                } else if ((current.kindSet and 0x400) != 0 && current is DelegatingNode) {
                    var delegateNode: ModifierNode? = current.delegate
                    while (delegateNode != null) {
                        if ((delegateNode.kindSet and 0x400) != 0) {
                            if (++count == 1) {
                                current = delegateNode
                            } else {
                                if (stack == null) {
                                    stack = NodeStack(arrayOfNulls<ModifierNode>(16))
                                }
                                if (current != null) {
                                    stack.add(current)
                                    current = null
                                }
                                stack.add(delegateNode)
                            }
                        }
                        delegateNode = delegateNode.child
                    }
                    if (count == 1) {
                        continue
                    }
                }
                current = NodeTraversal.pop(stack)
            }

            val root = self.node
            if (root.isAttached) {
                val queue = NodeStack(arrayOfNulls<ModifierNode>(16))
                // The child search starts at the next node in this node's chain or, if there is
                // none, at the children of its layout node.
                val child = root.child
                if (child == null) {
                    NodeTraversal.addLayoutChildren(queue, root)
                } else {
                    queue.add(child)
                }
                while (queue.isNotEmpty()) {
                    // removeAt(size − 1) takes the most recently added node, so the queue behaves
                    // as a stack and the search is depth-first.
                    val removed = queue.removeAt(queue.size - 1) as ModifierNode
                    // When removed's aggregate child kinds lack bit 0x400, its chain is passed
                    // over and its layout children are queued. Otherwise the chain is walked to
                    // the first node with the bit, which is searched as in the first phase. The
                    // break then keeps the search from going below that node.
                    if ((removed.aggregateChildKindSet and 0x400) == 0) {
                        NodeTraversal.addLayoutChildren(queue, removed)
                        continue
                    }
                    var candidate: ModifierNode? = removed
                    while (candidate != null) {
                        if ((candidate.kindSet and 0x400) != 0) {
                            var pending: NodeStack? = null
                            while (candidate != null) {
                                if (candidate is FocusTarget) {
                                    val state = candidate.focusState()
                                    val ordinal = state.ordinal
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return state
                                    }
                                } else if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                                    var delegateNode: ModifierNode? = candidate.delegate
                                    var count = 0
                                    while (delegateNode != null) {
                                        if ((delegateNode.kindSet and 0x400) != 0) {
                                            if (++count == 1) {
                                                candidate = delegateNode
                                            } else {
                                                if (pending == null) {
                                                    pending = NodeStack(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (candidate != null) {
                                                    pending.add(candidate)
                                                    candidate = null
                                                }
                                                pending.add(delegateNode)
                                            }
                                        }
                                        delegateNode = delegateNode.child
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                candidate = NodeTraversal.pop(pending)
                            }
                            break
                        }
                        candidate = candidate.child
                    }
                }
                return FocusStatus.Inactive
            }
            ThrowHelper.throwIllegalStateMessage("visitChildren called on an unattached node")
            return null
        }

        // Sends each focus event node at or above the target its current focus state. The walk
        // goes up the target's modifier chain, then through each parent layout node's chain from
        // its tail. Layout nodes whose head lacks bits 0x1400 in its aggregate child kinds are
        // passed over. The walk ends at the first node other than the target that carries bit
        // 0x400, and an unattached target reaches ThrowHelper.
        @JvmStatic
        fun visitAncestors(node: FocusTarget) {
            val self = node.node
            if (self.isAttached) {
                var layoutNode: LayoutNode? = NodeTraversal.requireLayoutNode(node)
                var current: ModifierNode? = self
                while (layoutNode != null) {
                    if ((layoutNode.nodes.head.aggregateChildKindSet and 0x1400) != 0) {
                        while (current != null) {
                            val kinds = current.kindSet
                            if ((kinds and 0x1400) != 0) {
                                // This test runs before delivery, so a node carrying both bits
                                // ends the walk without receiving an event; the target itself is
                                // exempt.
                                if (current !== self && (kinds and 0x400) != 0) {
                                    return
                                }
                                if ((kinds and 0x1000) != 0) {
                                    var visiting: ModifierNode? = current
                                    var stack: NodeStack? = null
                                    while (visiting != null) {
                                        // Each FocusEventNode, including delegates reached through
                                        // DelegatingNodes with bit 0x1000, gets getFocusState
                                        // computed for that node rather than for the target.
                                        // Delegates are expanded with the same one-versus-stack
                                        // pattern as in getFocusState.
                                        if (visiting is FocusEventNode) {
                                            visiting.onFocusEvent(getFocusState(visiting))
                                        } else if ((visiting.kindSet and 0x1000) != 0 && visiting is DelegatingNode) {
                                            var delegateNode: ModifierNode? = visiting.delegate
                                            var count = 0
                                            while (delegateNode != null) {
                                                if ((delegateNode.kindSet and 0x1000) != 0) {
                                                    if (++count == 1) {
                                                        visiting = delegateNode
                                                    } else {
                                                        if (stack == null) {
                                                            stack = NodeStack(arrayOfNulls<ModifierNode>(16))
                                                        }
                                                        if (visiting != null) {
                                                            stack.add(visiting)
                                                            visiting = null
                                                        }
                                                        stack.add(delegateNode)
                                                    }
                                                }
                                                delegateNode = delegateNode.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        visiting = NodeTraversal.pop(stack)
                                    }
                                }
                            }
                            current = current.parent
                        }
                    }
                    // Moving to the parent layout node restarts from its chain's tail, so the walk
                    // stays bottom-up; it ends once there is no parent.
                    layoutNode = layoutNode.parentNode()
                    if (layoutNode != null) {
                        val chain: NodeChain? = layoutNode.nodes
                        if (chain != null) {
                            current = chain.tail
                            continue
                        }
                    }
                    current = null
                }
                return
            }
            ThrowHelper.throwIllegalStateMessage("visitAncestors called on an unattached node")
        }

        // Climbs from the delegate's layout node to each parent's lookaheadRoot while one exists,
        // then returns that node's outer lookahead delegate. Example: if node A's parent has
        // lookaheadRoot R and R's parent has none, R's delegate is returned. The !! calls throw
        // NullPointerException when the final coordinator has no lookahead delegate.
        @JvmStatic
        fun findRootCoordinator(coordinator: LookaheadDelegate): LookaheadDelegate {
            var parentCoordinator: LayoutNode = coordinator.coordinator.layoutNode
            while (parentCoordinator.parentNode()?.lookaheadRoot != null) {
                parentCoordinator = parentCoordinator.parentNode()!!.lookaheadRoot!!
            }
            return parentCoordinator.nodes.outerCoordinator.lookaheadDelegate()!!
        }

        // A NaN alpha leaves the paint unchanged. Other values are clamped to [0, 1] and rounded
        // to 0–255 with Math.round, so 0.5 becomes 128 and −2 becomes 0.
        @JvmStatic
        fun setTextAlpha(paint: TextPaint, alpha: Float) {
            if (!alpha.isNaN()) {
                var clamped = alpha
                if (clamped < 0.0f) {
                    clamped = 0.0f
                }
                paint.alpha = Math.round((if (clamped > 1.0f) 1.0f else clamped) * 255.0f)
            }
        }

        @JvmStatic
        fun awaitAllReleased(scope: PointerHandlerCoroutine) {
            throw UnsupportedOperationException()
        }
    }
}
