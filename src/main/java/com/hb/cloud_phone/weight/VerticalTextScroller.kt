/*
 * Shows one line of text at a time and cycles through a message list by sliding two stacked
 * TextViews upward. The visible view sits at translation zero and the other waits one item height
 * below. After pauseDuration on the main-thread handler, an animator moves both views up by one
 * item height. The end listener then moves the view that left back below with the next message,
 * swaps the two references and schedules the next pause. Scrolling needs at least two messages,
 * and stop clears the flag, removes the pending step and cancels the animator, which ends the
 * loop.
 */
package com.hb.cloud_phone.weight

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.hb.cloud_phone.R

/**
 * 垂直滚动纯文本消息组件，支持自定义样式
 * 在多条消息之间循环播放
 *
 * 可以通过属性或方法配置以下样式：
 * - scrollDuration: 滚动动画的持续时间（毫秒）
 * - pauseDuration: 消息上滚后的暂停持续时间（毫秒）
 * - textSize: 文本的大小
 * - textColor: 文本的颜色
 * - backgroundColor: 组件的背景颜色
 * - itemHeight: 每条消息的高度（dp）
 *
 * 示例用法：
 * ```
 * <com.hb.cloud_phone.weight.VerticalTextScroller
 *     app:scrollDuration="1000"
 *     app:pauseDuration="4000"
 *     app:textSize="16sp"
 *     app:textColor="@color/black"
 *     app:backgroundColor="@color/white"
 *     app:itemHeight="50dp" />
 * ```
 */
