/*
 * Rebuilds an AudioFile from a Parcel for Android's Parcelable mechanism. It reads id, name, path,
 * size, bucket id, bucket name, date, the selected flag and duration, in that fixed order, because
 * Parcel reads are positional.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanlevio.audio.converter.audiopicker.filter.entity.AudioFile;

public final class AudioFileCreator implements Parcelable.Creator{

    @Override
    public final Object[] newArray(int size)
    {
        return new AudioFile[size];
    }

    @Override
    public final Object createFromParcel(Parcel source)
    {
        AudioFile file = new AudioFile();
        file.setId(source.readLong());
        file.setName(source.readString());
        file.setPath(source.readString());
        file.setSize(source.readLong());
        file.setBucketId(source.readString());
        file.setBucketName(source.readString());
        file.setDate(source.readLong());
        // The selected flag travels as one byte, and any nonzero value reads back as true.
        file.setSelected(source.readByte() != 0);
        file.setDuration(source.readLong());
        return file;
    }

}
