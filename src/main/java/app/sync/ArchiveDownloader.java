/*
 * Declares a download of one versioned archive into a given file, authorized by an access token.
 */
package app.sync;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

public interface ArchiveDownloader {
    void download(String version, File destinationFile, String accessToken) throws InterruptedException, ExecutionException, IOException;
}
