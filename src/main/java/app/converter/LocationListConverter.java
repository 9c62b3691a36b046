package app.converter;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the Track table's locations column: the JSON list of points that TrackInsertionAdapter
 * writes with Gson, [{"latitude":..,"longitude":..},...]. A null, empty or unreadable column gives
 * an empty list.
 */
public final class LocationListConverter {
    private LocationListConverter() {
    }

    public static List<LatLng> toList(String json) {
        List<LatLng> list = new ArrayList<>();
        if (json == null || json.isEmpty() || "null".equals(json)) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject point = array.getJSONObject(i);
                list.add(new LatLng(point.getDouble("latitude"), point.getDouble("longitude")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
