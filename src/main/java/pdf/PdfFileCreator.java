/*
 * A Parcelable creator that rebuilds a PdfFile through its Parcel constructor and allocates
 * PdfFile arrays of the requested length, with every slot null.
 */
package pdf;

import elvibex.filereader.office.pdf.word.utils.PdfFile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.u1_2;

public final class PdfFileCreator implements Parcelable.Creator {
    public PdfFileCreator() {
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        u1_2.m(parcel, "parcel");
        return new PdfFile(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PdfFile[i];
    }
}
