/*
 * Shows the main menu as a list and opens the screen for the tapped item. The labels in emenu feed
 * an ArrayAdapter, and the click listener maps each list position to an activity.
 */
package com.example.exciseinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class MainActivity extends AppCompatActivity {
    /**
     * Order matters because the click listener tests positions 0 to 3. Reordering or inserting
     * labels changes which screen each one opens.
     */
    String[] emenu = {"About Excise Dept, GNCTD","Licences ","Directory","Contact us","Order","Circular"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // R.layout.listview must be a layout whose root is a TextView, as this ArrayAdapter
        // constructor requires.
        final ArrayAdapter adapter = new ArrayAdapter<String>(this,R.layout.listview,emenu);

        ListView list = (ListView) findViewById(R.id.listview);
        list.setAdapter(adapter);

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(position == 0) {
                    Intent i = new Intent(view.getContext(),AboutExcise.class);
                    startActivityForResult(i,0);
                }
                if(position == 1) {
                    Intent i = new Intent(view.getContext(), WebLicence.class);
                    startActivityForResult(i,0);

                }
                if(position == 2) {
                    Intent i = new Intent(view.getContext(), jmenu.class);
                    startActivityForResult(i,0);

                }
                if(position == 3) {
                    Intent i = new Intent(view.getContext(), eAddress.class);
                    startActivityForResult(i,0);

                }



            }
        });

    }
}
