/*
 * Holds the single renderer view shared with the frame listeners and the session. It converts
 * touch positions in that view into normalized remote-device coordinates and sends them over the
 * session's data channel. createRenderer must run before the other view calls. updateLayout
 * derives offsetX, scaleY and the view size that dispatchTouch relies on. onTouch ignores touches
 * until setViewSize has run and a layout with a positive view size has been computed.
 */
package app.webrtc.render

import android.content.Context
import android.util.Log
import android.util.Pair
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.ixtato.priratia.webrtc.data.ChannelData
import com.ixtato.priratia.webrtc.data.TouchData
import org.webrtc.EglBase
import org.webrtc.RendererCommon
import org.webrtc.TextureViewRenderer

// 维护渲染视图、坐标换算与 DataChannel 发送
internal object StreamRenderer {
    var renderer: TextureViewRenderer? = null
    var session: RendererCallback? = null
    var frameListener: FirstFrameListener? = null
    /**
     * Only its presence matters: onTouch drops every touch while this is null.
     */
    private var viewSize: Pair<Int, Int>? = null
    // 最近一次 updateLayout 传入的尺寸
    private var frameSize: Pair<Int, Int> = Pair(0, 0)
    private var rotation: Int = 0
    private var viewWidth: Float = 0f
    private var viewHeight: Float = 0f
    /**
     * Width in view pixels of the bar on each side where no video is drawn; touches there are
     * dropped or pulled inward.
     */
    private var offsetX: Float = 0f
    /**
     * View height scaled by the cloud width/height ratio; when rotation is 1 it serves as the y
     * extent of the touch area.
     */
    private var scaleY: Float = 0f
    /**
     * Defaults used until setCloudDeviceInfo supplies the remote size.
     */
    private var cloudWidth: Int = 1080
    private var cloudHeight: Int = 2340

    /**
     * Last sent position per pointer id: x at index id, y at index id + 10, for ids 0 to 9.
     */
    private val pointerPositions = FloatArray(20)
    /**
     * Down time per pointer id, ten slots.
     */
    private val pointerTimes = LongArray(10)

    fun setViewSize(width: Int, height: Int) {
        viewSize = Pair(width, height)
    }

    fun setCloudDeviceInfo(rotate: Int, width: Int, height: Int, rootMode: Int) {
        rotation = rotate
        cloudWidth = width
        cloudHeight = height
        Log.d("StreamRenderer", "setCloudDeviceInfo rotation=$rotate, size=${width}x${height}, mode=$rootMode")
    }

    /**
     * 根据传入尺寸与视图尺寸计算坐标换算参数。
     */
    fun updateLayout(rendererWidth: Int, rendererHeight: Int) {
        val view = renderer ?: return
        if (view.parent !is ViewGroup || rendererWidth <= 0 || rendererHeight <= 0) return
        // A hidden view is shown 30 ms later, posted to the view's own queue.
        if (view.visibility != View.VISIBLE) {
            view.postDelayed({ showRenderer(view) }, 30)
        }
        frameSize = Pair(rendererWidth, rendererHeight)
        viewWidth = view.width.toFloat()
        viewHeight = view.height.toFloat()
        // 按云端宽高比换算出的视频宽度（整数除法）
        val videoWidth = (cloudWidth * rendererHeight / cloudHeight).toFloat()
        val frameWidth = rendererWidth.toFloat()
        // Continuing the example: (1080 - 886) / 2 = 97 frame pixels, and with a 540-pixel-wide
        // view 97 * 540 / 1080 gives offsetX 48.5.
        offsetX = MathUtils.atLeast(MathUtils.atLeast((frameWidth - videoWidth) / 2, 0f) * viewWidth / frameWidth, 0f)
        // Example: 1080 / 2340 * 960 gives about 443 for a 960-pixel-high view.
        scaleY = cloudWidth.toFloat() / cloudHeight * viewHeight
    }

    fun createRenderer(context: Context, eglBaseContext: EglBase.Context) {
        val renderer = TextureViewRenderer(context)
        // Starts invisible; FirstFrameListener or updateLayout shows it later.
        renderer.visibility = View.INVISIBLE
        renderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        renderer.setEnableHardwareScaler(true)
        renderer.setMirror(false)
        renderer.setKeepScreenOn(true)
        renderer.init(eglBaseContext, null)
        renderer.setFpsReduction(60f)
        StreamRenderer.renderer = renderer
    }

    fun attachTo(container: ViewGroup) {
        if (renderer?.parent == null) {
            container.addView(renderer)
        }
    }

    fun attachTouchListener() {
        renderer?.setOnTouchListener { view, event ->
            onTouch(view, event)
        }
    }

    /**
     * 释放渲染器与状态缓存。
     */
    fun release() {
        renderer?.release()
        renderer?.clearImage()
        renderer?.setOnTouchListener(null)
        // rotation, the cloud size, scaleY and both pointer arrays are not reset, so they carry
        // over to the next renderer.
        renderer = null
        session = null
        viewSize = null
        frameSize = Pair(0, 0)
        viewWidth = 0f
        viewHeight = 0f
        offsetX = 0f
    }

