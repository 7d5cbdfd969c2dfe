/*
 * Holds the detail of one parameter entry: ids, creation time, brand and model names and codes,
 * tonnage, a thumbnail, a PDF path, share links, an introduction, a list of detail beans and a
 * list of image strings. It has no logic: every getter returns its field and every setter replaces
 * it. The int ids default to 0 and every reference field to null until set.
 */
package com.renrevik.app.api.model.car_function;

import java.util.ArrayList;

public class FunctionDetailItem {

    private int parameterId;
    private String createTime;
    private String brandName;
    private String brandCode;
    private String modelName;
    private String modelCode;
    private String brandTon;
    private int operatorId;
    private String thumb;
    private String pdfPath;
    private String introduction; // 车辆说明
    private String shareH5Url; //分享的链接
    private String shareWechatUrl; //分享的小程序链接

    /**
     * Unlike the private fields above, this field and the three below have no access modifier, so
     * any class in the same package can read or replace them directly without the accessors.
     */
    ArrayList<ParamterDetailBean> parameter_details;

    /**
     * No method keeps these snake_case fields in step with the camelCase name fields above; each
     * is set on its own.
     */
    String parameter_name;
    String car_brand_name;
    ArrayList<String> parameter_images;

    public String getShareH5Url() {
        return shareH5Url;
    }

    public void setShareH5Url(String shareH5Url) {
        this.shareH5Url = shareH5Url;
    }

    public String getShareWechatUrl() {
        return shareWechatUrl;
    }

    public void setShareWechatUrl(String shareWechatUrl) {
        this.shareWechatUrl = shareWechatUrl;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing items through the
     * result changes this object's list; null if never set.
     */
    public ArrayList<ParamterDetailBean> getParameter_details() {
        return parameter_details;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setParameter_details(ArrayList<ParamterDetailBean> parameter_details) {
        this.parameter_details = parameter_details;
    }

    public int getParameterId() {
        return parameterId;
    }

    public void setParameterId(int parameterId) {
        this.parameterId = parameterId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getBrandTon() {
        return brandTon;
    }

    public void setBrandTon(String brandTon) {
        this.brandTon = brandTon;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getPdfPath() {
        return pdfPath;
    }

    public void setPdfPath(String pdfPath) {
        this.pdfPath = pdfPath;
    }

    public String getParameter_name() {
        return parameter_name;
    }

    public void setParameter_name(String parameter_name) {
        this.parameter_name = parameter_name;
    }

    public String getCar_brand_name() {
        return car_brand_name;
    }

    public void setCar_brand_name(String car_brand_name) {
        this.car_brand_name = car_brand_name;
    }

    /**
     * Like the detail list, this returns the stored list, not a copy, and may be null.
     */
    public ArrayList<String> getParameter_images() {
        return parameter_images;
    }

    public void setParameter_images(ArrayList<String> parameter_images) {
        this.parameter_images = parameter_images;
    }
}
