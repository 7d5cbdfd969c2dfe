package com.renrevik.app.api.model.car_borrow;

/**
 * Quick project info of a cooperation request. It is sent as JSON text in the request's
 * fromContent, so the field names are the JSON keys.
 */
public class AddRentCooperationJsonBean {
    private String projectName;
    private String address;
    private String poiName;
    private String latitude;
    private String longitude;
    private String paymentMethod;

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
