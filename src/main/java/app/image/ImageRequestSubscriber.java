/*
 * Turns callbacks from a Fresco data source of decoded images into a stream of load states. state
 * starts as Loading at zero and moves through Loading with the source's progress when
 * trackProgress is set. It ends as Failure holding the source, or as Success holding the decoded
 * bitmap.
 */
package app.image;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;

import imageload.ImageLoadState;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

@SuppressWarnings({"all"})
public final class ImageRequestSubscriber extends BaseDataSubscriber<CloseableReference<CloseableImage>> {

    public final boolean trackProgress;
    public final MutableStateFlow<ImageLoadState> state;

    public ImageRequestSubscriber(boolean trackProgress) {
        this.trackProgress = trackProgress;
        // Collectors see a loading state before any callback arrives.
        this.state = StateFlowKt.MutableStateFlow(new ImageLoadState.Loading(0f));
    }

    @Override
    public void onProgressUpdate(DataSource<CloseableReference<CloseableImage>> dataSource) {
        // Without progress tracking the state stays at Loading(0) until the load succeeds or
        // fails.
        if (trackProgress) {
            state.setValue(new ImageLoadState.Loading(dataSource.getProgress()));
        }
    }

    @Override
    public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        state.setValue(new ImageLoadState.Failure(dataSource));
    }

    @Override
    public void onNewResultImpl(DataSource dataSource) {

        // Intermediate results are ignored; only the finished result is published.
        if (dataSource.isFinished()) {
            // getResult hands this method its own reference, which the finally block closes.
            CloseableReference result = (CloseableReference) dataSource.getResult();
            CloseableReference bitmapReference = null;

            // A null result or any image other than a static bitmap publishes Success with a null
            // bitmap.
            if (result != null && result.get() instanceof CloseableStaticBitmap) {

                CloseableStaticBitmap image = (CloseableStaticBitmap) result.get();

                synchronized(image) {
                    // The cloned bitmap reference is owned here and closed after the state is set.
                    bitmapReference = image.cloneUnderlyingBitmapReference();
                }
            }

            try {

                MutableStateFlow<ImageLoadState> state = this.state;

                ImageBitmap imageBitmap = null;

                if(bitmapReference != null){
                    imageBitmap = AndroidImageBitmap_androidKt.asImageBitmap(
                            (Bitmap)bitmapReference.get());
                }

                state.setValue(new ImageLoadState.Success(imageBitmap));

            } finally {
                // Both references are closed even if publishing throws.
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
