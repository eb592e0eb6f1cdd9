/*
 * Rebuilds a BaseFile from a Parcel through BaseFile's static assign methods. It reads eight
 * fields in the fixed order id, name, path, size, bucket id, bucket name, date and selected.
 * Parcel reads are positional, so this order has to match the order in which the object was
 * written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanlevio.audio.converter.audiopicker.filter.entity.BaseFile;

public final class BaseFileCreator implements Parcelable.Creator{

    @Override
    public final Object[] newArray(int size)
    {
        return new BaseFile[size];
    }

    @Override
    public final Object createFromParcel(Parcel source)
    {
        BaseFile file = new BaseFile();
        BaseFile.assignId(file, source.readLong());
        BaseFile.assignName(file, source.readString());
        BaseFile.assignPath(file, source.readString());
        BaseFile.assignSize(file, source.readLong());
        BaseFile.assignBucketId(file, source.readString());
        BaseFile.assignBucketName(file, source.readString());
        BaseFile.assignDate(file, source.readLong());
        BaseFile.assignSelected(file, source.readByte() != 0);
        return file;
    }

}
