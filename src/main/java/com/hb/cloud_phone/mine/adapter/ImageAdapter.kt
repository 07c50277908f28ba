/*
 * Shows up to MAX_IMAGES image paths in a RecyclerView, followed by a trailing add tile while the
 * list is not full. The private images list is the only state; item count and view type are both
 * derived from its size, so the position equal to images.size is the add tile. The mutating
 * methods change the list first and then send RecyclerView notifications so rows match it. Row
 * clicks are passed out through the constructor callbacks, and the owner is expected to call back
 * into these methods; copyImages hands out a snapshot.
 */
package com.hb.cloud_phone.mine.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hb.cloud_phone.R
import com.hb.common.net.RetrofitManager

/**
 * The add callback takes no argument; the delete and preview callbacks receive the adapter
 * position of the image row, which is also its index in images.
 */
class ImageAdapter(
    private val onAddImageClick: () -> Unit,
    private val onDeleteImageClick: (Int) -> Unit,
    private val onPreviewImageClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_IMAGE = 1
        const val VIEW_TYPE_ADD = 0
        /**
         * Caps the list; every size check in the adapter compares against this value.
         */
        const val MAX_IMAGES = 3
    }

    /**
     * Paths relative to RetrofitManager.imageUrl; the base is prefixed only at bind time.
     */
    private val images = mutableListOf<String>()

    override fun getItemViewType(position: Int): Int {
        // With two images, positions 0 and 1 are images and 2 is the add tile; with three images
        // the count is 3, so no position reaches the add branch.
        return if (position == images.size && images.size < MAX_IMAGES) {
            VIEW_TYPE_ADD
        } else {
            VIEW_TYPE_IMAGE
        }
    }


    override fun getItemCount(): Int {
        // 如果未达到最大数量，显示添加按钮
        return if (images.size < MAX_IMAGES) {
            images.size + 1
        } else {
            images.size
        }
    }
    /**
     * toList builds a new list, so callers cannot change the backing list through it.
     */
    fun copyImages(): List<String> {
        return images.toList()
    }


    /**
     * Positions outside the list are ignored without any notification.
     */
    fun removeImage(position: Int) {
        if (position in 0 until images.size) {
            images.removeAt(position)
            notifyItemRemoved(position)
            // Dropping from full to two brings the add tile back at the end: three images, remove
            // index 1, size 2, insert at 2. Otherwise the rows from position onward are rebound,
            // because their indices shifted down.
            if (images.size == MAX_IMAGES - 1) {
                notifyItemInserted(images.size)
            }else{
                notifyItemRangeChanged(position, itemCount - position)
            }

        }
    }
    fun updateImages(newImages: List<String>) {
        // Inputs longer than the cap are truncated to the first MAX_IMAGES entries.
        val updatedImages = if (newImages.size > MAX_IMAGES) {
            newImages.subList(0, MAX_IMAGES)
        } else {
            newImages
        }
        // Identity and contents are both plain string equality, so duplicate paths are treated as
        // the same item.
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = images.size

            override fun getNewListSize(): Int = updatedImages.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return images[oldItemPosition] == updatedImages[newItemPosition]
            }
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return images[oldItemPosition] == updatedImages[newItemPosition]
            }
        }

        // The diff must run before images is cleared, because the callback reads the old list
        // through images.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        val oldSize = images.size
        images.clear()
        images.addAll(updatedImages)
        // The diff covers only image rows; the add tile is adjusted separately below.
        diffResult.dispatchUpdatesTo(this)
        // The add slot follows the images: it goes when the list fills and comes back below it.
        if (oldSize < MAX_IMAGES && images.size == MAX_IMAGES) {
            notifyItemRemoved(images.size)
        } else if (oldSize == MAX_IMAGES && images.size < MAX_IMAGES) {
            notifyItemInserted(images.size)
        }
    }


    /**
     * Does nothing when the list is already full.
     */
    fun addImage(uri: String) {
        if (images.size < MAX_IMAGES) {
            val position = images.size
            images.add(uri)
            // The add tile sat at position, so it turns into the new image instead of a new row
            // being inserted. With two images, adding makes position 2 an image and the count
            // stays 3.
            if (images.size == MAX_IMAGES) {
                notifyItemChanged(position) // 添加按钮的位置换成新图片
            } else {
                // Below the cap, the new image takes position and the add tile moves down one.
                notifyItemInserted(position)
            }
        }
    }

    // 清理所有图片
    fun clearImages() {
        val previousSize = images.size
        images.clear()
        notifyItemRangeRemoved(0, previousSize)
        // A full list had no add tile, so one is inserted at 0. Below full, the existing add tile
        // simply moves to position 0.
        if (previousSize >= MAX_IMAGES) {
            notifyItemInserted(0) // 显示添加按钮
        }
    }

    /**
     * The layout is chosen by view type, and click listeners are attached once here rather than on
     * every bind.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ADD) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_add, parent, false)
            AddViewHolder(view).apply {
                itemView.setOnClickListener {
                    onAddImageClick.invoke()
                }
            }
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_image, parent, false)
            ImageViewHolder(view).apply {
                deleteButton.setOnClickListener {
                    // The position is read at click time, so it reflects later moves. NO_POSITION,
                    // seen while a row is being removed or changed, is skipped.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onDeleteImageClick.invoke(position)
                    }
                }
                itemView.setOnClickListener {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onPreviewImageClick.invoke(position)
                    }
                }

            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        // The add tile has nothing to bind; an image row always has position < images.size.
        if (getItemViewType(position) == VIEW_TYPE_IMAGE) {
            val imageViewHolder = holder as ImageViewHolder
            val image = images[position]
            Glide.with(imageViewHolder.itemView.context)
                .load(RetrofitManager.imageUrl + image)
                .into(imageViewHolder.imageView)
            // The delete icon is tinted with color_red on every bind.
            imageViewHolder.deleteButton.imageTintList =
                imageViewHolder.itemView.context?.let { ColorStateList.valueOf(it.getColor(R.color.color_red)) }
        }
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * !! makes holder creation throw at once if the layout lacks these ids.
         */
        val imageView: ImageView = itemView.findViewById(R.id.iv_image)!!
        val deleteButton: ImageView = itemView.findViewById(R.id.iv_delete)!!
    }

    class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
