/*
 * Feeds jbmmenu's list: one row a title, each row showing the title, the subtitle and the image at
 * the same index of the three arrays that it is given.
 */
package com.example.exciseinfo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustonListAdapter extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] infoArray;
    private final Integer[] imageArray;

    public CustonListAdapter(Activity context, String[] nameArray, String[] infoArray, Integer[] imageArray) {
        super(context, R.layout.listview_row, nameArray);
        this.context = context;
        this.infoArray = infoArray;
        this.imageArray = imageArray;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View row = context.getLayoutInflater().inflate(R.layout.listview_row, parent, false);
        ((TextView) row.findViewById(R.id.nameTextViewID)).setText(getItem(position));
        ((TextView) row.findViewById(R.id.infoTextviewID)).setText(infoArray[position]);
        ((ImageView) row.findViewById(R.id.imageViewID)).setImageResource(imageArray[position]);
        return row;
    }
}
