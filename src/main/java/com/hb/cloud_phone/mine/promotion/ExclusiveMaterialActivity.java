/*
 * Shows image promotion material in a banner with a matching background image, and lets an
 * approved agent share a link. The material list is created once and later refilled in place, so
 * the adapter, the page listener and the arrow buttons all index the same list. User details are
 * read once in initView and handed to the adapter when it is built. The link and the audit status
 * come from the launching Intent.
 */
package com.hb.cloud_phone.mine.promotion;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.app.BaseMVVMActivity;
import com.hb.cloud_phone.databinding.ActivityExclusiveMaterialBinding;
import com.hb.cloud_phone.mine.adapter.ExclusiveMaterialAdapter;
import com.hb.cloud_phone.mine.viewmodel.MineViewModel;
import com.hb.cloud_phone.utils.TextMasker;
import com.hb.cloud_phone.utils.UserDetailStore;
import com.hb.common.bean.ExclusiveMateriaBean;
import com.hb.common.bean.UserDetailBean;
import com.hb.common.net.RetrofitManager;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import com.hjq.toast.ToastUtils;

public class ExclusiveMaterialActivity
        extends BaseMVVMActivity<ActivityExclusiveMaterialBinding, MineViewModel> {

    /**
     * Shared by the adapter and every navigation handler; it is only cleared and refilled, never
     * replaced.
     */
    public List<ExclusiveMateriaBean> materialList;
    public ExclusiveMaterialAdapter adapter;

    /**
     * These stay null when no user detail is stored.
     */
    public String userId;
    public String userPhone;
    public String userAvatar;

    @Override
    public MineViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(MineViewModel.class);
    }

    @Override
    public ActivityExclusiveMaterialBinding getViewBinding() {
        return ActivityExclusiveMaterialBinding.inflate(getLayoutInflater());
    }

    public ExclusiveMaterialActivity() {
        materialList = new ArrayList<>();
    }

    @Override
    public void initData() {
        viewModel.queryAgentMaterial("2");
    }

    @Override
    public void initView() {

        String linkUrl = getIntent().getStringExtra("linkUrl");

        mBinding.clMaterial.setVisibility(View.GONE);
        // When no user detail is stored, userId, userPhone and userAvatar stay null and are passed
        // to the adapter that way.
        UserDetailBean terminal = UserDetailStore.getInstance().getUserDetail();
        if (terminal != null) {
            userId = terminal.getId();
            userPhone = TextMasker.getInstance().maskShortId(terminal.getMobile());
            userAvatar = RetrofitManager.imageUrl + terminal.getUserIcon();
        }

        mBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.d("tag", ".......position:" + position);

                // Reads materialList by banner position, so page positions must line up with list
                // indices.
                ExclusiveMateriaBean bean = materialList.get(position);

                Glide.with(context)
                        .load(bean.getAcrossImg())
                        .into(mBinding.ivMaterialBg);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Must run after the user fields above are set, since the adapter receives their values
        // when it is constructed.
        adapter = new ExclusiveMaterialAdapter(this, materialList, userPhone, userAvatar, userId, linkUrl);
        mBinding.banner.setAdapter(adapter).addBannerLifecycleObserver(this);


        mBinding.ivLeft.setOnClickListener(v -> {

            int current = mBinding.banner.getCurrentItem();
            // Guards the first page. The left arrow jumps without animation while the right arrow
            // animates, and each loads the new page's background itself.
            if (current > 0) {
                mBinding.banner.setCurrentItem(current - 1, false);

                Glide.with(context)
                        .load(materialList.get(current - 1).getAcrossImg())
                        .into(mBinding.ivMaterialBg);
            }

        });

        mBinding.ivRight.setOnClickListener(v -> {

            int current = mBinding.banner.getCurrentItem();

            // Stops at the last entry; with an empty list the bound is -1, so a click on the first
            // page does nothing.
            if (current < materialList.size() - 1) {
                mBinding.banner.setCurrentItem(current + 1, true);

                Glide.with(context)
                        .load(materialList.get(current + 1).getAcrossImg())
                        .into(mBinding.ivMaterialBg);
            }

        });

        mBinding.tvCopy.setOnClickListener(v -> {

            // The audit status is read at click time. Only "2" opens a share chooser with the link
            // as plain text; any other value or a missing extra shows a tip instead.
            String auditStatus = getIntent().getStringExtra("auditStatus");
            if ("2".equals(auditStatus)) {
                Intent textIntent = new Intent(Intent.ACTION_SEND);
                textIntent.setType("text/plain");
                textIntent.putExtra(Intent.EXTRA_TEXT, linkUrl);
                startActivity(Intent.createChooser(textIntent, "分享"));

                Log.d("tag", "linkUrl:" + linkUrl);
            } else {
                ToastUtils.show(getString(R.string.agent_tips));
            }

        });
    }

    @Override
    public void observeData() {

        viewModel.materialLiveData.observe(this, data -> {

            // A null or empty response leaves the material section hidden and the previous list
            // untouched.
            if (data != null && data.size() > 0) {
                mBinding.clMaterial.setVisibility(View.VISIBLE);
                materialList.clear();
                materialList.addAll(data);

                adapter.setDatas(materialList);

                // The first entry's background is shown, with a bundled image as both placeholder
                // and error fallback.
                Glide.with(context)
                        .load(materialList.get(0).getAcrossImg())
                        .placeholder(R.drawable.ic_exclusive_material_bg_2)
                        .error(R.drawable.ic_exclusive_material_bg_2)
                        .into(mBinding.ivMaterialBg);
            }

        });

    }
}
