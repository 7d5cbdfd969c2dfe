// Stand-in for the AMap SDK (its jars hold only the native map engine): only the members this app calls.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PlaceList;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The address of a place: area names, township, street number, full text and its AOI. */
public class RegeocodeAddress {
    private static final Pattern NUMBER = Pattern.compile("(\\d+号)$");
    private final PlaceList.Place place;

    RegeocodeAddress(PlaceList.Place place) {
        this.place = place;
    }

    /** Province, city (when not the same), district, township and address, e.g. "北京市东城区东华门街道东长安街". */
    public String getFormatAddress() {
        String city = place.city.equals(place.province) ? "" : place.city;
        return place.province + city + place.district + place.township + place.address;
    }

    public String getProvince() {
        return place.province;
    }

    public String getCity() {
        return place.city;
    }

    public String getDistrict() {
        return place.district;
    }

    public String getTownship() {
        return place.township;
    }

    public StreetNumber getStreetNumber() {
        Matcher m = NUMBER.matcher(place.address);
        return new StreetNumber(m.find() ? m.group(1) : "");
    }

    public List<AoiItem> getAois() {
        return Collections.singletonList(new AoiItem(place.name));
    }
}
