package com.renrevik.app.api.model.mine.car;

import java.io.Serializable;

/**
 * Equipment record of a car (CarItemBean.car_equipment). The app reads none of its fields.
 */
public class CarEquipmentBean implements Serializable {
}
