/*
 * Reads the bundled more_info raw resource as UTF-8 text and parses it with
 * MoreInfo.deserialiseList into a MoreInfoResult.
 */
package moreinfolist;

import android.content.Context;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.MoreInfo;
import com.velrobex.yunocalendar.revamp.data.model.MoreInfoResult;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import io.reactivex.rxjava3.core.Single;

/**
 * The more-info tab's entries: useful links for Colombia, kept with the app in res/raw/more_info.json
 * (the MoreInfo JSON form).
 */
public final class MoreInfoSource {

    private MoreInfoSource() {
    }

    public static Single<MoreInfoResult> load(Context context) {
        // fromCallable defers the read until subscription, so an I/O or parse failure reaches the
        // subscriber as the Single's error instead of being thrown here.
        return Single.fromCallable(() -> {
            // try-with-resources closes the stream even when reading or parsing throws.
            try (InputStream input = context.getResources().openRawResource(R.raw.more_info)) {
                ArrayList<MoreInfo> entries = MoreInfo.deserialiseList(new String(input.readAllBytes(), StandardCharsets.UTF_8));
                return new MoreInfoResult(entries, false);
            }
        });
    }
}
