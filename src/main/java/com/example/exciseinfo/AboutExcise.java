/*
 * Shows two HTML string resources, a heading and a detail text, in two TextViews after the layout
 * is inflated; each string is parsed into styled text before display.
 */
package com.example.exciseinfo;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.TextView;

public class AboutExcise extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_excise);
        TextView tv=(TextView)findViewById(R.id.Head_txtview);
        String body = getString(R.string.Head);
        // Html.fromHtml with a mode flag exists only from API 24 (N), so older releases fall back
        // to the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv.setText(Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tv.setText(Html.fromHtml(body));
        }
        TextView tv1=(TextView)findViewById(R.id.Detail_txtView);
        String body1 = getString(R.string.Detail);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv1.setText(Html.fromHtml(body1, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tv1.setText(Html.fromHtml(body1));
        }
    }


}
