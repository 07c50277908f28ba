/*
 * Gathers the inputs for a device transfer: the chosen devices, the target account, a security
 * password and a check flag. After a confirmation dialog it calls viewModel.transfer with the
 * device IDs. Devices are chosen elsewhere: the picker row stores the current list in
 * HomeListCache and requests the goods SPU list, and when that arrives the screen routes to
 * SelectedDeviceActivity. When an author_select_device event arrives, the list is reloaded from
 * SelectedDeviceStore and the count label redrawn. A successful transfer logs an analytics event,
 * posts refresh_home_list and shows a dialog whose callback goes to the main screen.
 */
package com.hb.cloud_phone.mine.ui;

import android.content.Intent;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityPhoneTransferBinding;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.cloud_phone.utils.HomeListCache;
import com.hb.cloud_phone.utils.SelectedDeviceStore;
import com.hb.common.bean.HomeListItem;
import com.hb.common.bean.RechargeBean;
import com.hb.common.event.BaseEventBus;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import app.dialog.DialogManager;

import com.hjq.toast.ToastUtils;

@Route(path = "/mine/ui/PhoneTransferActivity")
public class PhoneTransferActivity extends BaseMVVMActivity<ActivityPhoneTransferBinding, MineViewModel> {

    /**
     * Null until loaded from SelectedDeviceStore; while null, the submit button only shows a
     * toast.
     */
    public List<HomeListItem> selectedDevices;
    /**
     * Only the value 2 preloads the device list on start; the intent default is 0.
     */
    public int fromType;
    /**
     * Toggled by the check icon and passed to the confirmation dialog.
     */
    public boolean checked = false;

    /**
     * Loads the theme's selectBackground drawable when checked, otherwise a fixed drawable
     * resource. Glide accepts either a Drawable or an Integer resource ID.
     */
    private void updateCheckIcon() {
        TypedArray ta = obtainStyledAttributes(new int[]{R.attr.selectBackground});
        Glide.with(PhoneTransferActivity.this)
                .load(checked ? ta.getDrawable(0) : Integer.valueOf(R.drawable.ic_login_select))
                .into(mBinding.ivCheck);
        ta.recycle();
    }

