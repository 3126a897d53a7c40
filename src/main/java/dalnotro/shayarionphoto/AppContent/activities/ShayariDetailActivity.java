/*
 * Lists the quotes of the category chosen in HindiShayariActivity. When a quote is confirmed in a
 * dialog, copies it to the clipboard and renders it as a bitmap. The path runs onCreate, then
 * loadQuotes, then the item click, the dialog confirm, viewToBitmap and finally
 * trimTransparentBorder. Results are left in the static fields quoteText and quoteBitmap, so they
 * stay readable after this activity finishes. It also sets EditingActivity.isQuoteAdded and
 * returns RESULT_OK, which makes HindiShayariActivity close as well.
 */
package dalnotro.shayarionphoto.AppContent.activities;

import android.app.Activity;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

import app.gallery.ShayariAdapter;

import dalnotro.shayarionphoto.R;

public class ShayariDetailActivity extends Activity {
    /**
     * A modifiable copy of the category's string array. Its positions match the rows given to
     * ShayariAdapter, so a click position indexes straight into it.
     */
    ArrayList<String> quotes;
    /**
     * The rendered quote cropped to its visible pixels. It is null when the crop finds no visible
     * pixel.
     */
    public static Bitmap quoteBitmap;
    public static String quoteText;
    /**
     * Used only as a drawing surface: the chosen quote is styled here and its drawing cache is
     * captured.
     */
    private TextView quoteView;
    private ShayariAdapter adapter;
    private ListView listView;

