package com.renrevik.app.api.model.system;

import java.io.Serializable;

/**
 * The last picked point, put in the map screen's bundle under "location". Not the same as
 * verify.LocationBean, whose place_* fields belong to verification requests.
 */
public class LocationBean implements Serializable {
    private String latitude;
    private String longitude;

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