    @Override
    public boolean eventBusEnable() {
        // Returning true lets this activity receive events in postEvent.
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        fromType = getIntent().getIntExtra("fromType", 0);
        if (fromType == 2) {
            selectedDevices = SelectedDeviceStore.getInstance().loadSelectedDevices(this);
            // A null list counts as 0 selected.
            int selectedDeviceNumber = selectedDevices != null ? selectedDevices.size() : 0;
            String str = String.format(getString(R.string.have_selected_mobile), "" + selectedDeviceNumber);
            SpannableString spannableString = new SpannableString(str);
            TypedArray ta = obtainStyledAttributes(
                    new int[]{R.attr.textColorPrimary});
            int colorPrimary = ta.getColor(0, 0xFF000000);
            // Same colouring as the count label in the authorized list: from index 3 to one before
            // the end.
            spannableString.setSpan(new ForegroundColorSpan(
                    colorPrimary), 3, str.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.tvSelectDeviceNumber.setText(spannableString);
            ta.recycle();
        }

        mBinding.ivBack.setOnClickListener(v -> finish());

        mBinding.tvRecord.setOnClickListener(v -> {
            startActivity(new Intent(this, PhoneTransferRecordActivity.class));
        });

        mBinding.tvTransferRule.setOnClickListener(v -> {
            DialogManager.getInstance().showTransferRule(PhoneTransferActivity.this, 0);

        });

        mBinding.tvSure.setOnClickListener(v -> {
            // Checks run in order (devices, account, password), and the first one that fails shows
            // its toast and stops.
            if (selectedDevices == null) {
                ToastUtils.show(getString(R.string.select_device_please));
                return;
            }

            String account = mBinding.etAccount.getText().toString().trim();
            // The device count as text, shown in the confirmation dialog.
            String accountNumber = "" + selectedDevices.size();

            if (TextUtils.isEmpty(account)) {
                ToastUtils.show(getString(R.string.transfer_input_tip));
                return;
            }

            String newSecurityPwd = mBinding.editSecurityPwd.getText().toString().trim();
            if (TextUtils.isEmpty(newSecurityPwd)) {
                ToastUtils.show(
                        getString(R.string.input_new_security_pwd_please));
                return;
            }

            // The callback reads the account and password fields again at confirm time rather than
            // using the values checked above.
            DialogManager.getInstance().showConfirmDialog(PhoneTransferActivity.this, account, accountNumber, checked, () -> {
                final List<String> objList = new ArrayList<>();
                // Device IDs are sent in the order the store returned them.
                for (int i = 0; i < selectedDevices.size(); i++) {
                    HomeListItem device = selectedDevices.get(i);
                    objList.add(device.getId());
                }
                viewModel.transfer(objList,
                        mBinding.etAccount.getText().toString().trim(),
                        mBinding.editSecurityPwd.getText().toString().trim());
            });
        });

        mBinding.rlSelectCloudPhone.setOnClickListener(v -> {
            // Stores the current, possibly null, list in the cache before the picker opens.
            HomeListCache.getInstance().setHomeList(selectedDevices);
            // Navigation happens in the goodsSpuListLiveData observer once this request delivers a
            // value.
            viewModel.goodsSpuList();
        });
        mBinding.ivCheck.setOnClickListener(v -> {
            checked = !checked;
            updateCheckIcon();
        });
        mBinding.tvSetPwd.setOnClickListener(v -> {
            startActivity(new Intent(PhoneTransferActivity.this, SecurityPasswordActivity.class));
        });

        // Draws the check icon for the initial unchecked state.
        updateCheckIcon();
    }

    @Override
    public void observeData() {
        viewModel.transferLiveData.observe(this, transferBean -> {

            MobclickAgent.onEvent(PhoneTransferActivity.this, "zhuanyiyunji");

            org.greenrobot.eventbus.EventBus.getDefault().post(new BaseEventBus("refresh_home_list"));

            // A null result gives an empty shift number in the dialog.
            String shiftNo = transferBean != null ? transferBean.getShiftNo() : "";

            DialogManager.getInstance().showInputDialog(this, shiftNo, () -> {
                // Routes to the main screen first, then closes this one.
                ARouter.getInstance().build("/app/ui/MainActivity").navigation();
                finish();
            });
        });
        viewModel.goodsSpuListLiveData.observe(this, new Observer<List<RechargeBean>>() {
            @Override
            public void onChanged(List<RechargeBean> rechargeBean) {
                // The received list is not read; any value routes to the device picker with
                // authType 2.
                ARouter.getInstance().build("/home/ui/SelectedDeviceActivity")
                        .withInt("authType", 2)
                        .navigation();
            }
        });
    }

    @Override
    public void postEvent(BaseEventBus eventBus) {
        // The base handling runs first; only the author_select_device key is handled here.
        super.postEvent(eventBus);
        if (eventBus.key.equals("author_select_device")) {
            // Repeats the start-up steps for fromType 2, but runs whatever fromType is.
            selectedDevices = SelectedDeviceStore.getInstance().loadSelectedDevices(this);
            int selectedDeviceNumber = selectedDevices != null ? selectedDevices.size() : 0;
            String str = String.format(getString(R.string.have_selected_mobile), "" + selectedDeviceNumber);
            SpannableString spannableString = new SpannableString(str);
            TypedArray ta = obtainStyledAttributes(
                    new int[]{R.attr.textColorPrimary});
            int colorPrimary = ta.getColor(0, 0xFF000000);
            spannableString.setSpan(new ForegroundColorSpan(
                    colorPrimary), 3, str.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.tvSelectDeviceNumber.setText(spannableString);
            ta.recycle();
        }
    }

    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }

    @Override
    public ActivityPhoneTransferBinding getViewBinding() {
        return ActivityPhoneTransferBinding.inflate(getLayoutInflater());
    }
}
