/*
 * Gives access to the bundled excise act and rule documents and to the online order and circular
 * listings. Four buttons each start pdfview with an "act" extra that names the bundled PDF to
 * display. Two TextViews carry HTML links to the order and circular search pages. It also holds
 * helpers that look for an external PDF viewer, or copy an asset into internal storage and open it
 * through a file URI.
 */
package com.example.exciseinfo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class order_circular extends AppCompatActivity {

    Button btnact, btnrule, btnmact, btnmrule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_circular);

        // Each listener only forwards to a private method; the extra values sent by those methods
        // are the keys pdfview switches on.
        btnact = (Button) findViewById(R.id.btnAct);
        btnact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actview();
            }
        });

        btnrule = (Button) findViewById(R.id.btnRule);
        btnrule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ruleview();
            }
        });

        btnmrule = (Button) findViewById(R.id.btnmtpRule);
        btnmrule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mtpruleview();
            }
        });

        btnmact = (Button) findViewById(R.id.btnmtpAct);
        btnmact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mtpactview();
            }
        });
        TextView order = (TextView) findViewById(R.id.txtOrder);

        // Uses the same API split as the other screens: the flagged Html.fromHtml overload on N
        // and later, the one-argument form before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // Android N code
            order.setText(Html.fromHtml("<a href='" + "http://it.delhigovt.nic.in/pis/noc/odr_search_dept_result.asp?id=6" + "'> " + "Excise Orders " + "</a> ",
                    Html.FROM_HTML_MODE_LEGACY));
        } else {    // LESS THAN ANDROID N
            order.setText(Html.fromHtml("<a href='" + "http://it.delhigovt.nic.in/pis/noc/odr_search_dept_result.asp?id=6" + "'> " + "Excise Orders " + "</a> "));
        }
        // Needed for the anchor to react to taps; without it the link text does nothing.
        order.setMovementMethod(LinkMovementMethod.getInstance());

        TextView circular = (TextView) findViewById(R.id.txtCircular);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // Android N code
            circular.setText(Html.fromHtml("<a href='" + "http://it.delhigovt.nic.in/pis/noc/cir_search_dept_result.asp?id=6" + "'> " + "Excise Circulars " + "</a> ",
                    Html.FROM_HTML_MODE_LEGACY));
        } else {    // LESS THAN ANDROID N
            circular.setText(Html.fromHtml("<a href='" + "http://it.delhigovt.nic.in/pis/noc/cir_search_dept_result.asp?id=6" + "'> " + "Excise Circulars " + "</a> "));
        }
        circular.setMovementMethod(LinkMovementMethod.getInstance());


    }

    /**
     * Asks the PackageManager for activities that accept an ACTION_VIEW of type application/pdf.
     * Only if at least one exists and the path is a regular file does it open that file through a
     * file URI.
     */
    void pdfdispaly() {
        File file = new File("///android_asset/delhi_excise_act.pdf");
        PackageManager packageManager = getPackageManager();
        Intent testIntent = new Intent(Intent.ACTION_VIEW);
        testIntent.setType("application/pdf");
        List list = packageManager.queryIntentActivities(testIntent, PackageManager.MATCH_DEFAULT_ONLY);
        if (list.size() > 0) {
            if (file.isFile()) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(file), "application/pdf");
                startActivity(intent);
            }
        }
    }

    private void openPDFFiles(String fileName) {
        AssetManager assetManager = getAssets();
        // openFileOutput takes a bare name, so only ffile.getName() is used as the destination in
        // internal storage.
        File ffile = new File(getFilesDir(), fileName);
        try (InputStream in = assetManager.open(fileName);
             OutputStream out = openFileOutput(ffile.getName(), Context.MODE_PRIVATE)) {
            // Both streams are closed when the block ends, even after an exception; a failed copy
            // shows a message and opens no viewer.
            copyFile(in, out);
            out.flush();
        } catch (Exception e) {
            Toast.makeText(this, "File not found", Toast.LENGTH_SHORT).show();
            return;
        }
        try {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse("file://" + getFilesDir() + "/" + fileName), "application/pdf");
            startActivity(intent);
        } catch (RuntimeException e) {
            Toast.makeText(this, "There's no PDF Reader found in your device", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies in 1024-byte chunks until read returns -1, writing only the count actually read so a
     * short final chunk adds no stale bytes; closing the streams is left to the caller.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * The four view methods differ only in the extra: "act", "rule", "rmtp" and "mtp". pdfview has
     * no case of its own for "rule", so it reaches its fallback branch.
     */
    private void actview() {
        Intent ite = new Intent(this, pdfview.class);
        ite.putExtra("act", "act");
        startActivityForResult(ite, 0);

    }

    private void ruleview() {
        Intent ite = new Intent(this, pdfview.class);
        ite.putExtra("act", "rule");
        startActivityForResult(ite, 0);

    }

    private void mtpruleview() {
        Intent ite = new Intent(this, pdfview.class);
        ite.putExtra("act", "rmtp");
        startActivityForResult(ite, 0);

    }

    private void mtpactview() {
        Intent ite = new Intent(this, pdfview.class);
        ite.putExtra("act", "mtp");
        startActivityForResult(ite, 0);

    }


}
