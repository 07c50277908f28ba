/*
 * Builds the "mine" screen: a user header, a three-column grid of function entries, and buttons
 * that open other screens, mostly logging an analytics event first. initData asks the view model
 * for user details and key account managers, and onResume asks for the unread message count. The
 * observers in initViewObservable then fill the header, cache the managers and update the unread
 * badge. pendingAction is shared between two buttons and the goods list observer, and it picks
 * where to navigate once that list arrives. Event bus keys trigger reloads, and the UnreadNotifier
 * listener set in initView is cleared in onDestroyView.
 */
package com.hb.cloud_phone.mine.ui;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.databinding.FragmentMineBinding;
import com.hb.cloud_phone.mine.adapter.MineFunctionAdapter;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.cloud_phone.recharge.ui.RechargeActivity;
import com.hb.cloud_phone.utils.TextMasker;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.common.bean.KeyAccountManagerBean;
import com.hb.common.bean.MineFunctionBean;
import com.hb.common.bean.UserDetailBean;
import com.hb.common.event.BaseEventBus;
import com.hb.common.net.RetrofitManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import app.dialog.DialogManager;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.hjq.toast.ToastUtils;

import unread.UnreadNotifier;

public class MineFragment extends BaseMVVMFragment<FragmentMineBinding, MineViewModel> {

    /**
     * Holds 1 after "buy device" and 3 after "device renew". The goodsSpuListLiveData observer
     * reads it to choose a destination, and any other value, including the initial 0, navigates
     * nowhere.
     */
    public int pendingAction;
    /**
     * Starts empty, so a click before the list loads picks null and shows no dialog. The
     * keyAccountManagerListLiveData observer replaces the whole reference, possibly with null,
     * which pickKeyAccountManager also accepts.
     */
    public List<KeyAccountManagerBean> keyAccountManagers = new ArrayList<>();
    /**
     * Overwritten on every click on the account manager layout.
     */
    public KeyAccountManagerBean selectedKeyAccountManager;

    /**
     * Each item's flag is the key the item click switch below dispatches on.
     */
    public MineFunctionAdapter functionAdapter;

