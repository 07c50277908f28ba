/*
 * Stand-in for XPopup's com.lxj.xpopup.enums.PopupPosition (XPopup is not served here): where an
 * attached popup goes relative to the view it is attached to.
 */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
