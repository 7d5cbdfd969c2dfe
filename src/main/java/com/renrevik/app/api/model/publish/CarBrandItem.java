/*
 * Represents one car brand or model entry with ids, names, code, tonnage, level, brand fields and
 * a selection flag. It is a Serializable holder; the constructors and accessors only store and
 * return values. isSelected is set to false explicitly, which matches Java's default for a
 * boolean.
 */
package com.renrevik.app.api.model.publish;

import java.io.Serializable;

public class CarBrandItem implements Serializable {

    private int autoCarBrandId;

    private String autoName;

    private int carBrandId;

    private String name;

    private String code;
    private int tonnage;
    private int level;
    private String brand_name;
    private String brand_code;
    private int brand_tonnage;
    /**
     * The accessors are isSelected and setSelected, so JavaBeans introspection sees a property
     * named selected while the field is isSelected; because the class is Serializable, the flag is
     * saved with the rest.
     */
    private boolean isSelected = false;

    public CarBrandItem() {
    }

    /**
     * Sets only code; for example, new CarBrandItem("abc") has name and brand_name null, and
     * tonnage, level and both ids at 0.
     */
    public CarBrandItem(String code) {
        this.code = code;
    }

    public int getAutoCarBrandId() {
        return autoCarBrandId;
    }

    public void setAutoCarBrandId(int autoCarBrandId) {
        this.autoCarBrandId = autoCarBrandId;
    }

    public String getAutoName() {
        return autoName;
    }

    public void setAutoName(String autoName) {
        this.autoName = autoName;
    }

    public int getCarBrandId() {
        return carBrandId;
    }

    public void setCarBrandId(int carBrandId) {
        this.carBrandId = carBrandId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getTonnage() {
        return tonnage;
    }

    public void setTonnage(int tonnage) {
        this.tonnage = tonnage;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBrand_code() {
        return brand_code;
    }

    public void setBrand_code(String brand_code) {
        this.brand_code = brand_code;
    }

    public int getBrand_tonnage() {
        return brand_tonnage;
    }

    public void setBrand_tonnage(int brand_tonnage) {
        this.brand_tonnage = brand_tonnage;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