    /**
     * Overwritten on each viewToBitmap call with the latest bitmap and the canvas that painted it.
     */
    public static Bitmap viewBitmap;
    public static Canvas viewCanvas;
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shayari_detail);

        // Runs after setContentView, since it looks up views in that layout.
        loadQuotes();

        ImageView backImageView = findViewById(R.id.backk);
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    // Call And Initialize Your Quote From Here
    private void loadQuotes() {
        quoteView = findViewById(R.id.txtview);
        titleView = findViewById(R.id.txt_title);

        // A category outside 0 to 9 matches no case, so the title keeps its layout text and quotes
        // stays null when passed to the adapter.
        switch (HindiShayariActivity.category) {
            case 0:
                titleView.setText("Love Shayari");
                quotes = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.Hindi_love_shayari)));
                break;
            case 1:
                titleView.setText("Romantic Shayari");
                quotes = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.Hindi_romantic_shayari)));
                break;
            case 2:
                titleView.setText("Sad Shayari");
                quotes = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.Hindi_sad_shayari)));
                break;
            case 3:
                titleView.setText("Friend Shayari");
                quotes = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.Hindi_friend_shayari)));
                break;
            case 4:
                titleView.setText("Bewafa Shayari");
                quotes = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.Hindi_bewafa_shayari)));
                break;
            case 5:
                titleView.setText("Funny Shayari");
                quotes = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.Hindi_funny_shayari)));
                break;
            case 6:
                titleView.setText("Valentine Shayari");
                quotes = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.Hindi_valentine_shayari)));
                break;
            case 7:
                titleView.setText("Judai Shayari");
                quotes = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.Hindi_judai_shayari)));
                break;
            case 8:
                titleView.setText("Morning Shayari");
                quotes = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.Hindi_morning_shayari)));
                break;
            case 9:
                titleView.setText("Night Shayari");
                quotes = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.Hindi_night_shayari)));
                break;
        }

        listView = findViewById(R.id.listView);
        adapter = new ShayariAdapter(this, quotes);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // Declared final, like i, so the anonymous confirm listener below can read it.
                final String str = quotes.get(i);
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(ShayariDetailActivity.this, SweetAlertDialog.WARNING_TYPE);
                sweetAlertDialog.setTitleText("Quote");
                sweetAlertDialog.setContentText(quotes.get(i));
                sweetAlertDialog.setCancelText("Cancel");
                sweetAlertDialog.setConfirmText("Copy Quote");
                sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        ((ClipboardManager) ShayariDetailActivity.this.getSystemService(CLIPBOARD_SERVICE)).setText(str);
                        String quotetext = quotes.get(i);
                        // On an empty quote only a toast is shown, and quoteText and quoteBitmap
                        // keep whatever they held before. The result and finish below still run.
                        if (!quotetext.isEmpty()) {
                            EditingActivity.isQuoteAdded = Boolean.TRUE;
                            // Must be enabled before buildDrawingCache, so that getDrawingCache
                            // returns the text as drawn.
                            quoteView.setDrawingCacheEnabled(true);
                            // Size, colour and text are set before the cache is built because they
                            // decide how the image looks. The text is drawn white on whatever
                            // background the TextView has.
                            quoteView.setTextSize(30.0f);
                            quoteView.setTextColor(Color.WHITE);
                            quoteView.setText(quotetext);
                            quoteText = quotetext;

                            // This ImageView is never attached to a layout, so its measured height
                            // is 0 and viewToBitmap measures it to the size of the cached text
                            // image.
                            ImageView imageView = new ImageView(ShayariDetailActivity.this);
                            quoteView.buildDrawingCache();
                            imageView.setImageBitmap(quoteView.getDrawingCache());    //set imageView bitmap to your TextView bitmap
                            Bitmap imageBitmap = viewToBitmap(imageView); //convert imageView to bitmap

                            // Crops away fully transparent rows and columns around the drawn text.
                            quoteBitmap = trimTransparentBorder(imageBitmap);

                            // Turned off only after the cache has been painted into the new bitmap
                            // by viewToBitmap.
                            quoteView.setDrawingCacheEnabled(false);
                        } else {
                            Toast.makeText(ShayariDetailActivity.this, "Please Add Text...", Toast.LENGTH_SHORT).show();
                        }
                        // RESULT_OK is returned on both branches, so HindiShayariActivity also
                        // finishes after an empty quote.
                        setResult(RESULT_OK);
                        finish();
                    }

                }).show();
            }
        });
    }

    /**
     * For a view never measured (height 0 or less), it measures with an UNSPECIFIED spec so the
     * view takes its natural size, then lays it out at the origin. Otherwise it reuses the view's
     * current size and position. Either way it draws into a fresh ARGB_8888 bitmap. A width or
     * height of 0 makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    public static Bitmap viewToBitmap(View view) {
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            viewBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            viewCanvas = new Canvas(viewBitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        } else {
            viewBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            viewCanvas = new Canvas(viewBitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        view.draw(viewCanvas);
        return viewBitmap;
    }

    /**
     * Scans every pixel and keeps the bounding box of those with alpha above 0. The minimums start
     * at the size and the maximums at -1, so the first visible pixel sets all four. Example: in a
     * 100x40 bitmap with visible pixels only in x 10 to 89 and y 5 to 34, it crops at (10,5) to
     * 80x30.
     */
    Bitmap trimTransparentBorder(Bitmap bitmap) {

        int minX = bitmap.getWidth();
        int maxX = -1;
        int minY = bitmap.getHeight();
        int maxY = -1;
        for (int y = 0; y < bitmap.getHeight(); y++)
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // The pixel is a packed ARGB int. The shift by 24 brings alpha to the low byte,
                // and & 255 removes the sign bits that the arithmetic shift copies in when alpha
                // is 128 or more.
                int alpha = (bitmap.getPixel(x, y) >> 24) & 255;
                if (alpha > 0) {   // pixel is not 100% transparent
                    if (x < minX)
                        minX = x;
                    if (x > maxX)
                        maxX = x;
                    if (y < minY)
                        minY = y;
                    if (y > maxY)
                        maxY = y;
                }
            }

        // The maximums can only stay below the minimums when no pixel had alpha above 0.
        if ((maxX < minX) || (maxY < minY))
            return null; // Bitmap is entirely transparent
        // crop bitmap to non-transparent area and return:
        return Bitmap.createBitmap(bitmap, minX, minY, (maxX - minX) + 1, (maxY - minY) + 1);
    }

    /**
     * Finishing by back press returns RESULT_CANCELED, so HindiShayariActivity stays open.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
