/*
 * Displays one bundled PDF chosen by the "act" extra, streaming it from the app's assets into a
 * PDFView with vertical scrolling, double-tap zoom and antialiasing.
 */
package com.example.exciseinfo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.io.InputStream;

public class pdfview extends AppCompatActivity {
    PDFView pdfView;
    /**
     * This is only a default; onCreate replaces it with the name picked from the extra.
     */
    private String FILENAME = "act2010.pdf";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfview);
        pdfView = (PDFView) findViewById(R.id.pdfview);

        Bundle extras = getIntent().getExtras();
        //Extract the data
        String act = extras.getString("act");
        // The launching intent must carry the "act" extra. "act" gives act2010.pdf, "mtp" gives
        // mtp.pdf, "rmtp" gives mtp_rules.pdf, and any other value, such as "rule", gives
        // rule2010.pdf.
        if (act.equals("act")) {

            FILENAME = "act2010.pdf";

        } else if (act.equals("mtp")) {

            FILENAME = "mtp.pdf";
        } else if (act.equals("rmtp")) {

            FILENAME = "mtp_rules.pdf";

        } else {

            FILENAME = "rule2010.pdf";

        }


        File file = new File(getCacheDir(), FILENAME);
        // The asset is loaded only when no file of that name is in the cache directory; otherwise
        // only the toast appears.
        if (!file.exists()) {

            try {
                //attached pdf name and show
                InputStream input = getAssets().open(FILENAME);

                pdfView.fromStream(input)
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableDoubletap(true) //double tap for zoom
                        .defaultPage(0) //default page
                        .enableAnnotationRendering(false)
                        .password(null)
                        .scrollHandle(null)
                        .enableAntialiasing(true) // improve rendering a little bit on low-res screen
                        .spacing(0)
                        .load();

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(getApplicationContext(), "File not found", Toast.LENGTH_LONG).show();
        }
    }
}
