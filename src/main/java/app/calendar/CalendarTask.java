package app.calendar;

import com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionListViewModel;
import com.velrobex.yunocalendar.revamp.ui.moreinfo.MoreInfoViewModel;

import java.io.IOException;
import java.util.concurrent.Callable;

import app.calendar.util.GzipUtils;
import datamanager.DataManager;
import exhibitionlist.ExhibitionListConsumer;
import moreinfolist.MoreInfoConsumer;
import io.reactivex.rxjava3.core.Single;

 /**
  * Kind 0 decompresses a byte array, kind 1 loads the exhibition list, and any other kind loads
  * more-info data.
  */
 public final class CalendarTask implements Callable
{
  public final int kind;
  public final Object target;

  public CalendarTask(byte[] byteArr)
  {
    kind = 0;
    this.target = byteArr;
  }


  @Override
  public final Object call() throws IOException
  {
    switch (kind)
    {
      // Returns the gzip data decompressed to a string. IOException is passed to the caller.
      case 0: return GzipUtils.decompress((byte[])target);
      case 1:
      {
        // target must be an ExhibitionListViewModel for this kind, or the cast throws
        // ClassCastException.
        ExhibitionListViewModel exhibitionListViewModel = (ExhibitionListViewModel) target;
        // Work runs on the io scheduler and results arrive on the ui scheduler, so the consumers
        // run on ui.
        Single exhibitionListSingle = ((DataManager) exhibitionListViewModel.dataManager).getExhibitions()
            .j(exhibitionListViewModel.schedulerProvider.io())
            .g(exhibitionListViewModel.schedulerProvider.ui());

        ExhibitionListConsumer onSuccess = new ExhibitionListConsumer(exhibitionListViewModel, 3);
        ExhibitionListConsumer onError = new ExhibitionListConsumer(exhibitionListViewModel, 4);

        fu.d_2 consumerSingleObserver  = new fu.d_2<>(onSuccess, onError);
        exhibitionListSingle.a(consumerSingleObserver);

        // The observer is returned, not the data. Results reach the view model later through the
        // two consumers.
        return consumerSingleObserver;

      }
      default:
      {
        MoreInfoViewModel moreInfoViewModel = (MoreInfoViewModel) target;
        // Same pattern as kind 1: io for work, ui for delivery to the more-info consumers.
        Single moreInfoSingle = ((DataManager) moreInfoViewModel.dataManager).getMoreInfo()
            .j(moreInfoViewModel.schedulerProvider.io())
            .g(moreInfoViewModel.schedulerProvider.ui());

        MoreInfoConsumer onSuccess2 = new MoreInfoConsumer(moreInfoViewModel, 2);
        MoreInfoConsumer onError2 =  new MoreInfoConsumer(moreInfoViewModel, 3);

        fu.d_2 consumerSingleObserver2  = new fu.d_2<>(onSuccess2, onError2);
        moreInfoSingle.a(consumerSingleObserver2);

        return consumerSingleObserver2;
      }
    }
  }
}
