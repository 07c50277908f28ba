/*
 * Shows the signed-in user's profile and opens the account screens. It starts from the cached
 * detail in UserDetailStore, and changes to the nickname or avatar go through MineViewModel. For a
 * new avatar, the picked image is uploaded, the returned url is set on the cached detail and sent
 * with userUpdate, and the refreshed detail from userDetailLiveData redraws the page and posts
 * "update_user_header". The userDetail field is shared by these paths and by the username copy,
 * and a "fresh_user_center" event reloads the detail.
 */
package com.hb.cloud_phone.mine.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityUserCenterBinding;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.cloud_phone.utils.MediaPicker;
import com.hb.cloud_phone.utils.TextMasker;
import com.hb.cloud_phone.utils.UserDetailStore;
import com.hb.common.bean.UserDetailBean;
import com.hb.common.event.BaseEventBus;
import com.hb.common.net.RetrofitManager;

import org.greenrobot.eventbus.EventBus;

import app.dialog.DialogManager;

import com.hjq.toast.ToastUtils;

@Route(path = "/mine/ui/UserCenterActivity")
public class UserCenterActivity extends BaseMVVMActivity<ActivityUserCenterBinding, MineViewModel> {
    /**
     * Latest known detail; it stays null until the store or the view model supplies one, and while
     * null the username copy does nothing.
     */
    public UserDetailBean userDetail;

    public MineViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The first draw uses only the cached detail, since initData fetches nothing.
        userDetail = UserDetailStore.getInstance().getUserDetail();
        if (userDetail != null) {
            showUserDetail(userDetail);
        }
        mBinding.userIcon.setOnClickListener(v -> {
            DialogManager.getInstance().showAuthorizeDialog(this, type -> {
            // Type 0 calls pickMedia with PhotoTakenCallback, and any other type calls pickImage
            // with AlbumSelectCallback.
            if (type == 0) {
                MediaPicker.pickMedia(this, new PhotoTakenCallback(this));
            } else {
                MediaPicker.pickImage(this, new AlbumSelectCallback(this));
            }
            });
        });

        mBinding.nickName.setOnClickListener(v -> {
            DialogManager.getInstance().showEditNickName(this, name -> {
                // The detail is read again from the store instead of from the field, and the new
                // nickname is set on that object before userUpdate. If the store holds nothing,
                // the edit is dropped.
                UserDetailBean userDetailBean = UserDetailStore.getInstance().getUserDetail();
                userDetail = userDetailBean;
                if (userDetailBean != null) {
                    userDetail.setUserNick(name);
                    viewModel.userUpdate(userDetail);
                }
            });
        });

        mBinding.tvUserName.setOnClickListener(v -> {
            if (userDetail == null) {
                return;
            }
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies only the plain username and then confirms with a toast.
            ClipData clipData = ClipData.newPlainText("label", userDetail.getUserName());
            clipboard.setPrimaryClip(clipData);
            ToastUtils.show(getString(R.string.copy_success));
        });
        mBinding.modifyPwd.setOnClickListener(v -> {
            Intent intent = new Intent(this, ModifyPwdTypeActivity.class);
            startActivity(intent);
        });
        mBinding.accountManager.setOnClickListener(v -> {
            Intent intent = new Intent(this, AccountManagerActivity.class);
            startActivity(intent);
        });

        mBinding.destroyAccount.setOnClickListener(v -> {
            Intent intent = new Intent(this, DestroyAccountActivity.class);
            startActivity(intent);
        });
        //安全密码页面
        mBinding.securePwdManager.setOnClickListener(v ->
                ARouter.getInstance().build("/home/ui/SecurityPasswordActivity").navigation());

        mBinding.bindPhone.setOnClickListener(v -> {
            Intent intent = new Intent(UserCenterActivity.this, BindingPhoneActivity.class);
            // Passes type 1 to the phone binding screen.
            intent.putExtra("type", 1);
            startActivity(intent);
    });
        mBinding.loginDeviceManager.setOnClickListener(v -> {
            Intent intent = new Intent(this, LoginDeviceManagerActivity.class);
            startActivity(intent);
        });

        mBinding.realNameAuth.setOnClickListener(v -> {
            Intent intent = new Intent(this, RealNameAuthActivity.class);
            startActivity(intent);
        });

    }

    @Override
    public void observeData() {
        viewModel.userDetailLiveData.observe(this, userDetailBean -> {
            // Null values are skipped, so the page keeps the last detail it showed.
            if (userDetailBean != null) {
              userDetail = userDetailBean;
               showUserDetail(userDetailBean);
                EventBus.getDefault().post(new BaseEventBus("update_user_header"));
            }
    });

        viewModel.uploadUserPhotoLiveData.observe(this, url -> {
            // Follows the same path as the nickname: the uploaded url is set on the store's detail
            // and sent with userUpdate. If nothing is cached, the url is not saved.
            UserDetailBean userDetailBean = UserDetailStore.getInstance().getUserDetail();
            userDetail = userDetailBean;
            if (userDetailBean != null) {
                userDetail.setUserIcon(url);
                viewModel.userUpdate(userDetail);
            }
        });
    }

    @Override
    public void postEvent(BaseEventBus baseEventBus) {
        super.postEvent(baseEventBus);
        Log.e("postEvent", "userCenter--" + baseEventBus.key);
        // Only the "fresh_user_center" key reloads the detail; any other key is just logged after
        // the base handling.
        if (baseEventBus.key.equals("fresh_user_center")) {
            viewModel.userDetail();
        }
    }

    public final void showUserDetail(UserDetailBean userDetail) {
        // The icon url is the image host prefix plus the stored icon path, with the default head
        // shown while it loads.
        Glide.with(this).load(RetrofitManager.imageUrl + userDetail.getUserIcon()).placeholder(R.drawable.ic_default_head)
                .into(mBinding.ivRightIcon);
        mBinding.tvUserName.setText(userDetail.getUserName());
        mBinding.tvNickName.setText(userDetail.getUserNick());
        // Each binding shows its value, or the unbound label when the value is empty.
        mBinding.bindWx.setRightStatus(TextUtils.isEmpty(userDetail.getWechat()) ? getString(R.string.unbound) : userDetail.getWechat());
        mBinding.bindQQ.setRightStatus(TextUtils.isEmpty(userDetail.getQq()) ? getString(R.string.unbound) : userDetail.getQq());
        // The phone number is masked before it is shown.
        mBinding.bindPhone.setRightStatus(TextUtils.isEmpty(userDetail.getMobile()) ? getString(R.string.unbound) : TextMasker.getInstance().maskPhone(userDetail.getMobile()));
        // Real-name status depends only on whether an id card number is present.
        mBinding.realNameAuth.setRightStatus(getString(TextUtils.isEmpty(userDetail.getIdCardNo()) ? R.string.not_certified : R.string.certified));
        mBinding.registerLayout.setRightDesc(userDetail.getSysCreateTime());

    }

    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }

    @Override
    public ActivityUserCenterBinding getViewBinding() {
        return ActivityUserCenterBinding.inflate(getLayoutInflater());
    }
}
