/*
 * Ties a WebrtcClient to an Android lifecycle: resume passes false to changeStreamStatus, pause
 * passes true, and destroy releases the client.
 */
package com.ixtato.priratia.webrtc.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.ixtato.priratia.webrtc.WebrtcClient

class WebrtcLifecycleObserver(
    private val webrtcClient: WebrtcClient,
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        webrtcClient.changeStreamStatus(false)
    }

    override fun onPause(owner: LifecycleOwner) {
        webrtcClient.changeStreamStatus(true)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The observer is detached before release so this owner holds no reference to it
        // afterwards.
        owner.lifecycle.removeObserver(this)
        webrtcClient.release()
    }

}
