package app.webrtc

/** A callback taking a width and a height. */
fun interface Function2 {
    fun invoke(width: Int, height: Int)
}
