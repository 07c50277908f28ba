/*
 * Keeps an EditText's integer value in [min, max] in two independent ways. bindRangeWatcher adds a
 * TextWatcher that, after each change, replaces an out-of-range number with the nearest bound and
 * shows an error. setRangeFilter instead rejects each edit whose resulting text would not parse to
 * an in-range Int. Both can be used on the same field.
 */
package com.hb.cloud_phone.utils

import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.widget.EditText

class RangeUtils {
    /**
     * RangeBinder 是封装方法的 "帮助类"（也叫 "Delegate 帮助类"）。
     * 它的作用就是：把复杂的逻辑和 UI 操作隐藏起来，只暴露简单的方法给外部使用。
     * bindRangeWatcher 和 setRangeFilter 是它暴露出来的两个方法。
     */
    companion object RangeBinder {
        fun bindRangeWatcher(editText: EditText, min: Int, max: Int) {
            editText.addTextChangedListener(RangeTextWatcher(min, editText, max))
        }

        fun setRangeFilter(editText: EditText, min: Int, max: Int) {
            // Assigning filters replaces every filter already on the field, such as a length
            // limit.
            editText.filters = arrayOf(RangeInputFilter(min, max))
        }
        private class RangeTextWatcher(
            val min: Int,
            val editText: EditText,
            val max: Int
        ) : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            /**
             * Calling setText here runs this watcher again; the clamped value is in range, so the
             * second pass changes nothing. For example, with min 1 and max 100, typing 150 shows
             * the max error and sets 100. Empty text fails toInt but shows no error. Non-numeric
             * text, or a number beyond the Int range, shows the invalid-number error.
             */
            override fun afterTextChanged(editable: Editable?) {
                try {
                    val value = editable.toString().toInt()
                    if (value < min) {
                        editText.setError("最小值不能小于$min")
                        editText.setText(min.toString())
                    } else if (value > max) {
                        editText.setError("最大值不能超过$max")
                        editText.setText(max.toString())
                    }
                } catch (e: NumberFormatException) {
                    if (editable != null && editable.length > 0) {
                        editText.setError("请输入有效数字")
                    }
                }
            }
        }
    }

    private class RangeInputFilter(
        val min: Int,
        val max: Int
    ) : InputFilter {
        /**
         * Returning null keeps the edit, and "" replaces the inserted text with nothing. With min
         * 1 and max 100, dest 10 plus a typed 5 gives 105, so the key is rejected; a min above 9
         * also blocks typing a first digit. For a deletion, source is already empty, so "" still
         * lets the deletion through.
         */
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            try {
                // The candidate is dest with the replaced range swapped for source, e.g. dest "1" and source "5" give 15.
                val candidate = dest.subSequence(0, dstart).toString() +
                        source.subSequence(start, end).toString() +
                        dest.subSequence(dend, dest.length).toString()
                val input = candidate.toInt()
                if (isInRange(min, max, input)) {
                    return null // 允许输入
                }
            } catch (e: NumberFormatException) {
                // 忽略异常
            }
            return "" // 不允许输入
        }

        fun isInRange(min: Int, max: Int, value: Int): Boolean {
            // Both bounds are inclusive.
            return value in min..max
        }

    }
}
