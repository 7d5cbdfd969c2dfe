/*
 * Carries two lists of short titled items, one under congratulation and one under announcement.
 * Each item is a CarouselBean with a title, an update time and a type string. Both lists are null
 * until set.
 */
package com.renrevik.app.api.model.home;

import java.io.Serializable;
import java.util.ArrayList;

public class CarouselInfoBean implements Serializable {
    private ArrayList<CarouselBean> congratulation;
    private ArrayList<CarouselBean> announcement;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in the bean.
     */
    public ArrayList<CarouselBean> getCongratulation() {
        return congratulation;
    }

    public void setCongratulation(ArrayList<CarouselBean> congratulation) {
        this.congratulation = congratulation;
    }

    public ArrayList<CarouselBean> getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(ArrayList<CarouselBean> announcement) {
        this.announcement = announcement;
    }

    /**
     * Static nested, so it can be created without a CarouselInfoBean instance. updateTime and
     * infoType are plain strings with no parsing.
     */
    public static class CarouselBean implements Serializable {
        private String title;
        private String updateTime;
        private String infoType;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getInfoType() {
            return infoType;
        }

        public void setInfoType(String infoType) {
            this.infoType = infoType;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
