// Stand-in for the XPopup library (not served): the animation kinds a/f.java switches on.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromLeft, TranslateFromTop, TranslateFromRight, TranslateFromBottom
}
