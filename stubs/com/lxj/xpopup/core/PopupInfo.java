/*
 * Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo (XPopup is not served here): the settings
 * that XPopup.Builder collects and hands to the popup it shows.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public View atView;
    public int offsetX;
    public int offsetY;
    public PopupPosition popupPosition;
    public boolean isDestroyOnDismiss;
}
