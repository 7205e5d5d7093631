package datamanager;

import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData;
import com.velrobex.colombiacalendar.R;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.calendar.CalendarDataSources;
import app.prefs.PreferenceHelper;
import settings.SettingsHelper;
import timber.log.Timber;

    /**
     * Doubles as an RxJava Action that downloads and installs calendar data, and as a Consumer
     * that caches long-weekend data under the given version. The type argument is not stored.
     */
    public final class CalendarDataDownloader implements Action, Consumer {
        public final DataManagerImpl dataManager;
        public final String version;

        public CalendarDataDownloader(DataManagerImpl dataManager, String version, int type) {
            this.dataManager = dataManager;
            this.version = version;
        }

        @Override
        public void accept(Object o) {
            LongWeekendLocalisedData data = (LongWeekendLocalisedData) o;
            // The cache is keyed by the version string, so a second accept for the same version
            // replaces the earlier entry.
            dataManager.getLongWeekendLocalisedDataCache().put(version, data);
        }

        @Override
        public void run() throws Exception {
            final DataManagerImpl $host = dataManager;
            final String $version = version;

            String appDataDirPath = $host.applicationContext.getFilesDir().getAbsolutePath();

            /**
             * Paths and files
             */
            String currentDataDirPath = appDataDirPath + File.separator + "calendar_data";
            File currentDataDir = new File(currentDataDirPath); //current calendar data folder
            File newDataDir = new File(currentDataDirPath + "_new"); //new (download) calendar data folder
            // The ZIP is named after the version, so each version downloads to its own file in the
            // app files folder.
            File newDataZipFile = new File(appDataDirPath + File.separator + $version + "_android.zip"); //new (download) calendar data ZIP file

            // downloading the new data (ZIP file)
            $host.remoteDataSource.downloadCalendarData($version, newDataZipFile, $host.getAuthToken(true));

            String fileZip = newDataZipFile.getAbsolutePath();
            //unzip the new data
            String destDir = newDataDir.getAbsolutePath();
            try {
                File destDirFile = new File(destDir);
                if (!destDirFile.isDirectory()) {
                    destDirFile.mkdirs();
                }

                // Entries are unpacked into the "_new" folder first, so the current data folder
                // stays untouched until a non-empty replacement exists.
                ZipInputStream zi = new ZipInputStream(new FileInputStream(fileZip));
                try {
                    ZipEntry ze;
                    while ((ze = zi.getNextEntry()) != null) {
                        String path = destDir + File.separator + ze.getName();
                        File unzipFile = new File(path);

                        // the entry must stay inside the destination folder
                        String canonicalPath = unzipFile.getCanonicalPath();
                        String destCanonicalPath = destDirFile.getCanonicalPath();
                        if (!canonicalPath.equals(destCanonicalPath)
                                && !canonicalPath.startsWith(destCanonicalPath + File.separator)) {
                            throw new IllegalStateException("ZIP entry tried to write outside destination directory");
                        }

                        //create folder if required or write files
                        if (ze.isDirectory()) {
                            if (!unzipFile.isDirectory()) {
                                unzipFile.mkdirs();
                            }
                        } else {
                            // Append is false, so a file left by an earlier attempt is
                            // overwritten, not extended.
                            FileOutputStream fout = new FileOutputStream(path, false);
                            try {
                                int b;
                                // read() returns -1 at the end of the current entry, not the end
                                // of the archive; data is copied one byte at a time.
                                while ((b = zi.read()) != -1) {
                                    fout.write(b);
                                }
                                zi.closeEntry();
                            } finally {
                                fout.close();
                            }
                        }
                    }
                } finally {
                    zi.close();
                }
            } catch (IOException ioException) {
                // I/O errors propagate to the caller. The downloaded ZIP is then not deleted and
                // the current data is kept.
                throw ioException;
            } catch (Exception exception) {
                // Any other exception, including the path check above, is logged and the partly
                // unpacked folder is removed. The run then carries on to the empty-folder check below.
                exception.printStackTrace();
                $host.deleteRecursive(newDataDir);
                // Logs the exception at debug level to every planted Timber tree.
                Timber.d(exception, "Unzip exception");
            }

            // delete the local (downloaded) ZIP file
            if (newDataZipFile.exists()) {
                newDataZipFile.delete();
            }

            // Treats a missing or empty new folder as a failed download, so an unusable archive
            // never replaces the existing data.
            if (!(newDataDir.isDirectory() && newDataDir.listFiles() != null && newDataDir.listFiles().length > 0)) {
                throw new Exception("Download failed: Data not found.");
            } else {
                // The old folder is removed only now, after the new one has content. It is removed
                // before the rename because renameTo onto an existing folder may fail.
                if (currentDataDir.isDirectory()) {
                    $host.deleteRecursive(currentDataDir);
                }
                newDataDir.renameTo(currentDataDir);

                // store the downloaded calendar data version
                PreferenceHelper.putStringPreference($host.applicationContext,
                        "DOWNLOADED_CALENDAR_DATA_VERSION_KEY", $version);

                // The bundled assets are read (cache flag true) only when the installed version is
                // the bundled default; any other version is read from the downloaded files.
                CalendarDataSources.useCache = SettingsHelper.areEqual($version, $host.applicationContext
                        .getString(R.string.calendar_data_version_default));
            }
        }

    }
