/*
 * Adds nothing to RecommendedAppAdapter; its constructor only passes the activity and app list on.
 */
package adapters;

import android.app.Activity;

import com.pesonal.adsdk.AppItem;

import java.util.ArrayList;

public class AwesomeAppAdapter extends RecommendedAppAdapter {

    public AwesomeAppAdapter(Activity activity, ArrayList<AppItem> apps) {
        super(activity, apps);
    }
}
