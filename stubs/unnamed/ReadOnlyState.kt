// Stands in for kotlinx.coroutines' ReadonlyStateFlow (MutableStateFlow.asStateFlow()).
package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadOnlyState(flow: StateFlow<Any?>) : StateFlow<Any?> by flow
