/*
 * Presents a grid of directory categories and, on a tap, opens a directory screen for the chosen
 * category, passing its label as the "jmenu" extra. The list of categories is picked from the
 * fixed user tag suser, so with its value "EXCISE" only one category appears. On creation it also
 * asks for location, call and SMS permissions in one batch. If any of the three comes back denied,
 * it asks again through a dialog.
 */
package com.example.exciseinfo;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.SEND_SMS;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

public class jmenu extends AppCompatActivity {

    GridView gridView;


    /**
     * Selects which category set onCreate shows; no shown code changes it after it is set here.
     */
    String suser="EXCISE";

    String[] nos = {"Excise","Excise Off","IT Cadre", "NIC", "J Rel", "J Friend", "S Rel", "S Friend", "MSB", "Util"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jmenu);

        // Both the field initialiser and this default are replaced whenever suser matches one of
        // the branches below; the three-item default survives only for a tag that matches none of
        // them.
        nos = new String[]{"Excise Officers","Computer Branch","IT Cadre"};

        if (suser.equals("JBM")) {
            nos = new String[]{"Excise Officers","Computer Branch","IT Cadre","NIC", "J Rel", "J Friend", "S Rel", "S Friend", "MSB", "Util"};
        }
        else if(suser.equals("EXCISE")){
            nos = new String[]{"Excise Officers"};
        }else if(suser.equals("JR")){
            nos = new String[]{"J Rel"};
        }
        else if(suser.equals("IT")){
            nos = new String[]{"IT Cadre"};
        }
        else if(suser.equals("SR")){
            nos = new String[]{"S Rel"};
        }
        gridView = (GridView)findViewById(R.id.gridView1);

        // simple_list_item_1 inflates a bare TextView for each cell, which btn_COMMON relies on
        // when it casts the tapped view.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,nos);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                btn_COMMON(view);
            }
        });


        requestPermission(); // Code for permission

    }

    /**
     * Routing depends on the exact label text: only a cell reading "Excise" goes to MainActivity,
     * and everything else goes to ExciseDirectory. With suser "EXCISE" the single cell reads
     * "Excise Officers", so the equals check fails and ExciseDirectory receives "Excise Officers".
     */
    public void btn_COMMON(View view) {

            TextView num = (TextView) view;
        if(((String) num.getText()).equals("Excise")){
            Intent it = new Intent(getApplicationContext(), MainActivity.class);
            it.putExtra("jmenu", (String) num.getText());
            startActivity(it);
        }
        else{
            Intent it = new Intent(getApplicationContext(), ExciseDirectory.class);
            it.putExtra("jmenu", (String) num.getText());
            startActivity(it);

        }


    }


    // Code for permission

    private static final int PERMISSION_REQUEST_CODE = 200;

    /**
     * Returns true only when all three permissions are granted; a single denial gives false.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), ACCESS_FINE_LOCATION);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(),CALL_PHONE);
        int result2 = ContextCompat.checkSelfPermission(getApplicationContext(),SEND_SMS);
        if (result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED ) {

            return true;

        } else {

            return false;

        }
    }

    private void requestPermission() {

        // Requests all three at once under PERMISSION_REQUEST_CODE, so the answer arrives in
        // onRequestPermissionsResult with grantResults in this same order: location, call, SMS.
        ActivityCompat.requestPermissions(this, new String[]{ACCESS_FINE_LOCATION, CALL_PHONE,SEND_SMS}, PERMISSION_REQUEST_CODE);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                // An empty grantResults means the request was interrupted rather than answered, so
                // nothing is done.
                if (grantResults.length > 0) {

                    // Indices 0 to 2 follow the permission order used in the request.
                    boolean locationAccepted = grantResults[0]==PackageManager.PERMISSION_GRANTED;
                    boolean callAccepted = grantResults[1]==PackageManager.PERMISSION_GRANTED;
                    boolean smsAccepted = grantResults[2]==PackageManager.PERMISSION_GRANTED;



                    if (locationAccepted && callAccepted && smsAccepted)
                    {
                    }
                    else {

                        // Ask again when any of the permissions was denied
                        showMessageOKCancel("You need to allow access to the permissions",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Tapping OK repeats the identical request; Cancel closes
                                        // the dialog and leaves the permissions as they are.
                                        requestPermissions(new String[]{ACCESS_FINE_LOCATION, CALL_PHONE,SEND_SMS},
                                                PERMISSION_REQUEST_CODE);
                                    }
                                }
                        );
                        return;


                    }
                }


                break;
        }
    }

    /**
     * Builds a two-button dialog in which only the positive button has a listener.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }


}
