/*
 * Builds one picture in a frame layout from several ImageViews: a picked photo, a chosen
 * background, a frame overlay, a text bitmap and a shayari bitmap. The photo, text and shayari
 * come back through onActivityResult, where the request code picks which view is filled. The text
 * and shayari bitmaps are read from static fields of TextActivity and ShayariDetailActivity, not
 * from the result intent. Saving draws the whole layout into a JPEG under external storage,
 * records its path in savedPath and opens the share screen.
 */
package dalnotro.shayarionphoto.AppContent.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.gallery.CardFrameAdapter;
import app.gallery.GradientAdapter;
import data.GradientItem;
import dalnotro.shayarionphoto.R;
import dalnotro.shayarionphoto.Splash_Exit.activities.S_ShareActivity;

public class EditingActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Absolute path of the last saved JPEG. It is set in saveImage just before S_ShareActivity
     * starts, and being static it outlives this activity instance.
     */
    public static String savedPath;
    /**
     * ShayariDetailActivity sets this to TRUE when a quote is copied. onActivityResult applies
     * quoteBitmap only while it is TRUE, then clears it.
     */
    public static Boolean isQuoteAdded = false;
    public static boolean loadShayariText = false;

    /**
     * One request code per child screen, so onActivityResult can tell which view a result fills.
     * ADD_TEXT and STYLE_SHAYARI both open TextActivity and differ only here.
     */
    private static final int PICK_PHOTO = 1;
    private static final int ADD_TEXT = 2;
    private static final int ADD_SHAYARI = 3;
    private static final int STYLE_SHAYARI = 4;

    private FrameLayout editingArea;
    private ImageView photoView, backgroundView, frameView, textView, shayariView;
    private GridView backgroundGrid, frameGrid;
    private GradientAdapter backgroundAdapter;
    private ArrayList<GradientItem> backgrounds = new ArrayList<>();
    private ArrayList<GradientItem> frames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editing);

        editingArea = findViewById(R.id.fl_editing);
        photoView = findViewById(R.id.iv_photo);
        backgroundView = findViewById(R.id.iv_background);
        frameView = findViewById(R.id.iv_frame_overlay);
        textView = findViewById(R.id.iv_text);
        shayariView = findViewById(R.id.iv_shayari);
        backgroundGrid = findViewById(R.id.gv_background);
        frameGrid = findViewById(R.id.gv_frame);

        // The grids and their click handlers index these same lists by position, so list order is
        // display order.
        backgrounds.add(new GradientItem(R.drawable.editor_bg_1));
        backgrounds.add(new GradientItem(R.drawable.editor_bg_2));
        backgrounds.add(new GradientItem(R.drawable.editor_bg_3));
        frames.add(new GradientItem(R.drawable.editor_frame_1));
        frames.add(new GradientItem(R.drawable.editor_frame_2));
        frames.add(new GradientItem(R.drawable.editor_frame_3));

        // The adapter starts with the first item selected, so the first background is shown.
        backgroundView.setImageResource(backgrounds.get(0).getImageRes());
        backgroundAdapter = new GradientAdapter(this, backgrounds);
        backgroundGrid.setAdapter(backgroundAdapter);
        backgroundGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Moving the selected position and notifying the adapter redraws the grid, so the
                // highlight follows the tap.
                backgroundAdapter.setSelectedPosition(position);
                backgroundAdapter.notifyDataSetChanged();
                backgroundView.setImageResource(backgrounds.get(position).getImageRes());
            }
        });

        frameGrid.setAdapter(new CardFrameAdapter(this, frames));
        frameGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // No selected position is tracked for frames; a tap only swaps the overlay image.
                frameView.setImageResource(frames.get(position).getImageRes());
            }
        });

        findViewById(R.id.btn_photo).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
        findViewById(R.id.btn_background).setOnClickListener(this);
        findViewById(R.id.btn_frame).setOnClickListener(this);
        findViewById(R.id.btn_text).setOnClickListener(this);
        findViewById(R.id.btn_shayari).setOnClickListener(this);
        shayariView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_photo:
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                startActivityForResult(pick, PICK_PHOTO);
                break;
            case R.id.btn_background:
                // Showing one picker grid hides the other, so at most one is visible.
                backgroundGrid.setVisibility(View.VISIBLE);
                frameGrid.setVisibility(View.GONE);
                break;
            case R.id.btn_frame:
                frameGrid.setVisibility(View.VISIBLE);
                backgroundGrid.setVisibility(View.GONE);
                break;
            case R.id.btn_text:
                startActivityForResult(new Intent(this, TextActivity.class), ADD_TEXT);
                break;
            case R.id.btn_shayari:
                startActivityForResult(new Intent(this, HindiShayariActivity.class), ADD_SHAYARI);
                break;
            case R.id.iv_shayari:
                // Restyle the added shayari: TextActivity starts with its text.
                loadShayariText = true;
                startActivityForResult(new Intent(this, TextActivity.class), STYLE_SHAYARI);
                break;
            case R.id.btn_save:
                saveImage();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled child screens leave the picture unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PICK_PHOTO:
                try {
                    // The stream is decoded straight into the photo view. If opening or closing
                    // the stream throws IOException, a toast appears and the photo stays as it
                    // was.
                    InputStream in = getContentResolver().openInputStream(data.getData());
                    photoView.setImageBitmap(BitmapFactory.decodeStream(in));
                    in.close();
                } catch (IOException e) {
                    Toast.makeText(this, "Could not open the photo", Toast.LENGTH_SHORT).show();
                }
                break;
            case ADD_TEXT:
                // The bitmap comes from TextActivity's static field, so the result intent may be
                // null.
                textView.setImageBitmap(TextActivity.resultBitmap);
                break;
            case ADD_SHAYARI:
                // Boolean.TRUE.equals copes with a null Boolean. Clearing the flag first means a
                // later result without a new quote leaves the view alone.
                if (Boolean.TRUE.equals(isQuoteAdded)) {
                    isQuoteAdded = false;
                    shayariView.setImageBitmap(ShayariDetailActivity.quoteBitmap);
                }
                break;
            case STYLE_SHAYARI:
                // Restyling replaces the shayari bitmap with the same static result that ADD_TEXT
                // reads.
                shayariView.setImageBitmap(TextActivity.resultBitmap);
                break;
        }
    }

    private void saveImage() {
        // The bitmap takes the layout's current size, so layout must already have happened.
        // createBitmap throws on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(editingArea.getWidth(), editingArea.getHeight(), Bitmap.Config.ARGB_8888);
        editingArea.draw(new Canvas(bitmap));
        File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
        // The folder is named after the app_name string; mkdirs does nothing if it already exists.
        folder.mkdirs();
        File file = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
        } catch (IOException e) {
            Toast.makeText(this, "Could not save the image", Toast.LENGTH_SHORT).show();
            return;
        }
        // Reached only after the write succeeds; on failure the method returns before recording
        // the path or starting the share screen.
        savedPath = file.getAbsolutePath();
        startActivity(new Intent(this, S_ShareActivity.class));
    }
}
