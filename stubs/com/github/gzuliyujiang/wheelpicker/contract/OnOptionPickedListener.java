/*
 * Stand-in for AndroidPicker's option-picked callback (AndroidPicker is published only outside the
 * registries reached here).
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
