// Stand-in for the AMap SDK (its jars hold only the native map engine): only the members this app calls.
package com.amap.api.services.geocoder;

/** Result of a forward geocode (address to position); this app asks only for reverse geocodes. */
public class GeocodeResult {
}
