/*
 * Reads calendar data files, shows a remote image through Compose and picks localized titles for
 * categories. DisplayImage fills its defaults, wraps its loading and failure content as composable
 * lambdas and calls DisplayImageWithSlots, which fills its own defaults and hands one state
 * lambda, ImageStateContent, to ImageContentLayout.render. Both follow the same Compose sequence:
 * they open a restart group first, keep per-parameter change bits in dirty words, skip when every
 * slot is unchanged, and register a restart lambda last with the resolved arguments.
 * getCategoryTitle and joinSubcategoryTitles both use matchesLocale and fall back to English
 * labels.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.velrobex.yunocalendar.revamp.data.remote.model.Category;
import com.velrobex.yunocalendar.revamp.data.remote.model.LocalizedLabel;
import com.velrobex.yunocalendar.revamp.data.remote.model.Subcategory;

import androidx.compose.foundation.layout.SizeKt;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Properties;

import app.image.SuccessContentLambda;
import app.image.ImageContentLambda;
import app.image.ImageContentLayout;
import app.image.ImageRequestContent;
import app.image.ImageRequestLocals;
import app.image.ImageStateContent;
import app.image.ImageState;
import app.image.LoadingContentLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.ColorFilter;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import text.StringSearch;
import prefix.LogPrefixBuilder;
import kotlin.Unit;

public class ContentUtils {
    /**
     * Reads a UTF-8 data file: the downloaded copy files/calendar_data/fileName when one is
     * installed and CalendarDataSources.useCache is off, else the bundled asset at assetPath.
     */
    public static String readDataFile(Context context, String assetPath, String fileName) throws IOException {
        java.io.File file = new java.io.File(context.getFilesDir(), "calendar_data" + java.io.File.separator + fileName);
        // With useCache set, the bundled asset is read even if a downloaded copy exists. A missing
        // file also falls back to the asset, and if the asset is absent too, open throws an
        // IOException.
        InputStream in = !app.calendar.CalendarDataSources.useCache && file.exists()
                ? new java.io.FileInputStream(file) : context.getAssets().open(assetPath);
        try {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies 8 KB chunks until read returns -1 and decodes only once all bytes are
            // collected, so a multi-byte UTF-8 character split across a chunk edge is still
            // decoded whole.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
        } finally {
            // Closed in finally so the stream is released even when reading throws.
            in.close();
        }
    }

    /**
     * Compose entry point for one image. changed and changed1 carry the caller's per-parameter
     * state, and defaultMask has bit i set when parameter i was omitted (bit 0 resourceUrl, bit 1
     * the modifier, up to bit 12 observeProgress). It computes dirty words and skips when allowed;
     * otherwise it resolves defaults and forwards to DisplayImageWithSlots. The loading and
     * failure arguments are typed Object and handed to LoadingContentLambda and
     * SuccessContentLambda unchanged.
     */
    public static final void DisplayImage(String resourceUrl, Modifier imageDefaults, ImageRequest imageRequest,
            Alignment imageAlignment, ContentScale contentScale, String contentDescription, float alpha,
            ColorFilter colorFilter, boolean revealEnabled, int revealDuration, Object loading, Object failure,
            boolean observeProgress, Composer composer, int changed, int changed1, int defaultMask) {
        Composer startRestartGroup = composer.startRestartGroup(136987105);
        Object Empty = Composer.Companion.getEmpty();
        // dirty packs a 3-bit slot per parameter from bit 1 (resourceUrl 0xe, modifier 0x70,
        // request 0x380, and so on). A slot holds 6 for an omitted argument, 4 when the composer
        // reports a change and 2 when unchanged, or keeps the caller's bits when changed already
        // filled it. Example: an omitted resourceUrl gives changed | 6.
        int dirty;
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.changed(resourceUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaultMask & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startRestartGroup.changed(imageDefaults) ? 32 : 16;
        }
        // The request is never compared with the composer; an omitted one only sets 0x80, the low
        // bit of its slot, which the default branch clears again.
        int defaultRequest = defaultMask & 4;
        if (defaultRequest != 0) {
            dirty |= 0x80;
        }
        // Alignment and scale are compared only when supplied; an omitted one is recorded as
        // unchanged (1024 or 8192).
        if ((changed & 0x1c00) == 0) {
            dirty |= (defaultMask & 8) == 0 && startRestartGroup.changed(imageAlignment) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= (defaultMask & 0x10) == 0 && startRestartGroup.changed(contentScale) ? 16384 : 8192;
        }
        int defaultDescription = defaultMask & 0x20;
        if (defaultDescription != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= startRestartGroup.changed(contentDescription) ? 131072 : 65536;
        }
        int defaultAlpha = defaultMask & 0x40;
        if (defaultAlpha != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= startRestartGroup.changed(alpha) ? 1048576 : 524288;
        }
        int defaultFilter = defaultMask & 0x80;
        if (defaultFilter != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= startRestartGroup.changed(colorFilter) ? 8388608 : 4194304;
        }
        int defaultReveal = defaultMask & 0x100;
        if (defaultReveal != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= startRestartGroup.changed(revealEnabled) ? 67108864 : 33554432;
        }
        int defaultDuration = defaultMask & 0x200;
        if (defaultDuration != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= startRestartGroup.changed(revealDuration) ? 536870912 : 268435456;
        }
        // dirty1 holds the loading slot at bits 1–3, failure at 4–6 and observeProgress at 7–9;
        // loading and failure are never compared, only marked when omitted.
        int defaultLoading = defaultMask & 0x400;
        int loadingDirty;
        if (defaultLoading != 0) {
            loadingDirty = changed1 | 2;
        } else {
            loadingDirty = changed1;
        }
        int defaultFailure = defaultMask & 0x800;
        int dirty1 = defaultFailure != 0 ? loadingDirty | 0x10 : loadingDirty;
        int defaultObserve = defaultMask & 0x1000;
        if (defaultObserve != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= startRestartGroup.changed(observeProgress) ? 256 : 128;
        }
        Modifier currentModifier;
        ImageRequest currentRequest;
        Alignment currentAlignment;
        ContentScale currentScale;
        String currentDescription;
        ColorFilter currentFilter;
        Object currentLoading;
        Object currentFailure;
        // Skip when nothing changed and the composer allows skipping
        if ((~defaultMask & 0xc04) == 0 && (0x5b6db6db & dirty ^ 0x12492492) == 0 && (dirty1 & 0x2db ^ 0x92) == 0
                && startRestartGroup.getSkipping()) {
            // Reached only when request, loading and failure were all omitted (0xc04) and every
            // slot reads 2 or 6. The masks 0x5b6db6db and 0x2db keep each slot's lowest and
            // highest bit, while 0x12492492 and 0x92 set only the lowest, so a slot of 4 (changed)
            // or 0 (unchecked) differs. The current values then just echo the arguments for the
            // restart lambda.
            startRestartGroup.skipToGroupEnd();
            currentModifier = imageDefaults;
            currentRequest = imageRequest;
            currentAlignment = imageAlignment;
            currentScale = contentScale;
            currentDescription = contentDescription;
            currentFilter = colorFilter;
            currentLoading = loading;
            currentFailure = failure;
        } else {
            // With bit 0 of changed set and defaults still valid, the defaults group is skipped
            // and the arguments are used as given. The request, alignment and, if omitted, scale
            // slots are cleared exactly as the default branch would clear them.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipCurrentGroup();
                if (defaultRequest != 0) {
                    dirty &= ~0x380;
                }
                if ((defaultMask & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                currentModifier = imageDefaults;
                currentRequest = imageRequest;
                currentAlignment = imageAlignment;
                currentScale = contentScale;
                currentDescription = contentDescription;
                currentFilter = colorFilter;
                currentLoading = loading;
                currentFailure = failure;
                dirty = (defaultMask & 0x10) != 0 ? dirty & ~0xe000 : dirty;
            } else {
                // Fills each omitted argument: Modifier.Companion, the request from
                // ImageRequestLocal, center alignment, crop scaling, no description, alpha 1, no
                // filter, reveal off with a duration of 350, no loading or failure content, and
                // progress observing off.
                startRestartGroup.startDefaults();
                if (defaultModifier != 0) {
                    currentModifier = Modifier.Companion;
                } else {
                    currentModifier = imageDefaults;
                }
                if (defaultRequest != 0) {
                    startRestartGroup.startReplaceableGroup(1786329594);
                    currentRequest = (ImageRequest) startRestartGroup.consume(ImageRequestLocals.ImageRequestLocal);
                    if (currentRequest == null) {
                        // A null local falls back to a request built from the resource URL, so an
                        // omitted request still gets a request for resourceUrl.
                        currentRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(resourceUrl)).build();
                    }
                    startRestartGroup.endReplaceableGroup();
                    // A resolved default has its slot zeroed, since the value no longer comes from
                    // the caller and its earlier mark no longer describes it.
                    dirty &= ~0x380;
                } else {
                    currentRequest = imageRequest;
                }
                if ((defaultMask & 8) != 0) {
                    currentAlignment = Alignment.Companion.getCenter();
                    dirty &= ~0x1c00;
                } else {
                    currentAlignment = imageAlignment;
                }
                if ((defaultMask & 0x10) != 0) {
                    currentScale = ContentScale.Companion.getCrop();
                    dirty &= ~0xe000;
                } else {
                    currentScale = contentScale;
                }
                Object noFailure = null;
                if (defaultDescription != 0) {
                    currentDescription = null;
                } else {
                    currentDescription = contentDescription;
                }
                if (defaultAlpha != 0) {
                    alpha = 1.0F;
                }
                if (defaultFilter != 0) {
                    currentFilter = null;
                } else {
                    currentFilter = colorFilter;
                }
                boolean disabled = false;
                revealEnabled = defaultReveal != 0 ? false : revealEnabled;
                if (defaultDuration != 0) {
                    revealDuration = 350;
                }
                if (defaultLoading != 0) {
                    currentLoading = null;
                } else {
                    currentLoading = loading;
                }
                currentFailure = defaultFailure == 0 ? failure : noFailure;
                observeProgress = defaultObserve == 0 ? observeProgress : disabled;
                startRestartGroup.endDefaults();
            }
            // Passes a fillMaxSize copy of the modifier, while the content lambdas keep the
            // unstretched one. Loading content goes to the loading slot, null to the success slot,
            // and SuccessContentLambda built from the failure argument to the failure slot. The
            // changed word forwards dirty's slots but fixes the request slot at 0x200. changed1
            // moves the observeProgress slot from bits 7–9 down to bits 1–3 and gives both lambda
            // slots the omitted-argument mark (0xc30). defaultMask 4096 makes the callee default
            // its success content.
            DisplayImageWithSlots(resourceUrl, SizeKt.fillMaxSize(currentModifier, 1.0F), currentRequest,
                    currentAlignment, currentScale, currentDescription, alpha, currentFilter, revealEnabled,
                    revealDuration, observeProgress,
                    (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, -819891041, true,
                    new LoadingContentLambda(currentLoading, currentModifier, currentAlignment, currentScale,
                    currentDescription, currentFilter, alpha, dirty)), null,
                    (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, -819890730, true,
                    new SuccessContentLambda(currentFailure, currentModifier, currentAlignment, currentScale,
                    currentDescription, currentFilter, alpha, dirty)), startRestartGroup,
                    dirty & 0xe | 0x200 | dirty & 0x1c00 | 0xe000 & dirty | 0x70000 & dirty | dirty & 0x380000
                    | dirty & 0x1c00000 | dirty & 0xe000000 | dirty & 0x70000000, dirty1 >> 6 & 0xe | 0xc30, 4096);
        }
        // A non-null scope gets ImageContentLambda with the resolved arguments plus the original
        // changed words and mask, so Compose can rerun this call on its own.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ImageContentLambda(resourceUrl, currentModifier, currentRequest,
                    currentAlignment, currentScale, currentDescription, alpha, currentFilter, revealEnabled,
                    revealDuration, currentLoading, currentFailure, observeProgress, changed, changed1, defaultMask));
        }
    }

    /** @noinspection ALL*/
    public static final void DisplayImageWithSlots(String resourceUrl, Modifier imageDefaults,
            ImageRequest imageRequest, Alignment imageAlignment, ContentScale contentScale,
            String contentDescription, float alpha, ColorFilter colorFilter, boolean revealEnabled, int revealDuration,
            boolean observeProgress,
            Function3<? super ImageState.Loading, ? super Composer, ? super Integer, Unit> loading,
            Function3<? super ImageState.Success, ? super Composer, ? super Integer, Unit> success,
            Function3<? super ImageState.Failure, ? super Composer, ? super Integer, Unit> failure,
            Composer composer, int changed, int changed1, int defaultMask) {
        // Follows the same sequence as DisplayImage, with the three state slots exposed. dirty
        // uses the same slot layout, while dirty1 holds observeProgress at bits 1–3, loading at
        // 4–6, success at 7–9 and failure at 10–12, each compared with the composer unless
        // omitted. It resolves defaults and calls ImageContentLayout.render with one
        // ImageStateContent lambda carrying all three slots, the display settings and both dirty
        // words.
        Composer startRestartGroup = composer.startRestartGroup(136997050);
        Object Empty = Composer.Companion.getEmpty();
        int dirty;
        if ((defaultMask & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.changed(resourceUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaultMask & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startRestartGroup.changed(imageDefaults) ? 32 : 16;
        }
        int defaultRequest = defaultMask & 4;
        if (defaultRequest != 0) {
            dirty |= 0x80;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= (defaultMask & 8) == 0 && startRestartGroup.changed(imageAlignment) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= (defaultMask & 0x10) == 0 && startRestartGroup.changed(contentScale) ? 16384 : 8192;
        }
        int defaultDescription = defaultMask & 0x20;
        if (defaultDescription != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= startRestartGroup.changed(contentDescription) ? 131072 : 65536;
        }
        int defaultAlpha = defaultMask & 0x40;
        if (defaultAlpha != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= startRestartGroup.changed(alpha) ? 1048576 : 524288;
        }
        int defaultFilter = defaultMask & 0x80;
        if (defaultFilter != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= startRestartGroup.changed(colorFilter) ? 8388608 : 4194304;
        }
        int defaultReveal = defaultMask & 0x100;
        if (defaultReveal != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= startRestartGroup.changed(revealEnabled) ? 67108864 : 33554432;
        }
        int defaultDuration = defaultMask & 0x200;
        if (defaultDuration != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= startRestartGroup.changed(revealDuration) ? 536870912 : 268435456;
        }
        // defaultMask bits 10 to 13 cover observeProgress, loading, success and failure, and each
        // omitted one gets the value 6 in its slot.
        int defaultObserve = defaultMask & 0x400;
        int dirty1;
        if (defaultObserve != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | (startRestartGroup.changed(observeProgress) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int defaultLoading = defaultMask & 0x800;
        if (defaultLoading != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= startRestartGroup.changed(loading) ? 32 : 16;
        }
        int defaultSuccess = defaultMask & 0x1000;
        if (defaultSuccess != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= startRestartGroup.changed(success) ? 256 : 128;
        }
        int defaultFailure = defaultMask & 0x2000;
        if (defaultFailure != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty1 |= startRestartGroup.changed(failure) ? 2048 : 1024;
        }
        Modifier currentModifier;
        ImageRequest currentRequest;
        Alignment currentAlignment;
        ContentScale currentScale;
        String currentDescription;
        ColorFilter currentFilter;
        Function3 currentLoading;
        Function3 currentSuccess;
        Function3 currentFailure;
        // Skip when nothing changed and the composer allows skipping
        if ((~defaultMask & 4) == 0 && (0x5b6db6db & dirty ^ 0x12492492) == 0 && (dirty1 & 0x16db ^ 0x492) == 0
                && startRestartGroup.getSkipping()) {
            // Only an omitted request is required here (mask 4). 0x16db and 0x492 extend the
            // lowest-and-highest-bit test to the four dirty1 slots, so any compared slot reading 4
            // blocks the skip.
            startRestartGroup.skipToGroupEnd();
            currentModifier = imageDefaults;
            currentRequest = imageRequest;
            currentAlignment = imageAlignment;
            currentScale = contentScale;
            currentDescription = contentDescription;
            currentFilter = colorFilter;
            currentLoading = loading;
            currentSuccess = success;
            currentFailure = failure;
        } else {
            boolean currentObserve;
            // A forced restart with valid defaults reuses every argument as given, clearing only
            // the slots of an omitted request, alignment and scale.
            if ((changed & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipCurrentGroup();
                if (defaultRequest != 0) {
                    dirty &= ~0x380;
                }
                if ((defaultMask & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaultMask & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                currentModifier = imageDefaults;
                currentRequest = imageRequest;
                currentAlignment = imageAlignment;
                currentScale = contentScale;
                currentDescription = contentDescription;
                currentFilter = colorFilter;
                currentObserve = observeProgress;
                currentLoading = loading;
                currentSuccess = success;
                currentFailure = failure;
            } else {
                startRestartGroup.startDefaults();
                if (defaultModifier != 0) {
                    currentModifier = Modifier.Companion;
                } else {
                    currentModifier = imageDefaults;
                }
                if (defaultRequest != 0) {
                    startRestartGroup.startReplaceableGroup(1786329594);
                    currentRequest = (ImageRequest) startRestartGroup.consume(ImageRequestLocals.ImageRequestLocal);
                    if (currentRequest == null) {
                        currentRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(resourceUrl)).build();
                    }
                    startRestartGroup.endReplaceableGroup();
                    dirty &= ~0x380;
                } else {
                    currentRequest = imageRequest;
                }
                if ((defaultMask & 8) != 0) {
                    currentAlignment = Alignment.Companion.getCenter();
                    dirty &= ~0x1c00;
                } else {
                    currentAlignment = imageAlignment;
                }
                if ((defaultMask & 0x10) != 0) {
                    currentScale = ContentScale.Companion.getCrop();
                    dirty &= ~0xe000;
                } else {
                    currentScale = contentScale;
                }
                // Starts null and is replaced below unless failure was omitted; currentObserve
                // likewise starts false.
                currentFailure = null;
                if (defaultDescription != 0) {
                    currentDescription = null;
                } else {
                    currentDescription = contentDescription;
                }
                if (defaultAlpha != 0) {
                    alpha = 1.0F;
                }
                if (defaultFilter != 0) {
                    currentFilter = null;
                } else {
                    currentFilter = colorFilter;
                }
                currentObserve = false;
                if (defaultReveal != 0) {
                    revealEnabled = false;
                }
                if (defaultDuration != 0) {
                    revealDuration = 350;
                }
                if (defaultObserve == 0) {
                    currentObserve = observeProgress;
                }
                if (defaultLoading != 0) {
                    currentLoading = null;
                } else {
                    currentLoading = loading;
                }
                if (defaultSuccess != 0) {
                    currentSuccess = null;
                } else {
                    currentSuccess = success;
                }
                if (defaultFailure == 0) {
                    currentFailure = failure;
                }
                startRestartGroup.endDefaults();
            }
            // Render gets the URL, the resolved request, a fillMaxSize modifier and the observe
            // flag. The changed word keeps resourceUrl's slot, moves observeProgress's slot from
            // dirty1 bits 1–3 up to bits 10–12 and fills the rest with 0x6040. Example: an
            // unchanged observe slot (0x2) becomes 0x400.
            ImageContentLayout.render(resourceUrl, currentRequest, SizeKt.fillMaxSize(currentModifier, 1.0F),
                    currentObserve,
                    (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, -819896811, true,
                    new ImageStateContent(currentLoading, dirty1, currentFailure, currentSuccess, currentModifier,
                    currentAlignment, currentScale, currentDescription, alpha, currentFilter, revealEnabled,
                    revealDuration, dirty)), startRestartGroup,
                    dirty & 0xe | 0x6040 | dirty1 << 9 & 0x1c00, 0);
            // Written back so the restart lambda below captures the resolved flag rather than the
            // raw argument.
            observeProgress = currentObserve;
        }
        // ImageRequestContent receives the resolved values, the three slot lambdas and the
        // original changed words and mask.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ImageRequestContent(resourceUrl, currentModifier, currentRequest,
                    currentAlignment, currentScale, currentDescription, alpha, currentFilter, revealEnabled,
                    revealDuration, observeProgress, currentLoading, currentSuccess, currentFailure, changed,
                    changed1, defaultMask));
        }
    }

    /**
     * Looks for a label matching languageCode first, then one matching "en", and returns the first
     * hit's title in label order; a null category or no hit gives "". Example: labels de and en
     * with languageCode fr return the en title.
     */
    public static final String getCategoryTitle(Category category, String languageCode) {
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        if (category != null) {
            for (LocalizedLabel localizedLabel : category.getLabels()) {
                if (matchesLocale(localizedLabel, languageCode)) {
                    return localizedLabel.getTitle();
                }
            }
            for (LocalizedLabel localizedLabel : category.getLabels()) {
                if (matchesLocale(localizedLabel, "en")) {
                    return localizedLabel.getTitle();
                }
            }
        }
        return "";
    }

    /**
     * Adds one title per subcategory in list order: the label matching languageCode, or else the
     * English one, each followed by ", ". A subcategory with neither adds nothing. Example: with
     * fr, one subcategory gives "A, " and the next adds its English "B, ", so "A, B, " goes to
     * removeSuffix with the separator. A null list returns "".
     */
    public static final String joinSubcategoryTitles(List<Subcategory> list, String languageCode) {
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        String title = "";
        if (list != null) {
            for (Subcategory subcategory : list) {
                boolean chkFound = false;
                for (LocalizedLabel localizedLabel : subcategory.getLabels()) {
                    if (matchesLocale(localizedLabel, languageCode)) {
                        title = LogPrefixBuilder.builderOf(title).append(localizedLabel.getTitle()).append(", ").toString();
                        chkFound = true;
                        break;
                    }
                }
                if (!chkFound) {
                    for (LocalizedLabel localizedLabel : subcategory.getLabels()) {
                        if (matchesLocale(localizedLabel, "en")) {
                            title = LogPrefixBuilder.builderOf(title).append(localizedLabel.getTitle()).append(", ").toString();
                            break;
                        }
                    }
                }
            }
            title = StringSearch.removeSuffix(title, ", ");
        }
        return title;
    }

    /**
     * Compares locale names ignoring case, and also accepts two exact-case aliases: languageCode
     * zh_cn matches a label zh, and zh_tw matches zh-tw. Example: EN matches en, but ZH_CN does
     * not match zh.
     */
    public static final boolean matchesLocale(LocalizedLabel localizedLabel, String languageCode) {
        Intrinsics.checkNotNullParameter(localizedLabel, "<this>");
        return StringsKt.equals(localizedLabel.getLocaleName(), languageCode, true) || (Intrinsics.areEqual(languageCode, "zh_cn") && Intrinsics.areEqual(localizedLabel.getLocaleName(), "zh")) || (Intrinsics.areEqual(languageCode, "zh_tw") && Intrinsics.areEqual(localizedLabel.getLocaleName(), "zh-tw"));
    }

    /**
     * Loads the whole properties asset as UTF-8 on each call and returns the value for key; a
     * missing key or any IOException, whose stack trace is printed, gives "".
     */
    public static String loadStringFromAssets(Context context, String fileName, String key){
        try {
            AssetManager assetManager = context.getAssets();
            Properties properties = new Properties();

            InputStream inputStream = assetManager.open(fileName);
            InputStreamReader inputReader = new InputStreamReader(inputStream, "UTF-8");

            properties.load(inputReader);

            inputStream.close();
            inputReader.close();

            if(properties.containsKey(key)) return properties.getProperty(key);
        }catch (IOException e){
            e.printStackTrace();
        }
        return "";
    }
    public static boolean checkArgs(String[] name) {
        return true;
    }
}
