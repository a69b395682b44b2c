/*
 * Shows the app's main menu as a list of six rows built from three parallel arrays of titles,
 * subtitles and drawable ids, and starts the screen that matches the tapped row. The row position
 * is the only link between an array entry and its target activity, so the arrays and the branches
 * in the click listener must keep the same order.
 */
package com.example.exciseinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class jbmmenu extends AppCompatActivity {

    ListView listView;

    /**
     * Index i here, in infoArray and in imageArray describes one row, so all three must hold six
     * entries in the same order.
     */
    String[] nameArray = {
            "About us",
            "Licences",
            "Directory",
            "Contact us","Act,Orders and Circulars", "Grievance"


    };

    String[] infoArray = {

            "Excise Department, GNCT of Delhi",
            "Licences issued for liquor sale and other intoxicants",
            "Phone and email of officers of the Department",
            "Contact of excise",
            "Excise Act , Department Issued Orders and Circulars",
            "PGMS,Listening Post of LG, Delhi"


    };



    Integer[] imageArray = {

            R.drawable.about,
            R.drawable.license,
            R.drawable.phoe_book,
            R.drawable.contact,
            R.drawable.order,
            R.drawable.grievance

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jbmmenu);

        // The arrays are handed to CustonListAdapter as one set, in the order title, subtitle,
        // image.
        CustonListAdapter adapter = new CustonListAdapter(jbmmenu.this,nameArray,infoArray,imageArray);
        listView  = (ListView)findViewById(R.id.listviewID);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position follows nameArray: 0 About us, 1 Licences, 2 Directory (jmenu), 3
                // Contact us (eAddress), 4 Act/Orders (order_circular), 5 Grievance. Request code
                // 0 is passed, but no result is read here.
                if(position==0) {
                    Intent myint = new Intent(view.getContext(), AboutExcise.class);
                    startActivityForResult(myint, 0);
                }

               if(position==1) {
                    Intent myint = new Intent(view.getContext(), WebLicence.class);
                    startActivityForResult(myint, 0);
                }


                if(position==2) {
                    Intent myint = new Intent(view.getContext(), jmenu.class);
                    startActivityForResult(myint, 0);
                }


                if(position==3) {
                    Intent myint = new Intent(view.getContext(), eAddress.class);
                    startActivityForResult(myint, 0);
                }

                if(position==4) {
                    Intent myint = new Intent(view.getContext(), order_circular.class);
                    startActivityForResult(myint, 0);
                }

                if(position==5) {
                    Intent myint = new Intent(view.getContext(), Grievance.class);
                    startActivityForResult(myint, 0);
                }



            }
        });



    }
}
