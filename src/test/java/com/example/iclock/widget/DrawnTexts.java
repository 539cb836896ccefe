package com.example.iclock.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.iambedant.text.OutlineTextView;

import java.util.HashMap;
import java.util.Map;

/**
 * The widgets draw their text into pictures, so the text views they draw from are caught as they
 * are inflated.
 */
public final class DrawnTexts {
    private DrawnTexts() {
    }

    /** The text views inflated from now on in the app's context, by id; the latest of each id. */
    public static Map<Integer, TextView> catchInflated(Context app) {
        Map<Integer, TextView> drawn = new HashMap<>();
        LayoutInflater.from(app).setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
                if (!name.equals(OutlineTextView.class.getName())) {
                    return null;
                }
                OutlineTextView view = new OutlineTextView(context, attrs);
                drawn.put(view.getId(), view);
                return view;
            }

            @Override
            public View onCreateView(String name, Context context, AttributeSet attrs) {
                return onCreateView(null, name, context, attrs);
            }
        });
        return drawn;
    }
}
