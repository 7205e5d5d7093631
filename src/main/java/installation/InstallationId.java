/*
 * Supplies a per-install identifier: a random UUID written once to a file in the app's files
 * directory, then read back and cached in a static field for the rest of the process.
 */
package installation;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class InstallationId {
  public static String uniqueID = null;

  public synchronized static String getInstallationId(Context context) {
    if (uniqueID == null) {
      File installation = new File(context.getFilesDir(), "INSTALLATION");
      try {
        // An existing file is reused, so the identifier stays the same across restarts until the
        // app's files are removed.
        if (!installation.exists()) {
          FileOutputStream outputStream = new FileOutputStream(installation);
          outputStream.write(UUID.randomUUID().toString().getBytes());
          outputStream.close();
        }
        // The value is read back even right after writing, so the cached string always matches the
        // file's contents.
        uniqueID = readFile(installation);
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
    return uniqueID;
  }

  public static String readFile(File file) throws IOException {
    RandomAccessFile f = new RandomAccessFile(file, "r");
    // The whole file is read into one array sized from its length, then decoded with the platform
    // default charset.
    byte[] bytes = new byte[(int)f.length()];
    f.readFully(bytes);
    f.close();
    return new String(bytes);
  }

}
