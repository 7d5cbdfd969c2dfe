// Stand-in for the XPopup library (not served): popup position; null means the default side (left / below).
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Right
}
