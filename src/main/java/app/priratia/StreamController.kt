package app.priratia

/**
 * What the renderer reaches of the connection: state reports and the data channel for touches.
 */
internal class StreamController(val rtcContext: PullConnectionManager)
