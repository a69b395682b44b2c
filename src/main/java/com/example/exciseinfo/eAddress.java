/*
 * Fills a contact screen with HTML-formatted text: an address string resource, clickable links to
 * the excise web portals and the department website, and a support mail link. It also offers
 * handlers that open a map screen or place phone calls directly. Each link TextView is set from an
 * HTML fragment parsed with the Html.fromHtml overload suited to the running API level, then given
 * a LinkMovementMethod so taps reach the anchor. The call handlers need the CALL_PHONE permission,
 * which they ask for when it is missing.
 */
package com.example.exciseinfo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

public class eAddress extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_e_address);
        TextView txt = (TextView) findViewById(R.id.txtAddress);

        // Android N added the flags argument to Html.fromHtml, and older releases only have the
        // one-argument form, so every text block branches on SDK_INT. FROM_HTML_MODE_LEGACY keeps
        // the older spacing of block elements.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // Android N code
            txt.setText(Html.fromHtml(getString(R.string.eAddress), Html.FROM_HTML_MODE_LEGACY));
        } else {    // LESS THAN ANDROID N
            txt.setText(Html.fromHtml(getString(R.string.eAddress)));
        }

        TextView escims, escimsPortal, web;
        escims = (TextView) findViewById(R.id.txtESCIMS);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // Android N code
            escims.setText(Html.fromHtml(" <a href='https://delhiexcise.gov.in'> " + "ESCIMS (Excise Supply Chain Information Management System)" + "</a>  for online excise services.",
                    Html.FROM_HTML_MODE_LEGACY));
        } else {    // LESS THAN ANDROID N
            escims.setText(Html.fromHtml(" <a href='https://delhiexcise.gov.in'> " + "ESCIMS (Excise Supply Chain Information Management System)" + "</a>  for online excise services."));
        }
        // Without a LinkMovementMethod the anchor is drawn as link text but taps on it do nothing;
        // the same call follows each link view below.
        escims.setMovementMethod(LinkMovementMethod.getInstance());

        escimsPortal = (TextView) findViewById(R.id.txtESCIMSPORTAL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // Android N code
            escimsPortal.setText(Html.fromHtml("<a href='https://" + "delhiexcise.gov.in/Portal/pages/misc/welcomePage.action" + "'> " + "ESCIMS Portal " + "</a>  for licence details.",
                    Html.FROM_HTML_MODE_LEGACY));
        } else {    // LESS THAN ANDROID N
            escimsPortal.setText(Html.fromHtml("<a href='https://" + "delhiexcise.gov.in/Portal/pages/misc/welcomePage.action" + "'> " + "ESCIMS Portal " + "</a>  for licence details."));
        }
        escimsPortal.setMovementMethod(LinkMovementMethod.getInstance());

        web = (TextView) findViewById(R.id.txtWeb);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // Android N code
            web.setText(Html.fromHtml("<a href='" + "http://excise.delhigovt.nic.in" + "'> " + "Excise Website " + "</a> ",
                    Html.FROM_HTML_MODE_LEGACY));
        } else {    // LESS THAN ANDROID N
            web.setText(Html.fromHtml("<a href='" + "http://excise.delhigovt.nic.in" + "'> " + "Excise Website " + "</a> "));
        }
        web.setMovementMethod(LinkMovementMethod.getInstance());

        TextView esciemail = (TextView) findViewById(R.id.TXTESCIMS_MAIL);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // Android N code
            // A mailto anchor hands the address to whichever mail app handles the link when it is
            // tapped.
            esciemail.setText(Html.fromHtml("Send email related to  ESCIMS :"+" <a href="+"\"mailto:"+"excisesupport.delhi@nic.in\""+">Click Me!</a>",
                    Html.FROM_HTML_MODE_LEGACY));
        } else {    // LESS THAN ANDROID N
            esciemail.setText(Html.fromHtml("Send email related to  ESCIMS :"+" <a href="+"\"mailto:"+"excisesupport.delhi@nic.in\""+">Click Me!</a>"));
        }
        esciemail.setMovementMethod(LinkMovementMethod.getInstance());


    }
    /**
     * Public with a single View argument, which is the shape an XML onClick handler needs; it
     * opens Emap using the application context.
     */
    public void btn_COMMON(View view) {

        Intent it = new Intent(getApplicationContext(), Emap.class);
        startActivity(it);


    }

    public void btnESCIMS_Contact(View v){

        // ACTION_CALL dials at once instead of showing the dialer, which is why CALL_PHONE must
        // already be granted.
        Intent dialIntent = new Intent(Intent.ACTION_CALL);
        dialIntent.setData(Uri.parse("tel:+911206729422"));
        // When the permission is missing the method asks for it and returns; the next tap after the
        // grant places the call.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
            return;
        }
        startActivity(dialIntent);
    }


    /**
     * Follows the same pattern as btnESCIMS_Contact for the grievance line: build the call intent,
     * ask for CALL_PHONE when it is missing, otherwise place the call.
     */
    public void btn_Grievances(View vw) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:01123370262"));

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
            return;
        }
        startActivity(callIntent);

    }

}
