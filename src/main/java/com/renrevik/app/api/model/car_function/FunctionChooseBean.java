/*
 * Mutable holder for a brand and model choice (codes and names), a brandTon value and a separate
 * set of device brand, model and tonnage-range fields, all kept as strings. No field has an
 * initial value, so each getter returns null until its setter runs, and each setter stores what it
 * is given without checks.
 */
package com.renrevik.app.api.model.car_function;

public class FunctionChooseBean {

    /**
     * Only set and read through its accessors; no method here derives it from the other fields.
     */
    private String key;

    private String brandCode;
    private String brandName;
    private String modelCode;
    private String modelName;
    private String brandTon;

    /**
     * These device fields use snake_case, unlike the camelCase brand and model fields above, and
     * their accessors keep that spelling; no method copies values between the two groups.
     */
    private String device_brand_code;
    private String device_model_code;
    /**
     * Both range bounds are plain strings, so nothing here parses them or checks that the start is
     * not above the end.
     */
    private String device_min_ton;    //开始吨位
    private String device_max_ton;    //结束吨位

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getBrandTon() {
        return brandTon;
    }

    public void setBrandTon(String brandTon) {
        this.brandTon = brandTon;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getDevice_brand_code() {
        return device_brand_code;
    }

    public void setDevice_brand_code(String device_brand_code) {
        this.device_brand_code = device_brand_code;
    }

    public String getDevice_model_code() {
        return device_model_code;
    }

    public void setDevice_model_code(String device_model_code) {
        this.device_model_code = device_model_code;
    }

    public String getDevice_min_ton() {
        return device_min_ton;
    }

    public void setDevice_min_ton(String device_min_ton) {
        this.device_min_ton = device_min_ton;
    }

    public String getDevice_max_ton() {
        return device_max_ton;
    }

    public void setDevice_max_ton(String device_max_ton) {
        this.device_max_ton = device_max_ton;
    }
}
