/*
 * Holds the native ad template view of a list row. It tries the medium, small and banner template
 * ids in that order and keeps the first one found.
 */
package com.example.iclock.model;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.clock.theclock.R;
import com.google.android.ads.nativetemplates.TemplateView;

public class AdViewHolder extends RecyclerView.ViewHolder {
    public TemplateView nativeAdsView;
    public AdViewHolder(View itemView) {
        super(itemView);
        // Each lookup is wrapped on its own, so a failing lookup falls through to the next id;
        // nativeAdsView stays null if none is found.
        try {
            nativeAdsView = itemView.findViewById(R.id.nativeTemplateView_medium);
        } catch (Exception ignore) {
        }
        try {
            if(nativeAdsView == null)
                nativeAdsView = itemView.findViewById(R.id.nativeTemplateView_small);
        } catch (Exception ignore) {
        }
        try {
            if(nativeAdsView == null)
                nativeAdsView = itemView.findViewById(R.id.nativeTemplateView_banner);
        } catch (Exception ignore) {
        }
    }
}
