/*
 * Backs a grid with a list of AppItem, one cell per item. It reuses cell views the grid hands back
 * and loads each logo with Glide.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pesonal.adsdk.AppItem;

import java.util.ArrayList;

import dalnotro.shayarionphoto.R;

/**
 * Grid cells of the exit screen's more-apps lists: each shows an app's logo and name.
 */
public class RecommendedAppAdapter extends BaseAdapter {
    /**
     * The activity inflates cells and scopes the Glide loads. The list is kept by reference, so
     * later changes to it show after notifyDataSetChanged.
     */
    Activity activity;
    ArrayList<AppItem> apps;

    public RecommendedAppAdapter(Activity activity, ArrayList<AppItem> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view already has the layout, so only a null one is inflated. It is inflated
        // with attachToRoot false so the grid can add it itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.s_item_app, parent, false);
        }
        AppItem app = apps.get(position);
        Glide.with(activity).load(app.getAppLogo()).into((ImageView) convertView.findViewById(R.id.iv_app_logo));
        ((TextView) convertView.findViewById(R.id.tv_app_name)).setText(app.getAppName());
        return convertView;
    }
}
