/*
 * Serializable record of one version entry: string fields for id, url, platform, comments, two
 * update flags, title, content, images and the create and update times, plus one in-memory Bitmap.
 * All members are getters and setters with no logic. The bitmap is kept out of serialized state,
 * so it must be set again after the object is read back.
 */
package com.renrevik.app.api.model.system;

import android.graphics.Bitmap;

import java.io.Serializable;

public class VersionBean implements Serializable {
    private String ex_version_id;
    private String ex_url;
    private String ex_platform;
    private String ex_comments;

    /**
     * Both update flags are Strings stored exactly as given; nothing here parses them or checks
     * that they agree with each other.
     */
    private String ex_froce_update;
    private String ex_unmandatory_update;

    private String ex_title;
    private String ex_content;
    /**
     * Kept as one string; nothing here splits it into separate image entries.
     */
    private String ex_images;

    /**
     * Marked transient, so Java serialization skips it, and a deserialized instance holds null
     * here until setBg_title is called again.
     */
    private transient Bitmap bg_title;

    private String re_update_time;
    private String re_create_time;

    public String getEx_version_id() {
        return ex_version_id;
    }

    public void setEx_version_id(String ex_version_id) {
        this.ex_version_id = ex_version_id;
    }

    public String getEx_url() {
        return ex_url;
    }

    public void setEx_url(String ex_url) {
        this.ex_url = ex_url;
    }

    public String getEx_platform() {
        return ex_platform;
    }

    public void setEx_platform(String ex_platform) {
        this.ex_platform = ex_platform;
    }

    public String getEx_comments() {
        return ex_comments;
    }

    public void setEx_comments(String ex_comments) {
        this.ex_comments = ex_comments;
    }

    public String getEx_froce_update() {
        return ex_froce_update;
    }

    public void setEx_froce_update(String ex_froce_update) {
        this.ex_froce_update = ex_froce_update;
    }

    public String getEx_unmandatory_update() {
        return ex_unmandatory_update;
    }

    public void setEx_unmandatory_update(String ex_unmandatory_update) {
        this.ex_unmandatory_update = ex_unmandatory_update;
    }

    public String getEx_title() {
        return ex_title;
    }

    public void setEx_title(String ex_title) {
        this.ex_title = ex_title;
    }

    public String getEx_content() {
        return ex_content;
    }

    public void setEx_content(String ex_content) {
        this.ex_content = ex_content;
    }

    public String getEx_images() {
        return ex_images;
    }

    public void setEx_images(String ex_images) {
        this.ex_images = ex_images;
    }

    public String getRe_update_time() {
        return re_update_time;
    }

    public void setRe_update_time(String re_update_time) {
        this.re_update_time = re_update_time;
    }

    public String getRe_create_time() {
        return re_create_time;
    }

    public void setRe_create_time(String re_create_time) {
        this.re_create_time = re_create_time;
    }

    public Bitmap getBg_title() {
        return bg_title;
    }

    public void setBg_title(Bitmap bg_title) {
        this.bg_title = bg_title;
    }
}
