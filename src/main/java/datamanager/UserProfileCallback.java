/*
 * One callback class with two jobs. accept stores the user profile carried by a profile or
 * referral reply. apply picks, from long weekend data, the year list for the app's locale and
 * wraps it in a Single. type only matters to accept, since apply ignores it.
 */
package datamanager;

import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedYear;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;
import com.velrobex.yunocalendar.revamp.data.remote.model.referral.ApplyReferralCodeApiResponse;
import com.velrobex.yunocalendar.revamp.data.remote.model.user.GetUserProfileApiResponse;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import kotlin.text.StringsKt;

    public final class UserProfileCallback implements Consumer, Function {
        public final DataManagerImpl dataManager;
        public final int type;

        public UserProfileCallback(DataManagerImpl dataManager, int type) {
            this.type = type;
            this.dataManager = dataManager;

        }

        @Override
        public void accept(Object o) {
            // Type 0 expects a GetUserProfileApiResponse, and any other type an
            // ApplyReferralCodeApiResponse. Handing either branch the other kind throws
            // ClassCastException.
            switch (type) {
                case 0: {
                    ApiResponse getUserProfileApiResponse = (GetUserProfileApiResponse) o;
                    // The profile is saved only when the reply has no error and carries data.
                    // Otherwise the stored profile stays as it was.
                    if (!getUserProfileApiResponse.hasError() && getUserProfileApiResponse.hasData())
                        dataManager.saveUserProfile((UserProfile) getUserProfileApiResponse.getData());
                    return;
                }
                default: {
                    ApiResponse applyReferralCodeApiResponse = (ApplyReferralCodeApiResponse) o;
                    if (!applyReferralCodeApiResponse.hasError() && applyReferralCodeApiResponse.hasData())
                        dataManager.saveUserProfile((UserProfile) applyReferralCodeApiResponse.getData());
                    return;
                }
            }
        }

        @Override
        public Object apply(Object o) {
            LongWeekendLocalisedData longWeekendLocalisedData = (LongWeekendLocalisedData) o;
            String str = dataManager.getLocaleName();
            // For an empty list, length is -1, so the scan is skipped and the fallback's get(0)
            // throws IndexOutOfBoundsException.
            int length = longWeekendLocalisedData.getLongWeekendData().size() - 1;
            int i = 0;
            int i2 = length;
            if (i2 >= 0) {
                while (true) {
                    int i3 = i + 1;
                    // Locale names match without regard to case. For example, with entries "en"
                    // and "es" and a locale of "ES", index 0 fails, i becomes 1, and index 1
                    // matches, so its data is returned.
                    if (StringsKt.equals(str, ((LongWeekendLocalisedYear)longWeekendLocalisedData.getLongWeekendData().get(i)).getLocaleName(), true)) {
                        return Single.just(((LongWeekendLocalisedYear)longWeekendLocalisedData.getLongWeekendData().get(i)).getData());
                    }
                    if (i3 > i2) {
                        break;
                    } else i = i3;
                }
            }
            // When no entry matches, the first entry's data is used. For example, with "fr"
            // against "en" and "es", i3 reaches 2, which is more than 1, so the scan ends and "en"
            // is chosen.
            return Single.just(((LongWeekendLocalisedYear)longWeekendLocalisedData.getLongWeekendData().get(0)).getData());

        }
    }
