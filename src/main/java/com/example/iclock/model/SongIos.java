/*
 * Holds a song entry that can be passed in Android Parcels. writeToParcel writes the four flags as
 * bytes, then link, name and url, and both the Parcel constructor and readFromParcel read them
 * back in that same order. Id and IdSong are not in the parcel, so a copy read back from a parcel
 * has both at 0.
 */
package com.example.iclock.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SongIos implements android.os.Parcelable {
    public boolean check;
    public boolean isHeart;
    public boolean isPause;
    public boolean isPlaying;
    public int link;
    public String name;
    public String url;

    /**
     * Parcelable requires this static CREATOR field; it rebuilds each entry through the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<SongIos> CREATOR = new Parcelable.Creator<SongIos>() {
        @Override
        public SongIos createFromParcel(Parcel source) {
            return new SongIos(source);
        }

        @Override
        public SongIos[] newArray(int size) {
            return new SongIos[size];
        }
    };
    public int Id;

    public int IdSong;

    public SongIos() {
    }
    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Booleans go out as single bytes, 1 for true and 0 for false, and flags is ignored. Changing
     * the order here needs the same change in both readers, or later fields read the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte)(this.check ? 1 : 0));
        dest.writeByte((byte)(this.isHeart ? 1 : 0));
        dest.writeByte((byte)(this.isPause ? 1 : 0));
        dest.writeByte((byte)(this.isPlaying ? 1 : 0));
        dest.writeInt(this.link);
        dest.writeString(this.name);
        dest.writeString(this.url);
    }

    /**
     * Refills an existing object using the same order as the Parcel constructor; any nonzero byte
     * reads as true.
     */
    public void readFromParcel(Parcel source) {
        this.check = (source.readByte() != 0);
        this.isHeart = (source.readByte() != 0);
        this.isPause = (source.readByte() != 0);
        this.isPlaying = (source.readByte() != 0);
        this.link = source.readInt();
        this.name = source.readString();
        this.url = source.readString();
    }

    /**
     * Leaves url null; the String-url constructor below instead leaves link at 0.
     */
    public SongIos(String name, int link) {
        this.name = name;
        this.link = link;
    }

    public SongIos(String name, String url) {
        this.name = name;
        this.url = url;
    }

    protected SongIos(Parcel in) {
        this.check = in.readByte() != 0;
        this.isHeart = in.readByte() != 0;
        this.isPause = in.readByte() != 0;
        this.isPlaying = in.readByte() != 0;
        this.link = in.readInt();
        this.name = in.readString();
        this.url = in.readString();
    }

    public final boolean getCheck() {
        return this.check;
    }

    public final int getLink() {
        return this.link;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isHeart() {
        return this.isHeart;
    }

    public final boolean isPause() {
        return this.isPause;
    }

    public final boolean isPlaying() {
        return this.isPlaying;
    }

    public final void setCheck(boolean check) {
        this.check = check;
    }

    public final void setHeart(boolean heart) {
        this.isHeart = heart;
    }

    public final void setLink(int link) {
        this.link = link;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPause(boolean pause) {
        this.isPause = pause;
    }

    public final void setPlaying(boolean playing) {
        this.isPlaying = playing;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
