/*
 * Stand-in for AndroidPicker's option-selected callback, called while the wheel turns (AndroidPicker
 * is published only outside the registries reached here).
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
