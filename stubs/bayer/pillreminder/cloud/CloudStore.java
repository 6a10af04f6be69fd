/*
 * Stand-in for the cloud storage that kept each user's backups (a Firebase cloud store, which
 * cannot be had here). Backups are files in <folder>/<user id>/, where the folder is the system
 * property "pillreminder.cloud.dir" or, when unset, "cloud" under the app's files dir.
 */
package bayer.pillreminder.cloud;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CloudStore {

    public static final String DIR_PROPERTY = "pillreminder.cloud.dir";

    private final File mFolder;

    private CloudStore(File folder) {
        mFolder = folder;
    }

    public static CloudStore getInstance(Context context) {
        String dir = System.getProperty(DIR_PROPERTY);
        return new CloudStore(dir != null ? new File(dir) : new File(context.getFilesDir(), "cloud"));
    }

    /**
     * Names of the user's files, sorted by name.
     */
    public List<String> list(String userId) {
        String[] names = new File(mFolder, userId).list();
        List<String> result = new ArrayList<>();
        if (names != null) {
            result.addAll(Arrays.asList(names));
        }
        Collections.sort(result);
        return result;
    }

    public void upload(String userId, String name, byte[] data) throws IOException {
        File folder = new File(mFolder, userId);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        try (OutputStream out = new FileOutputStream(new File(folder, name))) {
            out.write(data);
        }
    }

    public byte[] download(String userId, String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(new File(new File(mFolder, userId), name))) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        }
        return out.toByteArray();
    }
}
