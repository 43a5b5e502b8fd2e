/*
 * Backs a spinner with a plain array of strings, showing one text row per array entry. The array
 * length sets the row count, and each row is built from the custom_spinner_items layout with its
 * text view set to the matching entry.
 */
package com.mivodor.Calculator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivodor.R;

public class CustomSpinnerAdapter extends BaseAdapter {
    Context context;
    String items[];
    int[] flags;
    LayoutInflater inflter;

    public CustomSpinnerAdapter(Context applicationContext, String[] items) {
        this.context = applicationContext;
        this.items = items;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        return items.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Every call inflates a new row instead of reusing view, then fills it from items[i],
        // where i runs from 0 to items.length - 1.
        view = inflter.inflate(R.layout.custom_spinner_items, null);
        TextView names = (TextView) view.findViewById(R.id.textView);
        names.setText(items[i]);
        return view;
    }
}
