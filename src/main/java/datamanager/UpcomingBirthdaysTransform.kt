package datamanager

import app.birthday.BirthdayGroup
import com.velrobex.calendardatamodel.model.birthday.Birthday
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpcomingBirthdaysTransform(private val source: Flow<List<Birthday>>) {

    suspend fun transform(collector: FlowCollector<List<BirthdayGroup>>) {
        // Each list from source is grouped by BirthdayGroupingCollector before reaching collector;
        // this suspends until source completes.
        source.collect(BirthdayGroupingCollector(collector))
    }

}
