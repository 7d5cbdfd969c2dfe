/*
 * Wraps a list of ProvinceBean entries; getList returns the field itself, which is null until
 * filled.
 */
package com.renrevik.app.api.model.publish;

import java.util.ArrayList;

public class ProvinceItem {
    private ArrayList<ProvinceBean> list;

    public ArrayList<ProvinceBean> getList() {
        return list;
    }

    /**
     * One province: code and name are settable, initial has only a getter, and selected is a UI
     * flag that starts false and is changed by setSelected.
     */
    public static class ProvinceBean {
        private String code;
        private String name;
        private String initial;
        private boolean selected;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getInitial() {
            return initial;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
