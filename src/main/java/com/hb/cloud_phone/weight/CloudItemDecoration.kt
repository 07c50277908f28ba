package com.hb.cloud_phone.weight

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CloudItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * 设置间距
     * @param outRect 用于设置item的位置和偏移量。
     * @param view 表示当前的item视图
     * @param parent 表示RecyclerView
     * @param state 表示RecyclerView的状态
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // 设置每个item的边距
        outRect.set(10, 10, 10, 0)


    }

}
