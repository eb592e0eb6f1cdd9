/*
 * Rebuilds a VideoFile from a Parcel, reading id through duration in the same order as the audio
 * reader, plus a trailing thumbnail string. Parcel reads are positional, so this sequence has to
 * mirror how the object was written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanlevio.audio.converter.audiopicker.filter.entity.VideoFile;

public final class VideoFileCreator implements Parcelable.Creator{

    @Override
    public final Object[] newArray(int size)
    {
        return new VideoFile[size];
    }

    @Override
    public final Object createFromParcel(Parcel source)
    {
        VideoFile file = new VideoFile();
        file.setId(source.readLong());
        file.setName(source.readString());
        file.setPath(source.readString());
        file.setSize(source.readLong());
        file.setBucketId(source.readString());
        file.setBucketName(source.readString());
        file.setDate(source.readLong());
        file.setSelected(source.readByte() != 0);
        file.setDuration(source.readLong());
        file.setThumbnail(source.readString());
        return file;
    }

}
