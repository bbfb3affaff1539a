/*
 * Pairs a PackageInfo with a signature string and makes the pair Parcelable. writeToParcel stores
 * the package info and then the signature, and ParcelCreator type 0 reads them back in that order.
 * equals and hashCode both use the two fields, so equal pairs hash alike.
 */
package app.shared;


import kotlin.jvm.internal.Intrinsics;
import strings.StringDecoder;

import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;

public final class SignedPackage implements Parcelable {

    /**
     * Type 0 selects the ParcelCreator branch that reads this class.
     */
    public static final Parcelable.Creator<SignedPackage> CREATOR = new ParcelCreator(0);
    public final PackageInfo packageInfo;
    public final String signature;

    public SignedPackage(PackageInfo packageInfo, String signature) {
        // Both fields are checked non-null here, which lets hashCode call them without null
        // guards.
        Intrinsics.checkNotNullParameter(packageInfo, StringDecoder.decode(StringDecoder.toBytes("CB15F9F9BAC4DCAD9050B9")));
        Intrinsics.checkNotNullParameter(signature, StringDecoder.decode(StringDecoder.toBytes("C911FBE1B4CD")));
        this.packageInfo = packageInfo;
        this.signature = signature;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignedPackage)) {
            return false;
        }
        SignedPackage signedPackage = (SignedPackage) other;
        if (!Intrinsics.areEqual(this.packageInfo, signedPackage.packageInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.signature, signedPackage.signature);
    }

    public final int hashCode() {
        // Example: a packageInfo hash of 2 and a signature hash of 5 give 5 + 2 * 31 = 67.
        return this.signature.hashCode() + (this.packageInfo.hashCode() * 31);
    }

    public final String toString() {
        return StringDecoder.decode(StringDecoder.toBytes("E801E9E2B2C0D08B8B459763B15EFBD86500AE045DC293D4DA9540078861")) + this.packageInfo
                + StringDecoder.decode(StringDecoder.toBytes("9754E8F7BAD0D68AC3")) + this.signature + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, StringDecoder.decode(StringDecoder.toBytes("D401EE")));
        // Keep this order, packageInfo then signature, to match ParcelCreator case 0.
        parcel.writeParcelable(this.packageInfo, i);
        parcel.writeString(this.signature);
    }
}
