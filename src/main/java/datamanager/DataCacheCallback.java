/*
 * Serves as both steps of a per-year cache fill. apply loads the data for year with a string from
 * calendarDataLoader, and accept stores the loaded value in the cache that type selects. One
 * instance carries the year, so a pipeline can map and then consume with the same object.
 */
package datamanager;

import com.velrobex.calendardatamodel.model.CalYear;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.HashMap;
import java.util.List;

    public final class DataCacheCallback implements Function, Consumer {
        public final DataManagerImpl dataManager;
        public final int year;
        public final int type;

        public DataCacheCallback(DataManagerImpl dataManager, int year, int type) {
            this.type = type;
            this.dataManager=dataManager;
            this.year=year;


        }

        @Override
        public Object apply(Object o) {
            int p1 = year;
            // The incoming value must be a String, or the cast throws ClassCastException before
            // any load.
            String p2 = (String) o;
            return dataManager.calendarDataLoader.load(p1, p2);

        }

        @Override
        public void accept(Object p2) {

            // Type 1 sends a list of solar terms to localDataSource, type 2 puts a list into the
            // Chinese zodiac month map, and any other type puts a CalYear into the year map. Each
            // is keyed by year, so a repeat for the same year replaces the earlier entry.
            switch (type) {
                case 1: {
                    int p1 = year;
                    List solarTerms1 = (List) p2;
                    dataManager.localDataSource.putSolarTerms(p1, solarTerms1);
                    break;
                }
                case 2: {
                    int p1 =year;
                    List chineseZodiacMonths1 = (List) p2;
                    ((HashMap) dataManager.chineseZodiacMonthsCache.getValue()).put(p1, chineseZodiacMonths1);
                    break;
                }
                default: {
                    int p1 = year;
                    // A value that is not a CalYear, for example a list passed with the wrong
                    // type, throws ClassCastException here.
                    CalYear calYear1 = (CalYear) p2;
                    ((HashMap) dataManager.calYearCache.getValue()).put(p1, calYear1);
                    break;
                }
            }

        }
    }
