/*
 * Stand-in for AndroidPicker's date-picked callback (AndroidPicker is published only outside the
 * registries reached here).
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
