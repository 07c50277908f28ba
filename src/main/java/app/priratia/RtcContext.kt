package app.priratia

/**
 * What a peer session is built in: the connection settings, read back by the SDP observers as a
 * [ConnectConfig].
 */
interface RtcContext
