/*
 * A Callable whose type field picks what call returns. Type 0 gives the saved airport and type 1
 * the default airport, each wrapped in the app's Optional. Type 2 gives the auth token. Any other
 * value, not only 3, returns loadData's result.
 */
package datamanager;

import com.velrobex.yunocalendar.revamp.data.model.Optional;
import com.velrobex.yunocalendar.revamp.data.remote.model.Airport;

import java.util.concurrent.Callable;

public final class DataLoader implements Callable {
        public final DataManagerImpl dataManager;
        public final int type;

        public DataLoader(DataManagerImpl dataManager, int type) {
            this.type = type;
            this.dataManager = dataManager;

        }
        @Override
        public final Object call() throws Exception {
            switch (type) {
                case 0:
                    DataManagerImpl dataManagerImpl = this.dataManager;
                    Airport airport = dataManagerImpl.localDataSource.getSavedAirport();

                    return new Optional<>(airport);
                case 1:
                    DataManagerImpl dataManagerImpl2 = this.dataManager;
                    Airport airport1 = dataManagerImpl2.localDataSource.getDefaultAirport();

                    return new Optional<>(airport1);
                case 2:
                    DataManagerImpl dataManagerImpl3 = this.dataManager;
                    // Passes true, the same flag CalendarDataDownloader gives getAuthToken before
                    // it downloads.
                    return dataManagerImpl3.getAuthToken(true);

                default:
                    DataManagerImpl dataManagerImpl4 = this.dataManager;

                    return dataManagerImpl4.loadData();
            }
        }
    }
