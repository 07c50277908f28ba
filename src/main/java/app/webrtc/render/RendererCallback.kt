package app.webrtc.render

import app.priratia.StreamController

/** What [StreamRenderer] reports to: the controller of the connection it renders. */
class RendererCallback internal constructor(internal val streamController: StreamController)
