// Stand-in for the XPopup library (com.lxj:xpopup): the options a builder hands to its popup.
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean moveUpToKeyboard = true;
    public int maxHeight = 0;
}
