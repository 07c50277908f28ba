package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hb.cloud_phone.R;
import com.hb.cloud_phone.databinding.DialogPhoneSortBinding;
import com.hb.cloud_phone.dialog.adapter.PhoneSortAdapter;
import com.hb.cloud_phone.dialog.bean.PhoneSortBean;
import com.hb.common.key.AppKey;
import com.hb.common.util.MMKVUtil;
import com.hb.common.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 云机列表显示模式：单框(1)、三列(3)、四列(4)、五列(5)。
 * The choice is saved under AppKey.HOME_SORT_TYPE, which HomeFragment reads when it builds the
 * list.
 */
public class PhoneSortDialog extends Dialog {
    public Context context;
    public OnSortSelectedListener listener;

    public PhoneSortDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public void setListener(OnSortSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (Util.getScreenWidth(context) * 0.8);
        window.setAttributes(lp);
        setCancelable(true);

        DialogPhoneSortBinding binding = DialogPhoneSortBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        PhoneSortAdapter adapter = new PhoneSortAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        adapter.setList(createData());

        adapter.setOnItemClickListener((a, view, position) -> {
            PhoneSortBean bean = adapter.getData().get(position);
            MMKVUtil.setInt(AppKey.HOME_SORT_TYPE, bean.getType());
            dismiss();
            if (listener != null) {
                listener.onSortSelected(bean.getType());
            }
        });
    }

    private List<PhoneSortBean> createData() {
        int current = MMKVUtil.getInt(AppKey.HOME_SORT_TYPE, 1);
        List<PhoneSortBean> list = new ArrayList<>();
        list.add(new PhoneSortBean(R.drawable.ic_phone_one, context.getString(R.string.single_sheet_mode), 1, current == 1));
        list.add(new PhoneSortBean(R.drawable.ic_phone_three, context.getString(R.string.three_sort_mode), 3, current == 3));
        list.add(new PhoneSortBean(R.drawable.ic_phone_four, context.getString(R.string.four_sort_mode), 4, current == 4));
        list.add(new PhoneSortBean(R.drawable.ic_phone_five, context.getString(R.string.five_sort_mode), 5, current == 5));
        return list;
    }

    public interface OnSortSelectedListener {
        /**
         * choiceType is the column count: 1 for the single-card pager, 3, 4 or 5 for the grid.
         */
        void onSortSelected(int choiceType);
    }
}
