/*
 * Holds one car rental listing as a mutable, serializable record. Each field has a getter and
 * setter pair, and one extra pair reads and writes rent_party_a under a second name. No method
 * computes or checks anything, so values come out exactly as they were set, and a field never set
 * stays null, or 0 for the int fields. Nested data is held by reference: rent_car is a list of
 * CarBorrowItem, rent_ground is a GroupItem and rent_rental_pictures is a list of strings.
 * Serializing a CarItem serializes each of them along with it.
 */
package com.renrevik.app.api.model.car_borrow;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No constructor is declared, so only the implicit no-argument one exists and every field starts
 * at its default. No serialVersionUID is declared either, so Java computes one from the class
 * shape. Adding, removing or retyping a field changes that value, and bytes written before such a
 * change then no longer deserialize into the class.
 */
public class CarItem  implements Serializable
{
    /**
     * Fields have package access, so classes in the car_borrow package can read and write them
     * directly, bypassing the setters below.
     */
    String car_key;
    String share_url; // 分享的url
    String re_id ;
    String rent_title;
    String rent_details;
    String rent_entry_time;
    String rent_publish_time;
    /**
     * Picture data sits in three separate fields: this id string, rent_small_img_id and the
     * rent_rental_pictures list. Nothing in the class derives one from another or keeps them in
     * agreement.
     */
    String rent_rental_pictures_id;
    String rent_small_img_id;
    ArrayList<String> rent_rental_pictures;// 出租车图片
    String contract_serail_number;
    String contract_id;

    /**
     * This count is kept as text, and nothing here parses it or compares it with the size of
     * rent_car. A value of "3" next to a two-element list is stored as is, and a caller parsing it
     * must handle null or non-numeric text itself.
     */
    String rent_car_all_number;
    ArrayList<CarBorrowItem> rent_car;
    String payment_method;
    String rent_project_name;
    GroupItem rent_ground;
    String rent_subject_name;
    String rent_contact_phone;
    String rent_contact_name;
    /**
     * This is also text rather than a number, so the same parsing burden as rent_car_all_number
     * falls on whoever reads it.
     */
    String rent_duration_day;

    String rent_show_contact;

    /**
     * rent_status, rentseek_status, is_show and rent_examine_status are Strings, while the later
     * status values are ints. Compare these with equals and the ints with ==. A String never set
     * is null, and calling equals on it throws NullPointerException.
     */
    String rent_status;
    String rentseek_status;
    String is_show;
    String ex_time;
    String re_update;
    String re_remark;
    String re_operator_type;
    String re_operator;
    String reason;
    String re_examine_id;
    String rent_examine_status;
    String rent_party_a; // 合作伙伴
    /**
     * This is held as a String, unlike the int is_collection in EngineeringItemBean, so the value
     * must be converted when it moves between the two models.
     */
    String is_collection;   //是否收藏：是1取消收藏 否2
    /**
     * The int fields from here on cannot be null, and one never set reads 0, which cannot be told
     * apart from an explicit 0. For is_engineering_pay and is_contract_status the comments list 0
     * as a real code, so an unset item reads as that code.
     */
    int is_engineer; // 合作伙伴的身份:UID 合作伙伴（工程师 id）
    int is_engineering_pay;   //判断是否需要放款0是 1 否
    int final_engineering_examine; //最终审批状态：1平台审批 2合作伙伴拒绝 3平台拒绝 4审批中
    int is_contract_status;  //0拒绝1同意
    int manager_id;  //账号经理id
    int engineer_access_id;         //项目最终接单
    String engineer_access_phone;         //工程师接单电话
    String engineer_access_name;
    String engineering_remark;  //'失败原因'
    String publish_user_type;  //发布类型
    String publish_u_id; //发布用户id

    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public String getContract_serail_number() {
        return contract_serail_number;
    }

    public void setContract_serail_number(String contract_serail_number) {
        this.contract_serail_number = contract_serail_number;
    }

