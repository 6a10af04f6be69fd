package bayer.pillreminder.backup;

import android.content.Context;
import android.content.SharedPreferences;

import bayer.pillreminder.alarm.SchedulingUtils;
import bayer.pillreminder.application.AppComponent;
import bayer.pillreminder.application.BaseApplication;
import bayer.pillreminder.cloud.CloudStore;
import bayer.pillreminder.common.blister.Blister;
import bayer.pillreminder.database.CalendarDao;
import bayer.pillreminder.database.PRCalendarDate;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Makes and restores backups of the settings, the blister and the calendar entries in the cloud
 * store, one file per backup in the signed-in user's folder. A backup file holds a header and
 * then, serialized, the map of settings, the blister (or null) and the list of calendar entries.
 */
public class BackupHelper {

    public interface OnRestoreBackupListener {
        void onRestoreStarted();

        void onRestoreDownloadSuccess();

        void onRestoreDownloadFailed();

        void onRestoreFinished();

        void onRestoreFailed();
    }

    private static final String HEADER = "pillreminder-backup";
    private static final int VERSION = 1;
    private static final String PREFIX = "backup_";

    private static BackupHelper sInstance;

    private final Context mContext;

    private BackupHelper(Context context) {
        mContext = context;
    }

    public static synchronized BackupHelper getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (sInstance == null || sInstance.mContext != application) {
            sInstance = new BackupHelper(application);
        }
        return sInstance;
    }

    /**
     * Backs up the current data for the signed-in user, who must exist.
     */
    public Backup createBackup() throws IOException {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        AppComponent component = BaseApplication.getComponent(mContext);

        HashMap<String, Object> settings = new HashMap<>();
        for (Map.Entry<String, ?> entry : component.sharedPreferences().getAll().entrySet()) {
            Object value = entry.getValue();
            // String sets are handed out as plain Set; a HashSet copy is serializable.
            settings.put(entry.getKey(), value instanceof Set ? new HashSet<>((Set<?>) value) : value);
        }

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeUTF(HEADER);
            out.writeInt(VERSION);
            out.writeObject(settings);
            out.writeObject(component.blisterManager().getBlister());
            out.writeObject(new ArrayList<>(component.calendarDao().doQueryAll()));
        }

        long now = System.currentTimeMillis();
        // The time in the name keeps names unique and in time order.
        Backup backup = new Backup(user.getUid(), PREFIX + now, now);
        CloudStore.getInstance(mContext).upload(backup.getUserId(), backup.getName(), bytes.toByteArray());
        return backup;
    }

    /**
     * The signed-in user's backups, newest first; none without a user.
     */
    public List<Backup> getBackups() {
        List<Backup> backups = new ArrayList<>();
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user == null) {
            return backups;
        }
        for (String name : CloudStore.getInstance(mContext).list(user.getUid())) {
            if (name.startsWith(PREFIX)) {
                try {
                    backups.add(0, new Backup(user.getUid(), name, Long.parseLong(name.substring(PREFIX.length()))));
                } catch (NumberFormatException e) {
                    // Not a file made here.
                }
            }
        }
        return backups;
    }

    /**
     * Replaces the settings, the blister and the calendar entries by the backup's, then schedules
     * the reminder of the restored settings. The file is read and checked in full before anything
     * is replaced, so a damaged backup changes nothing. Runs on the calling thread: started,
     * download success or failure, then finished or failed. currentIndex (the current cycle day
     * on this device) is not needed: the restored settings bring their own.
     */
    @SuppressWarnings("unchecked")
    public void restoreBackup(Backup backup, int currentIndex, OnRestoreBackupListener listener) {
        listener.onRestoreStarted();
        byte[] data;
        try {
            data = CloudStore.getInstance(mContext).download(backup.getUserId(), backup.getName());
        } catch (IOException e) {
            e.printStackTrace();
            listener.onRestoreDownloadFailed();
            return;
        }
        listener.onRestoreDownloadSuccess();

        Map<String, Object> settings;
        Blister blister;
        List<PRCalendarDate> entries;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            if (!HEADER.equals(in.readUTF()) || in.readInt() != VERSION) {
                throw new IOException("Not a backup");
            }
            settings = (Map<String, Object>) in.readObject();
            blister = (Blister) in.readObject();
            entries = (List<PRCalendarDate>) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            e.printStackTrace();
            listener.onRestoreFailed();
            return;
        }

        AppComponent component = BaseApplication.getComponent(mContext);
        SharedPreferences.Editor editor = component.sharedPreferences().edit().clear();
        for (Map.Entry<String, Object> entry : settings.entrySet()) {
            putValue(editor, entry.getKey(), entry.getValue());
        }
        editor.apply();

        CalendarDao calendarDao = component.calendarDao();
        calendarDao.clearAll();
        for (PRCalendarDate entry : entries) {
            calendarDao.doCreateOrUpdate(entry);
        }

        if (blister != null) {
            component.blisterManager().setBlister(blister);
        } else {
            component.blisterManager().deleteBlister();
        }

        SchedulingUtils.reset(mContext, component.sharedPreferences(), component.blisterManager());
        listener.onRestoreFinished();
    }

    @SuppressWarnings("unchecked")
    private static void putValue(SharedPreferences.Editor editor, String key, Object value) {
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        }
    }
}
