package app.almanacdata;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;

import app.util.ContentUtils;

/**
 * The almanac texts, read once from assets (or a downloaded copy) and kept: gods_data.txt keyed
 * "monthBranch-dayCycleIndex" with the auspicious gods (JSYQ, 吉神宜趋) and the inauspicious
 * ones (XSYJ, 凶神宜忌), and activities_data.txt keyed
 * "officer-(dayCycleIndex + 1) % 60" with the suitable (y, 宜) and unsuitable (j, 忌) activities.
 * fetusgod_id.txt, under the same keys, is read by CalendarDataTask.
 */
public final class AlmanacJsonData {

    public static JSONObject godsData;
    public static JSONObject activitiesData;
    public static JSONObject fetusGodData;

    private AlmanacJsonData() {
    }

    public static JSONObject getGodsData(Context context) {
        if (godsData == null) {
            godsData = read(context, "gods_data");
        }
        return godsData;
    }

    public static JSONObject getActivitiesData(Context context) {
        if (activitiesData == null) {
            activitiesData = read(context, "activities_data");
        }
        return activitiesData;
    }

    private static JSONObject read(Context context, String fileName) {
        try {
            return JSON.parseObject(ContentUtils.readDataFile(context, fileName + ".txt", fileName));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
