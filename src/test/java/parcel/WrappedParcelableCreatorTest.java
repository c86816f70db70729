/*
 * Writes a WrappedParcelable holding three bytes into a Parcel, rewinds it and reads it back with
 * the test's class loader. It checks that the bytes match and that CREATOR.newArray returns an
 * array of the requested length.
 */
package parcel;

import static org.junit.Assert.*;

import android.os.Parcel;

import com.facebook.ads.internal.util.parcelable.WrappedParcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WrappedParcelableCreatorTest {
    @Test
    public void readsBackWhatWasWritten() {
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(new WrappedParcelable(new byte[] {1, 2, 3}), 0);
        parcel.setDataPosition(0);
        WrappedParcelable read = parcel.readParcelable(getClass().getClassLoader());
        assertArrayEquals(new byte[] {1, 2, 3}, read.data);
        assertEquals(4, ((WrappedParcelable[]) WrappedParcelable.CREATOR.newArray(4)).length);
    }
}