    /**
     * 将渲染视图变为可见状态。
     */
    private fun showRenderer(view: TextureViewRenderer) {
        view.visibility = View.VISIBLE
    }

    /**
     * 清除画面并隐藏视图。
     */
    fun clearAndHide() {
        renderer?.clearImage()
        renderer?.visibility = View.INVISIBLE
    }

    /**
     * 处理触摸事件并发送到云端。
     */
    private fun onTouch(v: View, event: MotionEvent): Boolean {
        // Every event is consumed, ignored ones included, so the view keeps the whole gesture.
        if (viewSize == null || viewWidth <= 0f || viewHeight <= 0f || offsetX < 0) return true
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_POINTER_DOWN -> {
                val pointerIndex = event.actionIndex
                val downId = event.getPointerId(pointerIndex)
                // Ids of 10 and above get no down time; dispatchTouch drops them later.
                if (downId in pointerTimes.indices) {
                    pointerTimes[downId] = event.eventTime
                }
                dispatchTouch(event, 0, pointerIndex)
            }
            // Only the lifting pointer is sent, as action 1.
            MotionEvent.ACTION_POINTER_UP -> dispatchTouch(event, 1, event.actionIndex)
            MotionEvent.ACTION_UP -> dispatchTouch(event, 1, event.actionIndex)
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture releases every pointer.
                for (i in 0 until event.pointerCount) {
                    dispatchTouch(event, 1, i)
                }
            }
            else -> {
                // Any other masked action, such as a move, sends every pointer as action 2.
                for (i in 0 until event.pointerCount) {
                    dispatchTouch(event, 2, i)
                }
            }
        }
        return true
    }

    private fun dispatchTouch(event: MotionEvent, action: Int, actionIndex: Int) {
        var localX = event.getX(actionIndex)
        val localY = event.getY(actionIndex)
        // Touches on the side bars are dropped; an up there is moved to the nearest edge.
        if (action == 1) {
            // Example: with viewWidth 540 and offsetX 48.5, an up at x = 20 is sent from x = 48.5.
            localX = MathUtils.clamp(localX, offsetX, viewWidth - offsetX)
        } else if (!(localX <= viewWidth - offsetX && localX >= offsetX)) return
        val (rawX, rawY) = if (rotation == 1) {
            val halfHeight = viewHeight / 2
            val halfScale = scaleY / 2
            // This reduces to x = localY and y = scaleY - localX; for example, localY 300, localX
            // 100 and scaleY 443 give (300, 343).
            localY - halfHeight + halfHeight to -(localX - halfScale) + halfScale
        } else {
            val halfWidth = viewWidth / 2
            val visibleHalf = halfWidth - offsetX
            // 将去掉左右黑边后的横坐标拉伸回整个视图宽度
            if (!(visibleHalf <= 0f)) {
                if (localX <= halfWidth - 0.1f && localX >= offsetX) {
                    localX = (localX - offsetX) * halfWidth / visibleHalf
                } else if (localX <= viewWidth - offsetX && localX >= halfWidth + 0.1f) {
                    localX = (localX - halfWidth) * halfWidth / visibleHalf + halfWidth
                }
            }
            localX to localY
        }
        // The move check below compares against the position stored at the last send, so slow
        // drifts add up until they exceed 4 pixels.
        val pointerId = event.getPointerId(actionIndex)
        // 移动距离过小时不发送
        if (action == 2 &&
            pointerId in 0..9 &&
            (rawY - pointerPositions[pointerId + 10]) in -4f..4f &&
            (rawX - pointerPositions[pointerId]) in -4f..4f
        ) return
        // Ids outside 0..9 have no slot in the arrays and are never sent.
        if (pointerId !in 0..9) return
        val (clampedX, clampedY) = if (rotation == 1) {
            MathUtils.clamp(rawX, 0f, viewHeight) to MathUtils.clamp(rawY, 0f, scaleY)
        } else {
            MathUtils.clamp(rawX, 0f, viewWidth) to MathUtils.clamp(rawY, 0f, viewHeight)
        }
        pointerPositions[pointerId] = clampedX
        pointerPositions[pointerId + 10] = clampedY
        val (normalizedX, normalizedY) = if (rotation == 1) {
            // Each axis is divided by its clamp limit, so values fall in 0..1.
            clampedX / viewHeight to clampedY / scaleY
        } else {
            clampedX / viewWidth to clampedY / viewHeight
        }
        // 发送归一化触摸事件到 DataChannel
        session?.let { it.streamController.rtcContext.dataChannelHolder }?.let {
            // offsetTime counts milliseconds since this pointer's down; for example, a down at
            // 1000 and a move at 1250 give 250.
            val pressMs = pointerTimes.getOrNull(pointerId) ?: 0L
            val touchData = TouchData(
                action = action,
                p = pointerId,
                x = normalizedX,
                y = normalizedY,
                offsetTime = (event.eventTime - pressMs).toInt(),
                type = "android"
            )
            ChannelData.click(touchData).sendToTarget(it.dataChannel)
        }
    }
}
