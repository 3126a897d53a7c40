/*
 * Gallery screen listing images saved in a folder named after the app on external storage.
 * onCreate shows a native ad, scans that folder into imagePaths and toggles the empty-state panel.
 * It then binds the paths to a three-column grid through CreationAdapter. Both the back icon and
 * the create-new button simply go back.
 */
package dalnotro.shayarionphoto.Splash_Exit.activities;

import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pesonal.adsdk.AdManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.gallery.CreationAdapter;

import dalnotro.shayarionphoto.R;

public class S_MyCreationActivity extends AppCompatActivity implements View.OnClickListener {

    public LinearLayout noImageLayout;
    RecyclerView creationGrid;
    /**
     * Handed to CreationAdapter and filled by scanFolder before the adapter is built.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    CreationAdapter creationAdapter;

    /**
     * Scans only the folder's direct children. It keeps each file over 1024 bytes whose path
     * contains .jpg, .png or .jpeg anywhere, not just at the end. The sort followed by the reverse
     * leaves the paths in descending string order, whatever order the loop visited them in.
     * listFiles returns null for a missing or unreadable folder, which leaves the list empty.
     */
    private void scanFolder(File folder) {
        File[] listOfFiles = folder.listFiles();
        if (listOfFiles != null) {
            for (int i = listOfFiles.length - 1; i >= 0; i--) {
                String path = listOfFiles[i].toString();
                File file = new File(path);
                if (file.length() > 1024) {
                    if (file.toString().contains(".jpg") || file.toString().contains(".png") || file.toString().contains(".jpeg")) {
                        imagePaths.add(path);
                    }
                }
                System.out.println(path);
            }
            Collections.sort(imagePaths);
            Collections.reverse(imagePaths);

        } else {
            System.out.println("Empty Folder");
            return;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Falls through to the back-icon case, so create-new also just goes back.
            case R.id.btn_createnew:
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.s_activity_my_creation);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // Replaces the VM policy with one that enables no checks.
        StrictMode.setVmPolicy(builder.build());

        AdManager.getInstance(this).
                showNativeAd(S_MyCreationActivity.this,
                        (ViewGroup) findViewById(R.id.native_ad_container),
                        new AdManager.AdListener() {
                            @Override
                            public void onAdLoaded() {
                            }

                            @Override
                            public void onAdFailed() {

                            }

                        });
        // Cleared before scanning so the list holds only this scan's results.
        imagePaths.clear();
        // The folder is the external storage root plus the app_name string resource plus a
        // trailing slash.
        scanFolder(new File(Environment.getExternalStorageDirectory().toString() + "/" + getResources().getString(R.string.app_name) + "/"));
        noImageLayout = findViewById(R.id.no_image);
        if (imagePaths.size() == 0) {
            noImageLayout.setVisibility(View.VISIBLE);
        } else {
            noImageLayout.setVisibility(View.GONE);
        }

        creationGrid = findViewById(R.id.rv_mycreation);

        creationGrid.setHasFixedSize(true);

        // Three columns that scroll vertically, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false);
        creationGrid.setLayoutManager(layoutManager);

        creationAdapter = new CreationAdapter(this, imagePaths);
        creationGrid.setAdapter(creationAdapter);
    }
}
