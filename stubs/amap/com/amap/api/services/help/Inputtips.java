// Stand-in for the AMap SDK (its jars hold only the native map engine): only the members this app calls.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceList;

import java.util.ArrayList;
import java.util.List;

/** Completion tips over the stand-in's place list; delivered on the main thread with code 1000. */
public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            List<Tip> tips = new ArrayList<>();
            for (PlaceList.Place p : PlaceList.search(query.keyword, query.city, query.cityLimit)) {
                tips.add(new Tip(p.name, p.address, new LatLonPoint(p.lat, p.lng)));
            }
            listener.onGetInputtips(tips, 1000);
        });
    }
}
