/*
 * Builds a WrappedParcelable from the parcel at its current read position, and makes typed arrays
 * of the requested size.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.ads.internal.util.parcelable.WrappedParcelable;

public class WrappedParcelableCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel source) {
        return new WrappedParcelable(source);
    }
    @Override
    public Object[] newArray(int size) {
        return new WrappedParcelable[size];
    }
}
