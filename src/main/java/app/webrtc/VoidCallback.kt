package app.webrtc

/** A callback without arguments or result. */
fun interface VoidCallback {
    fun invoke()
}
