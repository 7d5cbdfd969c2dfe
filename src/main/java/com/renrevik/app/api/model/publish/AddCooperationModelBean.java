/*
 * Describes one cooperation record between a from user and a to user, kept mostly as mirrored
 * pairs of fields for each side (ids, names, contact, company, titles, message data and status),
 * plus an overall cooperation status and type and create and update times. It is a Serializable
 * holder whose getters and setters store and return values unchanged. No check links the two sides
 * or the per-side and overall statuses.
 */
package com.renrevik.app.api.model.publish;

import java.io.Serializable;

public class AddCooperationModelBean implements Serializable {

    /**
     * Times are kept as Strings, so the bean neither parses them nor keeps createTime before
     * updateTime.
     */
    private String createTime;
    private int toUid;
    /**
     * Field names mix snake_case and camelCase, and the accessors keep that spelling
     * (getFrom_avatar, getFromUid), so renaming a field means renaming its accessors to match.
     */
    private String from_avatar;
    /**
     * coopId is an int that reads 0 until set.
     */
    private int coopId;
    private String from_user_name;
    private String fromMessageType;
    private String toMessage;
    private String toMessageType;
    private String to_phone_number;
    private String updateTime;
    /**
     * fromMessageId and toMessageId are Strings while coopId, fromUid and toUid are ints, so
     * callers compare the message ids with equals rather than ==.
     */
    private String fromMessageId;
    /**
     * fromStatus, toStatus and cooperationStatus are three separate ints; setting one never
     * changes the others, so keeping them consistent is left to callers.
     */
    private int fromStatus;
    private int cooperationStatus;
    private String to_user_name;
    private String to_avatar;
    private String from_phone_number;

    /**
     * fromMessage and toMessage pair with their Type and Id fields per side; all of them stay null
     * until a setter fills them.
     */
    private String fromMessage;
    private int fromUid;
    private int toStatus;
    private String toMessageId;
    /**
     * fromContent has a from side only; unlike most fields here it has no to counterpart.
     */
    private String fromContent;
    private String cooperationType;
    /**
     * messageParent and its accessors sit between field groups; their position has no effect, and
     * like every int here it reads 0 until set.
     */
    private int messageParent;

    public int getMessageParent() {
        return messageParent;
    }

    public void setMessageParent(int messageParent) {
        this.messageParent = messageParent;
    }

    /**
     * Title fields come in plain and parent forms for each side; the bean keeps all four
     * independent and derives none from another.
     */
    private String from_title;
    private String to_title;
    private String from_parent_title;
    private String to_parent_title;
    /**
     * toPid and fromPid default to 0, the same value an explicit id of 0 would give.
     */
    private int toPid;
    private int fromPid;
    private String from_company_name;
    private String to_company_name;

    public String getFrom_title() {
        return from_title;
    }

    public void setFrom_title(String from_title) {
        this.from_title = from_title;
    }

    public String getTo_title() {
        return to_title;
    }

    public void setTo_title(String to_title) {
        this.to_title = to_title;
    }

    public String getFrom_parent_title() {
        return from_parent_title;
    }

    public void setFrom_parent_title(String from_parent_title) {
        this.from_parent_title = from_parent_title;
    }

    public String getTo_parent_title() {
        return to_parent_title;
    }

    public void setTo_parent_title(String to_parent_title) {
        this.to_parent_title = to_parent_title;
    }

    public int getToPid() {
        return toPid;
    }

    public void setToPid(int toPid) {
        this.toPid = toPid;
    }

    public int getFromPid() {
        return fromPid;
    }

    public void setFromPid(int fromPid) {
        this.fromPid = fromPid;
    }

    public String getFrom_company_name() {
        return from_company_name;
    }

    public void setFrom_company_name(String from_company_name) {
        this.from_company_name = from_company_name;
    }

    public String getTo_company_name() {
        return to_company_name;
    }

    public void setTo_company_name(String to_company_name) {
        this.to_company_name = to_company_name;
    }

    public String getTo_avatar() {
        return to_avatar;
    }

    public void setTo_avatar(String to_avatar) {
        this.to_avatar = to_avatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getTo_user_name() {
        return to_user_name;
    }

    public void setTo_user_name(String to_user_name) {
        this.to_user_name = to_user_name;
    }

    public String getTo_phone_number() {
        return to_phone_number;
    }

    public void setTo_phone_number(String to_phone_number) {
        this.to_phone_number = to_phone_number;
    }

    public String getFrom_user_name() {
        return from_user_name;
    }

    public void setFrom_user_name(String from_user_name) {
        this.from_user_name = from_user_name;
    }

    public String getFrom_avatar() {
        return from_avatar;
    }

    public void setFrom_avatar(String from_avatar) {
        this.from_avatar = from_avatar;
    }

    public String getFrom_phone_number() {
        return from_phone_number;
    }

    public void setFrom_phone_number(String from_phone_number) {
        this.from_phone_number = from_phone_number;
    }

    public int getCoopId() {
        return coopId;
    }

    public void setCoopId(int coopId) {
        this.coopId = coopId;
    }

    public String getFromMessage() {
        return fromMessage;
    }

    public void setFromMessage(String fromMessage) {
        this.fromMessage = fromMessage;
    }

    public int getFromUid() {
        return fromUid;
    }

    public void setFromUid(int fromUid) {
        this.fromUid = fromUid;
    }

    public int getToUid() {
        return toUid;
    }

    public void setToUid(int toUid) {
        this.toUid = toUid;
    }

    public String getFromMessageType() {
        return fromMessageType;
    }

    public void setFromMessageType(String fromMessageType) {
        this.fromMessageType = fromMessageType;
    }

    public String getToMessage() {
        return toMessage;
    }

    public void setToMessage(String toMessage) {
        this.toMessage = toMessage;
    }

    public String getToMessageType() {
        return toMessageType;
    }

    public void setToMessageType(String toMessageType) {
        this.toMessageType = toMessageType;
    }

    public int getFromStatus() {
        return fromStatus;
    }

    public void setFromStatus(int fromStatus) {
        this.fromStatus = fromStatus;
    }

    public int getToStatus() {
        return toStatus;
    }

    public void setToStatus(int toStatus) {
        this.toStatus = toStatus;
    }

    public int getCooperationStatus() {
        return cooperationStatus;
    }

    public void setCooperationStatus(int cooperationStatus) {
        this.cooperationStatus = cooperationStatus;
    }

    public String getCooperationType() {
        return cooperationType;
    }

    public void setCooperationType(String cooperationType) {
        this.cooperationType = cooperationType;
    }

    public String getFromMessageId() {
        return fromMessageId;
    }

    public void setFromMessageId(String fromMessageId) {
        this.fromMessageId = fromMessageId;
    }

    public String getToMessageId() {
        return toMessageId;
    }

    public void setToMessageId(String toMessageId) {
        this.toMessageId = toMessageId;
    }

    public String getFromContent() {
        return fromContent;
    }

    public void setFromContent(String fromContent) {
        this.fromContent = fromContent;
    }
}
