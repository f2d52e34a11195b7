// Names the decompiled SharedUtils.kt uses for library types that exist under other names.
package unnamed

typealias SharedFunction = ThrowHelper
typealias ConstraintsMath = ConstraintsUtil
typealias Packed = ConstraintsUtil
typealias IntMath = MathUtils
typealias Colors = ColorUtils
typealias StringPrefix = TextChecks
typealias StringUtil = TextSearch
typealias LocalMapBuilder = LocalValueMapBuilder
typealias LayoutDir = androidx.compose.ui.unit.LayoutDirection
typealias ScrollAxis = ScrollOrientation
typealias StateModel = androidx.lifecycle.ViewModel
typealias PointerHandlerCoroutine = androidx.compose.ui.input.pointer.AwaitPointerEventScope
typealias ModifierNode = ModifierNodeBase
