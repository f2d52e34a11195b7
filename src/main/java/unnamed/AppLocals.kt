package unnamed

object AppLocals {
    /** The reading session of the running app. */
    @JvmField
    val LOCAL_READER_SESSION = LocalKey({ ReaderSession() }, 0)
}
