/*
 * Lists the locally saved accounts, marks the one matching the stored login account, and lets the
 * user switch to an entry or delete one. Tapping a type 0 row opens login; tapping any other row
 * asks the view model to switch, either by password or by token. The switch result is saved back
 * to the local list, the new access token is stored, and user details are fetched. When the
 * details arrive, the login account is updated, refresh events are broadcast and the screen
 * closes. selectedAccount carries the tapped row from the click handler to the switch observer.
 */
package com.hb.cloud_phone.mine.ui;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityAccountManagerBinding;
import com.hb.cloud_phone.mine.adapter.AccountManagerAdapter;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.cloud_phone.utils.Sha512Utils;
import com.hb.common.bean.AccountManagerBean;
import com.hb.common.event.BaseEventBus;
import com.hb.common.util.AccountListUtils;
import com.hb.common.util.MMKVUtil;
import com.hjq.bar.TitleBar;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import com.hjq.bar.OnTitleBarListener;

import app.dialog.DialogManager;

public class AccountManagerActivity extends BaseMVVMActivity<ActivityAccountManagerBinding, MineViewModel> {
    /**
     * Backing list for the adapter: stored accounts first, then one trailing entry.
     */
    public List<AccountManagerBean> accountList = new ArrayList<>();
    public AccountManagerAdapter adapter;
    /**
     * Set on each switch tap and read later by the switch observer, so that observer depends on an
     * earlier tap.
     */
    public AccountManagerBean selectedAccount;
    @Override
    public MineViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(MineViewModel.class);
    }

    @Override
    public ActivityAccountManagerBinding getViewBinding() {
        return ActivityAccountManagerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The overridden onRightClick callback toggles adapter.editMode and changes the title bar contents.
        // The whole list is redrawn so every row picks up the new mode. The left click closes the
        // screen.
        mBinding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onRightClick(TitleBar titleBar) {
                OnTitleBarListener.super.onRightClick(titleBar);
                if (!adapter.editMode) {
                    adapter.editMode = true;
                    mBinding.titleBar.setRightIcon(null);
                    mBinding.titleBar.setRightTitleColor(Color.parseColor("#333333"));
                    mBinding.titleBar.setRightTitle(getString(R.string.complete));
                } else {
                    mBinding.titleBar.setRightIcon(R.drawable.ic_delete);
                    mBinding.titleBar.setRightTitle("");
                    adapter.editMode = false;
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        ArrayList<AccountManagerBean> list = AccountListUtils.getAccountList();
        if (list != null) {
            accountList.addAll(list);
            for (int i = 0; i < accountList.size(); i++) {
                AccountManagerBean accountManagerBean = accountList.get(i);
                // Rows whose mobile equals the stored login account are flagged as current. When
                // no account is stored, the default empty string is used for the comparison.
                String mobile = MMKVUtil.getString("login_account","");
                if (mobile.equals(accountManagerBean.getAccountMobile())){
                    accountManagerBean.setCurrent(true);
                }
            }
        }
        // An empty entry is always appended, even when no accounts are stored; the click handler
        // below sends rows of type 0 to login.
        accountList.add(new AccountManagerBean("","","","","",0,false));

        adapter = new AccountManagerAdapter();
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            if (adapter.getData().get(position).getType() == 0) {
                ARouter.getInstance().build("/login/ui/LoginActivity").navigation();
            }else {
                selectedAccount = adapter.getItem(position);
                // A row with both a token and a password switches using mobile and password. A row
                // with only a token switches by token. A row with no token does nothing. For
                // example, a row with a token and an empty password takes the second branch.
                if (!TextUtils.isEmpty(selectedAccount.getToken()) && !TextUtils.isEmpty(selectedAccount.getAccountPwd())){
                    Sha512Utils.INSTANCE.sha512Hex(selectedAccount.getAccountPwd());
                    viewModel.switchAccount(selectedAccount.getAccountMobile(),selectedAccount.getAccountPwd());
                }else if (!TextUtils.isEmpty(selectedAccount.getToken())){
                    viewModel.switchAccountToken(selectedAccount.getToken());
                }
            }
        });
        // Registering ivStatus is what makes the child click listener fire for that icon.
        adapter.addChildClickViewIds(R.id.ivStatus);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view1, position) -> {
            AccountManagerBean item = adapter.getItem(position);
            // The current account can never be deleted. Other rows are removed only in edit mode
            // and only after the dialog is confirmed: first from storage by mobile, then from the
            // adapter.
            if (!item.isCurrent()) {
                if (view1.getId() == R.id.ivStatus && adapter.editMode) {
                    DialogManager.getInstance().showTitledDialog(this, getString(R.string.warm_hint), getString(R.string.del_account_script), () -> {
                        AccountListUtils.delAccountBean(item.getAccountMobile());
                        // Removes by the position captured when the row was tapped.
                        adapter.getData().remove(position);
                        adapter.notifyDataSetChanged();
                    });
                }
            }
        });
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setList(accountList);

        viewModel.switchAccountByLiveData.observe(this, s -> {
            // The switched account is saved again with 1 in the slot where the trailing row has 0.
            // It keeps the tapped row's mobile, password, icon, id and token.
            AccountManagerBean accountManagerBean = new AccountManagerBean(selectedAccount.getAccountMobile(),
                    selectedAccount.getAccountPwd(),selectedAccount.getUserIcon(),
                    selectedAccount.getUserId(),selectedAccount.getToken(),1,false);
            AccountListUtils.setAccountList(accountManagerBean);

            //重新设置token
                if (s!=null && !s.isEmpty()){

                    // Only the first token in the returned list is kept. A null or empty list
                    // leaves the stored access token unchanged.
                    String accessToken = s.get(0);
                    MMKVUtil.setString("access_token",accessToken);
                }

                // User details are fetched after every switch result; their arrival is what
                // finishes this screen.
                viewModel.userDetail();
        });

        viewModel.userDetailLiveData.observe(this, result -> {
            if (result!=null){

                // The login account is taken from the server's details, and it decides which row
                // is marked current the next time this screen builds its list.
                MMKVUtil.setString("login_account",result.getMobile());
                EventBus.getDefault().post(new BaseEventBus("fresh_user_center"));
                EventBus.getDefault().post(new BaseEventBus("refresh_home_list"));

                finish();
            }
        });
    }

    @Override
    public void observeData() {
        // Any logout result opens the login route; this screen does not finish here.
        viewModel.logoutLiveData.observe(this,s->{
            ARouter.getInstance().build("/login/ui/LoginActivity").navigation();
        });
    }
}
