package app.image;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;

import imageload.ImageLoadState;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Turns data source callbacks into ImageLoadState values on state, which starts at Loading(0).
 */
@SuppressWarnings({"all"})
public final class ImageRequestSubscriber extends BaseDataSubscriber<CloseableReference<s9.b_2>> {

    public final boolean trackProgress;
    public final MutableStateFlow<ImageLoadState> state;

    public ImageRequestSubscriber(boolean trackProgress) {
        this.trackProgress = trackProgress;
        this.state = StateFlowKt.MutableStateFlow(new ImageLoadState.Loading(0f));
    }

    @Override
    public void d(DataSource<CloseableReference<s9.b_2>> dataSource) {
        // Without trackProgress, state stays at its initial Loading(0) until a result or failure
        // arrives.
        if (trackProgress) {
            state.setValue(new ImageLoadState.Loading(((com.facebook.datasource.c_2) dataSource).e()));
        }
    }

    @Override
    public void e(DataSource<CloseableReference<s9.b_2>> dataSource) {
        state.setValue(new ImageLoadState.Failure(dataSource));
    }

    @Override
    public void f(DataSource dataSource) {

        if (dataSource.c()) {
            CloseableReference result = (CloseableReference) dataSource.g();
            CloseableReference bitmapReference = null;

            if (result != null && result.o() instanceof s9.c_2) {

                s9.c_2 image = (s9.c_2) result.o();

                synchronized(image) {
                    bitmapReference = CloseableReference.k(image.c);
                }
            }

            try {

                MutableStateFlow<ImageLoadState> state = this.state;

                d1.c_2 imageBitmap = null;

                if(bitmapReference != null){
                    imageBitmap = new d1.c_2(
                            (Bitmap)bitmapReference.o());
                }

                // Emits Success with a null bitmap when the result is missing or is not an s9.c_2.
                state.setValue(new ImageLoadState.Success(imageBitmap));

            } finally {
                Class<CloseableReference> referenceClass = CloseableReference.e;
                // Both references are closed whether or not setValue throws, so each reference
                // obtained above is released exactly once.
                if (bitmapReference != null) {
                    bitmapReference.close();
                }
                if (result != null) {
                    result.close();
                }
            }
        }

    }

}
