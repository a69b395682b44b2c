/*
 * Fills four TextViews with HTML anchors to external grievance websites and makes each link
 * tappable, while btn_Grievances places a direct call to a fixed number. Every link follows the
 * same steps: choose the Html.fromHtml overload by API level, then attach LinkMovementMethod.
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

public class Grievance extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grievance);
        TextView pgms = (TextView) findViewById(R.id.txtPGMS);
        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY is available only from API 24.
        // Below that, the single-argument form gives the same legacy parsing, so both branches
        // render alike.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            pgms.setText(Html.fromHtml(" <a href='https://www.pgms.delhi.gov.in/home1.aspx'>" +
                            " Public Grievance Monitoring System, Govt of NCT Of Delhi </a> (website)"
                    ,Html.FROM_HTML_MODE_LEGACY));
        } else {
            pgms.setText(Html.fromHtml(" <a href='https://www.pgms.delhi.gov.in/home1.aspx'>" +
                    " Public Grievance Monitoring System, Govt of NCT Of Delhi </a> (website)"));
        }
        // The movement method is what makes touches on the anchor open the link; setting the text
        // alone only styles it.
        pgms.setMovementMethod(LinkMovementMethod.getInstance());


        TextView lglp = (TextView) findViewById(R.id.txtLGLP);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            lglp.setText(Html.fromHtml("<a href='http://listeningpostdelhilg.in/'>" +
                            " Listening Post Of Lieutenant Governor , Delhi</a> (website)."
                    ,Html.FROM_HTML_MODE_LEGACY));
        } else {
            lglp.setText(Html.fromHtml("<a href='http://listeningpostdelhilg.in/'>" +
                    " Listening Post Of Lieutenant Governor , Delhi</a> (website)."));
        }
        lglp.setMovementMethod(LinkMovementMethod.getInstance());

        TextView escimsg = (TextView) findViewById(R.id.txtESCIMSG);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The anchor text also tells the user the menu steps to reach the grievance form after
            // logging in.
            escimsg.setText(Html.fromHtml("<a href='https://delhiexcise.gov.in/DelhiExcise/pages/misc/login.jsp'> " +
                            "Excise ESCIMS software Grievance " +
                            "(Login delhiexcise.gov.in --> go to Grievance menu --> Lodge Grievance option) </a> (website) "
                    ,Html.FROM_HTML_MODE_LEGACY));
        } else {
            escimsg.setText(Html.fromHtml("<a href='https://delhiexcise.gov.in/DelhiExcise/pages/misc/login.jsp'> " +
                    "Excise ESCIMS software Grievance " +
                    "(Login delhiexcise.gov.in --> go to Grievance menu --> Lodge Grievance option) </a> (website) "));
        }
        escimsg.setMovementMethod(LinkMovementMethod.getInstance());

        TextView cpgrams = (TextView) findViewById(R.id.txtCPGRAMS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cpgrams.setText(Html.fromHtml("<a href='https://pgportal.gov.in'> Centralized Public Grievance Redress And Monitoring System (CPGRAMS)(website) "
                    ,Html.FROM_HTML_MODE_LEGACY));
        } else {
            cpgrams.setText(Html.fromHtml("<a href='https://pgportal.gov.in'> Centralized Public Grievance Redress And Monitoring System (CPGRAMS)(website) "));
        }
        cpgrams.setMovementMethod(LinkMovementMethod.getInstance());

    }
    /**
     * Public with a single View parameter, the shape a layout's onClick attribute requires. It
     * dials the fixed number directly with ACTION_CALL.
     */
    public void btn_Grievances(View view) {
        Intent i = new Intent(Intent.ACTION_CALL);
        i.setData(Uri.parse("tel:"+"01123370262"));
        // If CALL_PHONE has not been granted, the method asks for it and returns; the next tap after
        // the grant places the call. Starting ACTION_CALL without it would throw a SecurityException.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Without the call permission nothing is dialled
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
            return;
        }
        startActivity(i);
    }
}
