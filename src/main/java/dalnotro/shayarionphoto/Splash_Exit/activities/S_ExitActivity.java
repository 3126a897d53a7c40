/*
 * Exit screen that fills three grids with promoted apps from the ad SDK's AdManager and offers
 * rate, exit and stay buttons. onCreate inflates the layout and calls initViews, which wires the
 * buttons and creates the three per-grid lists. loadApps then fetches the full list,
 * distributeApps sets the slice bounds, and bindAppLists copies each slice into its list and
 * attaches an adapter. The item-click listeners read back from those same lists by position. A
 * network receiver is registered in onResume and unregistered in onPause.
 */
package dalnotro.shayarionphoto.Splash_Exit.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pesonal.adsdk.AdManager;
import com.pesonal.adsdk.AppItem;

import java.util.ArrayList;

import adapters.AwesomeAppAdapter;
import adapters.LikeAppAdapter;
import adapters.RecommendedAppAdapter;

import dalnotro.shayarionphoto.R;
import dalnotro.shayarionphoto.Splash_Exit.parser.S_NetworkChangeReceiver;
import dalnotro.shayarionphoto.Splash_Exit.parser.AppLinkUtils;
import dalnotro.shayarionphoto.Splash_Exit.view.S_ExpandableGridView;

public class S_ExitActivity extends Activity {

    /**
     * A new receiver is created in each onResume and unregistered in the following onPause, so
     * only one instance is registered at a time.
     */
    BroadcastReceiver networkReceiver;
    private TextView btnRate, btnYes, btnNo;
    S_ExpandableGridView recommendedGrid, awesomeGrid, likeGrid;
    /**
     * These are per-grid slices of the AdManager list. distributeApps clears them, bindAppLists
     * refills them, and the click listeners index into them, so their order must match what the
     * adapters were built with.
     */
    ArrayList<AppItem> recommendedApps,
            awesomeApps,
            likeApps;
    private TextView recommTitle, awesomeTitle, likeTitle;
    private LinearLayout appsLayout, noInternetLayout;
    /**
     * recommendedCount and awesomeCount are exclusive end indexes into the full list, set by
     * distributeApps before bindAppLists reads them. The like slice runs to the end of the list.
     */
    int recommendedCount, awesomeCount, likeCount;

