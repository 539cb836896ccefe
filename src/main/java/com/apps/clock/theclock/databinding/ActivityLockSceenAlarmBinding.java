/*
 * Holds typed references to the views of the activity_lock_sceen_alarm layout, so callers read
 * fields instead of searching by id. Both inflate overloads end in bind, which can also be called
 * directly on a view inflated elsewhere. bind looks up each required child in a fixed order and
 * passes them all to the private constructor. The first child it cannot find stops the lookups and
 * becomes a NullPointerException naming its resource, so a returned binding has every field set.
 * Every field is final, and the object keeps no other state.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.apps.clock.theclock.R;
import com.example.iclock.view.TextViewConfig;

public final class ActivityLockSceenAlarmBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot. bind casts it to FrameLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundCornerProgressBar animationView;

  @NonNull
  public final ConstraintLayout bg00;

  /**
   * btn0 through btn9 map to the ids btn_0 to btn_9 and are typed LinearLayout rather than Button,
   * so any click handling must target the layout or its children.
   */
  @NonNull
  public final LinearLayout btn0;

  @NonNull
  public final LinearLayout btn1;

  @NonNull
  public final LinearLayout btn2;

  @NonNull
  public final LinearLayout btn3;

  @NonNull
  public final LinearLayout btn4;

  @NonNull
  public final LinearLayout btn5;

  @NonNull
  public final LinearLayout btn6;

  @NonNull
  public final LinearLayout btn7;

  @NonNull
  public final LinearLayout btn8;

  @NonNull
  public final LinearLayout btn9;

  @NonNull
  public final LinearLayout btnClear;

  @NonNull
  public final LinearLayout btnOkMath;

  /**
   * btnSnooze and btnSnooze2, like btnStop and btnStop2, are separate Button instances with their
   * own ids, so a listener set on one does not reach its pair.
   */
  @NonNull
  public final Button btnSnooze;

  @NonNull
  public final Button btnSnooze2;

  @NonNull
  public final Button btnStop;

  @NonNull
  public final Button btnStop2;

  /**
   * dateNow, label, timeNow, timeSnooze and tvCowndown share the TextViewConfig type, while
   * timeAmPm and tvQuestion are plain TextView, so code needing TextViewConfig members must use
   * the first group.
   */
  @NonNull
  public final TextViewConfig dateNow;

  /**
   * The only EditText in this binding.
   */
  @NonNull
  public final EditText edtResult;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final TextViewConfig label;

  @NonNull
  public final RelativeLayout progressMath;

  @NonNull
  public final RelativeLayout question;

  @NonNull
  public final TextView timeAmPm;

  @NonNull
  public final TextViewConfig timeNow;

  @NonNull
  public final TextViewConfig timeSnooze;

  @NonNull
  public final TextViewConfig tvCowndown;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null.
   * Arguments are assigned to fields one to one in the same order.
   */
  private ActivityLockSceenAlarmBinding(@NonNull FrameLayout rootView,
      @NonNull RoundCornerProgressBar animationView, @NonNull ConstraintLayout bg00,
      @NonNull LinearLayout btn0, @NonNull LinearLayout btn1, @NonNull LinearLayout btn2,
      @NonNull LinearLayout btn3, @NonNull LinearLayout btn4, @NonNull LinearLayout btn5,
      @NonNull LinearLayout btn6, @NonNull LinearLayout btn7, @NonNull LinearLayout btn8,
      @NonNull LinearLayout btn9, @NonNull LinearLayout btnClear, @NonNull LinearLayout btnOkMath,
      @NonNull Button btnSnooze, @NonNull Button btnSnooze2, @NonNull Button btnStop,
      @NonNull Button btnStop2, @NonNull TextViewConfig dateNow, @NonNull EditText edtResult,
      @NonNull ImageView imgLock, @NonNull TextViewConfig label, @NonNull RelativeLayout progressMath,
      @NonNull RelativeLayout question, @NonNull TextView timeAmPm, @NonNull TextViewConfig timeNow,
      @NonNull TextViewConfig timeSnooze, @NonNull TextViewConfig tvCowndown,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bg00 = bg00;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnClear = btnClear;
    this.btnOkMath = btnOkMath;
    this.btnSnooze = btnSnooze;
    this.btnSnooze2 = btnSnooze2;
    this.btnStop = btnStop;
    this.btnStop2 = btnStop2;
    this.dateNow = dateNow;
    this.edtResult = edtResult;
    this.imgLock = imgLock;
    this.label = label;
    this.progressMath = progressMath;
    this.question = question;
    this.timeAmPm = timeAmPm;
    this.timeNow = timeNow;
    this.timeSnooze = timeSnooze;
    this.tvCowndown = tvCowndown;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object that was passed to bind, not a child of it.
    return rootView;
  }

  @NonNull
  public static ActivityLockSceenAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root element's layout attributes are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockSceenAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the new root is returned rather than the
    // parent, and a given parent only supplies layout params. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_lock_sceen_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the same tree either way.
    return bind(root);
  }

  @NonNull
  public static ActivityLockSceenAlarmBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order. For example, if both btn_5 and label are absent, btn_5 is
    // checked first, so the exception names btn_5 and no view after it is searched.
    missingId: {
      id = R.id.animation_view;
      // findChildViewById returns null rather than throwing when the id is absent, which the null
      // checks below rely on.
      RoundCornerProgressBar animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bg00;
      ConstraintLayout bg00 = ViewBindings.findChildViewById(rootView, id);
      if (bg00 == null) {
        break missingId;
      }

      id = R.id.btn_0;
      LinearLayout btn0 = ViewBindings.findChildViewById(rootView, id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn_1;
      LinearLayout btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      LinearLayout btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      LinearLayout btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_4;
      LinearLayout btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn_5;
      LinearLayout btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn_6;
      LinearLayout btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn_7;
      LinearLayout btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn_8;
      LinearLayout btn8 = ViewBindings.findChildViewById(rootView, id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn_9;
      LinearLayout btn9 = ViewBindings.findChildViewById(rootView, id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      LinearLayout btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_ok_math;
      LinearLayout btnOkMath = ViewBindings.findChildViewById(rootView, id);
      if (btnOkMath == null) {
        break missingId;
      }

      id = R.id.btn_snooze;
      Button btnSnooze = ViewBindings.findChildViewById(rootView, id);
      if (btnSnooze == null) {
        break missingId;
      }

      id = R.id.btn_snooze_2;
      Button btnSnooze2 = ViewBindings.findChildViewById(rootView, id);
      if (btnSnooze2 == null) {
        break missingId;
      }

      id = R.id.btn_stop;
      Button btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.btn_stop2;
      Button btnStop2 = ViewBindings.findChildViewById(rootView, id);
      if (btnStop2 == null) {
        break missingId;
      }

      id = R.id.date_now;
      TextViewConfig dateNow = ViewBindings.findChildViewById(rootView, id);
      if (dateNow == null) {
        break missingId;
      }

      id = R.id.edt_result;
      EditText edtResult = ViewBindings.findChildViewById(rootView, id);
      if (edtResult == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.label;
      TextViewConfig label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.progress_math;
      RelativeLayout progressMath = ViewBindings.findChildViewById(rootView, id);
      if (progressMath == null) {
        break missingId;
      }

      id = R.id.question;
      RelativeLayout question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.time_am_pm;
      TextView timeAmPm = ViewBindings.findChildViewById(rootView, id);
      if (timeAmPm == null) {
        break missingId;
      }

      id = R.id.time_now;
      TextViewConfig timeNow = ViewBindings.findChildViewById(rootView, id);
      if (timeNow == null) {
        break missingId;
      }

      id = R.id.time_snooze;
      TextViewConfig timeSnooze = ViewBindings.findChildViewById(rootView, id);
      if (timeSnooze == null) {
        break missingId;
      }

      id = R.id.tv_cowndown;
      TextViewConfig tvCowndown = ViewBindings.findChildViewById(rootView, id);
      if (tvCowndown == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null views.
      return new ActivityLockSceenAlarmBinding((FrameLayout) rootView, animationView, bg00, btn0,
          btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnClear, btnOkMath, btnSnooze,
          btnSnooze2, btnStop, btnStop2, dateNow, edtResult, imgLock, label, progressMath, question,
          timeAmPm, timeNow, timeSnooze, tvCowndown, tvQuestion);
    }
    // id still holds the failed lookup's id. getResourceName turns it into package:type/entry
    // text, for example ending in id/btn_5, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind's @NonNull result holds. With attachToParent true,
    // the root was already added to parent before this throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
