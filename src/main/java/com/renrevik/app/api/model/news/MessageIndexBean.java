/*
 * Carries the message-centre index: an unread count and one NewsInfoItem for each of two message
 * kinds, plus one announcement item. It is a plain Serializable holder with a getter and setter
 * per field and no logic, so values come back exactly as set.
 */
package com.renrevik.app.api.model.news;

import java.io.Serializable;

public class MessageIndexBean implements Serializable {

    private int tipUnread;//提醒消息未读
    private int pushUnread;//站内信未读
    /**
     * Object fields stay null until set, so readers check before use.
     */
    private NewsInfoItem announcement;//公告
    private NewsInfoItem tipMessage;//提醒消息
    private NewsInfoItem pushMessage;//站内信

    public int getTipUnread() {
        return tipUnread;
    }

    public void setTipUnread(int tipUnread) {
        this.tipUnread = tipUnread;
    }

    public int getPushUnread() {
        return pushUnread;
    }

    public void setPushUnread(int pushUnread) {
        this.pushUnread = pushUnread;
    }

    public NewsInfoItem getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(NewsInfoItem announcement) {
        this.announcement = announcement;
    }

    public NewsInfoItem getTipMessage() {
        return tipMessage;
    }

    public void setTipMessage(NewsInfoItem tipMessage) {
        this.tipMessage = tipMessage;
    }

    public NewsInfoItem getPushMessage() {
        return pushMessage;
    }

    public void setPushMessage(NewsInfoItem pushMessage) {
        this.pushMessage = pushMessage;
    }
}
