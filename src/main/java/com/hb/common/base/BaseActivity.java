/*
 * Generic activity base built on a ViewBinding. It runs a fixed startup sequence in onCreate and
 * releases handlers, Rx subscriptions and list references in onDestroy. Subclasses opt in to
 * EventBus, list mode, refresh and load-more by overriding hook methods that default to off. In
 * list mode, paging state lives in ListAdapterHelper: refresh resets it, onLoadMore advances it,
 * and addListData feeds each loaded page and then closes whichever refresh or load-more indicator
 * matches the current page. It also finds a TitleBar automatically, hides the keyboard when a tap
 * lands outside the focused EditText, and can scale all text sizes.
 */
package com.hb.common.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.hb.common.R;
import com.hb.common.event.BaseEventBus;
import com.hb.common.util.ListAdapterHelper;
import com.hb.common.util.MMKVUtil;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Collection;

import com.hjq.bar.OnTitleBarListener;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity
    implements BaseView, Consumer<Disposable>, OnTitleBarListener {

    /**
     * Created from getViewBinding at the start of onCreate, so it is null before that point.
     */
    protected VB mBinding;
    // 处理器
    protected Handler mHandler = new Handler(Looper.getMainLooper());
    // rxjava订阅管理器
    protected CompositeDisposable mDisposables = new CompositeDisposable();

    // 标题栏
    private TitleBar titleBar = null;
    // 状态栏配置
    private ImmersionBar immersionBar = null;
    private RecyclerView mRecycler;

    private SmartRefreshLayout mSwipeLayout;
    
    /**
     * Raw BaseQuickAdapter obtained from initListAdapter. It stays null unless list mode is on.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Created only when both a RecyclerView and a SmartRefreshLayout are supplied. While it is
     * null, the paging and list-data methods do nothing, and page() and isFirstPage() return their
     * defaults.
     */
    private ListAdapterHelper mAdapterHelper;
    /**
     * Holds the base context, not the activity itself, and is set during onCreate.
     */
    public Context context;

    // 添加一个标志位来控制是否隐藏软键盘
    protected boolean isTouchHideSoft = true;

    /**
     * Does nothing unless list mode built a helper. The first page ends the pull-to-refresh
     * animation, and later pages end the load-more animation.
     */
    public void addListData(Collection<?> dataList) {
        if (mAdapterHelper != null) {
            mAdapterHelper.addListData(dataList);
            if (isFirstPage()) {
                finishRefresh();
            } else {
                finishLoadMore();
            }
        }
    }
    /**
     * 跳转Activity
     */
    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /**
     * Lets Rx chains pass this activity as their onSubscribe consumer, so each subscription is
     * collected and later cleared in onDestroy.
     */
    @Override
    public void accept(Disposable disposable) throws Throwable {
        mDisposables.add(disposable);
    }

    /**
     * Uses startActivityForResult with no extras, so the result comes back through
     * onActivityResult with this requestCode.
     */
    public void startActivity(Class<?> cls, int requestCode) {
        startActivity(cls, requestCode, null);
    }

    public void startActivity(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the three-argument form with isFullEmpty set to true.
     */
    public void addListData(Collection<?> dataList, View emptylayout) {
        if (mAdapterHelper != null) {
            mAdapterHelper.addListData(dataList, emptylayout,true);
            if (isFirstPage()) {
                finishRefresh();
            } else {
                finishLoadMore();
            }
        }
    }

    /**
     * 跳转Activity
     */
    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void addListData(Collection<?> dataList, View emptylayout, boolean isFullEmpty) {
        if (mAdapterHelper != null) {
            mAdapterHelper.addListData(dataList, emptylayout,isFullEmpty);
            if (isFirstPage()) {
                finishRefresh();
            } else {
                finishLoadMore();
            }
        }
    }

    /**
     * Built lazily by getStatusBarConfig, so subclasses overriding isStatusBarDarkFont are
     * consulted on first use.
     */
    private ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                // 默认状态栏字体颜色为黑色
                .statusBarDarkFont(isStatusBarDarkFont())
                // 指定导航栏背景颜色
                .navigationBarColor(R.color.white)
                // 状态栏字体和导航栏内容自动变色，必须指定状态栏颜色和导航栏颜色才可以自动变色
                .autoDarkModeEnable(true, 0.2f);
    }


    /**
     * 完成加载
     */
    private void finishLoadMore() {
        if (mSwipeLayout != null) {
            mSwipeLayout.finishLoadMore();
        }
    }
    
    /**
     * 完成刷新
     */
    private void finishRefresh() {
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
        }
    }
    
    /**
     * The adapter is requested even when there is no RecyclerView. Refresh and load-more are
     * switched off explicitly when not wanted, so the layout's own defaults do not apply.
     */
    private void initListView() {
        mAdapter = initListAdapter();
        mRecycler = getRecycler();
        if (mRecycler != null) {
            mRecycler.setLayoutManager(getLayoutManager());
            mRecycler.setAdapter(mAdapter);
            mSwipeLayout = getSwipeLayout();
            if (mSwipeLayout != null) {
                mAdapterHelper = new ListAdapterHelper<>(this, mAdapter, mSwipeLayout);
                if (isRefresh()) {
                    initRefreshLayout();
                } else {
                    mSwipeLayout.setEnableRefresh(false);
                }
                if (isLoadMore()) {
                    initLoadMore();
                } else {
                    mSwipeLayout.setEnableLoadMore(false);
                }
            }
        }
    }

    /**
     * 初始化加载更多
     */
    private void initLoadMore() {
        mSwipeLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore());
        //融球布局不足一屏幕是否可以继续加载(会导致加载一次就显示加载不动了)
        mSwipeLayout.setEnableLoadMoreWhenContentNotFull(false);
        //auto load more
        mSwipeLayout.setEnableAutoLoadMore(true);
    }

    /**
     * 初始化刷新
     */
    private void initRefreshLayout() {
        // The base refresh only resets paging and the no-more-data flag. Loading the first page
        // again is left to overrides of refresh.
        mSwipeLayout.setOnRefreshListener(refreshLayout -> refresh());
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        // Has to run after setContentView, because the TitleBar is found by searching the content
        // view.
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(this);
        }
        if (isStatusBarEnabled()) {
            // 初始化沉浸式状态栏
            getStatusBarConfig().init();
            if (titleBar != null) {
                // Hands the title bar to ImmersionBar so it is laid out beneath the status bar
                // area.
                ImmersionBar.setTitleBar(this, titleBar);
            }
        }
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    @NonNull
    public ImmersionBar getStatusBarConfig() {
        // Caches the config, so later changes to isStatusBarDarkFont have no effect after the
        // first call.
        if (immersionBar == null) {
            immersionBar = createStatusBarConfig();
        }
        return immersionBar;
    }
    /**
     * 初始化根布局
     */
    public abstract VB getViewBinding();
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView. The list setup that follows also runs
        // before initCommonView, initParam, initView, initData and initListener, so all of those
        // hooks can rely on the adapter and helper.
        mBinding = getViewBinding();
        context=getBaseContext();
        setContentView(mBinding.getRoot());
        ARouter.getInstance().inject(this);
        if (eventBusEnable()) {
            EventBus.getDefault().register(this);
        }
        if (isListModel()) {
            initListView();
        }
        if (MMKVUtil.getBoolean("screenshot", false)) {
            // When the stored "screenshot" flag is true, FLAG_SECURE blocks screenshots and screen
            // recording of this window.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        initCommonView();
        initParam();
        initTitleBar();
        initView();
        initData();
        initListener();
    }
    
    @Override
    public void onDestroy() {
        // Unregisters only if registration happened, which relies on eventBusEnable returning the
        // same value as it did during onCreate.
        if (eventBusEnable()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Passing null removes every pending callback and message, so posted runnables cannot run
        // after destruction.
        mHandler.removeCallbacksAndMessages(null);
        // clear disposes every collected subscription while keeping the container reusable.
        mDisposables.clear();
        if (mRecycler != null) {
            // Detaching the adapter releases the RecyclerView's link to it before the fields are
            // dropped.
            mRecycler.setAdapter(null);
            mRecycler = null;
        }
        mSwipeLayout = null;
        mAdapter = null;
        mAdapterHelper = null;
    }
    
    @Override
    public void onLeftClick(TitleBar titleBar) {
        onBackPressed();
    }
    /**
     * 上拉加载下一页
     */
    public void onLoadMore() {
        // Only advances the helper's page. Fetching that page is left to subclasses, for example
        // through an override of nextPage or onLoadMore.
        Log.d("tag", "触发上拉加载");
        nextPage();
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEventBus event) {
        if (eventBusEnable()) {
            postEvent(event);
        }
    }
    
    /**
     * Returns 1 when list mode is not set up.
     */
    public int page() {
        if (mAdapterHelper != null) {
            return mAdapterHelper.page();
        }
        return 1;
    }
    
    /**
     * 发送到主线程
     */
    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }
    
    /**
     * Recreates the handler if a subclass has nulled it. post does not do this check.
     */
    public void postDelayed(Runnable r, long delayMillis) {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
        mHandler.postDelayed(r, delayMillis);
    }
    
    /**
     * Empty hook. Subclasses override it to react to EventBus messages.
     */
    public void postEvent(BaseEventBus baseEventBus) {
    
    }
    
    public void refresh() {
        resetPage();
        if (mSwipeLayout != null) {
            mSwipeLayout.setNoMoreData(false);
        }
    }
    
    public void resetPage() {
        if (mAdapterHelper != null) {
            mAdapterHelper.reset();
        }
    }
    
    /**
     * The header and footer methods do nothing when no list adapter exists, so call them after
     * list setup.
     */
    public void setHeaderView(View headerView) {
        if (mAdapter != null) {
            mAdapter.setHeaderView(headerView);
        }
    }
    
    public void setFooterView(View footerView) {
        if (mAdapter != null) {
            mAdapter.setFooterView(footerView);
        }
    }

    /**
     * 新增主动方式添加头部布局
     */
    public void addHeaderView(View headerView) {
        if (mAdapter != null) {
            mAdapter.addHeaderView(headerView);
        }
    }

    /**
     * 新增主动方式添加底部布局
     */
    public void addFooterView(View footerView) {
        if (mAdapter != null) {
            mAdapter.addFooterView(footerView);
        }
    }
    
    public void setNoMoreData(boolean noMoreData) {
        if (mSwipeLayout != null) {
            mSwipeLayout.setNoMoreData(noMoreData);
        }
    }
    
    public void setTitle(String string) {
        if (getTitleBar() != null) {
            getTitleBar().setTitle(string);
        }
    }
    
    /**
     * These hooks all default to off or null. A subclass must override isListModel, getRecycler,
     * getSwipeLayout and initListAdapter together for list mode to be wired.
     */
    public boolean eventBusEnable() {
        return false;
    }
    
    public RecyclerView getRecycler() {
        return null;
    }
    
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }
    
    public SmartRefreshLayout getSwipeLayout() {
        return null;
    }
    
    public BaseQuickAdapter initListAdapter() {
        return null;
    }
    
    /**
     * Returns true when there is no helper, so addListData's refresh branch is the default.
     */
    public boolean isFirstPage() {
        if (mAdapterHelper != null) {
            return mAdapterHelper.isFirstPage();
        }
        return true;
    }
    
    public boolean isListModel() {
        return false;
    }
    
    public boolean isLoadMore() {
        return false;
    }
    
    public boolean isRefresh() {
        return false;
    }

    /**
     * 是否设置沉浸式状态栏
     */
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * 是否使用深色状态栏字体
     */
    public boolean isStatusBarDarkFont() {
        return true;
    }

    public void nextPage() {
        if (mAdapterHelper != null) {
            mAdapterHelper.nextPage();
        }
    }

    /**
     * 获取标题栏对象
     */
    @Nullable
    public TitleBar getTitleBar() {
        // The result is cached once found. If no TitleBar exists, null is returned and the view
        // tree is searched again on every later call.
        if (titleBar == null) {
            titleBar = obtainTitleBar((ViewGroup) findViewById(android.R.id.content));
        }
        return titleBar;
    }

    /**
     * 递归查找布局中的 TitleBar
     */
    private TitleBar obtainTitleBar(ViewGroup group) {
        // Depth-first search in child order. A TitleBar nested in the first child wins over one
        // that is a direct later child.
        if (group == null) {
            return null;
        }
        for (int i = 0, count = group.getChildCount(); i < count; i++) {
            View view = group.getChildAt(i);
            if (view instanceof TitleBar) {
                // 如果当前 View 是 TitleBar 则直接返回
                return ((TitleBar) view);
            } else if (view instanceof ViewGroup) {
                // 如果当前 View 是 ViewGroup，则递归查找
                TitleBar titleBar = obtainTitleBar(((ViewGroup) view));
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard(@Nullable IBinder token) {
        if (token != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (manager != null) {
                // HIDE_NOT_ALWAYS hides the keyboard unless it was forced open.
                manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    // 判断点击是否在EditText之外
    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Checks only on ACTION_DOWN. The event is always passed on, so the tap still reaches its
        // target.
        if (isTouchHideSoft && event.getAction() == MotionEvent.ACTION_DOWN) {  // 把操作放在用户点击的时候
            View v = getCurrentFocus();   // 获得当前页面获取焦点的View
            if (isShouldHideKeyboard(v, event)) {
                if (getCurrentFocus() != null) {
                    hideKeyboard(getCurrentFocus().getWindowToken());
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    // 判断点击是否在内容区域以外
    public boolean isShouldHideKeyboard(View v, MotionEvent event) {
        // Compares window coordinates with the event position using strict bounds. For an EditText
        // at left 100 and width 200, a touch at x = 300 counts as outside and hides the keyboard.
        // Any focus other than an EditText never hides it.
        if (v != null && (v instanceof EditText)) {  // 判断得到的焦点控件是否包含EditText
            int[] l = {0, 0};
            v.getLocationInWindow(l);  // 得到输入框在界面中的上下左右坐标
            int left = l[0],
                top = l[1],
                bottom = top + v.getHeight(),
                right = left + v.getWidth();
            // 判断鼠标点击的地方是否在当前输入框里，不在则隐藏键盘
            // 当前点击位置没有任何EditText则隐藏
            return !(event.getX() > left) || !(event.getX() < right)
                || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    public void adjustFontSize(Float fontSize) {
        // Multiplies the current size of every TextView under the content view, so repeated calls
        // compound. Calling it twice with 1.5 gives 2.25 times the starting size.
        View rootLayout = getWindow().getDecorView().findViewById(android.R.id.content);
        updateTextSize(rootLayout, fontSize);
    }

    private void updateTextSize(View view, Float fontSize) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            float originalSize = textView.getTextSize(); // 获取原始字体大小
            // getTextSize returns pixels, so the scaled value is set in pixels to avoid converting
            // it a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalSize * fontSize); // 应用缩放
        }

        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                updateTextSize(((ViewGroup) view).getChildAt(i), fontSize);
            }
        }
    }

    /**
     * Scales every text view by 1.5 each time it is called.
     */
    public void applyFontScaling(){
        adjustFontSize(1.5f);
    }
}
