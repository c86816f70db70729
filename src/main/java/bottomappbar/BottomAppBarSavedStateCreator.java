/*
 * Rebuilds BottomAppBar.SavedState from a parcel: the one-argument overload passes a null class
 * loader, while the ClassLoaderCreator overload passes the caller's loader through. newArray
 * returns a typed array of the requested size with null slots.
 */
package bottomappbar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarSavedStateCreator implements Parcelable.ClassLoaderCreator {
    @Override
    public Object createFromParcel(Parcel in) {
        return new BottomAppBar.SavedState(in, null);
    }
    @Override
    public Object[] newArray(int size) {
        return new BottomAppBar.SavedState[size];
    }
    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return new BottomAppBar.SavedState(parcel, classLoader);
    }
}
