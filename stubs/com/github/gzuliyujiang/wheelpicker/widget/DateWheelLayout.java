/*
 * Stand-in for AndroidPicker's DateWheelLayout (AndroidPicker is published only outside the
 * registries reached here): year, month and day wheels kept inside a range, the months and days
 * following the year and month chosen.
 */
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class DateWheelLayout extends BaseWheelLayout {
    /** Date modes, as in the library: no wheel, year-month-day, year-month and month-day. */
    private static final int MODE_NONE = -1;
    private static final int MODE_YEAR_MONTH_DAY = 0;
    private static final int MODE_YEAR_MONTH = 1;
    private static final int MODE_MONTH_DAY = 2;

    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private DateEntity startValue = DateEntity.target(1970, 1, 1);
    private DateEntity endValue = DateEntity.target(2100, 12, 31);
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        super(context);
        yearWheel = addWheel();
        monthWheel = addWheel();
        dayWheel = addWheel();
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            linkMonths();
            if (resetWhenLinkage) {
                monthWheel.setValue(monthWheel.getMinValue());
                linkDays();
                dayWheel.setValue(dayWheel.getMinValue());
            }
        });
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            linkDays();
            if (resetWhenLinkage) {
                dayWheel.setValue(dayWheel.getMinValue());
            }
        });
        setRange(startValue, endValue, DateEntity.today());
    }

    public void setDateMode(int dateMode) {
        yearWheel.setVisibility(dateMode == MODE_YEAR_MONTH_DAY || dateMode == MODE_YEAR_MONTH ? View.VISIBLE : View.GONE);
        monthWheel.setVisibility(dateMode == MODE_NONE ? View.GONE : View.VISIBLE);
        dayWheel.setVisibility(dateMode == MODE_YEAR_MONTH_DAY || dateMode == MODE_MONTH_DAY ? View.VISIBLE : View.GONE);
    }

    public void setDateFormatter(DateFormatter formatter) {
        yearWheel.setFormatter(formatter::formatYear);
        monthWheel.setFormatter(formatter::formatMonth);
        dayWheel.setFormatter(formatter::formatDay);
    }

    /** Limits the wheels to startValue through endValue and selects defaultValue. */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        yearWheel.setMinValue(startValue.getYear());
        yearWheel.setMaxValue(endValue.getYear());
        yearWheel.setValue(defaultValue.getYear());
        linkMonths();
        monthWheel.setValue(defaultValue.getMonth());
        linkDays();
        dayWheel.setValue(defaultValue.getDay());
    }

    /**
     * With true, a change of year puts the month and day back to their first values, and a change
     * of month the day; with false they keep their values where the range allows.
     */
    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    private void linkMonths() {
        int year = yearWheel.getValue();
        monthWheel.setMinValue(year == startValue.getYear() ? startValue.getMonth() : 1);
        monthWheel.setMaxValue(year == endValue.getYear() ? endValue.getMonth() : 12);
        linkDays();
    }

    private void linkDays() {
        int year = yearWheel.getValue();
        int month = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int last = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endValue.getYear() && month == endValue.getMonth()) {
            last = Math.min(last, endValue.getDay());
        }
        int first = year == startValue.getYear() && month == startValue.getMonth() ? startValue.getDay() : 1;
        dayWheel.setMinValue(first);
        dayWheel.setMaxValue(Math.max(first, last));
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }
}
