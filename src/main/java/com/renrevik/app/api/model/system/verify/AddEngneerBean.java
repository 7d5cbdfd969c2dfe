/*
 * Holds one engineer application as a Serializable bean: the applying account, the company, an
 * enterprise flag, a certificate number and image address, the review status and the rejection
 * note. Each String getter turns a null field into an empty string, so callers never get null from
 * it. The setters store whatever they are given, null included.
 */
package com.renrevik.app.api.model.system.verify;

import java.io.Serializable;

public class AddEngneerBean implements Serializable {
    /**
     * This field has no private modifier, so code in the same package can read or write it without
     * the accessors. An unset bean reads as 0, which the status list here gives as in review
     * rather than -1.
     */
    int engineer_status;//工程师审核状态 -1平台未录入，0审核中，1审核通过,2审核失败
    private String ex_user_id;//申请工程师的账户
    private String ex_company_id;//品牌
    private int state_enterprise;//工程师所属企业标识
    private String qualification;//资质证书编号
    private String qualification_img;//资质证书(图片地址)
    private String engineer_examine_remark;//工程师驳回原因

    public int getEngineer_status() {
        return engineer_status;
    }

    public void setEngineer_status(int engineer_status) {
        this.engineer_status = engineer_status;
    }

    public String getEx_user_id() {
        return ex_user_id==null?"":ex_user_id;
    }

    public void setEx_user_id(String ex_user_id) {
        this.ex_user_id = ex_user_id;
    }

    public String getEx_company_id() {
        return ex_company_id==null?"":ex_company_id;
    }

    public void setEx_company_id(String ex_company_id) {
        this.ex_company_id = ex_company_id;
    }

    public int getState_enterprise() {
        return state_enterprise;
    }

    public void setState_enterprise(int state_enterprise) {
        this.state_enterprise = state_enterprise;
    }

    public String getQualification() {
        return qualification==null?"":qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getQualification_img() {
        return qualification_img==null?"":qualification_img;
    }

    public void setQualification_img(String qualification_img) {
        this.qualification_img = qualification_img;
    }

    public String getEngineer_examine_remark() {
        return engineer_examine_remark==null?"":engineer_examine_remark;
    }

    public void setEngineer_examine_remark(String engineer_examine_remark) {
        this.engineer_examine_remark = engineer_examine_remark;
    }
}
