// Stand-in for the AMap SDK (its jars hold only the native map engine): only the members this app calls.
package com.amap.api.services.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The small place list the stand-in's location, geocoder and search work over: places.txt next to
 * this class (tab separated: name, province, city, district, township, address, lat, lng), and the
 * device position, from the system property renrevik.location ("lat,lng", default Beijing).
 */
public final class PlaceList {
    public static final class Place {
        public final String name;
        public final String province;
        public final String city;
        public final String district;
        public final String township;
        public final String address;
        public final double lat;
        public final double lng;

        Place(String[] f) {
            name = f[0];
            province = f[1];
            city = f[2];
            district = f[3];
            township = f[4];
            address = f[5];
            lat = Double.parseDouble(f[6].trim());
            lng = Double.parseDouble(f[7].trim());
        }

        /** Whether the place lies in the named city, province or district. */
        public boolean isIn(String area) {
            if (area == null || area.trim().isEmpty()) {
                return true;
            }
            String a = area.trim();
            for (String own : new String[]{city, province, district}) {
                if (own.contains(a) || a.contains(own.replaceAll("[市省区县]$", ""))) {
                    return true;
                }
            }
            return false;
        }

        /** Whether the keyword occurs in the name, address or area names. */
        public boolean matches(String keyword) {
            if (keyword == null || keyword.trim().isEmpty()) {
                return true;
            }
            String k = keyword.trim();
            return name.contains(k) || address.contains(k) || district.contains(k)
                    || city.contains(k) || province.contains(k);
        }
    }

    private static List<Place> places;

    private PlaceList() {
    }

    public static synchronized List<Place> all() {
        if (places == null) {
            List<Place> list = new ArrayList<>();
            try (InputStream in = open();
                 BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] f = line.split("\t");
                    if (!line.startsWith("#") && f.length >= 8) {
                        list.add(new Place(f));
                    }
                }
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException("AMap stand-in: cannot read places.txt", e);
            }
            places = Collections.unmodifiableList(list);
        }
        return places;
    }

    private static InputStream open() throws IOException {
        InputStream in = PlaceList.class.getResourceAsStream("places.txt");
        return in != null ? in : new FileInputStream(new File("stubs/amap/com/amap/api/services/core/places.txt"));
    }

    /** The place nearest to the point, or null when the list is empty. */
    public static Place nearest(double lat, double lng) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Place p : all()) {
            double d = distanceMeters(lat, lng, p.lat, p.lng);
            if (d < bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        return best;
    }

    /** Places matching the keyword; those in the area come first, others only when not limited to it. */
    public static List<Place> search(String keyword, String area, boolean areaOnly) {
        List<Place> inArea = new ArrayList<>();
        List<Place> elsewhere = new ArrayList<>();
        for (Place p : all()) {
            if (p.matches(keyword)) {
                (p.isIn(area) ? inArea : elsewhere).add(p);
            }
        }
        if (!areaOnly) {
            inArea.addAll(elsewhere);
        }
        return inArea;
    }

    /** The device position {lat, lng} from renrevik.location; null when the setting is not "lat,lng". */
    public static double[] devicePosition() {
        String value = System.getProperty("renrevik.location", "39.9042,116.4074");
        String[] parts = value.split(",");
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[]{lat, lng} : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static double distanceMeters(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
