/*
 * Stand-in for org.webrtc.TextureViewRenderer of the WebRTC Android library: the real library ships native code a
 * host JVM cannot load (and TextureViewRenderer is in no served artifact), so this plain class keeps
 * only the members the app calls. A TextureView that takes frames as a VideoSink; it records the frame size, reports the first frame and hands one-shot frame listeners a bitmap of the frame size (nothing is drawn).
 */
package org.webrtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.List;

public class TextureViewRenderer extends TextureView implements VideoSink {
    private RendererCommon.RendererEvents rendererEvents;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
    private final List<EglRenderer.FrameListener> frameListeners = new ArrayList<>();
    private boolean initialized;
    private boolean mirror;
    private boolean hardwareScaler;
    private float fpsReduction = Float.POSITIVE_INFINITY;
    private boolean firstFrameRendered;
    private int frameWidth;
    private int frameHeight;
    private int frameRotation;

    public TextureViewRenderer(Context context) {
        super(context);
    }

    public TextureViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        this.rendererEvents = rendererEvents;
        initialized = true;
        firstFrameRendered = false;
    }

    public void release() {
        initialized = false;
        rendererEvents = null;
        synchronized (frameListeners) {
            frameListeners.clear();
        }
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    public RendererCommon.ScalingType getScalingType() {
        return scalingType;
    }

    public void setEnableHardwareScaler(boolean enabled) {
        hardwareScaler = enabled;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setFpsReduction(float fps) {
        fpsReduction = fps;
    }

    /** Forgets the last frame, so the next one counts as a first frame again. */
    public void clearImage() {
        frameWidth = 0;
        frameHeight = 0;
        firstFrameRendered = false;
    }

    /** The listener is called once, with the next frame, then dropped (as in the real renderer). */
    public void addFrameListener(EglRenderer.FrameListener listener, float scale) {
        synchronized (frameListeners) {
            frameListeners.add(listener);
        }
    }

    public void removeFrameListener(EglRenderer.FrameListener listener) {
        synchronized (frameListeners) {
            frameListeners.remove(listener);
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    public int getFrameWidth() {
        return frameWidth;
    }

    public int getFrameHeight() {
        return frameHeight;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (!initialized) {
            return;
        }
        int width = frame.getRotatedWidth();
        int height = frame.getRotatedHeight();
        boolean sizeChanged = width != frameWidth || height != frameHeight || frame.getRotation() != frameRotation;
        frameWidth = width;
        frameHeight = height;
        frameRotation = frame.getRotation();
        RendererCommon.RendererEvents events = rendererEvents;
        if (events != null) {
            if (!firstFrameRendered) {
                events.onFirstFrameRendered();
            }
            if (sizeChanged) {
                events.onFrameResolutionChanged(frame.getBuffer().getWidth(), frame.getBuffer().getHeight(), frame.getRotation());
            }
        }
        firstFrameRendered = true;
        List<EglRenderer.FrameListener> listeners;
        synchronized (frameListeners) {
            listeners = new ArrayList<>(frameListeners);
            frameListeners.clear();
        }
        if (!listeners.isEmpty() && width > 0 && height > 0) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            for (EglRenderer.FrameListener listener : listeners) {
                listener.onFrame(bitmap);
            }
        }
    }
}
