/*
 * Lists saved accounts: item type 1 is an account row and type 0 is the add-account row, and each
 * has its own layout. Account rows show a masked mobile and an avatar loaded by Glide, using a
 * default head image as the placeholder. The status icon depends on editMode and on whether the
 * row is the current account.
 */
package com.hb.cloud_phone.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.utils.TextMasker;
import com.hb.common.bean.AccountManagerBean;
import com.hb.common.view.CircleImageView;

public class AccountManagerAdapter extends BaseMultiItemQuickAdapter<AccountManagerBean, BaseViewHolder> {


    /**
     * Changing this field does not refresh the list; convert reads it only when a row is bound, so
     * callers must notify the adapter themselves.
     */
    public boolean editMode=false;

    public AccountManagerAdapter() {
        addItemType(1, R.layout.adapter_account_manager);
        addItemType(0, R.layout.adapter_account_manager_add);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, AccountManagerBean item) {
        CircleImageView ivIcon = holder.findView(R.id.ivIcon);
        TextView tvPhone = holder.findView(R.id.tvPhone);
        ImageView ivStatus = holder.findView(R.id.ivStatus);
        // Only rows whose view type is 1 get the masked phone and avatar; the add row keeps its
        // layout's defaults.
        int itemType = getItemViewType(getItemPosition(item));
        if(itemType==1) {
            String phone = TextMasker.getInstance().maskShortId(item.getAccountMobile());
            tvPhone.setText(phone);
            Glide.with(getContext()).load(item.getUserIcon()).placeholder(R.drawable.ic_default_head).into(ivIcon);
        }
        // For rows whose item type is not 0, the current account always shows the "true" icon. In
        // edit mode, other accounts show the "false" icon; outside edit mode, their icon is
        // cleared by setting resource 0.
        if(item.getType()!=0){
            if(editMode) {
                if(item.isCurrent()) {
                    ivStatus.setImageResource(R.drawable.ic_account_manager_true);
                }else{
                    ivStatus.setImageResource(R.drawable.ic_account_manager_false);
                }
            }else{
                if(item.isCurrent()) {
                    ivStatus.setImageResource(R.drawable.ic_account_manager_true);
                }else{
                    ivStatus.setImageResource(0);
                }
            }
        }
    }

}
