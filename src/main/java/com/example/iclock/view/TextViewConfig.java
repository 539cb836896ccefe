/*
 * A text view that, in each constructor, applies the text color returned by
 * ShareUtils.get().getColorText() once, after the superclass is set up, so the color is fixed when
 * the view is created; the one- and two-argument constructors first create a ShareUtils from the
 * context.
 */
package com.example.iclock.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.example.iclock.ShareUtils;

public class TextViewConfig extends AppCompatTextView {
    public TextViewConfig(@NonNull Context context) {
        super(context);
        new ShareUtils(context);
        setTextColor(ShareUtils.get().getColorText());
    }

    public TextViewConfig(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        new ShareUtils(context);
        setTextColor(ShareUtils.get().getColorText());
    }

    public TextViewConfig(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextColor(ShareUtils.get().getColorText());
    }
}
