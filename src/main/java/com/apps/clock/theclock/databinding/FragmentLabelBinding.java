/*
 * Binds the R.layout.fragment_label layout. inflate builds it, and bind resolves four required
 * children under a LinearLayout root in alphabetical order of their ids, throwing a
 * NullPointerException that names the first one missing. The private constructor is reached only
 * from bind, so all five fields are non-null in a returned object.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;

public final class FragmentLabelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView backSound;
    @NonNull
    public final RelativeLayout backSoundLl;
    /**
     * Cast to EditText in bind; a different widget class under edt_label throws ClassCastException
     * instead of the missing-view exception.
     */
    @NonNull
    public final EditText edtLabel;
    @NonNull
    public final ImageView imgBackSound;

    private FragmentLabelBinding(@NonNull LinearLayout rootView, @NonNull TextView backSound,
            @NonNull RelativeLayout backSoundLl, @NonNull EditText edtLabel, @NonNull ImageView imgBackSound) {
        this.rootView = rootView;
        this.backSound = backSound;
        this.backSoundLl = backSoundLl;
        this.edtLabel = edtLabel;
        this.imgBackSound = imgBackSound;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLabelBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: success returns from inside, so falling out to the break means the last
        // id written was not found.
        missingId: {
            id = R.id.back_sound;
            TextView backSound = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (backSound != null) {
                id = R.id.back_sound_ll;
                RelativeLayout backSoundLl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (backSoundLl != null) {
                    // Example: with back_sound and back_sound_ll present but edt_label absent, id
                    // is R.id.edt_label when this lookup returns null, so the message names
                    // edt_label and img_back_sound is never looked up.
                    id = R.id.edt_label;
                    EditText edtLabel = (EditText) ViewBindings.findChildViewById(rootView, id);
                    if (edtLabel != null) {
                        id = R.id.img_back_sound;
                        ImageView imgBackSound = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imgBackSound != null) {
                            // The LinearLayout root cast happens only after all four children are
                            // found.
                            return new FragmentLabelBinding((LinearLayout) rootView, backSound, backSoundLl,
                                    edtLabel, imgBackSound);
                        }
                    }
                }
            }
            break missingId;
        }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
