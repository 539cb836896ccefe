/*
 * Supplies the rows of a Language spinner: getView and getDropDownView both hand off to row, so
 * the closed spinner and its open list look alike. row rebinds a recycled view when one is passed
 * and inflates the item layout otherwise, then fills the flag and name from the item at that
 * position.
 */
package com.example.iclock.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.apps.clock.theclock.databinding.ItemSpinnerBinding;
import com.example.iclock.model.Language;

import java.util.ArrayList;

/**
 * Language spinner rows: the flag and the language name, in the closed spinner and its list alike.
 */
public class CustomSpiner extends ArrayAdapter<Language> {

    public CustomSpiner(Context context, int resource, ArrayList<Language> languages) {
        super(context, resource, languages);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return row(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return row(position, convertView, parent);
    }

    private View row(int position, View convertView, ViewGroup parent) {
        // bind expects a view built from this same item layout, which holds because every view row
        // returns was made by this inflate.
        ItemSpinnerBinding binding = convertView == null
                ? ItemSpinnerBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                : ItemSpinnerBinding.bind(convertView);
        Language language = getItem(position);
        // getFlag is used as a drawable resource id.
        binding.flagImageView.setImageResource(language.getFlag());
        binding.languageTextView.setText(language.getName());
        return binding.getRoot();
    }
}
