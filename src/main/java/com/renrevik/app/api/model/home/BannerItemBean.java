/*
 * Holds one banner or advertising entry as a plain mutable record with no logic of its own. Every
 * getter returns its field as stored, and every setter overwrites it without checks. Unset int
 * fields read as 0 and unset String fields as null, so a caller cannot tell a missing number from
 * a real zero.
 */
package com.renrevik.app.api.model.home;

public class BannerItemBean {
    /** title */
    private String name;
    /** 类型 */
    private String adsType;
    /** 跳转的标题 */
    private String pageName;
    /** 跳转地址 */
    private String linkurl;
    /** 内部跳转类型 */
    private int insideType;
    /** 坐标 */
    private int coordinate;
    /** 图片地址 */
    private String content;
    /** 链接地址 */
    private String source;


    /**
     * The fields from here on have no comments, and this class neither validates nor converts any
     * of them.
     */
    private int adsContentId;
    private int placeId;
    /**
     * isShow, isForever and isLogin are ints rather than booleans, so any int value, not just 0 or
     * 1, is stored and returned unchanged.
     */
    private int isShow;
    /**
     * Start and end times are kept as raw strings. Nothing here parses them or checks that the
     * start comes before the end.
     */
    private String startTime;
    private String endTime;
    private int linktype;
    /**
     * order is a String, so a text comparison puts "10" before "9". Numeric ordering needs
     * conversion by the caller.
     */
    private String order;
    private int operator;
    private int isForever;
    private int isLogin;
    /**
     * model is a free-form string, and no fixed set of values is enforced here.
     */
    private String model;

    public int getAdsContentId() {
        return adsContentId;
    }

    public void setAdsContentId(int adsContentId) {
        this.adsContentId = adsContentId;
    }

    public int getPlaceId() {
        return placeId;
    }

    public void setPlaceId(int placeId) {
        this.placeId = placeId;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getOperator() {
        return operator;
    }

    public void setOperator(int operator) {
        this.operator = operator;
    }

    public int getIsForever() {
        return isForever;
    }

    public void setIsForever(int isForever) {
        this.isForever = isForever;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdsType() {
        return adsType;
    }

    public void setAdsType(String adsType) {
        this.adsType = adsType;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public int getLinktype() {
        return linktype;
    }

    public void setLinktype(int linktype) {
        this.linktype = linktype;
    }

    public int getInsideType() {
        return insideType;
    }

    public void setInsideType(int insideType) {
        this.insideType = insideType;
    }

    public int getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(int coordinate) {
        this.coordinate = coordinate;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
