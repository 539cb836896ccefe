/*
 * Wraps the tree inflated from R.layout.fragment_edit_alarm in one object that holds a typed
 * reference to the RelativeLayout root and to each of 48 named child views. Both inflate overloads
 * build the tree and hand it to bind. bind is the only caller of the private constructor. bind
 * looks each id up in alphabetical order of the id names and casts the result to the widget class
 * of its field. It throws a NullPointerException naming the first id it cannot find, so a returned
 * object never carries a null field.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;
import com.example.iclock.view.TextViewConfig;
import com.shawnlin.numberpicker.NumberPicker;
import com.suke.widget.SwitchButton;

/**
 * Implements ViewBinding, whose one method getRoot is narrowed here to return RelativeLayout.
 * Every field is final and set once in the constructor, so an instance never changes after bind
 * returns it.
 */
public final class FragmentEditAlarmBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot. bind casts the
     * view it was given to RelativeLayout only after all 48 child lookups succeed, so a layout
     * whose top element is another class fails late, with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * First view that bind looks up, because the checks run in alphabetical order of id names. If
     * the layout lacks am_iosnew, none of the other 47 lookups run and the exception names
     * am_iosnew.
     */
    @NonNull
    public final RadioButton amIosnew;
    /**
     * Like every public field here it is final and non-null once bind returns, so callers can
     * attach listeners to it directly without a null check. Holding the binding keeps this view
     * and the rest of the tree reachable.
     */
    @NonNull
    public final TextView backEdit;
    /**
     * Third lookup, after am_iosnew and back_edit. The exception names cancel_alarm only when both
     * of those earlier ids are present.
     */
    @NonNull
    public final TextView cancelAlarm;
    /**
     * center and center_time are the 4th and 5th lookups. center sorts first, so a layout missing
     * both ids reports only center, and center_time is never checked.
     */
    @NonNull
    public final TextView center;
    @NonNull
    public final TextView centerTime;
    /**
     * SwitchButton comes from the com.suke.widget library. bind casts the found view to it, so if
     * check_important is declared in the layout as another widget class, bind fails with
     * ClassCastException instead of the missing-view NullPointerException.
     */
    @NonNull
    public final SwitchButton checkImportant;
    /**
     * Seventh lookup, right after check_important. Both fields are SwitchButtons, so swapping
     * their constructor arguments would still compile but would bind each field to the other's
     * view.
     */
    @NonNull
    public final SwitchButton checkMath;
    /**
     * clt_snooze (8th) and clt_snooze_config (9th) are separate ids. findChildViewById matches ids
     * exactly, so the layout must declare both; one id does not satisfy the other.
     */
    @NonNull
    public final RelativeLayout cltSnooze;
    @NonNull
    public final RelativeLayout cltSnoozeConfig;
    /**
     * Typed as plain View because bind does no cast for hide_keyboard: any widget class with that
     * id passes the lookup. Callers must cast it themselves to use subclass methods.
     */
    @NonNull
    public final View hideKeyboard;
    /**
     * Eleventh lookup. minsIos14 is not checked until the 23rd lookup, because mins_ios14 sorts
     * among the m ids and not next to hours_ios14.
     */
    @NonNull
    public final TextView hoursIos14;
    /**
     * img1 to img4 are lookups 12 to 15, consecutive because their id names sort together.
     * img_back_edit follows at 16, so a missing img4 is reported before a missing img_back_edit.
     */
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    @NonNull
    public final ImageView img4;
    /**
     * Sixteenth lookup. It is an ImageView, unlike the back_edit TextView checked second, so each
     * id must keep its own widget class in the layout.
     */
    @NonNull
    public final ImageView imgBackEdit;
    /**
     * Seventeenth lookup. The cast in bind needs the layout element to be a RelativeLayout or a
     * subclass of it.
     */
    @NonNull
    public final RelativeLayout iosOld;
    /**
     * Eighteenth lookup, cast to RelativeLayout like the other container fields.
     */
    @NonNull
    public final RelativeLayout keyboardAlarm;
    /**
     * TextViewConfig, from com.example.iclock.view, is the declared class of six fields:
     * labelEdit, songTitleEdit, titleEdit, tvLabelX, tvRepeat and tvSnoozeEdit. Each
     * label_edit-style id in the layout must be that class or a subclass, or bind's cast throws
     * ClassCastException.
     */
    @NonNull
    public final TextViewConfig labelEdit;
    /**
     * layout_ios_time (20th) is cast to RelativeLayout and layout_time (21st) to LinearLayout.
     * Changing either container's class in the layout without changing the field type breaks bind
     * with ClassCastException.
     */
    @NonNull
    public final RelativeLayout layoutIosTime;
    @NonNull
    public final LinearLayout layoutTime;
    /**
     * Twenty-second lookup, cast to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout mathAlarm;
    @NonNull
    public final TextView minsIos14;
    /**
     * NumberPicker here is the com.shawnlin.numberpicker class, not android.widget.NumberPicker.
     * The import decides which class the cast in bind targets, so a layout that uses the platform
     * picker for nbp_hours would fail the cast.
     */
    @NonNull
    public final NumberPicker nbpHours;
    @NonNull
    public final NumberPicker nbpMinutes;
    /**
     * RadioGroup from new_am_pm, the 26th lookup. It is checked before npk_am_pm because "new"
     * sorts ahead of "npk".
     */
    @NonNull
    public final RadioGroup newAmPm;
    /**
     * Twenty-seventh lookup, the third NumberPicker bound from the same library class as nbpHours
     * and nbpMinutes.
     */
    @NonNull
    public final NumberPicker npkAmPm;
    /**
     * Twenty-eighth lookup, far from amIosnew at the 1st, because pm_iosnew sorts among the p ids.
     */
    @NonNull
    public final RadioButton pmIosnew;
    /**
     * Twenty-ninth lookup, cast to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout powerAlarm;
    @NonNull
    public final RelativeLayout radomAlarm;
    /**
     * Thirty-first lookup and the third of five SwitchButton fields, after checkImportant and
     * checkMath.
     */
    @NonNull
    public final SwitchButton radomTime;
    /**
     * Bound from R.id.repaet exactly as spelled. Renaming the id in the layout alone makes bind
     * throw at the 32nd lookup.
     */
    @NonNull
    public final RelativeLayout repaet;
    /**
     * Bound from R.id.rl at the 33rd lookup and cast to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rl;
    /**
     * rl_delete, rl_label and rl_sound are lookups 34 to 36, all cast to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlDelete;
    @NonNull
    public final RelativeLayout rlLabel;
    @NonNull
    public final RelativeLayout rlSound;
    /**
     * Thirty-seventh lookup, a plain TextView.
     */
    @NonNull
    public final TextView saveAlarm;
    /**
     * Thirty-eighth lookup, cast to TextViewConfig.
     */
    @NonNull
    public final TextViewConfig songTitleEdit;
    /**
     * switch_snooze (39th) and switch_snooze_config (40th) are both SwitchButtons, like
     * checkImportant, checkMath and radomTime. All five share one type, so the compiler cannot
     * catch a mix-up among them in the constructor call.
     */
    @NonNull
    public final SwitchButton switchSnooze;
    @NonNull
    public final SwitchButton switchSnoozeConfig;
    /**
     * Forty-first lookup, a plain TextView.
     */
    @NonNull
    public final TextView textSv;
    /**
     * Forty-second lookup, cast to TextViewConfig.
     */
    @NonNull
    public final TextViewConfig titleEdit;
    /**
     * Bound from R.id.tv and stored without a cast, so the lookup only tests that the id is
     * present.
     */
    @NonNull
    public final View tv;
    /**
     * Bound from R.id.tv5 at the 44th lookup; that id sorts after tv and before tv_label_x.
     */
    @NonNull
    public final TextView tv5;
    @NonNull
    public final TextViewConfig tvLabelX;
    @NonNull
    public final TextView tvRandom;
    @NonNull
    public final TextViewConfig tvRepeat;
    /**
     * Forty-eighth and last lookup. A layout missing only tv_snooze_edit passes the other 47
     * checks before bind throws.
     */
    @NonNull
    public final TextViewConfig tvSnoozeEdit;

    /**
     * Private, so bind is the only caller, and every argument has already been checked non-null.
     * Parameters follow the alphabetical lookup order. Many share a type (14 RelativeLayout
     * including the root, 10 TextView, 6 TextViewConfig, 5 SwitchButton, 5 ImageView), so swapping
     * two arguments of the same type would compile yet point fields at the wrong views.
     */
    private FragmentEditAlarmBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton amIosnew,
            @NonNull TextView backEdit, @NonNull TextView cancelAlarm, @NonNull TextView center,
            @NonNull TextView centerTime, @NonNull SwitchButton checkImportant, @NonNull SwitchButton checkMath,
            @NonNull RelativeLayout cltSnooze, @NonNull RelativeLayout cltSnoozeConfig, @NonNull View hideKeyboard,
            @NonNull TextView hoursIos14, @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
            @NonNull ImageView img4, @NonNull ImageView imgBackEdit, @NonNull RelativeLayout iosOld,
            @NonNull RelativeLayout keyboardAlarm, @NonNull TextViewConfig labelEdit,
            @NonNull RelativeLayout layoutIosTime, @NonNull LinearLayout layoutTime, @NonNull RelativeLayout mathAlarm,
            @NonNull TextView minsIos14, @NonNull NumberPicker nbpHours, @NonNull NumberPicker nbpMinutes,
            @NonNull RadioGroup newAmPm, @NonNull NumberPicker npkAmPm, @NonNull RadioButton pmIosnew,
            @NonNull RelativeLayout powerAlarm, @NonNull RelativeLayout radomAlarm, @NonNull SwitchButton radomTime,
            @NonNull RelativeLayout repaet, @NonNull RelativeLayout rl, @NonNull RelativeLayout rlDelete,
            @NonNull RelativeLayout rlLabel, @NonNull RelativeLayout rlSound, @NonNull TextView saveAlarm,
            @NonNull TextViewConfig songTitleEdit, @NonNull SwitchButton switchSnooze,
            @NonNull SwitchButton switchSnoozeConfig, @NonNull TextView textSv, @NonNull TextViewConfig titleEdit,
            @NonNull View tv, @NonNull TextView tv5, @NonNull TextViewConfig tvLabelX, @NonNull TextView tvRandom,
            @NonNull TextViewConfig tvRepeat, @NonNull TextViewConfig tvSnoozeEdit) {
        // Plain field stores with no checks of their own. The @NonNull annotations do not check
        // anything at runtime; the non-null rule is kept by bind.
        this.rootView = rootView;
        this.amIosnew = amIosnew;
        this.backEdit = backEdit;
        this.cancelAlarm = cancelAlarm;
        this.center = center;
        this.centerTime = centerTime;
        this.checkImportant = checkImportant;
        this.checkMath = checkMath;
        this.cltSnooze = cltSnooze;
        this.cltSnoozeConfig = cltSnoozeConfig;
        this.hideKeyboard = hideKeyboard;
        this.hoursIos14 = hoursIos14;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.imgBackEdit = imgBackEdit;
        this.iosOld = iosOld;
        this.keyboardAlarm = keyboardAlarm;
        this.labelEdit = labelEdit;
        this.layoutIosTime = layoutIosTime;
        this.layoutTime = layoutTime;
        this.mathAlarm = mathAlarm;
        this.minsIos14 = minsIos14;
        this.nbpHours = nbpHours;
        this.nbpMinutes = nbpMinutes;
        this.newAmPm = newAmPm;
        this.npkAmPm = npkAmPm;
        this.pmIosnew = pmIosnew;
        this.powerAlarm = powerAlarm;
        this.radomAlarm = radomAlarm;
        this.radomTime = radomTime;
        this.repaet = repaet;
        this.rl = rl;
        this.rlDelete = rlDelete;
        this.rlLabel = rlLabel;
        this.rlSound = rlSound;
        this.saveAlarm = saveAlarm;
        this.songTitleEdit = songTitleEdit;
        this.switchSnooze = switchSnooze;
        this.switchSnoozeConfig = switchSnoozeConfig;
        this.textSv = textSv;
        this.titleEdit = titleEdit;
        this.tv = tv;
        this.tv5 = tv5;
        this.tvLabelX = tvLabelX;
        this.tvRandom = tvRandom;
        this.tvRepeat = tvRepeat;
        this.tvSnoozeEdit = tvSnoozeEdit;
    }

    /**
     * Returns the stored root without building anything, so every call gives the same object. The
     * RelativeLayout return type lets callers use RelativeLayout methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach. With no parent, LayoutInflater does not turn the
     * root's layout_ attributes into LayoutParams, so they take effect only once something adds
     * the root to a parent with its own params.
     */
    @NonNull
    public static FragmentEditAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always calls inflate with attachToRoot false and adds the view afterwards. That way
     * inflater.inflate returns the layout's own root rather than the parent, which is what bind
     * needs. A non-null parent still supplies the LayoutParams for the root.
     */
    @NonNull
    public static FragmentEditAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_alarm, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it. The view
        // is added before bind runs, so if a lookup fails, the exception is thrown after the
        // parent already holds the new child.
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated root goes through the same checks as a view passed straight to bind.
        return bind(root);
    }

    /**
     * Looks up each required child under rootView with ViewBindings.findChildViewById, in
     * alphabetical order of id names. Each step writes its id into id before the lookup. When a
     * lookup returns null, control falls out of every enclosing if to the break, with id still
     * naming the missing view.
     */
    @NonNull
    public static FragmentEditAlarmBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; it is read after the labeled block only when a
        // lookup has failed.
        int id;
        // Labeled block: a full success returns from inside it, so the code after the block runs
        // only when some lookup came back null.
        missingId: {
            // Example: if the layout has every id up to img2 but lacks img3, the first 13 lookups
            // succeed, id is set to R.id.img3 at the 14th, the null result skips all deeper ifs,
            // and the message names img3.
            id = R.id.am_iosnew;
            // The cast runs before the null check. A null result casts without error, but a view
            // of another class under this id throws ClassCastException here, before any later id
            // is checked.
            RadioButton amIosnew = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (amIosnew != null) {
                id = R.id.back_edit;
                TextView backEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (backEdit != null) {
                    id = R.id.cancel_alarm;
                    TextView cancelAlarm = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (cancelAlarm != null) {
                        id = R.id.center;
                        TextView center = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (center != null) {
                            id = R.id.center_time;
                            TextView centerTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (centerTime != null) {
                                id = R.id.check_important;
                                // The cast targets the imported com.suke.widget SwitchButton, so
                                // this lookup also fixes which switch class the layout must use.
                                SwitchButton checkImportant = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
                                if (checkImportant != null) {
                                    id = R.id.check_math;
                                    SwitchButton checkMath = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
                                    if (checkMath != null) {
                                        id = R.id.clt_snooze;
                                        RelativeLayout cltSnooze = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (cltSnooze != null) {
                                            id = R.id.clt_snooze_config;
                                            RelativeLayout cltSnoozeConfig = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (cltSnoozeConfig != null) {
                                                id = R.id.hide_keyboard;
                                                // No cast for hide_keyboard, so this step checks
                                                // only that the id is present.
                                                View hideKeyboard = ViewBindings.findChildViewById(rootView, id);
                                                if (hideKeyboard != null) {
                                                    id = R.id.hours_ios14;
                                                    TextView hoursIos14 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (hoursIos14 != null) {
                                                        id = R.id.img1;
                                                        ImageView img1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (img1 != null) {
                                                            id = R.id.img2;
                                                            ImageView img2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (img2 != null) {
                                                                id = R.id.img3;
                                                                ImageView img3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (img3 != null) {
                                                                    id = R.id.img4;
                                                                    ImageView img4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (img4 != null) {
                                                                        id = R.id.img_back_edit;
                                                                        ImageView imgBackEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (imgBackEdit != null) {
                                                                            id = R.id.ios_old;
                                                                            RelativeLayout iosOld = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (iosOld != null) {
                                                                                id = R.id.keyboard_alarm;
                                                                                RelativeLayout keyboardAlarm = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (keyboardAlarm != null) {
                                                                                    id = R.id.label_edit;
                                                                                    // First TextViewConfig cast. The same rule repeats
                                                                                    // for song_title_edit, title_edit, tv_label_x,
                                                                                    // tv_repeat and tv_snooze_edit further down.
                                                                                    TextViewConfig labelEdit = (TextViewConfig) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (labelEdit != null) {
                                                                                        id = R.id.layout_ios_time;
                                                                                        RelativeLayout layoutIosTime = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (layoutIosTime != null) {
                                                                                            id = R.id.layout_time;
                                                                                            // The only LinearLayout cast in the chain; the
                                                                                            // neighbouring layout_ios_time step casts to
                                                                                            // RelativeLayout instead.
                                                                                            LinearLayout layoutTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (layoutTime != null) {
                                                                                                id = R.id.math_alarm;
                                                                                                RelativeLayout mathAlarm = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (mathAlarm != null) {
                                                                                                    id = R.id.mins_ios14;
                                                                                                    TextView minsIos14 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (minsIos14 != null) {
                                                                                                        id = R.id.nbp_hours;
                                                                                                        // nbp_hours and nbp_minutes are checked back to
                                                                                                        // back, so a layout missing both reports nbp_hours.
                                                                                                        NumberPicker nbpHours = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (nbpHours != null) {
                                                                                                            id = R.id.nbp_minutes;
                                                                                                            NumberPicker nbpMinutes = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (nbpMinutes != null) {
                                                                                                                id = R.id.new_am_pm;
                                                                                                                // The RadioGroup is checked before npk_am_pm and
                                                                                                                // pm_iosnew, and am_iosnew was already checked first
                                                                                                                // of all.
                                                                                                                RadioGroup newAmPm = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (newAmPm != null) {
                                                                                                                    id = R.id.npk_am_pm;
                                                                                                                    NumberPicker npkAmPm = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (npkAmPm != null) {
                                                                                                                        id = R.id.pm_iosnew;
                                                                                                                        RadioButton pmIosnew = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (pmIosnew != null) {
                                                                                                                            id = R.id.power_alarm;
                                                                                                                            RelativeLayout powerAlarm = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (powerAlarm != null) {
                                                                                                                                id = R.id.radom_alarm;
                                                                                                                                RelativeLayout radomAlarm = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (radomAlarm != null) {
                                                                                                                                    id = R.id.radom_time;
                                                                                                                                    SwitchButton radomTime = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (radomTime != null) {
                                                                                                                                        id = R.id.repaet;
                                                                                                                                        // Uses the id spelled repaet, matching the field
                                                                                                                                        // name.
                                                                                                                                        RelativeLayout repaet = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (repaet != null) {
                                                                                                                                            id = R.id.rl;
                                                                                                                                            RelativeLayout rl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (rl != null) {
                                                                                                                                                id = R.id.rl_delete;
                                                                                                                                                RelativeLayout rlDelete = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (rlDelete != null) {
                                                                                                                                                    id = R.id.rl_label;
                                                                                                                                                    RelativeLayout rlLabel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (rlLabel != null) {
                                                                                                                                                        id = R.id.rl_sound;
                                                                                                                                                        RelativeLayout rlSound = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (rlSound != null) {
                                                                                                                                                            id = R.id.save_alarm;
                                                                                                                                                            TextView saveAlarm = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (saveAlarm != null) {
                                                                                                                                                                id = R.id.song_title_edit;
                                                                                                                                                                TextViewConfig songTitleEdit = (TextViewConfig) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (songTitleEdit != null) {
                                                                                                                                                                    id = R.id.switch_snooze;
                                                                                                                                                                    SwitchButton switchSnooze = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (switchSnooze != null) {
                                                                                                                                                                        id = R.id.switch_snooze_config;
                                                                                                                                                                        SwitchButton switchSnoozeConfig = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (switchSnoozeConfig != null) {
                                                                                                                                                                            id = R.id.text_sv;
                                                                                                                                                                            TextView textSv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (textSv != null) {
                                                                                                                                                                                id = R.id.title_edit;
                                                                                                                                                                                TextViewConfig titleEdit = (TextViewConfig) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (titleEdit != null) {
                                                                                                                                                                                    id = R.id.tv;
                                                                                                                                                                                    // Like hide_keyboard, tv is looked up without a
                                                                                                                                                                                    // cast.
                                                                                                                                                                                    View tv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (tv != null) {
                                                                                                                                                                                        id = R.id.tv5;
                                                                                                                                                                                        TextView tv5 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (tv5 != null) {
                                                                                                                                                                                            id = R.id.tv_label_x;
                                                                                                                                                                                            TextViewConfig tvLabelX = (TextViewConfig) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (tvLabelX != null) {
                                                                                                                                                                                                id = R.id.tv_random;
                                                                                                                                                                                                TextView tvRandom = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (tvRandom != null) {
                                                                                                                                                                                                    id = R.id.tv_repeat;
                                                                                                                                                                                                    TextViewConfig tvRepeat = (TextViewConfig) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (tvRepeat != null) {
                                                                                                                                                                                                        id = R.id.tv_snooze_edit;
                                                                                                                                                                                                        // Last lookup. Only a non-null result here reaches
                                                                                                                                                                                                        // the return; any earlier null has already skipped
                                                                                                                                                                                                        // it.
                                                                                                                                                                                                        TextViewConfig tvSnoozeEdit = (TextViewConfig) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (tvSnoozeEdit != null) {
                                                                                                                                                                                                            // Reached only after all 48 lookups return non-null.
                                                                                                                                                                                                            // The root cast to RelativeLayout comes last, so a
                                                                                                                                                                                                            // wrong root class shows up only after every child
                                                                                                                                                                                                            // id is found. The arguments follow the
                                                                                                                                                                                                            // constructor's parameter order.
                                                                                                                                                                                                            return new FragmentEditAlarmBinding((RelativeLayout) rootView,
                                                                                                                                                                                                                    amIosnew,
                                                                                                                                                                                                                    backEdit,
                                                                                                                                                                                                                    cancelAlarm,
                                                                                                                                                                                                                    center,
                                                                                                                                                                                                                    centerTime,
                                                                                                                                                                                                                    checkImportant,
                                                                                                                                                                                                                    checkMath,
                                                                                                                                                                                                                    cltSnooze,
                                                                                                                                                                                                                    cltSnoozeConfig,
                                                                                                                                                                                                                    hideKeyboard,
                                                                                                                                                                                                                    hoursIos14,
                                                                                                                                                                                                                    img1,
                                                                                                                                                                                                                    img2,
                                                                                                                                                                                                                    img3,
                                                                                                                                                                                                                    img4,
                                                                                                                                                                                                                    imgBackEdit,
                                                                                                                                                                                                                    iosOld,
                                                                                                                                                                                                                    keyboardAlarm,
                                                                                                                                                                                                                    labelEdit,
                                                                                                                                                                                                                    layoutIosTime,
                                                                                                                                                                                                                    layoutTime,
                                                                                                                                                                                                                    mathAlarm,
                                                                                                                                                                                                                    minsIos14,
                                                                                                                                                                                                                    nbpHours,
                                                                                                                                                                                                                    nbpMinutes,
                                                                                                                                                                                                                    newAmPm,
                                                                                                                                                                                                                    npkAmPm,
                                                                                                                                                                                                                    pmIosnew,
                                                                                                                                                                                                                    powerAlarm,
                                                                                                                                                                                                                    radomAlarm,
                                                                                                                                                                                                                    radomTime,
                                                                                                                                                                                                                    repaet,
                                                                                                                                                                                                                    rl,
                                                                                                                                                                                                                    rlDelete,
                                                                                                                                                                                                                    rlLabel,
                                                                                                                                                                                                                    rlSound,
                                                                                                                                                                                                                    saveAlarm,
                                                                                                                                                                                                                    songTitleEdit,
                                                                                                                                                                                                                    switchSnooze,
                                                                                                                                                                                                                    switchSnoozeConfig,
                                                                                                                                                                                                                    textSv,
                                                                                                                                                                                                                    titleEdit,
                                                                                                                                                                                                                    tv,
                                                                                                                                                                                                                    tv5,
                                                                                                                                                                                                                    tvLabelX,
                                                                                                                                                                                                                    tvRandom,
                                                                                                                                                                                                                    tvRepeat,
                                                                                                                                                                                                                    tvSnoozeEdit);
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup failed, since a full success returned above. Breaking
            // here keeps id at the missing view's id.
            break missingId;
        }
    // getResourceName turns the numeric id into its package:type/name form; a missing back_edit,
    // for example, gives a name ending in id/back_edit. The local variable reuses the label's
    // name, which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a caller that wants to handle a missing view must catch
    // that type. The message is the fixed prefix plus the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
