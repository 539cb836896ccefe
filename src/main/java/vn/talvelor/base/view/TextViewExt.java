/*
 * A text view that adds nothing to AppCompatTextView: its three constructors only pass their
 * arguments up, so layouts that inflate it get the parent's behaviour.
 */
package vn.talvelor.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class TextViewExt extends AppCompatTextView {
    public TextViewExt(@NonNull Context context) {
        super(context);
    }

    public TextViewExt(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewExt(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
