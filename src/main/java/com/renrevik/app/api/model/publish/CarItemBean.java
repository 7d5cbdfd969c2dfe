/*
 * Holds one car's record as a flat set of fields with plain getters and setters, and lets it
 * travel both across Android component boundaries through Parcelable and through plain Java
 * serialization. writeToParcel flattens every field into a Parcel in a fixed sequence, and the
 * protected Parcel constructor, reached through CREATOR, reads them back in that same sequence.
 * Ints and Strings use the matching Parcel readers and writers, the selection flag becomes a
 * single byte, and the two nested beans travel last through Java serialization inside the parcel.
 * The public no-argument constructor leaves every int at 0, every String and nested bean at null
 * and the selection flag false until setters fill them.
 */
package com.renrevik.app.api.model.publish;

import android.os.Parcel;
import android.os.Parcelable;

import com.renrevik.app.api.model.mine.car.CarEquipmentBean;
import com.renrevik.app.api.model.mine.car.CarSafeBean;

import java.io.Serializable;

/**
 * Two serialization paths coexist: Serializable writes every non-transient field by reflection, so
 * a new field travels that way at once, but it only crosses a Parcel once it is added to both
 * writeToParcel and the Parcel constructor at the same position.
 */
public class CarItemBean implements Parcelable , Serializable {
   private int cid;
    private String geohash;
    private String cName;
    private String brandCode;
    private String brandName;
    private String modelCode;
    private String modelName;
    private int brandTon;
    private int typeCode;
    private String typeName;
    private int saleStatus;
    private String engineSerialNumber;
    private String remark;
    private String tipsImg;
    private String multigraph;
    private String thumbnail;
    private String currentWorkStatus;
    private String workStatus;
    private int uid;

    /**
     * examineTime is declared before examineRemark but parcelled after it; for the Parcel path
     * only the agreement between writeToParcel and the Parcel constructor matters, not declaration
     * order.
     */
    private  String examineTime;
    private  int carType;
    /**
     * 购买时间
     */
    private  String buyTime;
    private  int superPower;
    private  int currentSuperPower;
    private  String address;
    private boolean isSelected;

    private  int isSafe;
    private int isGps;
    private int examineStatus;
    private String examineRemark;
    private int pid;
    private int status;
    private String pCode;
    private String cCode;
    private String rCode;
    private String province;
    private String city;
    private String region;
    private String latitude;
    private String longitude;
    private String poiName;
    private int examineId;
    private String positionName;
    /**
     * Price is kept as a String and goes through writeString and readString as is, so whatever
     * text was set, including an empty string or null, comes back unchanged.
     */
    private String price;
    private  int isPriceNegotiated;
    private int rentStatus;
    //租赁结束时间
    private String rentFinishTime;
    //保险到期时间
    private int safeEndTime;
    //当前时间
    private int currentTime;
    /**
     * 车辆所在城市
     */
    private String carRegion;

    private String carRCode;

    private int car_id;

    public int getIsPriceNegotiated() {
        return isPriceNegotiated;
    }

