/*
 * Stand-in for AndroidPicker's date formatter contract, which turns the wheel values into the text
 * shown (AndroidPicker is published only outside the registries reached here).
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
