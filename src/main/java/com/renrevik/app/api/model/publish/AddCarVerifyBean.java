/*
 * Carries one car's identity, brand, model and type, work state, pictures, purchase time, location
 * and rental state. Every field is an int or a String, so Serializable needs nothing more from the
 * field types. An unset int reads 0 and an unset String reads null. Most fields have a setter, but
 * a few, such as cid and the rental state, can only be read through this class.
 */
package com.renrevik.app.api.model.publish;

import java.io.Serializable;

/**
 * A car sent for verification, also the car_details of a site transfer. name is what is sent
 * as "cName"; cName is the name read back from the server.
 */
public class AddCarVerifyBean implements Serializable {
    /**
     * car_id has a setter while cid has only a getter; both are ints, so a car missing either id
     * reads 0.
     */
    private int car_id;
    private int cid;
    /**
     * name and cName are stored apart: setName leaves cName unchanged, so code reading getcName
     * does not see what setName wrote.
     */
    private String name;
    private String cName;
    private String car_type;
    /**
     * Brand, model and type are each held as a code plus a display name, and each setter changes
     * only its own half; a caller changing the brand must set both brandCode and brandName to keep
     * them matching. typeCode is an int, while brandCode and modelCode are text.
     */
    private String brandCode;
    private String brandName;
    private String modelCode;
    private String modelName;
    private int brandTon;
    private int typeCode;
    private String typeName;
    /**
     * workStatus and currentWorkStatus, like superPower and currentSuperPower, are separate
     * values; no setter updates its partner.
     */
    private String workStatus;
    private String currentWorkStatus;
    private String engineSerialNumber;
    private String thumbnail;
    private String multigraph;
    private String tipsImg;
    private String buyTime;
    /**
     * The address and its coordinates are text, and the setters do not parse them, so an empty or
     * malformed value is stored as is.
     */
    private String address;
    private String longitude;
    private String latitude;
    private int superPower;
    private int currentSuperPower;
    /**
     * rentStatus and rentFinishTime have getters only, so through this class they can be read but
     * not set.
     */
    private int rentStatus;
    private String rentFinishTime;

    public int getCar_id() {
        return car_id;
    }

    public void setCar_id(int car_id) {
        this.car_id = car_id;
    }

    public int getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getcName() {
        return cName;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public int getBrandTon() {
        return brandTon;
    }

    public void setBrandTon(int brandTon) {
        this.brandTon = brandTon;
    }

    public int getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }

    public String getCurrentWorkStatus() {
        return currentWorkStatus;
    }

    public void setCurrentWorkStatus(String currentWorkStatus) {
        this.currentWorkStatus = currentWorkStatus;
    }

    public String getEngineSerialNumber() {
        return engineSerialNumber;
    }

    public void setEngineSerialNumber(String engineSerialNumber) {
        this.engineSerialNumber = engineSerialNumber;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getMultigraph() {
        return multigraph;
    }

    public void setMultigraph(String multigraph) {
        this.multigraph = multigraph;
    }

    public String getTipsImg() {
        return tipsImg;
    }

    public void setTipsImg(String tipsImg) {
        this.tipsImg = tipsImg;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public int getSuperPower() {
        return superPower;
    }

    public void setSuperPower(int superPower) {
        this.superPower = superPower;
    }

    public int getCurrentSuperPower() {
        return currentSuperPower;
    }

    public void setCurrentSuperPower(int currentSuperPower) {
        this.currentSuperPower = currentSuperPower;
    }

    public int getRentStatus() {
        return rentStatus;
    }

    public String getRentFinishTime() {
        return rentFinishTime;
    }
}
