package imageload;

import androidx.compose.ui.graphics.ImageBitmap;

import java.util.Objects;

/**
 * The states of one image load: Empty before it starts, Loading with its progress (0 to 1),
 * Success with the decoded bitmap (null when the result held none) and Failure with the data
 * source that failed (null when no request was made). States with equal fields are equal.
 */
public abstract class ImageLoadState {

    private ImageLoadState() {
    }

    /** No load has started yet. */
    public static final class Empty extends ImageLoadState {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }

        @Override
        public String toString() {
            return "Empty";
        }
    }

    public static final class Loading extends ImageLoadState {
        public final float progress;

        public Loading(float progress) {
            this.progress = progress;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Loading && Float.compare(progress, ((Loading) other).progress) == 0;
        }

        @Override
        public int hashCode() {
            return Float.floatToIntBits(progress);
        }

        @Override
        public String toString() {
            return "Loading(progress=" + progress + ')';
        }
    }

    public static final class Success extends ImageLoadState {
        public final ImageBitmap imageBitmap;

        public Success(ImageBitmap imageBitmap) {
            this.imageBitmap = imageBitmap;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Success && Objects.equals(imageBitmap, ((Success) other).imageBitmap);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(imageBitmap);
        }

        @Override
        public String toString() {
            return "Success(imageBitmap=" + imageBitmap + ')';
        }
    }

    public static final class Failure extends ImageLoadState {
        public final Object dataSource;

        public Failure(Object dataSource) {
            this.dataSource = dataSource;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Failure && Objects.equals(dataSource, ((Failure) other).dataSource);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(dataSource);
        }

        @Override
        public String toString() {
            return "Failure(dataSource=" + dataSource + ')';
        }
    }
}