    public ArrayList<String> getRent_rental_pictures() {
        // Returns the stored list itself, not a copy, so adding or removing entries through the
        // result changes this item. It is null until the setter runs.
        return rent_rental_pictures;
    }

    public void setRent_rental_pictures(ArrayList<String> rent_rental_pictures) {
        // Keeps the caller's list reference, so later edits to that list show up in this item.
        this.rent_rental_pictures = rent_rental_pictures;
    }

    public String getRent_small_img_id() {
        return rent_small_img_id;
    }

    public void setRent_small_img_id(String rent_small_img_id) {
        this.rent_small_img_id = rent_small_img_id;
    }

    public String getRent_rental_pictures_id() {
        return rent_rental_pictures_id;
    }

    public void setRent_rental_pictures_id(String rent_rental_pictures_id) {
        this.rent_rental_pictures_id = rent_rental_pictures_id;
    }

    public int getIs_engineer() {
        return is_engineer;
    }

    public void setIs_engineer(int is_engineer) {
        this.is_engineer = is_engineer;
    }

    public int getEngineer_access_id() {
        return engineer_access_id;
    }

    public void setEngineer_access_id(int engineer_access_id) {
        this.engineer_access_id = engineer_access_id;
    }

    public String getEngineer_access_phone() {
        return engineer_access_phone;
    }

    public void setEngineer_access_phone(String engineer_access_phone) {
        this.engineer_access_phone = engineer_access_phone;
    }

    public String getEngineer_access_name() {
        return engineer_access_name;
    }

    public void setEngineer_access_name(String engineer_access_name) {
        this.engineer_access_name = engineer_access_name;
    }

    public int getManager_id() {
        return manager_id;
    }

    public void setManager_id(int manager_id) {
        this.manager_id = manager_id;
    }

    public String getRent_party_a() {
        return rent_party_a;
    }

    public void setRent_party_a(String rent_party_a) {
        this.rent_party_a = rent_party_a;
    }

    public int getIs_engineering_pay() {
        return is_engineering_pay;
    }

    public void setIs_engineering_pay(int is_engineering_pay) {
        this.is_engineering_pay = is_engineering_pay;
    }

    public int getFinal_engineering_examine() {
        return final_engineering_examine;
    }

    public void setFinal_engineering_examine(int final_engineering_examine) {
        this.final_engineering_examine = final_engineering_examine;
    }

    public int getIs_contract_status() {
        return is_contract_status;
    }

