package app.settings;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where a backup into the device storage goes: the app's own Documents folder on the shared
 * storage (which needs no permission and no folder chooser), else its internal files folder.
 */
public final class BackupFolders {

    private BackupFolders() {
    }

    public static String deviceFolder(Context context) {
        File documents = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        File folder = new File(documents != null ? documents : context.getFilesDir(), "Backups");
        return folder.getAbsolutePath();
    }
}
