package com.renrevik.app.api.model.home;

/**
 * A home menu entry: icon resource and the name HomeFragment dispatches on.
 */
public class HomeMenuBean {
    private int menuIcon;
    private String menuName;

    public HomeMenuBean(int menuIcon, String menuName) {
        this.menuIcon = menuIcon;
        this.menuName = menuName;
    }

    public int getMenuIcon() {
        return menuIcon;
    }

    public String getMenuName() {
        return menuName;
    }
}