    public void setIs_contract_status(int is_contract_status) {
        this.is_contract_status = is_contract_status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getEngineering_remark() {
        return engineering_remark;
    }

    public void setEngineering_remark(String engineering_remark) {
        this.engineering_remark = engineering_remark;
    }

    public String getRe_id() {
        return re_id;
    }

    public void setRe_id(String re_id) {
        this.re_id = re_id;
    }

    public String getPublish_u_id() {
        return publish_u_id;
    }

    public void setPublish_u_id(String publish_u_id) {
        this.publish_u_id = publish_u_id;
    }

    public String getRent_status() {
        return rent_status;
    }

    public void setRent_status(String rent_status) {
        this.rent_status = rent_status;
    }

    public String getRent_publish_time() {
        return rent_publish_time;
    }

    public void setRent_publish_time(String rent_publish_time) {
        this.rent_publish_time = rent_publish_time;
    }

    public String getRe_update() {
        return re_update;
    }

    public void setRe_update(String re_update) {
        this.re_update = re_update;
    }

    public String getRe_remark() {
        return re_remark;
    }

    public void setRe_remark(String re_remark) {
        this.re_remark = re_remark;
    }

    public String getEx_time() {
        return ex_time;
    }

    public void setEx_time(String ex_time) {
        this.ex_time = ex_time;
    }

    public String getRent_examine_status() {
        return rent_examine_status;
    }

    public void setRent_examine_status(String rent_examine_status) {
        this.rent_examine_status = rent_examine_status;
    }

    public String getRentseek_status() {
        return rentseek_status;
    }

    public void setRentseek_status(String rentseek_status) {
        this.rentseek_status = rentseek_status;
    }

    public String getIs_show() {
        return is_show;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }



    public String getRent_show_contact() {
        return rent_show_contact;
    }

    public void setRent_show_contact(String rent_show_contact) {
        this.rent_show_contact = rent_show_contact;
    }

    public String getRe_examine_id() {
        return re_examine_id;
    }

    public void setRe_examine_id(String re_examine_id) {
        this.re_examine_id = re_examine_id;
    }

    public String getRent_details() {
        return rent_details;
    }

    public void setRent_details(String rent_details) {
        this.rent_details = rent_details;
    }

    public String getRent_title() {
        return rent_title;
    }

    public void setRent_title(String rent_title) {
        this.rent_title = rent_title;
    }

    public String getPublish_user_type() {
        return publish_user_type;
    }

    public void setPublish_user_type(String publish_user_type) {
        this.publish_user_type = publish_user_type;
    }

    public String getRe_operator() {
        return re_operator;
    }

    public void setRe_operator(String re_operator) {
        this.re_operator = re_operator;
    }

    public String getRe_operator_type() {
        return re_operator_type;
    }

    public void setRe_operator_type(String re_operator_type) {
        this.re_operator_type = re_operator_type;
    }


    public String getRent_entry_time() {
        return rent_entry_time;
    }

    public void setRent_entry_time(String rent_entry_time) {
        this.rent_entry_time = rent_entry_time;
    }

    public String getRent_contact_phone() {
        return rent_contact_phone;
    }

    public void setRent_contact_phone(String rent_contact_phone) {
        this.rent_contact_phone = rent_contact_phone;
    }

    public String getRent_contact_name() {
        return rent_contact_name;
    }

    public void setRent_contact_name(String rent_contact_name) {
        this.rent_contact_name = rent_contact_name;
    }

    public String getRent_duration_day() {
        return rent_duration_day;
    }

    public void setRent_duration_day(String rent_duration_day) {
        this.rent_duration_day = rent_duration_day;
    }

    // Alias for rent_party_a
    public String getRent_contract_party_a() {
        return rent_party_a;
    }

    /**
     * Writes the same rent_party_a field as setRent_party_a, so whichever setter runs last decides
     * the value for both getters. For example, setRent_party_a("x") followed by
     * setRent_contract_party_a("y") leaves both getters returning "y".
     */
    public void setRent_contract_party_a(String rent_party_a) {
        this.rent_party_a = rent_party_a;
    }



    public String getRent_car_all_number() {
        return rent_car_all_number;
    }

    public void setRent_car_all_number(String rent_car_all_number) {
        this.rent_car_all_number = rent_car_all_number;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public String getRent_project_name() {
        return rent_project_name;
    }

    public void setRent_project_name(String rent_project_name) {
        this.rent_project_name = rent_project_name;
    }

    public ArrayList<CarBorrowItem> getRent_car() {
        // Returns the live list of CarBorrowItem entries, or null until it is set. Changes made
        // through it affect this item and are serialized with it.
        return rent_car;
    }

    public void setRent_car(ArrayList<CarBorrowItem> rent_car) {
        this.rent_car = rent_car;
    }

    public GroupItem getRent_ground() {
        // Returns the stored GroupItem by reference, so setting fields on the result updates this
        // item's location in place.
        return rent_ground;
    }

    public void setRent_ground(GroupItem rent_ground) {
        this.rent_ground = rent_ground;
    }

    public String getRent_subject_name() {
        return rent_subject_name;
    }

    public void setRent_subject_name(String rent_subject_name) {
        this.rent_subject_name = rent_subject_name;
    }

    public String getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(String is_collection) {
        this.is_collection = is_collection;
    }

    public String getCar_key() {
        return car_key;
    }

    public void setCar_key(String car_key) {
        this.car_key = car_key;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
