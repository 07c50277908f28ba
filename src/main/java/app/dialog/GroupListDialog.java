/*
 * A bottom sheet that lists the groups a home item can move to; tapping one reports it and closes
 * the dialog. onCreate sets the title from the home item and removes the group held by
 * GroupItemCache from the list. It then hands the remaining groups to a GroupListDialogAdapter.
 * The click handler reads the tapped group back from the adapter by position, so what the listener
 * receives matches the row that was shown.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.dialog.adapter.GroupListDialogAdapter;
import com.hb.cloud_phone.utils.GroupItemCache;
import com.hb.common.bean.GroupItem;
import com.hb.common.bean.HomeListItem;
import com.hb.common.util.Util;

import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class GroupListDialog extends Dialog {

    public Context context;
    public OnGroupSelectedListener selectListener;
    public HomeListItem homeItem;
    public GroupListDialogAdapter groupAdapter;
    /**
     * The list passed to the constructor. onCreate removes entries from this same list, so the
     * caller's list shrinks too.
     */
    public List<GroupItem> groups;

    public GroupListDialog(@NonNull Context context, HomeListItem homeItem, List<GroupItem> groups) {
        super(context);
        this.context = context;
        this.homeItem = homeItem;
        this.groups = groups;
    }

    /**
     * This constructor and the next leave homeItem and groups null, which gives an empty list and
     * the layout's default title.
     */
    public GroupListDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public GroupListDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public void setSelectListener(OnGroupSelectedListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        //设置背景
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //设置弹窗宽度
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Uses the full screen width, and with the zero decor padding above the sheet spans edge
        // to edge at the bottom.
        attributes.width = Util.getScreenWidth(context);
        window.setAttributes(attributes);
        setCancelable(true);
        setContentView(R.layout.dialog_group_list);
        TextView titleTv = findViewById(R.id.tvTitle);
        ImageView closeIv = findViewById(R.id.ivClose);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        if (homeItem != null) {
            // The title is the item's name followed by the change-group string.
            titleTv.setText(homeItem.getName() + context.getString(R.string.change_group));
        }
        closeIv.setOnClickListener(v -> dismiss());
        // A new adapter is built on each onCreate, so rows never carry over from an earlier
        // creation.
        groupAdapter = new GroupListDialogAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(groupAdapter);
        // The group held in the cache is left out of the choices. Ids are matched with equals, so
        // each listed group must have a non-null id.
        GroupItem groupItem = GroupItemCache.getInstance().getGroupItem();
        if (groups != null) {
            if (groupItem != null) {
                for (int i = 0; i < groups.size(); i++) {
                    if (groups.get(i).getId().equals(groupItem.getId())) {
                        groups.remove(i);
                    }
                }
            }
            // With groups null, nothing is added and the list stays empty.
            groupAdapter.addData(groups);
        }
        groupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (selectListener != null) {
                    selectListener.onGroupSelected(groupAdapter.getItem(position));
                }
                dismiss();
            }
        });
    }


    public interface OnGroupSelectedListener {
        void onGroupSelected(GroupItem groupItem);
    }

}
