/*
 * Binds the R.layout.fragment_edit_alarm_host layout, whose RelativeLayout root must contain a
 * child with R.id.tv. inflate builds the tree, and bind checks for that one child, throwing a
 * NullPointerException with its resource name if it is absent, before wrapping root and child.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;

public final class FragmentEditAlarmHostBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final View tv;

    private FragmentEditAlarmHostBinding(@NonNull RelativeLayout rootView, @NonNull View tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditAlarmHostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditAlarmHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_alarm_host, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditAlarmHostBinding bind(@NonNull View rootView) {
        // A single lookup needs no labeled block. The view is kept as a plain View without a cast,
        // and the root cast on return throws ClassCastException if the root is not a
        // RelativeLayout.
        View tv = ViewBindings.findChildViewById(rootView, R.id.tv);
        if (tv == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.tv)));
        }
        return new FragmentEditAlarmHostBinding((RelativeLayout) rootView, tv);
    }
}
