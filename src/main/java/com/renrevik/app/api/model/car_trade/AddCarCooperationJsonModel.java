package com.renrevik.app.api.model.car_trade;

/**
 * Car summary of a sale offer, sent as JSON text in the cooperation request's fromContent.
 */
public class AddCarCooperationJsonModel {
    private String car_name;

    public AddCarCooperationJsonModel(String car_name) {
        this.car_name = car_name;
    }
}
