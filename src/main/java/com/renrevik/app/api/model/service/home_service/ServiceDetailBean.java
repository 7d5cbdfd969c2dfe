/*
 * Serializable detail record for one service entry: string fields like those of LawServiceItem
 * plus one nested feedback record. All members are getters and setters with no logic, and every
 * field starts null until set. Inside this class the simple name FeedBackBean means the nested
 * class declared at the bottom, not the top-level FeedBackBean in the same package. So feed_back
 * holds a single feedback entry rather than a paged list. No serialVersionUID is declared, so the
 * runtime derives one from the class shape, and adding or removing fields here or in the nested
 * class changes it.
 */
package com.renrevik.app.api.model.service.home_service;

import java.io.Serializable;

public class ServiceDetailBean implements Serializable {

    /**
     * Kept as a String, unlike the int de_id in LawServiceItem and in the nested class below;
     * converting between them needs explicit parsing.
     */
    private String de_id;
    private String de_title;
    private String de_description;
    private String de_type;
    private String de_master;
    private String de_master_type;
    /**
     * A String here, while the nested record stores re_status as an int.
     */
    private String re_status;
    private String re_create_time;
    private String re_update_time;
    private String de_feedback;
    private String de_condition;


    /**
     * Resolves to the nested ServiceDetailBean.FeedBackBean. Qualifying it as the top-level
     * FeedBackBean would change the type and break callers that set the nested one.
     */
    private FeedBackBean feed_back;

    public String getDe_id() {
        return de_id;
    }

    public void setDe_id(String de_id) {
        this.de_id = de_id;
    }

    public String getDe_title() {
        return de_title;
    }

    public void setDe_title(String de_title) {
        this.de_title = de_title;
    }

    public String getDe_description() {
        return de_description;
    }

    public void setDe_description(String de_description) {
        this.de_description = de_description;
    }

    public String getDe_type() {
        return de_type;
    }

    public void setDe_type(String de_type) {
        this.de_type = de_type;
    }

    public String getDe_master() {
        return de_master;
    }

    public void setDe_master(String de_master) {
        this.de_master = de_master;
    }

    public String getDe_master_type() {
        return de_master_type;
    }

    public void setDe_master_type(String de_master_type) {
        this.de_master_type = de_master_type;
    }

    public String getRe_status() {
        return re_status;
    }

    public void setRe_status(String re_status) {
        this.re_status = re_status;
    }

    public String getRe_create_time() {
        return re_create_time;
    }

    public void setRe_create_time(String re_create_time) {
        this.re_create_time = re_create_time;
    }

    public String getRe_update_time() {
        return re_update_time;
    }

    public void setRe_update_time(String re_update_time) {
        this.re_update_time = re_update_time;
    }

    public String getDe_feedback() {
        return de_feedback;
    }

    public void setDe_feedback(String de_feedback) {
        this.de_feedback = de_feedback;
    }

    public String getDe_condition() {
        return de_condition;
    }

    public void setDe_condition(String de_condition) {
        this.de_condition = de_condition;
    }

    public FeedBackBean getFeed_back() {
        return feed_back;
    }

    public void setFeed_back(FeedBackBean feed_back) {
        this.feed_back = feed_back;
    }

    /**
     * Same shape as FeedBackBean.OperatorFeedback, except it stores manager_phone where that class
     * stores manager_number, so the two cannot be copied field by field under one name.
     */
    public static class FeedBackBean implements Serializable {
        private String manager_name;
        private String manager_phone;
        private String manager_avatar;

        private String fb_content;
        /**
         * Int fields default to 0 when never set, so a missing value reads the same as a stored 0.
         */
        private int fb_id;
        private int re_status;
        private int de_id;
        private int fb_operator;
        private int fb_is_show;
        private int is_perfect;
        /**
         * Times stay raw strings; no parsing happens here.
         */
        private String re_create_time;
        private String re_update_time;

        public int getFb_id() {
            return fb_id;
        }

        public void setFb_id(int fb_id) {
            this.fb_id = fb_id;
        }

        public int getRe_status() {
            return re_status;
        }

        public void setRe_status(int re_status) {
            this.re_status = re_status;
        }

        public int getDe_id() {
            return de_id;
        }

        public void setDe_id(int de_id) {
            this.de_id = de_id;
        }

        public int getFb_operator() {
            return fb_operator;
        }

        public void setFb_operator(int fb_operator) {
            this.fb_operator = fb_operator;
        }

        public int getFb_is_show() {
            return fb_is_show;
        }

        public void setFb_is_show(int fb_is_show) {
            this.fb_is_show = fb_is_show;
        }

        public int getIs_perfect() {
            return is_perfect;
        }

        public void setIs_perfect(int is_perfect) {
            this.is_perfect = is_perfect;
        }

        public String getManager_name() {
            return manager_name;
        }

        public void setManager_name(String manager_name) {
            this.manager_name = manager_name;
        }

        public String getManager_avatar() {
            return manager_avatar;
        }

        public void setManager_avatar(String manager_avatar) {
            this.manager_avatar = manager_avatar;
        }

        public String getManager_phone() {
            return manager_phone;
        }

        public void setManager_phone(String manager_phone) {
            this.manager_phone = manager_phone;
        }

        public String getRe_create_time() {
            return re_create_time;
        }

        public void setRe_create_time(String re_create_time) {
            this.re_create_time = re_create_time;
        }

        public String getRe_update_time() {
            return re_update_time;
        }

        public void setRe_update_time(String re_update_time) {
            this.re_update_time = re_update_time;
        }

        public String getFb_content() {
            return fb_content;
        }

        public void setFb_content(String fb_content) {
            this.fb_content = fb_content;
        }
    }
}
