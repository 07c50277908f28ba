/*
 * Collects a set of devices, a target account, a security password and a day/hour duration,
 * validates them, and asks MineViewModel to authorize those devices to that account. With fromType
 * 2 the device selection is loaded from SelectedDeviceStore when the screen opens; otherwise it
 * arrives through the "author_select_device" event, which reloads the same store. Tapping the
 * selection row caches the current list in HomeListCache and requests the goods list, and the
 * arrival of that list opens the device picker with authType 1. A successful authorization posts
 * "refresh_home_list", routes to the main screen and closes this one.
 */
package com.hb.cloud_phone.mine.ui;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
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
import com.hb.cloud_phone.app.YJWebViewActivity;
import com.hb.cloud_phone.databinding.ActivityPhoneAuthorizeBinding;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.cloud_phone.utils.DictCacheManager;
import com.hb.cloud_phone.utils.HomeListCache;
import com.hb.cloud_phone.utils.SelectedDeviceStore;
import com.hb.cloud_phone.utils.TimeUtil2;
import com.hb.common.bean.HomeListItem;
import com.hb.common.bean.RechargeBean;
import com.hb.common.constant.Constant;
import com.hb.common.event.BaseEventBus;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.dialog.DialogManager;

import com.hjq.toast.ToastUtils;

@Route(path = "/mine/ui/PhoneAuthorizeActivity")
public class PhoneAuthorizeActivity extends BaseMVVMActivity<ActivityPhoneAuthorizeBinding, MineViewModel> {

    /**
     * Toggled by ivCheck; while false, the Sure handler shows a confirmation dialog and sends the
     * request only from that dialog's callback.
     */
    public boolean selectedAgreement = false;
    public int fromType;
    /**
     * Stays null until loaded from SelectedDeviceStore, and the Sure handler stops with a prompt
     * while it is null.
     */
    public List<HomeListItem> selectedDevices;

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Read once here and used later by the privacy-policy link, which prefixes it with
        // Constant.getHostUrlOss().
        String url = DictCacheManager.getInstance().getAppConfig().getCloudPhoneAuthUrl();

        fromType = getIntent().getIntExtra("fromType", 0);
        // Only fromType 2 preloads the selection; with any other value selectedDevices stays null
        // and the count label is left as laid out until the selection event arrives.
        if (fromType == 2) {
            selectedDevices = SelectedDeviceStore.getInstance().loadSelectedDevices(this);
            // A null selection is shown as "0"; the count is passed as a string into the format
            // resource.
            String str = String.format(getString(R.string.have_selected_mobile), (selectedDevices == null ? 0 : selectedDevices.size()) + "");
            SpannableString spannableString = new SpannableString(str);

            TypedArray typedArray = obtainStyledAttributes(new int[]{R.attr.textColorPrimary});
            int textColorPrimaryColor = typedArray.getColor(0, Color.BLACK);
            // Colors the text from the fourth character up to, but not including, the last one, so
            // the formatted string must have at least four characters or setSpan throws; for a
            // 10-character string, characters 3 to 8 are colored.
            spannableString.setSpan(new ForegroundColorSpan(textColorPrimaryColor), 3, str.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.tvSelectDeviceNumber.setText(spannableString);
            typedArray.recycle();
        }
        // Runs once, so the duration row's start drawable is set before any interaction.
        refreshSelectBackground();

        mBinding.ivBack.setOnClickListener(v -> {
            finish();
        });

        mBinding.rlSelect.setOnClickListener(v -> {
            // Caches the current selection, which may be null, before the request; the navigation
            // to the picker happens in the goodsSpuListLiveData observer, not here.
            HomeListCache.getInstance().setHomeList(selectedDevices);
            viewModel.goodsSpuList();
        });

        mBinding.tvAuthorizeRule.setOnClickListener(v -> {
            DialogManager.getInstance().showTransferRule(PhoneAuthorizeActivity.this, 1);
        });

        mBinding.tvSure.setOnClickListener(v -> {
            if (selectedDevices == null) {
                ToastUtils.show(getString(R.string.select_device_please));
                return;
            }
            if (TextUtils.isEmpty(mBinding.edAccount.getText().toString().trim())) {
                ToastUtils.show(getString(R.string.input_account_please));
                return;
            }
            if (TextUtils.isEmpty(mBinding.editSecurityPwd.getText().toString().trim())) {
                ToastUtils.show(getString(R.string.input_new_security_pwd_please));
                return;
            }
            // Day and hour are each optional, but at least one must be filled; a blank one becomes
            // "0" before parsing.
            String day = mBinding.edDay.getText().toString().trim();
            String hour = mBinding.edHour.getText().toString().trim();

            if (TextUtils.isEmpty(day) && TextUtils.isEmpty(hour)) {
                ToastUtils.show(getString(R.string.input_authorize_duration_please));
                return;
            }
            if (TextUtils.isEmpty(day))
                day = "0";
            if (TextUtils.isEmpty(hour))
                hour = "0";

            // Integer.parseInt throws on any text that is not a plain integer, so the fields are
            // expected to hold digits only.
            int totalSeconds = TimeUtil2.getInstance().daysHoursToSeconds(Integer.parseInt(day), Integer.parseInt(hour));

            // 24 * 60 * 60 is 86400 seconds, so the comparison relies on daysHoursToSeconds
            // returning seconds.
            if (totalSeconds < 24 * 60 * 60) {
                ToastUtils.show(getString(R.string.the_authorization_duration_cannot_be_less_than_one_day));
                return;
            }

            // Device ids are collected in selection order; the first device whose remaining
            // duration is below totalSeconds aborts the whole request with a toast, and nothing is
            // sent for any device.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < selectedDevices.size(); i++) {
                if (totalSeconds > selectedDevices.get(i).getRemainingDuration()) {
                    ToastUtils.show(getString(R.string.authorization_duration_cannot_exceed_the_remaining_duration));
                    return;
                }
                list.add(selectedDevices.get(i).getId());
            }

            // Both branches send the same list, account, password and totalSeconds; the only
            // difference is the agreement confirmation shown first.
            if (!selectedAgreement) {
                DialogManager.getInstance().showTitledDialog(PhoneAuthorizeActivity.this, getString(R.string.warm_hint), getString(R.string.str_agreement_confirm_tips, getString(R.string.phone_authorize_xy)), () -> {
                    viewModel.authorization(list, mBinding.edAccount.getText().toString().trim(), mBinding.editSecurityPwd.getText().toString().trim(), totalSeconds);
                });
            } else {

                viewModel.authorization(list, mBinding.edAccount.getText().toString().trim(), mBinding.editSecurityPwd.getText().toString().trim(), totalSeconds);
            }
        });

