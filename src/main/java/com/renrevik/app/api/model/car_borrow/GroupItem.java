/*
 * Holds a location as Strings: a code and a name each for province, city and region, position and
 * POI names, longitude, latitude and a distance, plus two id strings. It is the type of CarItem's
 * rent_ground field. The class only stores and returns what is set, and its package-access fields
 * can be touched directly by classes in this package.
 */
package com.renrevik.app.api.model.car_borrow;

import java.io.Serializable;

public class GroupItem  implements Serializable {

   /**
    * Each code and its matching name are separate fields, and nothing here checks that a province
    * code agrees with the province name. A lookup by one can therefore disagree with the other.
    */
   String place_city_code;
   String place_province_name;
   String place_city_name;
   String place_position_name;
   String place_poi_name;
   /**
    * Coordinates and distance are text, and nothing here parses them. A caller doing arithmetic
    * must convert them and handle null or malformed values itself.
    */
   String place_longtitude;
   String place_latitude;
   String distance;
   String place_region_code;
   String place_province_code;
   String place_region_name;

    String r_id;
    String rent_brand_id;

    public String getRent_brand_id() {
        return rent_brand_id;
    }

    public void setRent_brand_id(String rent_brand_id) {
        this.rent_brand_id = rent_brand_id;
    }

    public String getR_id() {
        return r_id;
    }

    public void setR_id(String r_id) {
        this.r_id = r_id;
    }

    public String getPlace_province_code() {
        return place_province_code;
    }

    public void setPlace_province_code(String place_province_code) {
        this.place_province_code = place_province_code;
    }

    public String getPlace_city_code() {
        return place_city_code;
    }

    public void setPlace_city_code(String place_city_code) {
        this.place_city_code = place_city_code;
    }

    public String getPlace_region_code() {
        return place_region_code;
    }

    public void setPlace_region_code(String place_region_code) {
        this.place_region_code = place_region_code;
    }

    public String getPlace_province_name() {
        return place_province_name;
    }

    public void setPlace_province_name(String place_province_name) {
        this.place_province_name = place_province_name;
    }

    public String getPlace_city_name() {
        return place_city_name;
    }

    public void setPlace_city_name(String place_city_name) {
        this.place_city_name = place_city_name;
    }

    public String getPlace_region_name() {
        return place_region_name;
    }

    public void setPlace_region_name(String place_region_name) {
        this.place_region_name = place_region_name;
    }

    public String getPlace_position_name() {
        return place_position_name;
    }

    public void setPlace_position_name(String place_position_name) {
        this.place_position_name = place_position_name;
    }

    public String getPlace_poi_name() {
        return place_poi_name;
    }

    public void setPlace_poi_name(String place_poi_name) {
        this.place_poi_name = place_poi_name;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getPlace_longtitude() {
        return place_longtitude;
    }

    public void setPlace_longtitude(String place_longtitude) {
        this.place_longtitude = place_longtitude;
    }

    public String getPlace_latitude() {
        return place_latitude;
    }

    public void setPlace_latitude(String place_latitude) {
        this.place_latitude = place_latitude;
    }
}
