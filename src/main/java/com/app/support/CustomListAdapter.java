/*
 * Turns an array of header strings into list rows. Each row is a newly inflated drawer layout
 * whose icon text view shows the string at that position.
 */
package com.app.support;

import android.app.Activity;
import android.os.Build;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import veritas.app.kashish.R;

public class CustomListAdapter extends ArrayAdapter<String> {
    private final Activity context;
    /**
     * headername sets the row count through the superclass, and rows are looked up by list
     * position.
     */
    private final String[] headername,headericon;

    public CustomListAdapter(Activity context, String[] headername,String[] headericon) {
        super(context, R.layout.mylist, headername);
        this.context=context;
        this.headericon=headericon;
        this.headername=headername;
    }

    public View getView(int position, View view, ViewGroup parent) {
        // Lift all thread restrictions on the calling thread
        if (android.os.Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // A new row is inflated on every call, and the passed-in view is never reused.
        View rowView= context.getLayoutInflater().inflate(R.layout.left_drawer, null, true);
        TextView extratxt = (TextView) rowView.findViewById(R.id.icon);

            getContext().getResources();
            // position stays below headername.length because the superclass count comes from this
            // same array.
            extratxt.setText(headername[position]);
        return rowView;

    };
}
