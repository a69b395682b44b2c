/*
 * Shows one person's name, designation, phone and photo, parsed from a pipe-separated record
 * passed as the "jdetail" extra; without that extra the screen stays as laid out.
 */
package com.example.exciseinfo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.StringTokenizer;

public class per_details extends AppCompatActivity {


    String sphoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_per_details);


        if(getIntent().hasExtra("jdetail")){

            TextView nameTextView = (TextView) findViewById(R.id.nameTextViewID);
            TextView infoTextView = (TextView) findViewById(R.id.infoTextviewID);
            ImageView imageView = (ImageView) findViewById(R.id.imageViewID);

            Bundle ex = getIntent().getExtras();

            String detail  = ex.getString("jdetail");

            // The text before the first "." must be an integer, so "3. ..." gives 3; any other
            // text makes parseInt throw.
            StringTokenizer st = new StringTokenizer(detail, ".");

            int snum = Integer.parseInt(st.nextToken().trim());

            // Seven fields are read in order: number, designation, phone, mobile, name, photo,
            // email. Fewer tokens make nextToken throw, and StringTokenizer drops empty tokens, so
            // "||" is not read as a blank field.
            StringTokenizer st1 = new StringTokenizer(detail,"|");

            String sno = st1.nextToken().trim();

            String sdesignation = st1.nextToken().trim();

            String sphone = st1.nextToken().trim();

            String smob = st1.nextToken().trim();


            String sname = st1.nextToken().trim();

            sphoto = st1.nextToken().trim();

            String semail = st1.nextToken().trim();


            // A photo field holding only spaces trims to empty and clears the image; any other
            // value is looked up by name as a drawable.
            if (sphoto.equals("")) {
                 sphoto = "photo";
                imageView.setImageDrawable(null);
            } else {
                imageView.setImageResource(getResources().getIdentifier(sphoto, "drawable", getPackageName()));
            }


            nameTextView.setText(sname);
            infoTextView.setText(sdesignation + "  " + sphone);


        }




    }

}
