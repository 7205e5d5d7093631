@file:JvmName("ImageContentLayout")

package app.image

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import imageload.ImageLoadState

/**
 * Loads [imageRequest] through Fresco's image pipeline and shows [content] with the load state:
 * Empty first, then Loading (with progress updates when [observeLoadingProcess]), then Success or
 * Failure. A new [recomposeKey] starts a new load; leaving the composition closes the data source.
 * A null key fails at once. Fresco is initialised here when the application has not done so.
 */
@Composable
fun render(
    recomposeKey: String?,
    imageRequest: ImageRequest,
    modifier: Modifier = Modifier,
    observeLoadingProcess: Boolean = false,
    content: @Composable (imageState: ImageLoadState) -> Unit
) {
    val context = LocalContext.current
    var state by remember(recomposeKey) { mutableStateOf<ImageLoadState>(ImageLoadState.Empty.INSTANCE) }
    LaunchedEffect(recomposeKey) {
        if (recomposeKey == null) {
            state = ImageLoadState.Failure(null)
            return@LaunchedEffect
        }
        val dataSource = runCatching {
            if (!Fresco.hasBeenInitialized()) Fresco.initialize(context.applicationContext)
            Fresco.getImagePipeline().fetchDecodedImage(imageRequest, context)
        }.getOrElse {
            state = ImageLoadState.Failure(null)
            return@LaunchedEffect
        }
        val subscriber = ImageRequestSubscriber(observeLoadingProcess)
        dataSource.subscribe(subscriber, CallerThreadExecutor.getInstance())
        try {
            subscriber.state.collect { state = it }
        } finally {
            dataSource.close()
        }
    }
    Box(modifier) {
        content(state)
    }
}
