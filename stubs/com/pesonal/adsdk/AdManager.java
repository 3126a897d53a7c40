// A plain stand-in for the ad SDK (com.pesonal.adsdk): it reads the ad server's answer as the SDK caches it
// in SharedPreferences "adsdk", key "response" (no network), and serves no ad.
package com.pesonal.adsdk;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class AdManager {

    // the page the rate button opens, from the cached answer's "web_data"; null when there is none
    public static String webData;

    private final ArrayList<AppItem> appList = new ArrayList<>();

    public interface AdListener {
        void onAdLoaded();

        void onAdFailed();
    }

    private AdManager(Context context) {
        webData = null;
        String response = context.getSharedPreferences("adsdk", Context.MODE_PRIVATE).getString("response", "");
        if (response == null || response.isEmpty()) {
            return;
        }
        try {
            JSONObject answer = new JSONObject(response);
            String web = answer.optString("web_data");
            if (!web.isEmpty()) {
                webData = web;
            }
            JSONArray apps = answer.optJSONArray("apps");
            if (apps != null) {
                for (int i = 0; i < apps.length(); i++) {
                    JSONObject app = apps.getJSONObject(i);
                    appList.add(new AppItem(app.optString("app_name"), app.optString("package_name"),
                            app.optString("app_logo"), app.optString("app_link")));
                }
            }
        } catch (JSONException e) {
            webData = null;
            appList.clear();
        }
    }

    public static AdManager getInstance(Context context) {
        return new AdManager(context);
    }

    public ArrayList<AppItem> getAppList() {
        return appList;
    }

    public void showNativeAd(Activity activity, ViewGroup container, AdListener listener) {
        listener.onAdFailed();
    }

    public void loadNativeAd(Activity activity, ViewGroup container, AdListener listener) {
        listener.onAdFailed();
    }
}
