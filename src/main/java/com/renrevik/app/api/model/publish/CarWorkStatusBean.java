/*
 * One selectable option with code and value text and a choose flag that setChoose flips.
 */
package com.renrevik.app.api.model.publish;

/**
 * A working-condition option: code as sent, value as shown.
 */
public class CarWorkStatusBean {
    private String code;
    private String value;
    private boolean choose;
    /**
     * Starts true and has no setter, so it stays true unless set by reflection, such as Gson.
     */
    private boolean show = true;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public boolean isShow() {
        return show;
    }
}
