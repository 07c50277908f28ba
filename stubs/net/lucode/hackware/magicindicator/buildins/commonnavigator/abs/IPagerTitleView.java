/*
 * Stand-in for MagicIndicator's title view interface (the library is published only outside the
 * registries reached here).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * leavePercent goes from 0 (still the current tab) to 1 (fully left).
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * enterPercent goes from 0 (not entered) to 1 (the current tab).
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
