/*
 * Supplies spinner rows from a list of PhoneBrandBean, showing the brand name when type is 0 and
 * the model name for any other type. Rows are reused through a ViewHolder kept in the view tag,
 * and setItems swaps the whole list and triggers a redraw.
 */
package com.hb.cloud_phone.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.hb.cloud_phone.R
import com.hb.common.bean.PhoneBrandBean

class DennySpinnerAdapter(val context: Context, val type: Int) :
    BaseAdapter() {

    /**
     * Starts empty, so the spinner shows no rows until setItems is called.
     */
    private var items: List<PhoneBrandBean> = ArrayList()

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val viewHolder: ViewHolder
        val view: View
        // A row is inflated only when there is none to recycle, and the text is set in both
        // branches, so a reused row never keeps an old label.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.adapter_denny_spinner, null)
            viewHolder = ViewHolder(view)
            viewHolder.tv = view.findViewById<TextView>(R.id.tvName)!!
            view.tag = viewHolder
            if (type == 0) {
                viewHolder.tv.text = items[position].brandName
            } else {
                viewHolder.tv.text = items[position].modelName
            }
        } else {
            view = convertView
            viewHolder = convertView.tag as ViewHolder
            if (type == 0) {
                viewHolder.tv.text = items[position].brandName
            } else {
                viewHolder.tv.text = items[position].modelName
            }
        }
        return view
    }

    class ViewHolder(convertView: View) {
        lateinit var tv: TextView
    }

    fun setItems(items: List<PhoneBrandBean>) {
        this.items = items
        notifyDataSetChanged()
    }
}
