/*
 * Measures how long each Activity stays in the foreground and sends that duration to the backend
 * through RechargeViewModel. init stores the application, creates the view model and registers the
 * lifecycle callbacks. onActivityResumed records a timestamp keyed by the activity's class name,
 * and onActivityPaused removes it, converts the gap to whole seconds and calls reportUserBehavior
 * when it is at least one second. Because keys are class names, two instances of the same Activity
 * class share one entry.
 */
package app.tracker

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.hb.cloud_phone.recharge.viewmodel.RechargeViewModel
import java.util.concurrent.ConcurrentHashMap

/**
 * 【功能定位】
 * 全局页面停留时间监控工具，自动统计所有页面（Activity）的停留时长，并上报到后端；
 * 同时提供手动上报方法，供特殊场景（如某个页面需要额外埋点）调用。
 *
 * 【使用方式】
 * 1. 全局初始化（在Application的onCreate中调用）
 * PageTracker.INSTANCE.init(this);
 * 2. 手动上报页面停留数据（可选，一般无需手动调用）
 * PageTracker.INSTANCE.reportUserBehavior("0", "com.example.app.LoginActivity", 10);
 */
object PageTracker {
    /**
     * 全局唯一初始化（必须在Application中调用）
     * @param application Application上下文
     */
    fun init(application: Application) {
        this.application = application
        // Each call to init creates a new view model and registers a further callback object with
        // the application.
        rechargeViewModel = RechargeViewModel(application);
        application.registerActivityLifecycleCallbacks(PageLifecycleCallbacks());
    }

    /**
     * 生命周期回调：监听Activity的显示/隐藏，统计页面停留时间
     */
    class PageLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {
            // 页面可见时，记录进入时间
            val activityPath = activity.javaClass.name;
            activityStartTimes[activityPath] = System.currentTimeMillis()
            Log.d("PageTracker", "进入页面：$activityPath，时间：${activityStartTimes[activityPath]}");
        }

        override fun onActivityPaused(activity: Activity) {
            // 页面隐藏时，计算停留时间并上报
            val activityPath = activity.javaClass.name;
            // Removing the entry means a pause with no recorded resume, or a repeated pause,
            // reports nothing.
            val startTime = activityStartTimes.remove(activityPath); // 移除已处理的记录
            if (startTime != null) {
                // Integer division truncates, so 1,999 ms becomes 1 second and is reported, while
                // 999 ms becomes 0 and is skipped.
                val duration = (System.currentTimeMillis() - startTime) / 1000  // 毫秒转秒
                if (duration < 1) {
                    Log.d("PageTracker", "页面$activityPath 停留时长过短（<1秒），忽略上报");
                    return;
                }
                // 游览时长
                PageTracker.reportUserBehavior("0", activityPath, duration);
            }
        }

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityDestroyed(activity: Activity) {}
    }

    /**
     * 核心上报方法：调用接口上报用户行为
     * @param behaviorType 行为类型（0=页面停留时长）
     * @param pageName 页面名称（或页面路径，如"com.example.app.LoginActivity"）
     * @param duration 停留时长（秒）
     */
    fun reportUserBehavior(behaviorType: String, pageName: String, duration: Long) {
        // Before init the view model is null, so nothing is sent but the log line still runs;
        // "active_user" is passed as a fixed second argument and the duration as a string.
        rechargeViewModel?.userBehaviorAnalysis(behaviorType, "active_user", pageName, duration.toString());
        Log.d("PageTracker", "上报行为：类型=$behaviorType，路径=$pageName，时长=$duration,秒");
    }

    private var application: Application? = null;
    private var rechargeViewModel: RechargeViewModel? = null;
    // 线程安全的Map，存储页面进入时间（Key=页面路径，Value=进入时间戳）
    private val activityStartTimes = ConcurrentHashMap<String, Long>();
}
