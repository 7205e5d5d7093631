/*
 * Models the four states of an image load as value objects: Loading with a progress value, Success
 * with a bitmap that may be null, Failure with the data source that failed, and Empty as a shared
 * instance. Loading, Success and Failure compare and hash by their single field, while Empty keeps
 * identity equality.
 */
package app.image;

import prefix.LogPrefixBuilder;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;

import androidx.compose.ui.graphics.ImageBitmap;
import com.facebook.imagepipeline.image.CloseableImage;

import formatting.BuilderFinisher;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImageState {

    /**
     * The marker argument is ignored; each nested subclass passes null.
     */
    public ImageState(DefaultConstructorMarker marker) {}

    public static final class Loading extends ImageState {
        public final float progress;

        public Loading(float progress) {
            super(null);
            this.progress = progress;
        }

        /**
         * Equal only to another Loading whose progress passes Intrinsics.areEqual, and never to other state
         * types.
         */
        public boolean equals(Object p1) {
            if (this == p1) {
                return true;
            } else {
                if (!(p1 instanceof Loading)) {
                    return false;
                } else {
                    // Float.compare treats two NaN progress values as equal and 0.0 and -0.0 as
                    // different, matching the bits hashed by hashCode.
                    if (Float.compare(this.progress, ((Loading) p1).progress) != 0) {
                        return false;
                    }
                    return true;
                }
            }
        }

        public int hashCode() {
            // floatToIntBits maps every NaN to one value and keeps the sign of zero, so equal
            // Loading objects always hash alike.
            return Float.floatToIntBits(this.progress);
        }

        public String toString() {
            return BuilderFinisher.finish(LogPrefixBuilder.start("Loading(progress="), this.progress, ')');
        }
    }

    public static final class Success extends ImageState {
        public final ImageBitmap imageBitmap;

        public Success(ImageBitmap imageBitmap) {
            super(null);
            this.imageBitmap = imageBitmap;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else {
                if (!(obj instanceof Success)) {
                    return false;
                } else {
                    // Intrinsics.areEqual is null-safe, so two Success states with null bitmaps
                    // are equal.
                    if (!Intrinsics.areEqual(this.imageBitmap, ((Success) obj).imageBitmap)) {
                        return false;
                    }
                    return true;
                }
            }
        }

        public int hashCode() {
            ImageBitmap bitmap = imageBitmap;
            // A null bitmap hashes to 0, consistent with two null-bitmap states being equal.
            int result = 0;
            if (bitmap != null) {
                result = bitmap.hashCode();
            }
            return result;
        }

        public String toString() {
            return LogPrefixBuilder.start("Success(imageBitmap=").append(this.imageBitmap).append(')').toString();
        }
    }

    public static final class Failure extends ImageState {

        public final DataSource<CloseableReference<CloseableImage>> dataSource;

        public Failure(DataSource<CloseableReference<CloseableImage>> dataSource) {
            super(null);
            this.dataSource = dataSource;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else {
                if (!(obj instanceof Failure)) {
                    return false;
                } else {
                    // Failures are equal only when they hold equal data sources, or both hold
                    // null.
                    if (!Intrinsics.areEqual(this.dataSource, ((Failure) obj).dataSource)) {
                        return false;
                    }
                    return true;
                }
            }
        }

        public int hashCode() {
            DataSource<CloseableReference<CloseableImage>> dataSource = this.dataSource;
            return dataSource == null ? 0 : dataSource.hashCode();
        }

        public String toString() {
            return LogPrefixBuilder.start("Failure(dataSource=").append(this.dataSource).append(')').toString();
        }
    }

    public static final class Empty extends ImageState {
        /**
         * Empty does not override equals, so comparisons match only against this same shared
         * object.
         */
        public static final Empty instance = new Empty();

        public Empty() {
            super(null);
        }
    }

}
