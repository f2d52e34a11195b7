package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The articles opened and read to the end in this run of the app. */
class ReaderSession {
    private val _readIds = MutableStateFlow<Set<String>>(emptySet())
    val readIds: StateFlow<Set<String>> = _readIds.asStateFlow()

    private val _finishedIds = MutableStateFlow<Set<String>>(emptySet())
    val finishedIds: StateFlow<Set<String>> = _finishedIds.asStateFlow()

    fun open(id: String) {
        _readIds.value = _readIds.value + id
    }

    fun finish(id: String) {
        _finishedIds.value = _finishedIds.value + id
    }
}
