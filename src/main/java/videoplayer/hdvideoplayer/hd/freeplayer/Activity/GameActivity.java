/*
 * Loads the server's games path into a full-screen WebView with JavaScript on. The plain
 * WebViewClient keeps link navigation inside this view instead of handing it to another app.
 */
package videoplayer.hdvideoplayer.hd.freeplayer.Activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import player.ui.SettingsPreferences;
import videoplayer.hdvideoplayer.hd.freeplayer.R;

/**
 * The games page, served by the app's server, in a WebView.
 */
public class GameActivity extends AppCompatActivity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so that the screen uses it.
        new SettingsPreferences(this).applyTheme(this);
        super.onCreate(savedInstanceState);
        this.webView = new WebView(this);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new WebViewClient());
        setContentView(this.webView);
        this.webView.loadUrl(getString(R.string.server_url) + "games");
    }
}
