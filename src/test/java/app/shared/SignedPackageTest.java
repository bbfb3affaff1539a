/*
 * Checks that a SignedPackage survives a write to and a read from a Parcel, that two packages with
 * different signatures are unequal, that CREATOR builds arrays of the asked size, and that a null
 * signature is refused.
 */
package app.shared;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import android.content.pm.PackageInfo;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignedPackageTest {

    @Test
    public void signedPackageRoundTripsThroughAParcel() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example";
        SignedPackage original = new SignedPackage(info, "installer");
        Parcel parcel = Parcel.obtain();
        original.writeToParcel(parcel, 0);
        // The read position must go back to the start before reading, or createFromParcel would
        // begin after the written data.
        parcel.setDataPosition(0);
        SignedPackage copy = SignedPackage.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("com.example", copy.packageInfo.packageName);
        assertEquals("installer", copy.signature);
        // Same PackageInfo but signature "other", so only the signature tells the two apart.
        assertNotEquals(original, new SignedPackage(info, "other"));
        assertEquals(2, SignedPackage.CREATOR.newArray(2).length);
        assertThrows(NullPointerException.class, () -> new SignedPackage(info, null));
    }
}
