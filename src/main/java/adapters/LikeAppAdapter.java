/*
 * Behaves exactly as RecommendedAppAdapter; its constructor only forwards the activity and app
 * list.
 */
package adapters;

import android.app.Activity;

import com.pesonal.adsdk.AppItem;

import java.util.ArrayList;

public class LikeAppAdapter extends RecommendedAppAdapter {

    public LikeAppAdapter(Activity activity, ArrayList<AppItem> apps) {
        super(activity, apps);
    }
}