    public void setIsPriceNegotiated(int isPriceNegotiated) {
        this.isPriceNegotiated = isPriceNegotiated;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getpCode() {
        return pCode;
    }

    public void setpCode(String pCode) {
        this.pCode = pCode;
    }

    public String getcCode() {
        return cCode;
    }

    public void setcCode(String cCode) {
        this.cCode = cCode;
    }

    public String getrCode() {
        return rCode;
    }

    public void setrCode(String rCode) {
        this.rCode = rCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }


    /**
     * Unlike every other field, car_equipment and car_safe (declared further down) are parcelled
     * with writeSerializable, which only accepts Serializable values, so both nested bean types
     * must keep implementing Serializable for this class to compile.
     */
    private CarEquipmentBean car_equipment;

    public CarSafeBean getCar_safe() {
        return car_safe;
    }

    public void setCar_safe(CarSafeBean car_safe) {
        this.car_safe = car_safe;
    }

    public CarEquipmentBean getCar_equipment() {
        return car_equipment;
    }

    public void setCar_equipment(CarEquipmentBean car_equipment) {
        this.car_equipment = car_equipment;
    }

    private CarSafeBean car_safe;

    public int getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    public int getCurrentSuperPower() {
        return currentSuperPower;
    }

    public void setCurrentSuperPower(int currentSuperPower) {
        this.currentSuperPower = currentSuperPower;
    }

    /**
     * safeEndTime and currentTime are both plain ints, so code comparing them needs no parsing,
     * whereas rentFinishTime and buyTime are Strings and would have to be converted first.
     */
    public int getSafeEndTime() {
        return safeEndTime;
    }

    public void setSafeEndTime(int safeEndTime) {
        this.safeEndTime = safeEndTime;
    }

    public String getExamineTime() {
        return examineTime;
    }

    public void setExamineTime(String examineTime) {
        this.examineTime = examineTime;
    }

    public int getExamineId() {
        return examineId;
    }

    public void setExamineId(int examineId) {
        this.examineId = examineId;
    }

    public int getCar_id() {
        return car_id;
    }

    public void setCar_id(int car_id) {
        this.car_id = car_id;
    }

    public String getCarRegion() {
        return carRegion;
    }

    public void setCarRegion(String carRegion) {
        this.carRegion = carRegion;
    }

    public String getCarRCode() {
        return carRCode;
    }

    public void setCarRCode(String carRCode) {
        this.carRCode = carRCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getIsSafe() {
        return isSafe;
    }

    public void setIsSafe(int isSafe) {
        this.isSafe = isSafe;
    }

    public int getIsGps() {
        return isGps;
    }

    public void setIsGps(int isGps) {
        this.isGps = isGps;
    }

    public int getExamineStatus() {
        return examineStatus;
    }

    public void setExamineStatus(int examineStatus) {
        this.examineStatus = examineStatus;
    }

    public String getExamineRemark() {
        return examineRemark;
    }

    public void setExamineRemark(String examineRemark) {
        this.examineRemark = examineRemark;
    }

    public int getRentStatus() {
        return rentStatus;
    }

    public void setRentStatus(int rentStatus) {
        this.rentStatus = rentStatus;
    }

    public String getRentFinishTime() {
        return rentFinishTime;
    }

    public void setRentFinishTime(String rentFinishTime) {
        this.rentFinishTime = rentFinishTime;
    }

    /**
     * Static accessor that returns the same CREATOR object as the public field below.
     */
    public static Creator<CarItemBean> getCREATOR() {
        return CREATOR;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getGeohash() {
        return geohash;
    }

    public void setGeohash(String geohash) {
        this.geohash = geohash;
    }

    public String getcName() {
        return cName;
    }

    public void setcName(String cName) {
        this.cName = cName;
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

    public int getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(int saleStatus) {
        this.saleStatus = saleStatus;
    }

    public String getEngineSerialNumber() {
        return engineSerialNumber;
    }

    public void setEngineSerialNumber(String engineSerialNumber) {
        this.engineSerialNumber = engineSerialNumber;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTipsImg() {
        return tipsImg;
    }

    public void setTipsImg(String tipsImg) {
        this.tipsImg = tipsImg;
    }

    public String getMultigraph() {
        return multigraph;
    }

    public void setMultigraph(String multigraph) {
        this.multigraph = multigraph;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getCurrentWorkStatus() {
        return currentWorkStatus;
    }

    public void setCurrentWorkStatus(String currentWorkStatus) {
        this.currentWorkStatus = currentWorkStatus;
    }

    public String getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(String workStatus) {
        this.workStatus = workStatus;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public int getSuperPower() {
        return superPower;
    }

    public void setSuperPower(int superPower) {
        this.superPower = superPower;
    }


    /**
     * No field is initialised here, so code reading a freshly built bean must cope with null
     * Strings, null nested beans and zero ints.
     */
    public CarItemBean() {

    }





    @Override
    public int describeContents() {
        // Returns 0 because nothing written in writeToParcel is a file descriptor, so the
        // CONTENTS_FILE_DESCRIPTOR bit is not needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence of writes here is the wire format: the Parcel constructor must read the
        // same kinds in the same order, so if a writeInt were inserted after cid without a
        // matching readInt, geohash would be read from that int's bytes and every later field
        // would come back misaligned.
        dest.writeInt(this.cid);
        // A String field written as null is read back as null by readString, so unset text fields
        // survive the round trip as null rather than as empty strings.
        dest.writeString(this.geohash);
        dest.writeString(this.cName);
        dest.writeString(this.brandCode);
        dest.writeString(this.brandName);
        dest.writeString(this.modelCode);
        dest.writeString(this.modelName);
        dest.writeInt(this.brandTon);
        dest.writeInt(this.typeCode);
        dest.writeString(this.typeName);
        dest.writeInt(this.saleStatus);
        dest.writeString(this.engineSerialNumber);
        dest.writeString(this.remark);
        dest.writeString(this.tipsImg);
        dest.writeString(this.multigraph);
        dest.writeString(this.thumbnail);
        dest.writeString(this.currentWorkStatus);
        dest.writeString(this.workStatus);
        dest.writeInt(this.uid);
        dest.writeInt(this.carType);
        dest.writeString(this.buyTime);
        dest.writeInt(this.superPower);
        dest.writeInt(this.currentSuperPower);
        dest.writeString(this.address);
        // The boolean is stored as one byte, 1 for true and 0 for false, because the matching read
        // below decodes exactly one byte.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isSafe);
        dest.writeInt(this.isGps);
        dest.writeInt(this.examineStatus);
        dest.writeString(this.examineRemark);
        // examineTime follows examineRemark here even though it is declared earlier; the
        // constructor reads them in this same order, and swapping only one side would exchange
        // their values.
        dest.writeString(this.examineTime);
        dest.writeInt(this.pid);
        dest.writeInt(this.status);
        dest.writeString(this.pCode);
        dest.writeString(this.cCode);
        dest.writeString(this.rCode);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.region);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.poiName);
        dest.writeString(this.positionName);
        dest.writeInt(this.examineId);
        dest.writeInt(this.rentStatus);
        dest.writeString(this.rentFinishTime);
        dest.writeInt(this.safeEndTime);
        dest.writeInt(this.currentTime);
        // car_id is written separately from cid, so both identifiers are kept and restored
        // independently.
        dest.writeInt(this.car_id);
        dest.writeInt(this.isPriceNegotiated);
        dest.writeString(this.price);
        dest.writeString(this.carRegion);
        dest.writeString(this.carRCode);
        // The nested beans go last, car_safe before car_equipment, each through Java serialization
        // inside the parcel; a null bean is written as a null marker and read back as null.
        dest.writeSerializable(this.car_safe);
        dest.writeSerializable(this.car_equipment);
    }

    /**
     * Rebuilds a bean by reading each value with the reader that mirrors its writer, readInt for
     * writeInt and readString for writeString, in writeToParcel's exact order; it is reached
     * through CREATOR.createFromParcel.
     */
    protected CarItemBean(Parcel in) {
        this.cid = in.readInt();
        this.geohash = in.readString();
        this.cName = in.readString();
        this.brandCode = in.readString();
        this.brandName = in.readString();
        this.modelCode = in.readString();
        this.modelName = in.readString();
        this.brandTon = in.readInt();
        this.typeCode = in.readInt();
        this.typeName = in.readString();
        this.saleStatus = in.readInt();
        this.engineSerialNumber = in.readString();
        this.remark = in.readString();
        this.tipsImg = in.readString();
        this.multigraph = in.readString();
        this.thumbnail = in.readString();
        this.currentWorkStatus = in.readString();
        this.workStatus = in.readString();
        this.uid = in.readInt();
        this.carType = in.readInt();
        this.buyTime = in.readString();
        this.superPower = in.readInt();
        this.currentSuperPower = in.readInt();
        this.address = in.readString();
        // Any non-zero byte counts as true, so the 1 written for a selected item gives true and
        // the 0 gives false.
        this.isSelected = in.readByte() != 0;
        this.isSafe = in.readInt();
        this.isGps = in.readInt();
        this.examineStatus = in.readInt();
        this.examineRemark = in.readString();
        this.examineTime = in.readString();
        this.pid = in.readInt();
        this.status = in.readInt();
        this.pCode = in.readString();
        this.cCode = in.readString();
        this.rCode = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.region = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.poiName = in.readString();
        this.positionName = in.readString();
        this.examineId = in.readInt();
        this.rentStatus = in.readInt();
        this.rentFinishTime = in.readString();
        this.safeEndTime = in.readInt();
        this.currentTime = in.readInt();
        this.car_id = in.readInt();
        this.isPriceNegotiated = in.readInt();
        this.price = in.readString();
        this.carRegion = in.readString();
        this.carRCode = in.readString();
        // The casts depend on car_safe having been written before car_equipment; if the writes
        // were swapped while both beans were present, the first cast would throw
        // ClassCastException.
        this.car_safe = (CarSafeBean) in.readSerializable();
        this.car_equipment = (CarEquipmentBean) in.readSerializable();
    }

    /**
     * Factory that Android looks up by the field name CREATOR to rebuild beans and arrays of beans
     * from a Parcel.
     */
    public static final Parcelable.Creator<CarItemBean> CREATOR = new Parcelable.Creator<CarItemBean>() {
        @Override
        public CarItemBean createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which consumes exactly the values one
            // writeToParcel call produced.
            return new CarItemBean(source);
        }

        @Override
        public CarItemBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // afterwards, so a size of 0 yields an empty array.
            return new CarItemBean[size];
        }
    };
}
