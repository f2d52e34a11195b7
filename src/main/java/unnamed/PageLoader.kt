package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Loads one article page; ArticleRoute keeps one per article id. */
class PageLoader(@JvmField val item: ItemRef) : ViewModel() {
    @JvmField
    val state = MutableStateFlow(PageState(true, null, null, false))

    val dispatcher: CoroutineContext = Dispatchers.IO

    init {
        viewModelScope.launch { MutationCoroutine(this@PageLoader, item.id)(this) }
    }
}

/** The saved-copy fallback of a page: the bookmarked copy, or null when there is none. */
fun JobBlock(loader: PageLoader, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> ArticleBody? =
    { SavedCopies.read(loader.item.id) }
