/*
 * Holds one car rental listing as strings and ints, with a getter and a setter for each field and
 * no validation. It implements Serializable, so an instance can go through Java serialization
 * together with its nested rent_car list of further items. Fields and accessors are interleaved,
 * which Java permits because a field is visible anywhere in its class body. complete_car_num is
 * exposed through two accessor pairs that share the one field.
 */
package com.renrevik.app.api.model.car_borrow;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and forms serialized before the change then fail to deserialize.
 */
public class CarBorrowItem implements Serializable {

    /**
     * String fields here start as null, unlike the empty defaults in CarBorrowBean, so callers
     * must null-check them before use.
     */
    String rent_car_id;
    String r_id;
    String car_brand_code;
    String car_brand_name;
    String car_model_code;
    String car_model_name;
    /**
     * Tonnage bounds are kept as text, so any numeric comparison needs parsing first, and parsing
     * null or non-numeric text throws NumberFormatException.
     */
    String car_min_ton;
    String car_max_ton;
    /**
     * Car counts are strings too, so arithmetic between rent_car_num and complete_car_num also
     * needs parsing first.
     */
    String rent_car_num;
    String complete_car_num;
    String car_working;
    String car_negotiated;
    /**
     * Price and its unit are separate strings, and no format is enforced on either.
     */
    String car_price;
    String car_unit;
    String car_info_status;
    String rent_car_title;
    String rent_hits;
    String address;
    String car_demand_num;
    String refresh_time;
    String car_has_working;
    /**
     * Distance is stored as text exactly as it was set.
     */
    String distance;
    /**
     * This duration is an int that defaults to 0, while rent_duration_day holds a separate string,
     * and neither field updates the other.
     */
    int car_duration_day;
    String rent_entry_time;
    /**
     * int field that reads 0 until it is set.
     */
    int car_approach_time;
    String info_status;
    /**
     * An int field never set reads 0, so a stored 0 cannot be told apart from an unset value.
     */
    int is_engineer;

    public String getRent_publish_time() {
        return rent_publish_time;
    }

    public void setRent_publish_time(String rent_publish_time) {
        this.rent_publish_time = rent_publish_time;
    }

    /**
     * Declared after its accessors, which compiles because member fields are visible throughout
     * the class body.
     */
    String rent_publish_time;
    public int getIs_engineer() {
        return is_engineer;
    }

    public void setIs_engineer(int is_engineer) {
        this.is_engineer = is_engineer;
    }

    String rent_examine_status;
    public String getRent_examine_status() {
        return rent_examine_status;
    }

    public void setRent_examine_status(String rent_examine_status) {
        this.rent_examine_status = rent_examine_status;
    }

    String rent_project_name;
    public String getRent_project_name() {
        return rent_project_name;
    }

    public void setRent_project_name(String rent_project_name) {
        this.rent_project_name = rent_project_name;
    }

    /**
     * A list of this same type, so one item can nest further items. getRent_car returns the stored
     * list itself, so changes made through it affect this item, and it stays null until set.
     */
    ArrayList<CarBorrowItem> rent_car;
    int is_engineering_pay;
    public ArrayList<CarBorrowItem> getRent_car() {
        return rent_car;
    }

    public void setRent_car(ArrayList<CarBorrowItem> rent_car) {
        this.rent_car = rent_car;
    }

    public int getIs_engineering_pay() {
        return is_engineering_pay;
    }

    public void setIs_engineering_pay(int is_engineering_pay) {
        this.is_engineering_pay = is_engineering_pay;
    }

    /**
     * int value that reads 0 until set; no range is checked.
     */
    int final_engineering_examine;
    public int getFinal_engineering_examine() {
        return final_engineering_examine;
    }

    public void setFinal_engineering_examine(int final_engineering_examine) {
        this.final_engineering_examine = final_engineering_examine;
    }

    /**
     * Another int value, 0 until set, and no range is checked on it either.
     */
    int is_contract_status;
    public int getIs_contract_status() {
        return is_contract_status;
    }

    public void setIs_contract_status(int is_contract_status) {
        this.is_contract_status = is_contract_status;
    }

    /**
     * Free text that stays null until set.
     */
    String reason;
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Free text as well, stored unchanged and null until set.
     */
    String engineering_remark;
    public String getEngineering_remark() {
        return engineering_remark;
    }

    public void setEngineering_remark(String engineering_remark) {
        this.engineering_remark = engineering_remark;
    }

    /**
     * Plain int accessors; a negative or zero duration passes through unchanged.
     */
    public int getCar_duration_day() {
        return car_duration_day;
    }

