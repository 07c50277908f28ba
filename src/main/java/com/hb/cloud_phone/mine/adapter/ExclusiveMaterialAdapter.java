/*
 * Shows a looping banner of shareable promo pages, each with a background image, the user's avatar
 * and name, and a QR code. The constructor stores the page list plus values shared by all pages.
 * getItemViewType reads each page's item type, which picks one of two layouts in onCreateHolder.
 * onBindView then hands the page and the shared values to the matching holder's bind.
 */
package com.hb.cloud_phone.mine.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.hb.cloud_phone.R;
import com.hb.cloud_phone.utils.QrCodeUtils;
import com.hb.common.bean.ExclusiveMateriaBean;
import com.hb.common.view.CircleImageView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ExclusiveMaterialAdapter extends BannerAdapter<ExclusiveMateriaBean, RecyclerView.ViewHolder> {
    public Context context;
    public List<ExclusiveMateriaBean> beans;
    public String name;
    public String headUrl;
    public String remark;
    public String qrContent;
    /**
     * beans goes to the superclass and is also kept in this field, because getItemViewType indexes
     * it directly through getRealPosition.
     */
    public ExclusiveMaterialAdapter(Context context, List<ExclusiveMateriaBean> beans, String name, String headUrl,String remark,String qrContent) {
        super(beans);
        this.context = context;
        this.beans = beans;
        this.name = name;
        this.headUrl = headUrl;
        this.remark = remark;
        this.qrContent = qrContent;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, ExclusiveMateriaBean data, int position, int size) {
        // Only the two holder classes made in onCreateHolder reach here, so this dispatch covers
        // every holder this adapter creates.
        if (holder instanceof CenterViewHolder) {
            ((CenterViewHolder) holder).bind(context, data, headUrl, name,qrContent);
        } else if (holder instanceof BottomViewHolder) {
            ((BottomViewHolder) holder).bind(context, data, headUrl, name,qrContent);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // viewType is the page's getItemType value from getItemViewType. 0 gives the centre QR
        // layout and 1 the bottom QR layout. Any other value throws as soon as the holder is
        // created, so every bean must carry 0 or 1.
        switch (viewType) {
            case 0:
                return new CenterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_center_qrcode, parent, false));
            case 1:
                return new BottomViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_bottom_qrcode, parent, false));
            default:
                throw new IllegalArgumentException("Invalid view type");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // position is the adapter position, which a looping banner offsets by its extra pages.
        return beans.get(getRealPosition(position)).getItemType();
    }

    /**
     * Holder for the centre layout (item type 0). It caches its four views once, so bind only sets
     * their contents.
     */
    public static class CenterViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView iconView;
        public TextView mobileView;
        public ImageView qrCodeView;
        public ImageView bgView;

        public CenterViewHolder(@NonNull View itemView) {
            super(itemView);
            qrCodeView = itemView.findViewById(R.id.iv_qrcode);
            mobileView = itemView.findViewById(R.id.tv_mobile);
            iconView = itemView.findViewById(R.id.ivIcon);
            bgView = itemView.findViewById(R.id.iv_bg);
        }

        /**
         * The background loads from getErectImg and shows ic_exclusive_material_2 while loading
         * and on failure. When qrContent is null or empty, no bitmap is set, so the view keeps
         * whatever its layout or a previous bind left in it.
         */
        public void bind(Context context, ExclusiveMateriaBean data, String headUrl, String name,String qrContent) {
            com.bumptech.glide.Glide.with(context).load(headUrl)
                    .placeholder(R.drawable.ic_default_head)
                    .into(iconView);
            mobileView.setText(name);
            Log.d("tag","中间位置url:"+data.getErectImg());
            com.bumptech.glide.Glide.with(context).load(data.getErectImg())
                    .placeholder(R.drawable.ic_exclusive_material_2).error(R.drawable.ic_exclusive_material_2).into(bgView);
            if (!TextUtils.isEmpty(qrContent)) {
                // Width and height both take SizeUtils.dp2px(96), so the code is square. A new bitmap is
                // built on every bind.
                Bitmap qrBitmap = QrCodeUtils.createQrBitmap(qrContent, SizeUtils.dp2px(96), SizeUtils.dp2px(96));
                qrCodeView.setImageBitmap(qrBitmap);
            }
        }
    }

    /**
     * Holder for the bottom layout (item type 1). It fills the same four kinds of view as the
     * centre holder.
     */
    public static class BottomViewHolder extends RecyclerView.ViewHolder {
        public TextView mobileView;
        public ImageView qrCodeView;
        public CircleImageView iconView;
        public ImageView bgView;

        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);
            mobileView = itemView.findViewById(R.id.tv_mobile);
            iconView = itemView.findViewById(R.id.ivIcon);
            qrCodeView = itemView.findViewById(R.id.iv_qrcode);
            bgView = itemView.findViewById(R.id.iv_bg);
        }

        /**
         * The name is set before the images load. The background falls back to
         * ic_exclusive_material_1, and the QR bitmap is set on every bind.
         */
        public void bind(Context context, ExclusiveMateriaBean data, String headUrl, String name, String qrContent) {
            mobileView.setText(name);
            com.bumptech.glide.Glide.with(context).load(headUrl).placeholder(R.drawable.ic_default_head)
                    .into(iconView);
            Log.d("tag","底部位置url:"+data.getErectImg());
            com.bumptech.glide.Glide.with(context).load(data.getErectImg()).placeholder(R.drawable.ic_exclusive_material_1)
                    .error(R.drawable.ic_exclusive_material_1).into(bgView);

            // Same square SizeUtils.dp2px(96) size as the centre layout, rebuilt on every bind.
            Bitmap qrBitmap = QrCodeUtils.createQrBitmap(qrContent, SizeUtils.dp2px(96), SizeUtils.dp2px(96));
            qrCodeView.setImageBitmap(qrBitmap);
        }
    }
}
