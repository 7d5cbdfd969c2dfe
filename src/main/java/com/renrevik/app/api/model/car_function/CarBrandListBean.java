package com.renrevik.app.api.model.car_function;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A brand of the performance list with its models in children. A model row carries thumb,
 * tonnage and parameterId.
 */
public class CarBrandListBean implements Serializable {
    private String name;
    private boolean selected;
    private String thumb;
    private int tonnage;
    private int parameterId;
    private ArrayList<CarBrandListBean> children;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getThumb() {
        return thumb;
    }

    public int getTonnage() {
        return tonnage;
    }

    public int getParameterId() {
        return parameterId;
    }

    public ArrayList<CarBrandListBean> getChildren() {
        return children;
    }
}
