/*
 * Wraps the tree inflated from R.layout.fragment_exit. The binding looks up no child views, so it
 * holds only its FrameLayout root, and bind does nothing but check and cast that root.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.apps.clock.theclock.R;

public final class FragmentExitBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentExitBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExitBinding bind(@NonNull View rootView) {
        // Explicit null check, since there is no child lookup that would fail first. A non-null
        // root of another class fails the FrameLayout cast instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentExitBinding((FrameLayout) rootView);
    }
}
