/*
 * Stand-in for MagicIndicator's indicator interface (the library is published only outside the
 * registries reached here).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * The bounds of the title views, one per tab, after each layout of the navigator.
     */
    void onPositionDataProvide(List<PositionData> dataList);
}
