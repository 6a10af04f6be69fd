package bayer.pillreminder.backup;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One backup in the cloud store: the user it belongs to and its file name identify it; the time
 * it was made describes it.
 */
public class Backup implements Parcelable {

    private final String mUserId;
    private final String mName;
    private final long mCreatedAt;

    public Backup(String userId, String name, long createdAt) {
        mUserId = userId;
        mName = name;
        mCreatedAt = createdAt;
    }

    protected Backup(Parcel in) {
        mUserId = in.readString();
        mName = in.readString();
        mCreatedAt = in.readLong();
    }

    public String getUserId() {
        return mUserId;
    }

    public String getName() {
        return mName;
    }

    /**
     * Millis of the moment the backup was made.
     */
    public long getCreatedAt() {
        return mCreatedAt;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUserId);
        dest.writeString(mName);
        dest.writeLong(mCreatedAt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Backup> CREATOR = new Creator<Backup>() {
        @Override
        public Backup createFromParcel(Parcel in) {
            return new Backup(in);
        }

        @Override
        public Backup[] newArray(int size) {
            return new Backup[size];
        }
    };
}
