/*
 * Runs one of three jobs chosen by the constructor: decompressing bytes with GzipUtils into a
 * string, or starting an exhibition or more-info load for a view model. For the view-model kinds,
 * call() subscribes right away, fetching on the view model's io scheduler and delivering on its ui
 * scheduler. It then returns the observer, so the caller can dispose of the request.
 */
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
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

 public final class CalendarTask implements Callable
{
  public final int kind;
  public final Object target;

  /**
   * Kind 0: the bytes are kept and only decompressed when call runs.
   */
  public CalendarTask(byte[] byteArr)
  {
    kind = 0;
    this.target = byteArr;
  }

  /** Kind 1: loads the exhibition list into the view model. */
  public CalendarTask(ExhibitionListViewModel exhibitionListViewModel)
  {
    kind = 1;
    this.target = exhibitionListViewModel;
  }

  /** Kind 2: loads the more-info entries into the view model. */
  public CalendarTask(MoreInfoViewModel moreInfoViewModel)
  {
    kind = 2;
    this.target = moreInfoViewModel;
  }


  @Override
  public final Object call() throws IOException
  {
    switch (kind)
    {
      case 0: return GzipUtils.decompress((byte[])target);
      case 1:
      {
        ExhibitionListViewModel exhibitionListViewModel = (ExhibitionListViewModel) target;
        Single exhibitionListSingle = ((DataManager) exhibitionListViewModel.dataManager).getExhibitions()
            .subscribeOn(exhibitionListViewModel.schedulerProvider.io())
            .observeOn(exhibitionListViewModel.schedulerProvider.ui());

        // Codes 3 and 4 select the consumer's success and error handling; ConsumerSingleObserver
        // takes the success consumer first and the error consumer second.
        ExhibitionListConsumer onSuccess = new ExhibitionListConsumer(exhibitionListViewModel, 3);
        ExhibitionListConsumer onError = new ExhibitionListConsumer(exhibitionListViewModel, 4);

        ConsumerSingleObserver consumerSingleObserver  = new ConsumerSingleObserver<>(onSuccess, onError);
        exhibitionListSingle.subscribe(consumerSingleObserver);

        // ConsumerSingleObserver is a Disposable, so disposing it stops delivery of a pending
        // result.
        return consumerSingleObserver;

      }
      default:
      {
        MoreInfoViewModel moreInfoViewModel = (MoreInfoViewModel) target;
        Single moreInfoSingle = ((DataManager) moreInfoViewModel.dataManager).getMoreInfo()
            .subscribeOn(moreInfoViewModel.schedulerProvider.io())
            .observeOn(moreInfoViewModel.schedulerProvider.ui());

        // For more info the codes are 2 and 3, in the same success-then-error order.
        MoreInfoConsumer onSuccess2 = new MoreInfoConsumer(moreInfoViewModel, 2);
        MoreInfoConsumer onError2 =  new MoreInfoConsumer(moreInfoViewModel, 3);

        ConsumerSingleObserver consumerSingleObserver2  = new ConsumerSingleObserver<>(onSuccess2, onError2);
        moreInfoSingle.subscribe(consumerSingleObserver2);

        return consumerSingleObserver2;
      }
    }
  }
}
