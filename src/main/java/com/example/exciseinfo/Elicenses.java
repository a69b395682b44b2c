/*
 * Joins five HTML string resources in a fixed order into one body and shows it, parsed as styled
 * text, in a single TextView.
 */
package com.example.exciseinfo;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.TextView;

public class Elicenses extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_elicenses);
        TextView tv = (TextView) findViewById(R.id.Detail_txtView);
        String body = getString(R.string.IMFL);
        body = body + getString(R.string.Rest);
        body = body + getString(R.string.Hotel);
        body = body + getString(R.string.CLUB);
        body = body + getString(R.string.MANDTP);

        // Compact mode separates block elements with single line breaks on API 24 and later; older
        // releases use the one-argument parse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv.setText(Html.fromHtml(body, Html.FROM_HTML_MODE_COMPACT));
        } else {
            tv.setText(Html.fromHtml(body));
        }
    }
}
