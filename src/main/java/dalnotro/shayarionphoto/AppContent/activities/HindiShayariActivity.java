/*
 * Shows a screen of ten category tiles for Hindi shayari and opens the quote list for the tapped
 * one. Each tap writes a number to the static `category` field and then starts
 * ShayariDetailActivity with request code 11. That activity reads the field in its own onCreate,
 * so the field must be set before the launch. When the list screen comes back with RESULT_OK for
 * request 11, this screen passes RESULT_OK on to its own caller and closes, so picking a quote
 * closes both screens.
 */
package dalnotro.shayarionphoto.AppContent.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import dalnotro.shayarionphoto.R;

public class HindiShayariActivity extends Activity implements View.OnClickListener {

    /**
     * Shared with ShayariDetailActivity.loadQuotes, which maps 0 love, 1 romantic, 2 sad, 3
     * friend, 4 bewafa, 5 funny, 6 valentine, 7 judai, 8 morning and 9 night. Being static, it
     * keeps the last tapped value, and it is 0 (love) before any tap.
     */
    public static int category;

    // Declare For FramLayouts Which Are Use For Category
    private FrameLayout loveFrame;
    private FrameLayout romanticFrame;
    private FrameLayout sadFrame;
    private FrameLayout friendFrame;
    private FrameLayout bewafaFrame;
    private FrameLayout funnyFrame;
    private FrameLayout valentinesFrame;
    private FrameLayout judaiFrame;
    private FrameLayout morningFrame;
    private FrameLayout nightFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hindi_shayari);

        // Must run after setContentView, because findViewById searches the inflated layout, and a
        // missing view would make the setOnClickListener calls throw.
        bindCategoryFrames();

        ImageView backImageView = findViewById(R.id.backk);
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Routes taps on all ten tiles to this activity's onClick, which tells them apart by view id.
     */
    private void bindCategoryFrames() {
        loveFrame = findViewById(R.id.frm_love);
        loveFrame.setOnClickListener(this);
        romanticFrame = findViewById(R.id.frm_romantic);
        romanticFrame.setOnClickListener(this);
        sadFrame = findViewById(R.id.frm_sad);
        sadFrame.setOnClickListener(this);
        friendFrame = findViewById(R.id.frm_friend);
        friendFrame.setOnClickListener(this);
        bewafaFrame = findViewById(R.id.frm_bewafa);
        bewafaFrame.setOnClickListener(this);
        funnyFrame = findViewById(R.id.frm_funny);
        funnyFrame.setOnClickListener(this);
        valentinesFrame = findViewById(R.id.frm_valentines);
        valentinesFrame.setOnClickListener(this);
        judaiFrame = findViewById(R.id.frm_judai);
        judaiFrame.setOnClickListener(this);
        morningFrame = findViewById(R.id.frm_morning);
        morningFrame.setOnClickListener(this);
        nightFrame = findViewById(R.id.frm_night);
        nightFrame.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 11 matches the request code used in onClick. A back press in the list screen returns
        // RESULT_CANCELED, so this screen stays open for another choice.
        if (resultCode == RESULT_OK && requestCode == 11) {
            // Passes the success on so the screen that opened this one also sees RESULT_OK.
            setResult(RESULT_OK);
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // The numbers set here must match the cases in ShayariDetailActivity.loadQuotes. For
        // example, tapping frm_sad sets 2, which loads Hindi_sad_shayari under the title "Sad
        // Shayari". A view id not listed does nothing.
        switch (view.getId()) {
            case R.id.frm_bewafa:
                category = 4;
                intent = new Intent(this, ShayariDetailActivity.class);
                // Launched for a result so that onActivityResult can recognise the reply by
                // request code 11.
                startActivityForResult(intent, 11);
                break;
            case R.id.frm_friend:
                category = 3;
                intent = new Intent(this, ShayariDetailActivity.class);
                startActivityForResult(intent, 11);
                break;
            case R.id.frm_funny:
                category = 5;
                intent = new Intent(this, ShayariDetailActivity.class);
                startActivityForResult(intent, 11);
                break;
            case R.id.frm_judai:
                category = 7;
                intent = new Intent(this, ShayariDetailActivity.class);
                startActivityForResult(intent, 11);
                break;
            case R.id.frm_love:
                category = 0;
                intent = new Intent(this, ShayariDetailActivity.class);
                startActivityForResult(intent, 11);
                break;
            case R.id.frm_morning:
                category = 8;
                intent = new Intent(this, ShayariDetailActivity.class);
                startActivityForResult(intent, 11);
                break;
            case R.id.frm_night:
                category = 9;
                intent = new Intent(this, ShayariDetailActivity.class);
                startActivityForResult(intent, 11);
                break;
            case R.id.frm_romantic:
                category = 1;
                intent = new Intent(this, ShayariDetailActivity.class);
                startActivityForResult(intent, 11);
                break;
            case R.id.frm_sad:
                category = 2;
                intent = new Intent(this, ShayariDetailActivity.class);
                startActivityForResult(intent, 11);
                break;
            case R.id.frm_valentines:
                category = 6;
                intent = new Intent(this, ShayariDetailActivity.class);
                startActivityForResult(intent, 11);
                break;
        }
    }
}
