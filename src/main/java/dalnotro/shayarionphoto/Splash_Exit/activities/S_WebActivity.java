package dalnotro.shayarionphoto.Splash_Exit.activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pesonal.adsdk.AdManager;

/**
 * Shows the page the ad server named (AdManager.webData), the exit screen's rate button opens it.
 */
public class S_WebActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(AdManager.webData);
    }
}
