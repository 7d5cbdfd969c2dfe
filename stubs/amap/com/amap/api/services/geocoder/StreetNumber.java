// Stand-in for the AMap SDK (its jars hold only the native map engine): only the members this app calls.
package com.amap.api.services.geocoder;

public class StreetNumber {
    private final String number;

    StreetNumber(String number) {
        this.number = number;
    }

    /** The house number, e.g. "222号"; "" when the address has none. */
    public String getNumber() {
        return number;
    }
}