class VerticalTextScroller @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val handler = Handler(Looper.getMainLooper())
    private lateinit var tvMessage1: TextView
    private lateinit var tvMessage2: TextView
    private val messages = ArrayList<String>()
    private var currentIndex = 0
    /**
     * Cleared by stopScrolling; a runnable already queued then returns without animating, and
     * while the flag is set startScrolling refuses to start a second loop.
     */
    private var scrolling = false

    /**
     * Both durations are in milliseconds and are read only when the next pause is scheduled or the
     * next animator is built, so a change applies from the following cycle.
     */
    var scrollDuration: Long = 800
        set(value) {
            field = value
        }

    var pauseDuration: Long = 3000
        set(value) {
            field = value
        }

    private var textSize: Float = 14f

    /**
     * TextView.setTextSize(float) takes sp, so the value is stored and applied to both views in
     * sp.
     */
    fun setTextSize(size: Float) {
        textSize = size
        tvMessage1.setTextSize(size)
        tvMessage2.setTextSize(size)
    }

    private var textColor: Int = Color.WHITE

    fun setTextColor(color: Int) {
        textColor = color
        tvMessage1.setTextColor(color)
        tvMessage2.setTextColor(color)
    }

    private var backgroundColor: Int = context.getColor(R.color.text_bg)

    /**
     * Kept in dp and converted with dpToPx wherever pixels are needed; assigning it resizes the
     * container through updateLayoutHeight.
     */
    var itemHeight: Int = 50
        set(value) {
            field = value
            updateLayoutHeight()
        }

    private var scrollAnimator: ValueAnimator? = null


    /**
     * initViews must run first, because the itemHeight setter and the style setters used while
     * reading attributes touch layoutParams and both text views. Fields declared above this block
     * are already initialized when it runs, and initViews relies on that.
     */
    init {
        initViews()
        readAttributes(context, attrs)
    }

    /**
     * Initialized only after the init block has run, so nothing called from init may post it.
     */
    private val scrollRunnable = Runnable { startScrollAnimation(this@VerticalTextScroller) }

    private fun initViews() {
        // 确保组件可以正确显示内容
        clipChildren = true

        // 设置容器背景色
        setBackgroundColor(backgroundColor)

        // 设置布局参数
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, dpToPx(itemHeight)
        )

        // 创建第一个文本视图
        tvMessage1 = TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            // 设置单行显示，允许自适应宽度
            isSingleLine = true
            setTextColor(textColor)
            setTextSize(this@VerticalTextScroller.textSize)
            gravity = Gravity.CENTER_VERTICAL
        }
        addView(tvMessage1)

        // 创建第二个文本视图
        tvMessage2 = TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
            // 设置单行显示，允许自适应宽度
            isSingleLine = true
            setTextColor(textColor)
            setTextSize(this@VerticalTextScroller.textSize)
            gravity = Gravity.CENTER_VERTICAL
            // 初始设置为在容器底部下方
            translationY = dpToPx(itemHeight).toFloat()
        }
        addView(tvMessage2)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.VerticalTextScroller, 0, 0
        ).apply {
            try {
                // 从属性中获取配置值，如果没有则使用默认值
                scrollDuration = getInt(
                    R.styleable.VerticalTextScroller_scrollDuration, 800
                ).toLong()
                pauseDuration = getInt(
                    R.styleable.VerticalTextScroller_pauseDuration, 3000
                ).toLong()
                val scaledDensity = resources.displayMetrics.scaledDensity
                // getDimension returns pixels, and dividing by scaledDensity stores sp: 16sp at
                // scaledDensity 3 reads as 48 px and is stored as 16.
                textSize = getDimension(R.styleable.VerticalTextScroller_textSize, 14f * scaledDensity) / scaledDensity
                textColor = getColor(R.styleable.VerticalTextScroller_textColor, Color.WHITE)
                backgroundColor = getColor(
                    R.styleable.VerticalTextScroller_backgroundColor,context.getColor(R.color.text_bg)
                )
                // Pixels are divided by density and truncated back to dp: 50dp at density 2.75 is
                // 137.5 px, stored as 50.
                itemHeight = (getDimension(
                    R.styleable.VerticalTextScroller_itemHeight, dpToPx(50).toFloat()
                ) / resources.displayMetrics.density).toInt()
            } finally {
                recycle()
            }
        }

        // 应用高度设置
        updateLayoutHeight()
        // 文本视图创建时属性尚未读取，这里应用属性中的样式
        setTextSize(textSize)
        setTextColor(textColor)
        // initViews already painted the default background, so the color read from the attributes
        // is applied here.
        setBackgroundColor(backgroundColor)
    }

    private fun dpToPx(dp: Int): Int {
        return (dp * resources.displayMetrics.density).toInt()
    }

    /**
     * 设置要显示的消息列表
     * @param messageList 消息文本列表
     */
    fun setMessages(messageList: List<String>) {
        // Replaces the whole list and restarts display from its first message.
        messages.clear()
        messages.addAll(messageList)
        showMessages()
    }

    /**
     * 添加一条消息到列表末尾
     * @param message 消息文本
     */
    fun addMessage(message: String) {
        // While scrolling, the added message simply joins the rotation. Otherwise, once there are
        // two or more messages, display restarts from the first one, which also resumes scrolling
        // after stop.
        messages.add(message)
        // 如果动画停止且有足够的消息，则重新开始动画
        if (!scrolling && messages.size >= 2) {
            showMessages()
        }
    }

    /**
     * 显示消息并开始滚动
     */
    private fun showMessages() {
        if (messages.isEmpty()) return

        // 设置初始消息
        currentIndex = 0
        // After these two reads currentIndex is 2. With a single message, the second view gets an
        // empty string and startScrolling returns early, so that message stays still.
        tvMessage1.text = messages.getOrNull(currentIndex++) ?: ""
        tvMessage2.text = messages.getOrNull(currentIndex++) ?: ""

        // 重置位置
        tvMessage1.translationY = 0f
        tvMessage2.translationY = dpToPx(itemHeight).toFloat()

        // 停止任何现有的滚动
        stopScrolling()

        // 开始滚动循环
        startScrolling()
    }

    /**
     * 获取下一条要显示的消息
     */
    private fun getNextMessage(): String {
        // Wraps to the start, so with messages A, B and C the visible line goes A, B, C, A, B.
        if (currentIndex >= messages.size) {
            currentIndex = 0
        }
        return messages.getOrNull(currentIndex++) ?: ""
    }

    /**
     * 开始循环垂直滚动动画
     */
    private fun startScrolling() {
        if (messages.size < 2 || scrolling) return
        scrolling = true
        scheduleNext()
    }

    private fun scheduleNext() {
        // Removing the runnable first keeps at most one step queued.
        handler.removeCallbacks(scrollRunnable)
        handler.postDelayed(scrollRunnable, pauseDuration)
    }

    /**
     * 停止滚动动画
     */
    private fun stopScrolling() {
        scrolling = false
        // Cancelling also ends the animator, and its end listener must not swap or reschedule.
        scrollAnimator?.removeAllListeners()
        scrollAnimator?.cancel()
        handler.removeCallbacks(scrollRunnable)
    }

    /**
     * 更新组件高度
     */
    private fun updateLayoutHeight() {
        // 保留父布局给出的布局参数，只改高度
        layoutParams = layoutParams.apply { height = dpToPx(itemHeight) }
        requestLayout()
    }

    /**
     * 停止动画，例如在Activity的onPause()中调用
     */
    fun stop() {
        // Leaves the message list in place; setMessages, or addMessage with two or more messages,
        // starts scrolling again.
        stopScrolling()
    }

    

    companion object {
        /**
         * 垂直滚动动画显示下一条消息
         */
        private fun startScrollAnimation(scroller: VerticalTextScroller) {
            if (!scroller.scrolling) return

            // Positions are reset at the start of each slide, so every cycle begins from the same
            // layout.
            scroller.tvMessage1.translationY = 0f
            scroller.tvMessage2.translationY = scroller.dpToPx(scroller.itemHeight).toFloat()

            val animator = ValueAnimator.ofFloat(
                0f, scroller.dpToPx(scroller.itemHeight).toFloat()
            ).apply {
                duration = scroller.scrollDuration
                addUpdateListener { animation ->
                    onScrollUpdate(scroller, animation)
                }
                addListener(AnimationEndListener(scroller))
            }
            animator.start()
            // Kept so stopScrolling can cancel an animation in progress.
            scroller.scrollAnimator = animator
        }

        /**
         * Moves both views together: with an item height of 100 px, a value of 40 puts the top
         * view at -40 and the lower one at 60.
         */
        private fun onScrollUpdate(scroller: VerticalTextScroller, animation: ValueAnimator) {
            val value = animation.animatedValue as Float
            scroller.tvMessage1.translationY = -value
            scroller.tvMessage2.translationY =
                scroller.dpToPx(scroller.itemHeight).toFloat() - value
        }

        private fun swapViewsFrom(scroller: VerticalTextScroller) {
            scroller.swapViews()
        }

        private fun scheduleNextFrom(scroller: VerticalTextScroller) {
            scroller.scheduleNext()
        }
    }

    private class AnimationEndListener(
        private val scroller: VerticalTextScroller,
    ) : AnimatorListenerAdapter() {
        /**
         * Runs after each completed slide; swapping and then scheduling keeps the loop going.
         */
        override fun onAnimationEnd(animation: Animator) {
            swapViewsFrom(scroller)
            scheduleNextFrom(scroller)
        }
    }

    /**
     * 交换两个视图以准备下一个动画
     */
    private fun swapViews() {
        // The view that just slid off the top goes back below with the next message, and the swap
        // makes tvMessage1 the visible view again.
        tvMessage1.translationY = dpToPx(itemHeight).toFloat()
        tvMessage1.text = getNextMessage()

        val temp = tvMessage1
        tvMessage1 = tvMessage2
        tvMessage2 = temp
    }
}
