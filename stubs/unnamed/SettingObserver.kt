// Stands in for the platform-settings ContentObserver that signals a change through a channel.
package unnamed

import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.channels.Channel

class SettingObserver(
    private val channel: Channel<Unit>,
    handler: Handler? = Handler(Looper.getMainLooper()),
) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        channel.trySend(Unit)
    }
}