    @Override
    public MineViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(MineViewModel.class);
    }

    @Override
    public FragmentMineBinding getViewBinding() {
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    /**
     * Returning true opts this fragment into the base class's event bus handling, which the
     * postEvent override below depends on.
     */
    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    public void initView() {

        // Show the badge on the customer service entry when a new message arrives
        UnreadNotifier.setListener(i -> mBinding.messageSumTxt.setVisibility(View.VISIBLE));

        Glide.with(MineFragment.this)
                .load(R.drawable.ic_service)
                .into(((FragmentMineBinding) mBinding).ivService);


        // Three items per row.
        functionAdapter = new MineFunctionAdapter();
        ((FragmentMineBinding) mBinding).mineFunctionRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        ((FragmentMineBinding) mBinding).mineFunctionRecycler.setAdapter(functionAdapter);


        // Resolves the icons through theme attributes, so they follow the active theme. The
        // getDrawable indices below are positions in this array, from 0 for file upload to 6 for
        // become agent.
        TypedArray typedArray = getContext().obtainStyledAttributes(new int[]{
                R.attr.ic_file_upload,
                R.attr.ic_phone_authorize,
                R.attr.ic_phone_detail_authorize_manager,
                R.attr.ic_phone_transfer,
                R.attr.ic_phone_replace,
                R.attr.ic_frequently_asked_questions,
                R.attr.ic_mine_become_agent
        });

        // Items appear in insertion order, not flag order, so flag 14 is the third tile.
        functionAdapter.addData(new MineFunctionBean(1, typedArray.getDrawable(0), getString(R.string.upload_file)));
        functionAdapter.addData(new MineFunctionBean(2, typedArray.getDrawable(1), getString(R.string.cloud_phone_authorize)));

        functionAdapter.addData(new MineFunctionBean(14, typedArray.getDrawable(2), getString(R.string.str_cloud_phone_management)));
        functionAdapter.addData(new MineFunctionBean(3, typedArray.getDrawable(3), getString(R.string.cloud_phone_transfer)));
        functionAdapter.addData(new MineFunctionBean(4, typedArray.getDrawable(4), getString(R.string.cloud_phone_replace)));
        functionAdapter.addData(new MineFunctionBean(15, typedArray.getDrawable(6), getString(R.string.promotion_agency)));


        // Must come after every getDrawable call, because the array can't be read once it is
        // recycled.
        typedArray.recycle();
        functionAdapter.notifyDataSetChanged();


        // Copy the user ID without its "ID:" prefix
        ((FragmentMineBinding) mBinding).tvID.setOnClickListener(v -> {
            ClipboardManager clipboardManager = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);

            // The observer writes the text as "ID:" plus the user number, and substring(3) drops
            // those three characters. For example, "ID:12345" copies "12345". Text of three
            // characters or fewer copies nothing and shows no toast.
            if (((FragmentMineBinding) mBinding).tvID.getText().toString().length() > 3) {
                ClipData clipData = ClipData.newPlainText("id", ((FragmentMineBinding) mBinding).tvID.getText().toString().substring(3));
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.show(requireActivity().getString(R.string.copy_success));
            }
        });

        ((FragmentMineBinding) mBinding).ivMsg.setOnClickListener(v -> {
            // Logs the analytics event before opening the message screen; the other buttons follow
            // the same order.
            MobclickAgent.onEvent(requireActivity(), "wode_xiaoxi");
            startActivity(new Intent(getActivity(), com.hb.cloud_phone.mine.ui.MessageActivity.class));
        });

        ((FragmentMineBinding) mBinding).ivSetting.setOnClickListener(v -> {
            MobclickAgent.onEvent(requireActivity(), "wode_shezhi");
            ARouter.getInstance().build("/mine/ui/AppSettingActivity").navigation();
        });

        ((FragmentMineBinding) mBinding).userInfoLayout.setOnClickListener(v -> {
            MobclickAgent.onEvent(requireActivity(), "wode_gerenzhongxin");
            ARouter.getInstance().build("/mine/ui/UserCenterActivity").navigation();
        });

        // Navigation happens once the goods list has loaded
        ((FragmentMineBinding) mBinding).tvBuyDevice.setOnClickListener(v -> {
            MobclickAgent.onEvent(requireActivity(), "wode_goumaishebei");
            // Must be set before the request, because the goods list observer reads it when the
            // response arrives.
            pendingAction = 1;
            mViewModel.goodsSpuList();
        });

        ((FragmentMineBinding) mBinding).tvBuyBulk.setOnClickListener(v -> {
            // Shares the analytics event name with "buy device" but opens the recharge screen
            // directly, without loading the goods list.
            MobclickAgent.onEvent(requireActivity(), "wode_goumaishebei");
            startActivity(new Intent(getActivity(), RechargeActivity.class));
        });

        ((FragmentMineBinding) mBinding).tvDeviceRenew.setOnClickListener(v -> {
            MobclickAgent.onEvent(requireActivity(), "wode_shebeixufei");
            // 3 makes the goods list observer open the device renew screen.
            pendingAction = 3;
            mViewModel.goodsSpuList();
        });

        ((FragmentMineBinding) mBinding).tvOrderRecord.setOnClickListener(v -> {
            MobclickAgent.onEvent(requireActivity(), "wode_dingdanguanli");
            startActivity(new Intent(getActivity(), com.hb.cloud_phone.recharge.ui.OrderRecordActivity.class));
        });

        ((FragmentMineBinding) mBinding).tvDhgl.setOnClickListener(v -> {
            MobclickAgent.onEvent(requireActivity(), "wode_duihuanguanli");
            ARouter.getInstance().build("/mine/exchange_management/ExchangeManagementActivity").navigation();
        });

        ((FragmentMineBinding) mBinding).slService.setOnClickListener(v -> {
            MobclickAgent.onEvent(requireActivity(), "wode_lianxikehu");
            ARouter.getInstance().build("/mine/ui/ContactCustomerServiceActivity").navigation();
            // Hides the badge that the UnreadNotifier listener shows, after opening customer
            // service.
            mBinding.messageSumTxt.setVisibility(View.INVISIBLE);
        });

        ((FragmentMineBinding) mBinding).tvProblemFeedback.setOnClickListener(v -> {
            MobclickAgent.onEvent(requireActivity(), "wode_wentifankui");

            ARouter.getInstance().build("/mine/ui/ProblemFeedbackActivity").navigation();
        });

        // Show a randomly picked key account manager
        ((FragmentMineBinding) mBinding).accountManagerLayout.setOnClickListener(v -> {
            // A new pick is made on every click, so repeated clicks can show different managers.
            selectedKeyAccountManager = pickKeyAccountManager(keyAccountManagers);
            if (selectedKeyAccountManager != null) {
                // The QR code address is RetrofitManager.imageUrl followed by the relative path
                // from the bean.
                DialogManager.getInstance().showKeyAccountDialog(getActivity(), selectedKeyAccountManager, RetrofitManager.imageUrl + selectedKeyAccountManager.getWeChatQrCode());
            }
        });

        functionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Looks up the tapped item's flag by its adapter position; flags with no matching
                // case do nothing.
                int flag = functionAdapter.getItem(position).getFlag();
                switch (flag) {
                    case 1:
                        // Navigation to the cloud drive happens only in onGranted. A denial only
                        // shows a toast.
                        XXPermissions.with(getActivity())
                                .permission(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onDenied(@NonNull List<String> list, boolean all) {
                                        // Runs the interface's default denial handling before
                                        // showing the toast.
                                        OnPermissionCallback.super.onDenied(list, all);
                                        ToastUtils.show(getString(R.string.please_grant_the_necessary_permissions));
                                    }

                                    @Override
                                    public void onGranted(@NonNull List<String> perms, boolean allGranted) {
                                        // This analytics event is logged only once permission is
                                        // granted, unlike the other entries, which log on tap.
                                        MobclickAgent.onEvent(requireActivity(), "wode_wenjianshangchuan");
                                        ARouter.getInstance().build("/cast_screen/ui/CloudDriveActivity").navigation();
                                    }
                                });

                        break;
                    case 2:
                        MobclickAgent.onEvent(requireActivity(), "wode_yunjishouquan");
                        ARouter.getInstance().build("/mine/ui/PhoneAuthorizeActivity").navigation();
                        break;

                    case 13:
                        MobclickAgent.onEvent(requireActivity(), "wode_changjianwenti");
                        ARouter.getInstance().build("/mine/ui/DeviceManagerActivity").navigation();
                        break;

                    case 3:
                        MobclickAgent.onEvent(requireActivity(), "wode_zhuanrang");
                        ARouter.getInstance().build("/mine/ui/PhoneTransferActivity").navigation();
                        break;

                    case 4:
                        MobclickAgent.onEvent(requireActivity(), "wode_genghuanshebei");
                        // Opens the replace device screen with a plain Intent, not an ARouter
                        // path.
                        startActivity(new Intent(MineFragment.this.getActivity(), SelectReplaceDeviceActivity.class));
                        break;

                    case 14:
                        MobclickAgent.onEvent(requireActivity(), "wode_shouquanguanli");

                        // Opens the authorization record screen for the management entry (flag
                        // 14).
                        Intent selectDeviceIntent = new Intent(MineFragment.this.getActivity(), PhoneAuthorizeRecordActivity.class);
                        startActivity(selectDeviceIntent);
                        break;

                    case 12:
                        ARouter.getInstance().build("/mine/exchange_management/ExchangeManagementActivity").navigation();
                        break;

                    case 15:
                        MobclickAgent.onEvent(requireActivity(), "wode_tuiguangdaili");


                        // Reached from the become agent tile, which uses flag 15 and drawable
                        // index 6.
                        ARouter.getInstance().build("/mine/promotion/PromotionAgencyActivity").navigation();

                        break;
                }
            }
        });

    }

    /**
     * Returns null for a null or empty list, and the click handler then skips the dialog. A single
     * entry is returned directly. Otherwise a uniform random index in [0, size) is drawn; for
     * example, three managers give nextInt(3), which returns 0, 1 or 2.
     */
    public KeyAccountManagerBean pickKeyAccountManager(List<KeyAccountManagerBean> keyAccountManager) {

        if (keyAccountManager == null || keyAccountManager.isEmpty()) {
            return null;
        }

        if (keyAccountManager.size() == 1) {
            return keyAccountManager.get(0);
        }

        int index = ThreadLocalRandom.current().nextInt(keyAccountManager.size());
        return keyAccountManager.get(index);
    }

    /**
     * Runs the user data requests; the results come back through the observers in
     * initViewObservable.
     */
    @Override
    public void initData() {
        requestUserData();
    }

    /**
     * Sends two independent requests with no ordering between their results. postEvent reloads
     * only the user details, not the managers.
     */
    public final void requestUserData() {
        mViewModel.userDetail();
        mViewModel.keyAccountManagerList();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the badge catches up with messages read on other screens.
        mViewModel.myUnreadCount();


    }

    @Override
    public void initViewObservable() {
        // Each observer is bound to this fragment's lifecycle.
        mViewModel.userDetailLiveData.observe(this, new Observer<UserDetailBean>() {
            @Override
            public void onChanged(UserDetailBean userDetailBean) {
                // A null emission leaves the header as it was.
                if (userDetailBean != null) {
                    ((FragmentMineBinding) mBinding).tvID.setText("ID:" + userDetailBean.getUserNo());

                    ((FragmentMineBinding) mBinding).tvPhone.setText(TextMasker.getInstance().maskPhone(userDetailBean.getMobile()));

                    // Uses a placeholder while the icon URL (image base plus the user's icon path)
                    // loads.
                    Glide.with(MineFragment.this)
                            .load(RetrofitManager.imageUrl + userDetailBean.getUserIcon())
                            .placeholder(R.drawable.ic_uc_icon_right)
                            .into(((FragmentMineBinding) mBinding).ivIcon);
                }
            }
        });

        // The list contents are ignored; only the arrival of a response, together with
        // pendingAction, decides the navigation.
        mViewModel.goodsSpuListLiveData.observe(this, goodsSkuBeans -> {

            if (pendingAction == 1) {
                ARouter.getInstance().build("/recharge/ui/RechargeActivity").navigation();
            } else if (pendingAction == 3) {
                ARouter.getInstance().build("/home/ui/SelectedDeviceRenewActivity").navigation();
            }
        });

        // Any emission shows the same fixed toast, whatever its value.
        mViewModel.messagePushLiveData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {

                ToastUtils.show("\u53d1\u9001\u6210\u529f");
            }
        });

        mViewModel.keyAccountManagerListLiveData.observe(this, new Observer<List<KeyAccountManagerBean>>() {
            @Override
            public void onChanged(List<KeyAccountManagerBean> data) {
                // May store null. pickKeyAccountManager treats null like an empty list.
                keyAccountManagers = data;
            }
        });

        // Unread message badge, capped at 99
        mViewModel.messageCountLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String count) {
                // The count must be a decimal integer string. A null value fails at equals, and
                // non-numeric text throws NumberFormatException at parseInt. "0" hides both badge
                // views, and any other value shows them.
                if (count.equals("0")) {

                    mBinding.viewUnread.setVisibility(View.GONE);
                    mBinding.tvUnread.setVisibility(View.GONE);
                } else {

                    mBinding.viewUnread.setVisibility(View.VISIBLE);
                    mBinding.tvUnread.setVisibility(View.VISIBLE);
                }
                // The raw count is set first and overwritten only when it exceeds 99. For example,
                // "150" ends up as "99", while "42" stays "42".
                mBinding.tvUnread.setText(count);
                if (Integer.parseInt(count) > 99) {
                    mBinding.tvUnread.setText("99");
                }
            }
        });
    }

    @Override
    public void postEvent(BaseEventBus baseEventBus) {
        // The base handling runs before the key checks.
        super.postEvent(baseEventBus);
        // Logs every received key at error level.
        Log.e("postEvent", "" + baseEventBus.key);

        // Compares keys with equals on baseEventBus.key, so a null key would throw here. Keys
        // other than the two below are only logged.
        if (baseEventBus.key.equals("update_user_header")) {
            // Reloads only the user details, so a changed avatar shows up in the header.
            mViewModel.userDetail();
        } else if (baseEventBus.key.equals("have_new_message")) {
            // Checks the type before unboxing, so a non-Boolean value is ignored instead of
            // causing a ClassCastException. A false value is ignored too.
            if (baseEventBus.value instanceof Boolean) {
                if ((boolean) baseEventBus.getValue()) {
                    mViewModel.myUnreadCount();
                }
            }
        }


    }

    @Override
    public void onDestroyView() {
        // Release the listener that touches this view's binding
        UnreadNotifier.setListener(null);
        super.onDestroyView();
    }
}