    /**
     * Must run before loadApps, because it creates the slice lists that distributeApps clears. The
     * titles and the apps layout start hidden, and bindAppLists reveals them.
     */
    private void initViews() {
        btnNo = findViewById(R.id.btnNo);
        btnYes = findViewById(R.id.btnYes);
        btnRate = findViewById(R.id.btnRate);
        recommendedGrid = findViewById(R.id.gvAppList);
        recommendedGrid.setExpanded(true);
        awesomeGrid = findViewById(R.id.gvAppList1);
        awesomeGrid.setExpanded(true);
        likeGrid = findViewById(R.id.gvAppList2);
        likeGrid.setExpanded(true);
        recommTitle = findViewById(R.id.tv_recomm_app);
        awesomeTitle = findViewById(R.id.tv_awsm_app);
        likeTitle = findViewById(R.id.tv_like_app);
        recommTitle.setVisibility(View.GONE);
        awesomeTitle.setVisibility(View.GONE);
        likeTitle.setVisibility(View.GONE);
        appsLayout = findViewById(R.id.loutApps);
        appsLayout.setVisibility(View.GONE);
        recommendedApps = new ArrayList<>();
        awesomeApps = new ArrayList<>();
        likeApps = new ArrayList<>();
        // Reload rebuilds everything from the current AdManager list. distributeApps clears all
        // three slices first, so a retry does not duplicate entries.
        findViewById(R.id.reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppLinkUtils.isNetworkAvailable(S_ExitActivity.this)) {
                    loadApps();
                } else {
                    Toast.makeText(S_ExitActivity.this, "No Internet Connection Found", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web screen opens only when a network is reported and AdManager.webData is
                // non-null. If either check fails, control falls through to the toast.
                if (AppLinkUtils.isNetworkAvailable(S_ExitActivity.this)) {
                    AdManager.getInstance(S_ExitActivity.this);
                    if (AdManager.webData != null) {
                        Intent intent = new Intent(S_ExitActivity.this, S_WebActivity.class);
                        startActivity(intent);
                        return;
                    }
                }
                Toast.makeText(S_ExitActivity.this, "No Internet Connection..", Toast.LENGTH_SHORT).show();
            }
        });

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(S_ExitActivity.this, S_ThankyouActivity.class));
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Appends slices of appObjectList to the per-grid lists and gives each visible grid a new
     * adapter. The caller must have cleared the lists and set the counts. With 13 apps, indexes 0
     * to 5 go to recommended, 6 to 9 to awesome and 10 to 12 to like.
     */
    private void bindAppLists(boolean recommendedGridVisible, boolean awesomeGridVisible,
                              boolean likeGridVisible, ArrayList<AppItem> appObjectList) {
        if (recommendedGridVisible) {
            appsLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < recommendedCount; i++) {
                recommendedApps.add(appObjectList.get(i));
            }
            final RecommendedAppAdapter recommendedAppAdapter = new RecommendedAppAdapter(this, recommendedApps);
            // runOnUiThread runs the block at once when already on the UI thread, as it is from
            // onCreate or the reload click.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recommendedGrid.setAdapter(recommendedAppAdapter);
                }
            });

            recommendedGrid.setVisibility(View.VISIBLE);
            recommTitle.setVisibility(View.VISIBLE);
        } else {
            recommendedGrid.setVisibility(View.GONE);
            recommTitle.setVisibility(View.GONE);
        }
        if (awesomeGridVisible) {
            // Starts at 6 because the first six entries belong to recommended. With exactly 6
            // apps, awesomeCount is 6, so the awesome grid gets an empty adapter but is still made
            // visible.
            for (int i = 6; i < awesomeCount; i++) {
                awesomeApps.add(appObjectList.get(i));
            }
            final AwesomeAppAdapter awesomeAppAdapter = new AwesomeAppAdapter(this, awesomeApps);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    awesomeGrid.setAdapter(awesomeAppAdapter);
                }
            });

            awesomeGrid.setVisibility(View.VISIBLE);
            awesomeTitle.setVisibility(View.VISIBLE);
        } else {
            awesomeGrid.setVisibility(View.GONE);
            awesomeTitle.setVisibility(View.GONE);
        }
        if (likeGridVisible) {
            // Starts after the ten entries used by the other two grids and runs to the end of the
            // list.
            for (int i = 10; i < appObjectList.size(); i++) {
                likeApps.add(appObjectList.get(i));
            }
            final LikeAppAdapter likeAppAdapter = new LikeAppAdapter(this, likeApps);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    likeGrid.setAdapter(likeAppAdapter);
                }
            });

            likeGrid.setVisibility(View.VISIBLE);
            likeTitle.setVisibility(View.VISIBLE);
        } else {
            likeGrid.setVisibility(View.GONE);
            likeTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true only when there is an active network and the Wi-Fi or mobile entry is connected
     * or connecting. Any other transport gives false. The grid clicks use this check, while the
     * buttons use AppLinkUtils.isNetworkAvailable.
     */
    private boolean isInternetConnected() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();

        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            NetworkInfo wifiNetInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo networkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            if ((networkInfo != null && networkInfo.isConnectedOrConnecting()) || (wifiNetInfo != null && wifiNetInfo.isConnectedOrConnecting())) {
                return true;
            }
            return false;
        }

        return false;
    }

    // the first 6 apps fill the recommended grid, apps 7 to 10 the awesome grid, the rest the like grid
    private void distributeApps(ArrayList<AppItem> appObjectList) {
        // Clearing first keeps a reload from appending to slices built earlier.
        recommendedApps.clear();
        awesomeApps.clear();
        likeApps.clear();
        if (appObjectList.size() > 0) {
            noInternetLayout.setVisibility(View.GONE);
            // With fewer than 6 apps, all of them go to recommended. For example, 4 apps give
            // recommendedCount 4 and both other grids hidden.
            if (appObjectList.size() < 6) {
                recommendedCount = appObjectList.size();
                bindAppLists(true, false, false, appObjectList);

            } else {
                recommendedCount = 6;
                // With 6 to 10 apps, awesome ends at the list size. For example, 8 apps give
                // awesome the indexes 6 and 7.
                if (appObjectList.size() <= 10) {
                    awesomeCount = appObjectList.size();
                    bindAppLists(true, true, false, appObjectList);
                } else {
                    // With more than 10 apps, awesome stops at index 9 and the rest goes to the
                    // like grid.
                    awesomeCount = 10;
                    likeCount = appObjectList.size();
                    bindAppLists(true, true, true, appObjectList);
                }
            }
        } else {
            // An empty list shows the no-internet panel and leaves the grids' visibility
            // unchanged.
            noInternetLayout.setVisibility(View.VISIBLE);
        }
    }

    public void loadApps() {
        ArrayList<AppItem> listData = AdManager.getInstance(this).getAppList();
        distributeApps(listData);
    }

    /**
     * The empty override keeps the back key from closing this screen. The user leaves only through
     * the Yes or No buttons.
     */
    @Override
    public void onBackPressed() {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s_activity_exit);
        // Looked up before loadApps because distributeApps toggles this panel.
        noInternetLayout = findViewById(R.id.no_internet);
        initViews();

        loadApps();

        recommendedGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                if (isInternetConnected()) {
                    // If the app link has a second comma-separated part, that part is opened as a
                    // URL. Otherwise the package is launched if it is installed, or its store page
                    // is opened. The other two grids follow the same rules against their own
                    // lists.
                    if (recommendedApps.get(i).getAppLink().split(",").length > 1) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(recommendedApps.get(i).getAppLink().split(",")[1])));
                    } else {
                        if (AppLinkUtils.isAppInstalled(S_ExitActivity.this, recommendedApps.get(i).getPackageName())) {
                            Intent intent = getPackageManager().getLaunchIntentForPackage(recommendedApps.get(i).getPackageName());
                            // getLaunchIntentForPackage returns null for a package with no
                            // launcher activity, and such a click then does nothing.
                            if (intent != null) {
                                startActivity(intent);
                            }
                        } else {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinkUtils.getStoreUrl(recommendedApps.get(i).getPackageName()))));
                        }
                    }
                } else {
                    Toast.makeText(S_ExitActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        awesomeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                if (isInternetConnected()) {
                    if (awesomeApps.get(i).getAppLink().split(",").length > 1) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(awesomeApps.get(i).getAppLink().split(",")[1])));
                    } else {
                        if (AppLinkUtils.isAppInstalled(S_ExitActivity.this, awesomeApps.get(i).getPackageName())) {
                            Intent intent = getPackageManager().getLaunchIntentForPackage(awesomeApps.get(i).getPackageName());
                            if (intent != null) {
                                startActivity(intent);
                            }
                        } else {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinkUtils.getStoreUrl(awesomeApps.get(i).getPackageName()))));
                        }
                    }
                } else {
                    Toast.makeText(S_ExitActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        likeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                if (isInternetConnected()) {
                    if (likeApps.get(i).getAppLink().split(",").length > 1) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(likeApps.get(i).getAppLink().split(",")[1])));
                    } else {
                        if (AppLinkUtils.isAppInstalled(S_ExitActivity.this, likeApps.get(i).getPackageName())) {
                            Intent intent = getPackageManager().getLaunchIntentForPackage(likeApps.get(i).getPackageName());
                            if (intent != null) {
                                startActivity(intent);
                            }
                        } else {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinkUtils.getStoreUrl(likeApps.get(i).getPackageName()))));
                        }
                    }
                } else {
                    Toast.makeText(S_ExitActivity.this, "No internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Must stay paired with the registration in onResume, because unregistering a receiver
        // that is not registered throws IllegalArgumentException.
        unregisterReceiver(networkReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();

        networkReceiver = new S_NetworkChangeReceiver(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

}
