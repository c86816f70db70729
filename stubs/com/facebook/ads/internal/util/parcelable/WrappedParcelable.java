// Stand-in for the Facebook SDK's WrappedParcelable: bytes carried through a Parcel.
package com.facebook.ads.internal.util.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.WrappedParcelableCreator;

public class WrappedParcelable implements Parcelable {
    public static final Parcelable.Creator CREATOR = new WrappedParcelableCreator();
    public final byte[] data;

    public WrappedParcelable(byte[] data) {
        this.data = data;
    }

    public WrappedParcelable(Parcel source) {
        this.data = source.createByteArray();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(this.data);
    }
}
