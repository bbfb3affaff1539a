/*
 * Serves as a single Parcelable.Creator for many parcelable types, selected by the integer given
 * to the constructor. createFromParcel rebuilds the object for that type from a Parcel, and
 * newArray allocates an array of the same class. Both switches use the same numbering, 0 to 28
 * plus a default, so every instance pairs a reader with its matching array type. As with any
 * Parcel, each branch must read values in the order its type writes them.
 */
package app.shared;

import kotlin.jvm.internal.Intrinsics;
import B2.I_2;


import I.j_2;

import K0.f_2;
import K0.k_2;
import K0.l_2;
import K0.m_2;
import K0.n_2;
import K0.o_2;

import strings.StringDecoder;

import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed per instance. Values outside 0 to 28, negatives included, take the default branch in
     * both methods and produce R.l_2.
     */
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel parcelIn) {
        switch (this.type) {
            case 0:
                // Mirrors SignedPackage.writeToParcel: the PackageInfo is read first, with
                // SignedPackage's class loader, and then the signature string. The check throws
                // when parcelIn is null.
                Intrinsics.checkNotNullParameter(parcelIn, StringDecoder.decode(StringDecoder.toBytes("CB15E8F1BECF")));
                PackageInfo packageInfo = (PackageInfo) parcelIn.readParcelable(SignedPackage.class.getClassLoader());
                String signature = parcelIn.readString();
                return new SignedPackage(packageInfo, signature);
            case 1:
                String name = parcelIn.readString();
                // getClass() throws NullPointerException when the string read is null, so a null
                // name never reaches the constructor. The int follows the string in the parcel.
                name.getClass();
                return new G0.a_2(name, parcelIn.readInt());
            case 2:
                return new H0.a_2(parcelIn);
            case 3:
                // Field a gets the int that follows whatever the constructor consumed from the
                // same parcel.
                j_2 state = new j_2(parcelIn);
                state.a = parcelIn.readInt();
                return state;
            case 4:
                return new I0.a_2(parcelIn);
            case 5:
                return new I0.b_2(parcelIn);
            case 6:
                return new J0.b_2(parcelIn);
            case 7:
                return new J0.c(parcelIn);
            case 8:
                return new K0.a_2(parcelIn);
            case 9:
                return new K0.b_2(parcelIn);
            case 10:
                return new K0.c(parcelIn);
            case 11:
                return new K0.d_2(parcelIn);
            case 12:
                return new K0.e_2(parcelIn);
            case 13:
                return new f_2(parcelIn);
            case 14:
                return new k_2(parcelIn);
            case 15:
                return new l_2(parcelIn);
            case 16:
                return new m_2(parcelIn);
            case 17:
                // id and values are forced non-null by getClass(), while description may be null.
                // values passes through I_2.r before construction.
                String id = parcelIn.readString();
                id.getClass();
                String description = parcelIn.readString();
                String[] values = parcelIn.createStringArray();
                values.getClass();
                return new n_2(id, description, I_2.r(values));
            case 18:
                return new o_2(parcelIn);
            case 19:
                return new L0.a_2(parcelIn);
            case 20:
                ArrayList arrayList = new ArrayList();
                // The class loader of L0.b_2 is used to resolve the parcelable elements of the
                // list.
                parcelIn.readList(arrayList, L0.b_2.class.getClassLoader());
                return new L0.c(arrayList);
            case 21:
                // The parcel holds two longs then an int, but the constructor takes the int first.
                // For example, a parcel holding 5, 9, 2 builds L0.b_2(2, 5, 9).
                long firstLong = parcelIn.readLong();
                long secondLong = parcelIn.readLong();
                int value = parcelIn.readInt();
                return new L0.b_2(value, firstLong, secondLong);
            case 22:
                return new L0.d_2(parcelIn);
            case 23:
                return new M0.a_2(parcelIn);
            case 24:
                return new M0.e_2(parcelIn);
            case 25:
                // Rebuilt without consuming anything from the parcel.
                return new M0.f_2();
            case 26:
                return new M0.i_2(parcelIn);
            case 27:
                // Two longs are read in order and passed to the constructor in that same order.
                long first = parcelIn.readLong();
                long second = parcelIn.readLong();
                return new M0.j_2(first, second);
            case 28:
                return new N0.a_2(parcelIn);
            default:
                return new R.l_2(parcelIn);
        }
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        // Allocates an array of length size, with every slot null, of the class createFromParcel
        // returns for this type. A negative size throws NegativeArraySizeException.
        switch (this.type) {
            case 0:
                return new SignedPackage[size];
            case 1:
                return new G0.a_2[size];
            case 2:
                return new H0.a_2[size];
            case 3:
                return new j_2[size];
            case 4:
                return new I0.a_2[size];
            case 5:
                return new I0.b_2[size];
            case 6:
                return new J0.b_2[size];
            case 7:
                return new J0.c[size];
            case 8:
                return new K0.a_2[size];
            case 9:
                return new K0.b_2[size];
            case 10:
                return new K0.c[size];
            case 11:
                return new K0.d_2[size];
            case 12:
                return new K0.e_2[size];
            case 13:
                return new f_2[size];
            case 14:
                return new k_2[size];
            case 15:
                return new l_2[size];
            case 16:
                return new m_2[size];
            case 17:
                return new n_2[size];
            case 18:
                return new o_2[size];
            case 19:
                return new L0.a_2[size];
            case 20:
                return new L0.c[size];
            case 21:
                return new L0.b_2[size];
            case 22:
                return new L0.d_2[size];
            case 23:
                return new M0.a_2[size];
            case 24:
                return new M0.e_2[size];
            case 25:
                return new M0.f_2[size];
            case 26:
                return new M0.i_2[size];
            case 27:
                return new M0.j_2[size];
            case 28:
                return new N0.a_2[size];
            default:
                return new R.l_2[size];
        }
    }
}
