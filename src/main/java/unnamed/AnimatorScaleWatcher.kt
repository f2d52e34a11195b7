/*
 * Turns change signals into a cold flow of the global animator duration scale. Collecting
 * registers the observer, emits a fresh reading for each Unit received on the channel, and
 * unregisters once the loop ends or collection is cancelled.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun watchAnimatorScale(
    resolver: ContentResolver,
    uri: Uri,
    observer: SettingObserver,
    emit: Channel<Unit>,
    context: Context
): Flow<Float> = flow {
    resolver.registerContentObserver(uri, false, observer)
    try {
        // Each change notification re-reads the current animator duration scale
        for (change in emit) {
            // Reads with 1f as the fallback when the setting is absent.
            this.emit(Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f))
        }
    } finally {
        resolver.unregisterContentObserver(observer)
    }
}
