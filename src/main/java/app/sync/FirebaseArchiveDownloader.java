/*
 * Downloads the Android zip of calendar data assets for one version from a Firebase Storage bucket
 * into a local file. It builds the object URL from the bucket id string resource and the version.
 * It then sends a request carrying a bearer token through the Firebase Performance OkHttp wrapper
 * and writes the response to destinationFile through a FileOutputStream. Errors from the request
 * or the write propagate to the caller.
 */
package app.sync;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.velrobex.colombiacalendar.R;

import iw.b0_2;
import iw.v_2;
import iw.y_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.logging.Logger;

import sw.n_2;
import sw.p_2;
import sw.u_2;
import sw.w_2;

public class FirebaseArchiveDownloader implements ArchiveDownloader {
    public final Context context;

    public FirebaseArchiveDownloader(Context context) {
        this.context = context;
    }

    @Override
    @SuppressLint({"TimberArgCount"})
    public void download(String version, File destinationFile, String accessToken) throws IOException, ExecutionException, InterruptedException {
        // Slashes in the object path are written as %2F because the Storage REST URL takes the
        // whole object name as one segment. The version appears twice, once as a folder and once
        // in the file name, and alt=media asks for the file bytes rather than metadata.
        String basePath = "https://firebasestorage.googleapis.com/v0/b/" + this.context.getString(R.string.firebase_storage_bucket_id) + "/o/" + "calendarDataAssets" + "%2F" + version + "%2F" + "json_zip";
        String downloadUrl = basePath + "%2F" + version + "_android.zip?alt=media";
        nx.a_2.c.a("Download URL: " + downloadUrl, new Object[0]);
        v_2 httpClient = new v_2();
        y_2.a_2 builder = new y_2.a_2();
        builder.g(downloadUrl);
        builder.addHeader("Authorization", "Bearer " + accessToken);
        builder.c();
        b0_2 response = FirebasePerfOkHttpClient.execute(httpClient.a(builder.a()));
        Logger logger = n_2.a;
        // The nested finally blocks close the write side first and then the response side. Each
        // runs even when an earlier step throws, so neither the file nor the connection is left
        // open.
        try {
            u_2 sink = n_2.b(new FileOutputStream(destinationFile), new w_2());
            p_2 bufferedSink = new p_2(sink);
            try {
                bufferedSink.a(response.g.l());
            } finally {
                bufferedSink.close();
            }
        } finally {
            response.g.close();
        }
    }
}