    public void setCar_duration_day(int car_duration_day) {
        this.car_duration_day = car_duration_day;
    }
    public int getCar_approach_time() {
        return car_approach_time;
    }

    public void setCar_approach_time(int car_approach_time) {
        this.car_approach_time = car_approach_time;
    }

    public String getInfo_status() {
        return info_status;
    }

    public void setInfo_status(String info_status) {
        this.info_status = info_status;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
    public String getRent_entry_time() {
        return rent_entry_time;
    }
    public void setRent_entry_time(String rent_entry_time) {
        this.rent_entry_time = rent_entry_time;
    }

    public String getRent_duration_day() {
        return rent_duration_day;
    }

    public void setRent_duration_day(String rent_duration_day) {
        this.rent_duration_day = rent_duration_day;
    }
    /**
     * Declared after its accessors and not linked to the int car_duration_day.
     */
    String rent_duration_day;

    public String getRent_car_id() {
        return rent_car_id;
    }

    public void setRent_car_id(String rent_car_id) {
        this.rent_car_id = rent_car_id;
    }

    public String getR_id() {
        return r_id;
    }

    public void setR_id(String r_id) {
        this.r_id = r_id;
    }

    public String getCar_brand_code() {
        return car_brand_code;
    }

    public void setCar_brand_code(String car_brand_code) {
        this.car_brand_code = car_brand_code;
    }

    public String getCar_brand_name() {
        return car_brand_name;
    }

    public void setCar_brand_name(String car_brand_name) {
        this.car_brand_name = car_brand_name;
    }

    public String getCar_model_code() {
        return car_model_code;
    }

    public void setCar_model_code(String car_model_code) {
        this.car_model_code = car_model_code;
    }

    public String getCar_model_name() {
        return car_model_name;
    }

    public void setCar_model_name(String car_model_name) {
        this.car_model_name = car_model_name;
    }

    public String getCar_min_ton() {
        return car_min_ton;
    }

    public void setCar_min_ton(String car_min_ton) {
        this.car_min_ton = car_min_ton;
    }

    public String getCar_max_ton() {
        return car_max_ton;
    }

    public void setCar_max_ton(String car_max_ton) {
        this.car_max_ton = car_max_ton;
    }

    public String getRent_car_num() {
        return rent_car_num;
    }

    public void setRent_car_num(String rent_car_num) {
        this.rent_car_num = rent_car_num;
    }

    public String getComplete_car_num() {
        return complete_car_num;
    }

    public void setComplete_car_num(String complete_car_num) {
        this.complete_car_num = complete_car_num;
    }

    public String getCar_working() {
        return car_working;
    }

    public void setCar_working(String car_working) {
        this.car_working = car_working;
    }

    public String getCar_negotiated() {
        return car_negotiated;
    }

    public void setCar_negotiated(String car_negotiated) {
        this.car_negotiated = car_negotiated;
    }

    public String getCar_price() {
        return car_price;
    }

    public void setCar_price(String car_price) {
        this.car_price = car_price;
    }

    public String getCar_unit() {
        return car_unit;
    }

    public void setCar_unit(String car_unit) {
        this.car_unit = car_unit;
    }

    public String getCar_info_status() {
        return car_info_status;
    }

    public void setCar_info_status(String car_info_status) {
        this.car_info_status = car_info_status;
    }

    /**
     * Second accessor pair for complete_car_num: it reads and writes the same field as
     * getComplete_car_num and setComplete_car_num, so both names always return the same value.
     */
    public String getCar_complete_num() {
        return complete_car_num;
    }

    public void setCar_complete_num(String car_complete_num) {
        this.complete_car_num = car_complete_num;
    }

    public String getRent_car_title() {
        return rent_car_title;
    }

    public void setRent_car_title(String rent_car_title) {
        this.rent_car_title = rent_car_title;
    }

    public String getRent_hits() {
        return rent_hits;
    }

    public void setRent_hits(String rent_hits) {
        this.rent_hits = rent_hits;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCar_demand_num() {
        return car_demand_num;
    }

    public void setCar_demand_num(String car_demand_num) {
        this.car_demand_num = car_demand_num;
    }

    public String getRefresh_time() {
        return refresh_time;
    }

    public void setRefresh_time(String refresh_time) {
        this.refresh_time = refresh_time;
    }

    public String getCar_has_working() {
        return car_has_working;
    }

    /**
     * Like every setter here, it stores the value unchanged, including null.
     */
    public void setCar_has_working(String car_has_working) {
        this.car_has_working = car_has_working;
    }
}
