/*
 * Holds one alarm's settings in public mutable fields with matching getters and setters. No value
 * is checked or converted, so every argument is stored exactly as passed, nulls included.
 */
package com.example.iclock.model;

public class Alarm {
    public boolean checkRamdom;
    public boolean checkSnooze;
    public int days;
    public String label;
    public boolean isEnabled;
    public String imageUri;
    public boolean powerAlarm;
    public boolean randomBefore;
    public boolean repeatOne;
    /**
     * This is the only private field and the only one the constructor leaves out, so it stays 0
     * until setId is called.
     */
    private int id;
    public String soundTitle;
    public String soundUri;
    public int timeInMinutes;
    public int timeRamdom;
    public int timeSnooze;
    /**
     * var1 to var3 are stored and returned unchanged, and nothing in this class reads their
     * contents.
     */
    public String var1;
    public String var2;
    public String var3;
    public boolean vibrate;

    /**
     * Prints only days and repeatOne, so two alarms with different times, sounds or labels can
     * give the same text.
     */
    @Override
    public String toString() {
        return "Alarm{" +
                "days=" + days +
                ", repeatOne=" + repeatOne +
                '}';
    }

    /**
     * The parameter order is not the field order: timeInMinutes and days come first, timeSnooze
     * sits between imageUri and label, and checkSnooze is last. Callers must follow this list,
     * since swapping two int or two boolean arguments still compiles and silently stores the wrong
     * values.
     */
    public Alarm(int timeInMinutes, int days, boolean isEnabled, boolean vibrate, String soundTitle, String soundUri, String imageUri, int timeSnooze, String label, boolean repeatOne, boolean checkRamdom, int timeRamdom, boolean randomBefore, boolean powerAlarm, String var1, String var2, String var3, boolean checkSnooze) {
        this.checkRamdom = checkRamdom;
        this.days = days;
        this.imageUri = imageUri;
        this.isEnabled = isEnabled;
        this.label = label;
        this.powerAlarm = powerAlarm;
        this.randomBefore = randomBefore;
        this.repeatOne = repeatOne;
        this.soundTitle = soundTitle;
        this.soundUri = soundUri;
        this.timeInMinutes = timeInMinutes;
        this.timeRamdom = timeRamdom;
        this.timeSnooze = timeSnooze;
        this.var1 = var1;
        this.var2 = var2;
        this.var3 = var3;
        this.vibrate = vibrate;
        this.checkSnooze = checkSnooze;
    }

    public int getDays() {
        return days;
    }

    /**
     * Returns 0 for any alarm built by the constructor until setId assigns a value.
     */
    public int getId() {
        return id;
    }

    public String getImageUri() {
        return imageUri;
    }

    public String getLabel() {
        return label;
    }

    public String getSoundTitle() {
        return soundTitle;
    }

    public String getSoundUri() {
        return soundUri;
    }

    public int getTimeInMinutes() {
        return timeInMinutes;
    }

    public int getTimeRamdom() {
        return timeRamdom;
    }

    public int getTimeSnooze() {
        return timeSnooze;
    }

    public String getVar1() {
        return var1;
    }

    public String getVar2() {
        return var2;
    }

    public String getVar3() {
        return var3;
    }

    public boolean isCheckRamdom() {
        return checkRamdom;
    }

    public boolean isCheckSnooze() {
        return checkSnooze;
    }

    /**
     * Reads the public isEnabled field, which setEnabled writes, so code that uses the field
     * directly and code that uses these methods see the same state.
     */
    public boolean isEnabled() {
        return isEnabled;
    }

    public boolean isPowerAlarm() {
        return powerAlarm;
    }

    public boolean isRandomBefore() {
        return randomBefore;
    }

    public boolean isRepeatOne() {
        return repeatOne;
    }

    public boolean isVibrate() {
        return vibrate;
    }

    /**
     * Each setter only assigns its field and does no range or null check; for example,
     * setTimeSnooze(-5) is stored as -5.
     */
    public void setCheckRamdom(boolean checkRamdom) {
        this.checkRamdom = checkRamdom;
    }

    public void setCheckSnooze(boolean checkSnooze) {
        this.checkSnooze = checkSnooze;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPowerAlarm(boolean powerAlarm) {
        this.powerAlarm = powerAlarm;
    }

    public void setRandomBefore(boolean randomBefore) {
        this.randomBefore = randomBefore;
    }

    public void setRepeatOne(boolean repeatOne) {
        this.repeatOne = repeatOne;
    }

    public void setSoundTitle(String soundTitle) {
        this.soundTitle = soundTitle;
    }

    public void setSoundUri(String soundUri) {
        this.soundUri = soundUri;
    }

    public void setTimeInMinutes(int timeInMinutes) {
        this.timeInMinutes = timeInMinutes;
    }

    public void setTimeRamdom(int timeRamdom) {
        this.timeRamdom = timeRamdom;
    }

    public void setTimeSnooze(int timeSnooze) {
        this.timeSnooze = timeSnooze;
    }

    public void setVar1(String var1) {
        this.var1 = var1;
    }

    public void setVar2(String var2) {
        this.var2 = var2;
    }

    public void setVar3(String var3) {
        this.var3 = var3;
    }

    public void setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
    }
}
