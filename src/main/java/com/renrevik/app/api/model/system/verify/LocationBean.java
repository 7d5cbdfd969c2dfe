/*
 * Holds a place chosen on the map as seven String fields: province, city, district, coordinates,
 * point name and detailed address. Each getter turns a null field into an empty string, so readers
 * get "" for anything never set. The setters store values unchanged.
 */
package com.renrevik.app.api.model.system.verify;

/*
 * 描述：从百度地图返回的经纬度信息
 */
public class LocationBean {
    /**
     * The fields have no access modifier, so PersonVerifyBean and any other class in this package
     * can reach them directly and bypass the null-to-empty getters.
     */
    String place_city_name;//城市
    /**
     * The coordinates stay as text, and an unset value comes back as "" from its getter, so
     * parsing it as a number needs an empty check first.
     */
    String place_latitude;//纬度
    String place_longitude;//经度
    String place_poi_name;//poi位置名字
    String place_position_name;//详细位置地址
    String place_province_name;//省份
    String place_region_name;//区

    public String getPlace_city_name() {
        return place_city_name==null?"":place_city_name;
    }

    public void setPlace_city_name(String place_city_name) {
        this.place_city_name = place_city_name;
    }

    public String getPlace_latitude() {
        return place_latitude==null?"":place_latitude;
    }

    public void setPlace_latitude(String place_latitude) {
        this.place_latitude = place_latitude;
    }

    public String getPlace_longitude() {
        return place_longitude==null?"":place_longitude;
    }

    public void setPlace_longitude(String place_longitude) {
        this.place_longitude = place_longitude;
    }

    public String getPlace_poi_name() {
        return place_poi_name==null?"":place_poi_name;
    }

    public void setPlace_poi_name(String place_poi_name) {
        this.place_poi_name = place_poi_name;
    }

    public String getPlace_position_name() {
        return place_position_name==null?"":place_position_name;
    }

    public void setPlace_position_name(String place_position_name) {
        this.place_position_name = place_position_name;
    }

    public String getPlace_province_name() {
        return place_province_name==null?"":place_province_name;
    }

    public void setPlace_province_name(String place_province_name) {
        this.place_province_name = place_province_name;
    }

    public String getPlace_region_name() {
        return place_region_name==null?"":place_region_name;
    }

    public void setPlace_region_name(String place_region_name) {
        this.place_region_name = place_region_name;
    }
}
