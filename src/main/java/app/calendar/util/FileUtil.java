/*
 * Provides two recursive File helpers and a formatter that turns a comma-separated list of region
 * ids into localized names. deleteRecursively and directorySize walk a directory tree depth first.
 * joinRegionNames matches each id against the supplied Region list, then picks the matching Label
 * by locale.
 */
package app.calendar.util;

import com.velrobex.calendardatamodel.model.Label;
import com.velrobex.calendardatamodel.model.Region;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileUtil {
    public static boolean deleteRecursively(File file) {
        // Handles null and non-directories: a regular file is deleted, while null or a path that
        // is neither a file nor a directory returns false.
        if (file == null || !file.isDirectory()) {
            return file != null && file.isFile() && file.delete();
        }
        String[] list = file.list();
        for (String str : list) {
            // Stops at the first child that cannot be deleted, leaving the remaining children and
            // this directory in place.
            if (!deleteRecursively(new File(file, str))) {
                return false;
            }
        }
        // The directory itself is removed only after all of its children are gone.
        return file.delete();
    }

    /**
     * Sums file lengths in bytes over the whole tree, recursing into subdirectories. Entries that
     * are neither files nor directories add nothing.
     */
    public static long directorySize(File file) {
        long j = 0;
        for (File file2 : file.listFiles()) {
            if (file2 != null && file2.isDirectory()) {
                j += directorySize(file2);
            } else if (file2 != null && file2.isFile()) {
                j += file2.length();
            }
        }
        return j;
    }

    public static String joinRegionNames(String regionKeyString, List<Region> regionNames, String locale) {
        String str = "";
        // Spaces are stripped before splitting, so "a, b" yields the ids "a" and "b". Ids are
        // later compared ignoring case.
        String[] split = regionKeyString.replace(" ", "").split(",");
        ArrayList arrayList = new ArrayList<>(Arrays.asList(split));
        if (!arrayList.isEmpty()) {
            str = "";
            for (int i = 0; i < arrayList.size(); i++) {
                for (int j = 0; j < regionNames.size(); j++) {
                    if (regionNames.get(j).getId().equalsIgnoreCase((String) arrayList.get(i))) {
                        StringBuilder builder = new StringBuilder(str);
                        Region region = regionNames.get(j);
                        int k = 0;
                        String title;
                        // title of the region in the requested locale, or empty if there is none
                        while (true) {
                            if (k >= region.getRegionNames().size()) {
                                title = "";
                                break;
                            }
                            if (((Label) region.getRegionNames().get(k)).getLocaleName().equalsIgnoreCase(locale)) {
                                title = ((Label) region.getRegionNames().get(k)).getTitle();
                                break;
                            }
                            k++;
                        }
                        str = builder.append(title).toString();
                        break;
                    }
                }
                // A separator follows every id except the last, whether or not that id matched.
                // For example, ids "x,y" with no matching regions give ", ".
                if (i < arrayList.size() - 1) {
                    str = str + ", ";
                }
            }
        }
        return str;
    }
}
