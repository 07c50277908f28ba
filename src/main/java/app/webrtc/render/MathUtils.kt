package app.webrtc.render

/** Float bounds for the touch mapping. */
object MathUtils {
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    fun atLeast(value: Float, min: Float): Float = value.coerceAtLeast(min)
}
