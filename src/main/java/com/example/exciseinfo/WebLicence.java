/*
 * Shows a static licence page: onCreate loads an HTML file bundled in the app's assets into the
 * layout's WebView, with no network fetch and no settings changed.
 */
package com.example.exciseinfo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class WebLicence extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_licence);

//Load the webview
        WebView webView = (WebView) findViewById(R.id.webView_licence);
        webView.loadUrl("file:///android_asset/license.html"); //To load from asset
    }
}
