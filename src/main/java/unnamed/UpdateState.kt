/*
 * Update states: idle, downloading with progress, ready to install, or failed.
 */
package unnamed

sealed interface UpdateState

object Idle : UpdateState

class Downloading(@JvmField val progress: Float) : UpdateState

class ReadyToInstall : UpdateState

class DownloadFailed(@JvmField val message: String?) : UpdateState
