/*
 * Holds one page of operator feedback records: two integer counters plus a list of nested
 * OperatorFeedback entries, each a plain set of fields reached through getters and setters with no
 * logic or validation. Both classes implement Serializable, so the whole object graph can be
 * written and read by Java serialization. Nothing here checks that the counters agree with the
 * list size.
 */
package com.renrevik.app.api.model.service.home_service;

import java.io.Serializable;
import java.util.ArrayList;

public class FeedBackBean implements Serializable {
    /**
     * Defaults to 0 until set, and no setter compares it with count or with the list length.
     */
    private int pages;
    private int count;
    /**
     * Starts null, so callers must handle a null list as well as an empty one. getList hands back
     * this same reference, so edits made through it change the bean.
     */
    private ArrayList<OperatorFeedback> list;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ArrayList<OperatorFeedback> getList() {
        return list;
    }

    public void setList(ArrayList<OperatorFeedback> list) {
        this.list = list;
    }

    /**
     * Static nested class, so it serializes without an outer instance. Its field names keep the
     * underscore spelling used across these beans, and renaming one changes its name in serialized
     * form.
     */
    public static class OperatorFeedback implements Serializable {
        private String manager_name;
        private String manager_number;
        private String manager_avatar;

        private String fb_content;
        /**
         * The int ids and flags default to 0 when never set, and that cannot be told apart from a
         * stored 0.
         */
        private int fb_id;
        private int re_status;
        private int de_id;
        private int fb_operator;
        private int fb_is_show;
        private int is_perfect;
        /**
         * Times are kept as raw strings; no parsing or format check happens here.
         */
        private String re_create_time;
        private String re_update_time;

        public String getManager_name() {
            return manager_name;
        }

        public void setManager_name(String manager_name) {
            this.manager_name = manager_name;
        }

        public String getManager_number() {
            return manager_number;
        }

        public void setManager_number(String manager_number) {
            this.manager_number = manager_number;
        }

        public String getManager_avatar() {
            return manager_avatar;
        }

        public void setManager_avatar(String manager_avatar) {
            this.manager_avatar = manager_avatar;
        }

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