        // Flips the agreement flag and redraws the check icon to match it.
        mBinding.ivCheck.setOnClickListener(view -> {
            selectedAgreement = !selectedAgreement;
            refreshSelectIcon();
        });
        mBinding.tvPrivacyPolicy.setOnClickListener(view -> {
            // Opens the agreement page in the app's web view using the configured path read at the
            // top of initView.
            Intent intent = new Intent(context, YJWebViewActivity.class);
            intent.putExtra("url", Constant.getHostUrlOss() + url);
            startActivity(intent);
        });

        mBinding.tvSetPwd.setOnClickListener(view -> {
            Intent intent = new Intent(PhoneAuthorizeActivity.this, SecurityPasswordActivity.class);
            startActivity(intent);
        });

        // Draws the initial unchecked state, since selectedAgreement starts false.
        refreshSelectIcon();
    }

    /**
     * When checked, shows the theme's selectBackground drawable; when unchecked, shows
     * ic_login_select, both loaded through Glide; the TypedArray is recycled after the drawable is
     * read.
     */
    public final void refreshSelectIcon() {
        TypedArray drawable = PhoneAuthorizeActivity.this.
                obtainStyledAttributes(new int[]{R.attr.selectBackground});
        Glide.with(PhoneAuthorizeActivity.this).load(selectedAgreement ?
                drawable.getDrawable(0) : R.drawable.ic_login_select).into(mBinding.ivCheck);

        drawable.recycle();
    }

    @Override
    public void observeData() {
        // The emitted value is not read; any emission counts as success, shows a toast, asks other
        // screens to refresh the home list, opens the main screen and finishes this one.
        viewModel.authorizeResult.observe(this, authorizeResult -> {
            ToastUtils.show(getResources().getString(R.string.authorize_success_txt));
            EventBus.getDefault().post(new BaseEventBus("refresh_home_list"));
            ARouter.getInstance().build("/app/ui/MainActivity").navigation();
            finish();
        });

        // The goods list contents are ignored; each emission opens the device picker in
        // authorization mode (authType 1).
        viewModel.goodsSpuListLiveData.observe(this, new Observer<List<RechargeBean>>() {
            @Override
            public void onChanged(List<RechargeBean> rechargeBeans) {
                ARouter.getInstance().build("/home/ui/SelectedDeviceActivity").withInt("authType", 1).navigation();
            }
        });
    }

    @Override
    public void postEvent(BaseEventBus event) {
        super.postEvent(event);
        // Reloads the selection from SelectedDeviceStore and rebuilds the count label exactly as
        // initView does for fromType 2.
        if (event.key.equals("author_select_device")) {
            selectedDevices = SelectedDeviceStore.getInstance().loadSelectedDevices(this);
            int count = selectedDevices == null ? 0 : selectedDevices.size();

            String str = String.format(getString(R.string.have_selected_mobile), count + "");
            SpannableString spannableString = new SpannableString(str);

            TypedArray typedArray = obtainStyledAttributes(new int[]{R.attr.textColorPrimary});
            int textColorPrimaryColor = typedArray.getColor(0, Color.BLACK);
            spannableString.setSpan(new ForegroundColorSpan(textColorPrimaryColor), 3, str.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.tvSelectDeviceNumber.setText(spannableString);
            typedArray.recycle();
        }

    }

    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }

    @Override
    public ActivityPhoneAuthorizeBinding getViewBinding() {
        return ActivityPhoneAuthorizeBinding.inflate(getLayoutInflater());
    }

    /**
     * Sets the themed selectBackground drawable as the start compound drawable of the
     * custom-duration label, then recycles the TypedArray.
     */
    public final void refreshSelectBackground() {
        TypedArray drawable = PhoneAuthorizeActivity.this.
                obtainStyledAttributes(new int[]{R.attr.selectBackground});

        mBinding.tvCustomDuration.setCompoundDrawablesWithIntrinsicBounds(drawable.getDrawable(0), null, null, null);
        drawable.recycle();
    }
}
