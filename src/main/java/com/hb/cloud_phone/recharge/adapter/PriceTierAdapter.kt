/*
 * Shows tiered unit prices as a single-choice list, backed by a fixed list and one
 * selectedPosition index. A click, selectPosition or clearSelection changes that index and calls
 * notifyDataSetChanged, so every row rebinds and onBindViewHolder recomputes its selected state
 * from the index. Only clicks invoke onItemClickListener; the two programmatic setters change the
 * selection without calling it.
 */
package com.hb.cloud_phone.recharge.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hb.cloud_phone.databinding.ItemPriceTierBinding
import com.hb.common.bean.TierPriceBean

// --- 用于阶梯价格列表的 RecyclerView Adapter ---
class PriceTierAdapter(
    private val items: List<TierPriceBean>, // 列表数据：阶梯价格
    private val onItemClickListener: (TierPriceBean, Int) -> Unit // 点击事件回调
) : RecyclerView.Adapter<PriceTierAdapter.PriceTierViewHolder>() {
    // 记录当前被选中的项的位置，-1 表示未选中
    private var selectedPosition = -1

    /**
     * A selection must exist before calling this: while selectedPosition is -1, items.get throws
     * IndexOutOfBoundsException.
     */
    fun getSelectedItem(): TierPriceBean {
        return items.get(selectedPosition)
    }

    // --- ViewHolder (持有项的视图引用) ---
    inner class PriceTierViewHolder(val binding: ItemPriceTierBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // 处理点击事件
        private fun handleItemClick(priceTier: TierPriceBean, position: Int) {
            // 使用 getAdapterPosition() 确保位置有效
            val adapterPosition = getAdapterPosition()
            if (adapterPosition != RecyclerView.NO_POSITION) {
                // 只有当点击的项与当前选中项不同时才进行更新
                if (adapterPosition != selectedPosition) {
                    selectedPosition = adapterPosition
                    notifyDataSetChanged() // 刷新列表以更新选中状态
                    // The listener fires only after the index is updated and the list refreshed.
                    // Clicking the row that is already selected does nothing, so a click can never
                    // deselect.
                    onItemClickListener(priceTier, adapterPosition)
                }
            }
        }

        /**
         * 绑定数据到视图
         * @param priceTier 当前阶梯价格对象
         * @param isSelected 当前项是否处于选中状态
         */
        fun bind(priceTier: TierPriceBean, isSelected: Boolean) {
            // 格式化数量范围
            val quantityText = if (priceTier.maxQuantity == 0) {
                // maxQuantity 为 0 表示无上限，显示为 "min 台及以上"
                "${priceTier.minQuantity} 台及以上"
            } else {
                // 否则，显示为 "min ≤ 台 ≤ max"
                "${priceTier.minQuantity} ≤ 台 ≤ ${priceTier.maxQuantity}"
            }
            // For example, min 10 with max 0 gives "10 台及以上", and min 1 with max 9 gives "1 ≤ 台 ≤
            // 9".
            binding.tvQuantityRange.text = quantityText

            // 格式化价格
            binding.tvUnitPrice.text =
                String.format("¥ %.2f/台", priceTier.tierPrice)

            // 设置选中状态视觉效果
            binding.root.isSelected = isSelected

            // 控制选中标识的可见性
            binding.vSelectedIndicator.visibility =
                if (isSelected) View.VISIBLE else View.GONE

            // 绑定点击事件
            binding.root.setOnClickListener {
                // The click listener is set again on every bind because recycled holders show
                // different tiers, and handleItemClick reads the holder's position again when the
                // click happens.
                handleItemClick(priceTier, adapterPosition)
            }
        }
    }

    // --- Adapter 核心方法 ---

    // 创建 ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceTierViewHolder {
        val binding = ItemPriceTierBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PriceTierViewHolder(binding)
    }

    // 绑定数据到 ViewHolder
    override fun onBindViewHolder(holder: PriceTierViewHolder, position: Int) {
        val priceTier = items[position]
        // Selection is worked out from the index on each bind and is not stored in TierPriceBean.
        holder.bind(priceTier, position == selectedPosition)
    }

    // 返回数据项总数
    override fun getItemCount(): Int = items.size

    // --- 辅助方法 ---

    // 重置选中项
    fun clearSelection() {
        selectedPosition = -1
        notifyDataSetChanged()
    }

    // 选中特定项（位置越界时忽略）
    fun selectPosition(position: Int) {
        // Out-of-range positions, including -1, leave the selection unchanged, so clearing a
        // selection needs clearSelection.
        if (position >= 0 && position < itemCount) {
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

}
