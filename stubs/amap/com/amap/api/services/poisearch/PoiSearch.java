// Stand-in for the AMap SDK (its jars hold only the native map engine): only the members this app calls.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Keyword search over the stand-in's place list: places whose name, address or area contains the
 * keyword, those in the query's city first. Pages count from 0. Results arrive on the main thread
 * with code 1000 (success).
 */
public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            List<PlaceList.Place> found = PlaceList.search(query.keyword, query.city, false);
            ArrayList<PoiItem> page = new ArrayList<>();
            int from = Math.max(0, query.pageNum) * Math.max(1, query.pageSize);
            for (int i = from; i < found.size() && page.size() < query.pageSize; i++) {
                PlaceList.Place p = found.get(i);
                PoiItem item = new PoiItem("place-" + PlaceList.all().indexOf(p), new LatLonPoint(p.lat, p.lng), p.name, p.address);
                item.setProvinceName(p.province);
                item.setCityName(p.city);
                item.setAdName(p.district);
                page.add(item);
            }
            listener.onPoiSearched(new PoiResult(query, page), 1000);
        });
    }
}
