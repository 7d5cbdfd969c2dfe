/*
 * Carries one leave-message entry between a sender and a receiver: ids, names, phones, companies,
 * content, type, a word_sum int and flags. It implements both Parcelable and Serializable.
 * writeToParcel and the Parcel constructor move all seventeen fields in one fixed order, and
 * CREATOR rebuilds instances from a Parcel through that constructor. The public no-arg constructor
 * plus setters serve callers that fill the bean field by field.
 */
package com.renrevik.app.api.model.publish;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AddLeaveMessageModelBean implements Parcelable  ,Serializable{
    private String from_company_name;
    private String to_company_name;

    private String from_phone_number;
    private String to_phone_number;
    /**
     * word_sum is declared here but is written and read after parentId; its position in the parcel
     * order, not in the class, is what must match.
     */
    private int word_sum;

    private int wordId;//	 留言id
    private int uid;//	 留言人id （雇主、司机）
    private int toUid;//留言接收人id （雇主、司机）
    private int isShow;//是否可见
    private int messageId;
    private int reportStatus;//举报标识
    private String wordContent;
    private String messageType;

    private String createTime;//留言创建时间
    private String from_user_name;//留言人姓名
    private String to_user_name;//留言接收人姓名

    private int parentId;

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

    public String getFrom_phone_number() {
        return from_phone_number;
    }

    public void setFrom_phone_number(String from_phone_number) {
        this.from_phone_number = from_phone_number;
    }

    public String getTo_phone_number() {
        return to_phone_number;
    }

    public void setTo_phone_number(String to_phone_number) {
        this.to_phone_number = to_phone_number;
    }

    public int getWord_sum() {
        return word_sum;
    }

    public void setWord_sum(int word_sum) {
        this.word_sum = word_sum;
    }

    /**
     * Returns the same static CREATOR instance; class initialisation finishes before this static
     * method runs, so it never returns null even though CREATOR is declared further down.
     */
    public static Creator<AddLeaveMessageModelBean> getCREATOR() {
        return CREATOR;
    }

    public int getWordId() {
        return wordId;
    }

    public void setWordId(int wordId) {
        this.wordId = wordId;
    }

    public int getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(int reportStatus) {
        this.reportStatus = reportStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFrom_user_name() {
        return from_user_name;
    }

    public void setFrom_user_name(String from_user_name) {
        this.from_user_name = from_user_name;
    }

    public String getTo_user_name() {
        return to_user_name;
    }

    public void setTo_user_name(String to_user_name) {
        this.to_user_name = to_user_name;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getToUid() {
        return toUid;
    }

    public void setToUid(int toUid) {
        this.toUid = toUid;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getWordContent() {
        return wordContent;
    }

    public void setWordContent(String wordContent) {
        this.wordContent = wordContent;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    /**
     * Needed alongside the protected Parcel constructor, since declaring that one removes Java's
     * implicit default constructor.
     */
    public AddLeaveMessageModelBean() {
    }

    /**
     * Writes 8 ints and 9 Strings in a fixed order: six ints, seven Strings, parentId and
     * word_sum, then the two company names. The Parcel constructor must read the same types in
     * exactly this order; adding a String after wordId here alone would make the constructor read
     * that String's data as uid. Null Strings survive because Parcel.writeString and readString
     * carry null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.wordId);
        dest.writeInt(this.uid);
        dest.writeInt(this.toUid);
        dest.writeInt(this.isShow);
        dest.writeInt(this.messageId);
        dest.writeInt(this.reportStatus);
        dest.writeString(this.createTime);
        dest.writeString(this.from_user_name);
        dest.writeString(this.to_user_name);
        dest.writeString(this.wordContent);
        dest.writeString(this.messageType);
        dest.writeString(this.from_phone_number);
        dest.writeString(this.to_phone_number);
        dest.writeInt(this.parentId);
        dest.writeInt(this.word_sum);
        dest.writeString(this.from_company_name);
        dest.writeString(this.to_company_name);
    }

    /**
     * Called by CREATOR.createFromParcel; reads the fields back in the order writeToParcel wrote
     * them.
     */
    protected AddLeaveMessageModelBean(Parcel in) {
        this.wordId = in.readInt();
        this.uid = in.readInt();
        this.toUid = in.readInt();
        this.isShow = in.readInt();
        this.messageId = in.readInt();
        this.reportStatus = in.readInt();
        this.createTime = in.readString();
        this.from_user_name = in.readString();
        this.to_user_name = in.readString();
        this.wordContent = in.readString();
        this.messageType = in.readString();
        this.from_phone_number = in.readString();
        this.to_phone_number = in.readString();
        this.parentId = in.readInt();
        this.word_sum = in.readInt();
        this.from_company_name = in.readString();
        this.to_company_name = in.readString();
    }

    /**
     * Returns 0 because the bean holds no file descriptors, the only special content this flag
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static final field named CREATOR to unmarshal the type, so its
     * name and modifiers must stay as they are; newArray gives an array of nulls of the requested
     * size.
     */
    public static final Creator<AddLeaveMessageModelBean> CREATOR = new Creator<AddLeaveMessageModelBean>() {
        @Override
        public AddLeaveMessageModelBean createFromParcel(Parcel source) {
            return new AddLeaveMessageModelBean(source);
        }

        @Override
        public AddLeaveMessageModelBean[] newArray(int size) {
            return new AddLeaveMessageModelBean[size];
        }
    };
}
