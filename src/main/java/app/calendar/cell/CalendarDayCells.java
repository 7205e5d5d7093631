/*
 * Builds one calendar day cell on a composer in three layouts: two stacked festival images with a
 * label under each half, a plain cell with a text list of every festival, or one festival image
 * with the day number and first title. Each method emits nested layout nodes by hand: open a
 * group, create or reuse a node, set its measure policy, density and layout direction, apply the
 * modifier, emit children, then close everything in reverse order. Background colour, festival
 * names, holiday and event icons and the footer come from DayCellContent, and titles and day
 * colours from CalendarCellChecks. Each method ends by registering a lambda that reruns it with
 * the same arguments.
 */
package app.calendar.cell;

import android.content.Context;

import app.core.AppUtils;

import app.util.ContentUtils;

import app.model.CalendarCellItem;

import cellutil.CalendarCellChecks;

import collections.Lists;

import com.velrobex.calendardatamodel.model.CalvoRio;

import composables.ComposableLambda;

import kotlin.Unit;

import drawing.ComposableLambdas;

import font.FontWeight;

import foundation.ComposeImage;

import functions.ComposableSlot;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import geometry.Offset;

import graphics.Color;
import graphics.RadialGradientBrush;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import layout.Arrangement;
import layout.BoxLayout;
import layout.ColumnPolicies;
import layout.ColumnScope;
import layout.LayoutModifiers;
import layout.RowPolicies;
import layout.WeightModifiers;

import material.ComposerChecks;
import material.InsetsHolder;
import material.SpacerComposables;
import material.TextComposables;

import node.ComposeUiNode;

import platform.AndroidCompositionLocals;
import platform.LocalDensity;

import runtime.Applier;
import runtime.ComposeDefaults;
import runtime.CompositionLocal;
import runtime.Composer;
import runtime.ScopeUpdate;
import runtime.UpdateSetter;
import runtime.Updater;

import text.StringSearch;
import strings.StringsKt;

import style.TextAlign;

import theme.colors.DefaultInsets;
import theme.colors.ThemeColors;

import ui.ImageAlignment;
import ui.ImageDefaults;

import ui.shape.RoundedCornerShapes;

import uilayout.ContentScale;
import uilayout.Materializers;
import uilayout.MeasurePolicy;

import uiutil.Alpha;
import uiutil.ComposeError;
import uiutil.Paddings;
import uiutil.PainterResources;

import unit.Density;
import unit.LayoutDirection;

import updaters.ComposableUpdaters;

/**
 * Composable calendar day cells.
 */
public final class CalendarDayCells {
    /**
     * Draws the two-festival cell. The root box holds two festival images side by side in height,
     * then a gradient overlay box that holds a label under each image, the day number in a circle,
     * and the optional festival, icon and footer content. Both image and label blocks need at
     * least two entries in festDays; with zero or one entry only the coloured root, the overlay
     * and the optional parts appear. The composer argument is only used to open the restart group;
     * every later call goes through the composer that call returns.
     */
    public static final void renderDayCell(boolean isLargeCell, CalendarCellItem data, ImageDefaults modifier, boolean showFestivals, boolean hasHolidayIcon, boolean showHolidayIcon, boolean showEventIcon, String languageCode, String countryFlavor, String targetAudienceFlavor, boolean isWeekend, Composer composer, int changed, int changed1, int defaults) {
        // Each non-null reference parameter is checked before the restart group opens, so a null
        // argument fails before any composer state changes and no group is left unclosed.
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        Intrinsics.checkNotNullParameter(countryFlavor, "countryFlavor");
        Intrinsics.checkNotNullParameter(targetAudienceFlavor, "targetAudienceFlavor");
        // Every group and node opened below must be closed before endRestartGroup, in reverse
        // order of opening; an unbalanced pair would desynchronise the composer's slot layout for
        // all later cells.
        Composer composerStartRestartGroup = composer.startRestartGroup(1486730008);
        Object emptyValue = ComposeDefaults.EMPTY;
        // Bit i of defaults stands for parameter i, counting isLargeCell as 0. Only the six
        // optional flags have a default branch. For example, defaults = 1032 (8 + 1024) resets
        // showFestivals and isWeekend to false and leaves isLargeCell as passed. The reassigned
        // values are the ones captured later by the restart lambda.
        if ((defaults & 1) != 0) {
            isLargeCell = false;
        }
        if ((defaults & 8) != 0) {
            showFestivals = false;
        }
        if ((defaults & 16) != 0) {
            hasHolidayIcon = false;
        }
        if ((defaults & 32) != 0) {
            showHolidayIcon = false;
        }
        if ((defaults & 64) != 0) {
            showEventIcon = false;
        }
        if ((defaults & 1024) != 0) {
            isWeekend = false;
        }
        // The root modifier adds the shared default padding to the caller's modifier, then a
        // background colour that DayCellContent.resolveCellColor picks from the weekend flag and
        // the cell's school-holiday flag.
        ImageDefaults imageDefaultsBackground$default = ComposableLambdas.background$default(Paddings.padding(modifier, DefaultInsets.DEFAULT_INSETS.paddingValues), DayCellContent.resolveCellColor(isWeekend, data.calCell.isSchoolHoliday(), composerStartRestartGroup), null, 2);
        // This key pair opens each Box in this file. Both groups are closed after the matching
        // endNode, so for the root box the pair is closed only at the end of the method.
        composerStartRestartGroup.startReplaceableGroup(-1990474327);
        ImageAlignment topStart = ImageAlignment.Companion.topStart;
        // The top-start box policy stacks the image column and the overlay box at the same origin,
        // so the overlay is drawn over the images rather than below them.
        MeasurePolicy measurePolicyBoxMeasurePolicy = BoxLayout.boxMeasurePolicy(topStart, false, composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(1376089335);
        // Density and layout direction are read from composition locals for every node and written
        // into the node below. Reading them here also makes the cell recompose when either local
        // changes.
        CompositionLocal<Density> densityLocal = LocalDensity.densityLocal;
        Density density = composerStartRestartGroup.consume(densityLocal);
        CompositionLocal<LayoutDirection> layoutDirectionLocal = LocalDensity.layoutDirectionLocal;
        LayoutDirection layoutDirection = composerStartRestartGroup.consume(layoutDirectionLocal);
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.constructor;
        // The materializer turns the modifier chain into node updates. It is invoked only after
        // the node exists and its three properties are set.
        ComposableSlot<Updater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = Materializers.materializerOf(imageDefaultsBackground$default);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ((ComposeError) null).throwApplierError();
            throw null;
        }
        // On first composition the composer is inserting and a fresh node is built from the
        // constructor. On recomposition useNode takes over the node already in that slot, so the
        // setters below update it in place.
        composerStartRestartGroup.startNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor);
        } else {
            composerStartRestartGroup.useNode();
        }
        // The three property setters run between disableReusing and enableReusing.
        // UpdateSetter.set writes each value through the node's setter function.
        composerStartRestartGroup.disableReusing();
        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
        UpdateSetter.set(composerStartRestartGroup, measurePolicyBoxMeasurePolicy, setMeasurePolicy);
        Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.SetDensity;
        UpdateSetter.set(composerStartRestartGroup, density, setDensity);
        Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.SetLayoutDirection;
        UpdateSetter.set(composerStartRestartGroup, layoutDirection, setLayoutDirection);
        composerStartRestartGroup.enableReusing();
        // A new Updater wraps the composer so the materializer can apply the padded, coloured
        // modifier to the node just emitted.
        Updater<ComposeUiNode> updater = new Updater<>(composerStartRestartGroup);
        ((ComposableLambda) (Object) materializerOf).invoke(updater, composerStartRestartGroup, 0);
        // These two groups wrap the box's children and are closed just before the box's endNode.
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        composerStartRestartGroup.startReplaceableGroup(-1253629305);
        // Two or more festivals give the image column. Exactly two entries, index 0 and 1, are
        // read; any third or later entry is ignored here. With fewer than two, the else branch
        // opens and closes an empty group under its own key, so the slot layout still differs per
        // branch when the count crosses two.
        if (data.calCell.getFestDays().size() >= 2) {
            composerStartRestartGroup.startReplaceableGroup(-755580519);
            ImageDefaults.Companion modifierCompanion = ImageDefaults.Companion.companion;
            // The column fills the cell width and centres its items horizontally and vertically.
            // Its only children are the two weighted images.
            ImageDefaults imageDefaultsFillWidth$default = LayoutModifiers.fillWidth$default(modifierCompanion, 0.0f, 1);
            composerStartRestartGroup.startReplaceableGroup(-1113031299);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Center, ImageAlignment.Companion.centerHorizontal, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(1376089335);
            Density density2 = composerStartRestartGroup.consume(densityLocal);
            LayoutDirection layoutDirection2 = composerStartRestartGroup.consume(layoutDirectionLocal);
            ComposableSlot<Updater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = Materializers.materializerOf(imageDefaultsFillWidth$default);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ((ComposeError) null).throwApplierError();
                throw null;
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            UpdateSetter.set(composerStartRestartGroup, measurePolicyColumnMeasurePolicy, setMeasurePolicy);
            UpdateSetter.set(composerStartRestartGroup, density2, setDensity);
            UpdateSetter.set(composerStartRestartGroup, layoutDirection2, setLayoutDirection);
            composerStartRestartGroup.enableReusing();
            Updater<ComposeUiNode> updater2 = new Updater<>(composerStartRestartGroup);
            ((ComposableLambda) (Object) materializerOf2).invoke(updater2, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(276693241);
            ColumnScope columnScope = ColumnScope.INSTANCE;
            CompositionLocal<Context> localContext = AndroidCompositionLocals.LocalContext;
            // The festival's image name is looked up as a drawable in the app's own package.
            // Android returns 0 when no such resource exists, which selects the network path
            // below.
            int resourceId = composerStartRestartGroup.consume(localContext).getResources().getIdentifier(((CalvoRio) data.calCell.getFestDays().get(0)).getImageName(), "drawable", composerStartRestartGroup.consume(localContext).getPackageName());
            // With no bundled drawable, the festival's image URL is loaded through
            // ContentUtils.DisplayImage with crop scaling. Each branch sits in its own replaceable
            // group, so switching between the URL image and the drawable image replaces the node
            // instead of reusing it.
            if (resourceId == 0) {
                composerStartRestartGroup.startReplaceableGroup(830366969);
                // Both images get weight 1 and fill height, so they split the column's height
                // evenly. For a column 120 px high, each image gets 60 px and is cropped to fill
                // it.
                ImageDefaults imageDefaultsFillHeight$default = LayoutModifiers.fillHeight$default(WeightModifiers.Weight.weight$default(columnScope, modifierCompanion, 1.0f, false, 2, null), 0.0f, 1);
                ContentUtils.DisplayImage(((CalvoRio) data.calCell.getFestDays().get(0)).getImageUrl(), imageDefaultsFillHeight$default, null, null, ContentScale.Companion.Crop, null, 0.0f, null, false, 0, null, null, false, composerStartRestartGroup, 196608, 0, 8140);
                composerStartRestartGroup.endReplaceableGroup();
            } else {
                composerStartRestartGroup.startReplaceableGroup(830367356);
                // A bundled drawable is drawn through a painter with crop scaling and the same
                // weight and fill-height modifier as the URL branch, so both paths take the same
                // space.
                ComposeImage.Image(((PainterResources) null).painterResource(resourceId, composerStartRestartGroup, 0), null, LayoutModifiers.fillHeight$default(WeightModifiers.Weight.weight$default(columnScope, modifierCompanion, 1.0f, false, 2, null), 0.0f, 1), null, ContentScale.Companion.Crop, 0.0f, null, composerStartRestartGroup, 56, 104);
                composerStartRestartGroup.endReplaceableGroup();
            }
            // The second festival takes the same lookup as the first. Its bundled-or-URL choice is
            // made on its own, so one image can come from resources and the other from the
            // network.
            int resourceId2 = composerStartRestartGroup.consume(localContext).getResources().getIdentifier(((CalvoRio) data.calCell.getFestDays().get(1)).getImageName(), "drawable", composerStartRestartGroup.consume(localContext).getPackageName());
            if (resourceId2 == 0) {
                composerStartRestartGroup.startReplaceableGroup(830367986);
                ImageDefaults imageDefaultsFillHeight$default = LayoutModifiers.fillHeight$default(WeightModifiers.Weight.weight$default(columnScope, modifierCompanion, 1.0f, false, 2, null), 0.0f, 1);
                ContentUtils.DisplayImage(((CalvoRio) data.calCell.getFestDays().get(1)).getImageUrl(), imageDefaultsFillHeight$default, null, null, ContentScale.Companion.Crop, null, 0.0f, null, false, 0, null, null, false, composerStartRestartGroup, 196608, 0, 8140);
                composerStartRestartGroup.endReplaceableGroup();
            } else {
                composerStartRestartGroup.startReplaceableGroup(830368373);
                ComposeImage.Image(((PainterResources) null).painterResource(resourceId2, composerStartRestartGroup, 0), null, LayoutModifiers.fillHeight$default(WeightModifiers.Weight.weight$default(columnScope, modifierCompanion, 1.0f, false, 2, null), 0.0f, 1), null, ContentScale.Companion.Crop, 0.0f, null, composerStartRestartGroup, 56, 104);
                composerStartRestartGroup.endReplaceableGroup();
            }
            // Closing order: the two content groups, the column node, the column's key pair, and
            // finally the branch group opened for two or more festivals.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
        } else {
            // The empty group keeps the single-or-no-festival path structurally distinct from the
            // image path, so recomposition across the two cases does not try to reuse the image
            // nodes.
            composerStartRestartGroup.startReplaceableGroup(-755578405);
            composerStartRestartGroup.endReplaceableGroup();
        }
        // The overlay layer starts here and is emitted whatever the festival count. It fills the
        // width and paints a radial gradient from the shadow colour to the ripple colour.
        ImageDefaults.Companion modifierCompanion = ImageDefaults.Companion.companion;
        ImageDefaults imageDefaultsFillWidth$default2 = LayoutModifiers.fillWidth$default(modifierCompanion, 0.0f, 1);
        Color[] colorArr = new Color[2];
        long shadowColor = ThemeColors.COLOR_SHADOW;
        colorArr[0] = new Color(shadowColor);
        long rippleColor = ThemeColors.COLOR_RIPPLE;
        colorArr[1] = new Color(rippleColor);
        List colors = Lists.listOf(colorArr);
        // A large cell uses a 50-unit gradient radius and a small cell 25 units. The offset is
        // Offset.Unspecified, which the brush receives as its centre argument.
        float gradientRadius = isLargeCell ? 50.0f : 25.0f;
        Offset.Companion offsetCompanion = Offset.companion;
        long unspecifiedOffset = Offset.Unspecified;
        // The overlay alpha is 2.0 for a large cell and 0.8 otherwise. It applies to the whole
        // overlay box, including the labels, day number and optional content inside it.
        ImageDefaults imageDefaultsAlpha = Alpha.alpha(ComposableLambdas.backgroundBrush$default(imageDefaultsFillWidth$default2, new RadialGradientBrush(colors, null, unspecifiedOffset, gradientRadius, 0, null), null, 0.0f, 6), isLargeCell ? 2.0f : 0.8f);
        // The overlay box uses the same top-start policy as the root, so its children stack from
        // the top-left corner of the cell.
        composerStartRestartGroup.startReplaceableGroup(-1990474327);
        MeasurePolicy measurePolicyBoxMeasurePolicy2 = BoxLayout.boxMeasurePolicy(topStart, false, composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(1376089335);
        Density density3 = composerStartRestartGroup.consume(densityLocal);
        LayoutDirection layoutDirection3 = composerStartRestartGroup.consume(layoutDirectionLocal);
        ComposableSlot<Updater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = Materializers.materializerOf(imageDefaultsAlpha);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ((ComposeError) null).throwApplierError();
            throw null;
        }
        composerStartRestartGroup.startNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor);
        } else {
            composerStartRestartGroup.useNode();
        }
        composerStartRestartGroup.disableReusing();
        UpdateSetter.set(composerStartRestartGroup, measurePolicyBoxMeasurePolicy2, setMeasurePolicy);
        UpdateSetter.set(composerStartRestartGroup, density3, setDensity);
        UpdateSetter.set(composerStartRestartGroup, layoutDirection3, setLayoutDirection);
        composerStartRestartGroup.enableReusing();
        Updater<ComposeUiNode> updater3 = new Updater<>(composerStartRestartGroup);
        ((ComposableLambda) (Object) materializerOf3).invoke(updater3, composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        composerStartRestartGroup.startReplaceableGroup(-1253629305);
        // The size check is repeated because the labels live in the overlay box, a different
        // subtree from the images. Both checks read the same list, so images and labels appear
        // together or not at all.
        if (data.calCell.getFestDays().size() >= 2) {
            composerStartRestartGroup.startReplaceableGroup(830369315);
            // This column fills the width and holds two weighted halves with a spacer between
            // them, matching the image split above.
            ImageDefaults imageDefaultsFillWidth$default3 = LayoutModifiers.fillWidth$default(modifierCompanion, 0.0f, 1);
            composerStartRestartGroup.startReplaceableGroup(-1113031299);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicyColumnMeasurePolicy2 = ColumnPolicies.columnMeasurePolicy(Arrangement.Center, ImageAlignment.Companion.centerHorizontal, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(1376089335);
            Density density4 = composerStartRestartGroup.consume(densityLocal);
            LayoutDirection layoutDirection4 = composerStartRestartGroup.consume(layoutDirectionLocal);
            ComposableSlot<Updater<ComposeUiNode>, Composer, Integer, Unit> materializerOf4 = Materializers.materializerOf(imageDefaultsFillWidth$default3);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ((ComposeError) null).throwApplierError();
                throw null;
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            UpdateSetter.set(composerStartRestartGroup, measurePolicyColumnMeasurePolicy2, setMeasurePolicy);
            UpdateSetter.set(composerStartRestartGroup, density4, setDensity);
            UpdateSetter.set(composerStartRestartGroup, layoutDirection4, setLayoutDirection);
            composerStartRestartGroup.enableReusing();
            Updater<ComposeUiNode> updater4 = new Updater<>(composerStartRestartGroup);
            ((ComposableLambda) (Object) materializerOf4).invoke(updater4, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(276693241);
            ColumnScope columnScope2 = ColumnScope.INSTANCE;
            // The upper half gets weight 1, fills height and aligns its child to the bottom
            // centre, so the first title sits just above the middle of the cell, under the first
            // image.
            ImageDefaults imageDefaultsFillHeight$default = LayoutModifiers.fillHeight$default(WeightModifiers.Weight.weight$default(columnScope2, modifierCompanion, 1.0f, false, 2, null), 0.0f, 1);
            ImageAlignment bottomCenter = ImageAlignment.Companion.bottomCenter;
            composerStartRestartGroup.startReplaceableGroup(-1990474327);
            MeasurePolicy measurePolicyBoxMeasurePolicy3 = BoxLayout.boxMeasurePolicy(bottomCenter, false, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(1376089335);
            Density density5 = composerStartRestartGroup.consume(densityLocal);
            LayoutDirection layoutDirection5 = composerStartRestartGroup.consume(layoutDirectionLocal);
            ComposableSlot<Updater<ComposeUiNode>, Composer, Integer, Unit> materializerOf5 = Materializers.materializerOf(imageDefaultsFillHeight$default);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ((ComposeError) null).throwApplierError();
                throw null;
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            UpdateSetter.set(composerStartRestartGroup, measurePolicyBoxMeasurePolicy3, setMeasurePolicy);
            UpdateSetter.set(composerStartRestartGroup, density5, setDensity);
            UpdateSetter.set(composerStartRestartGroup, layoutDirection5, setLayoutDirection);
            composerStartRestartGroup.enableReusing();
            Updater<ComposeUiNode> updater5 = new Updater<>(composerStartRestartGroup);
            ((ComposableLambda) (Object) materializerOf5).invoke(updater5, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-1253629305);
            // The label wraps its text and gets a scrim background with rounded corners, then
            // alpha.
            ImageDefaults imageDefaultsWrapContent$default = LayoutModifiers.wrapContent$default(modifierCompanion, null, false, 3);
            long scrimColor = ThemeColors.COLOR_SCRIM;
            // labelCorner is used both as the corner radius of the label shapes and as the alpha
            // of the first label and the day-number circle, so changing it changes both the shape
            // and the opacity.
            float labelCorner = 1;
            ImageDefaults imageDefaultsAlpha2 = Alpha.alpha(ComposableLambdas.background(imageDefaultsWrapContent$default, scrimColor, RoundedCornerShapes.roundedShape(labelCorner)), labelCorner);
            Object firstCalvoRio = data.calCell.getFestDays().get(0);
            Intrinsics.checkNotNullExpressionValue(firstCalvoRio, "data.calCell.festDays[0]");
            // The title is picked from the first festival for languageCode. The not-null check
            // above fails with the quoted path if the list holds a null at index 0.
            String calvoRioName = CalendarCellChecks.calvoRioTitle((CalvoRio) firstCalvoRio, languageCode);
            long whiteColor = ThemeColors.COLOR_WHITE;
            // Title text is 16 dp for a large cell and 6 dp for a small one, converted to sp
            // through AppUtils.dpToSp with the current composer.
            long dpToSp = AppUtils.dpToSp(isLargeCell ? 16 : 6, composerStartRestartGroup);
            FontWeight.Companion fontWeightCompanion = FontWeight.companion;
            FontWeight medium = FontWeight.MEDIUM;
            int maxLines = isLargeCell ? 2 : 1;
            // White, medium-weight text, at most 2 lines in a large cell and 1 in a small one. The
            // argument after the zero letter spacing is 2, passed in the position that sets how
            // text longer than maxLines is cut off.
            TextComposables.Text(calvoRioName, imageDefaultsAlpha2, whiteColor, dpToSp, null, medium, null, 0L, null, new TextAlign(3), 0L, 2, false, maxLines, null, null, composerStartRestartGroup, 1073742208, 64, 54736);
            // ends the first festival label's box
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            // The spacer separates the two weighted halves. It has no weight, so the halves still
            // share the remaining height equally.
            SpacerComposables.Spacer(composerStartRestartGroup);
            // The lower half mirrors the upper one: weight 1, fill height, children aligned to the
            // bottom centre.
            ImageDefaults imageDefaultsFillHeight$default2 = LayoutModifiers.fillHeight$default(WeightModifiers.Weight.weight$default(columnScope2, modifierCompanion, 1.0f, false, 2, null), 0.0f, 1);
            composerStartRestartGroup.startReplaceableGroup(-1990474327);
            MeasurePolicy measurePolicyBoxMeasurePolicy4 = BoxLayout.boxMeasurePolicy(bottomCenter, false, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(1376089335);
            Density density6 = composerStartRestartGroup.consume(densityLocal);
            LayoutDirection layoutDirection6 = composerStartRestartGroup.consume(layoutDirectionLocal);
            ComposableSlot<Updater<ComposeUiNode>, Composer, Integer, Unit> materializerOf6 = Materializers.materializerOf(imageDefaultsFillHeight$default2);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ((ComposeError) null).throwApplierError();
                throw null;
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            UpdateSetter.set(composerStartRestartGroup, measurePolicyBoxMeasurePolicy4, setMeasurePolicy);
            UpdateSetter.set(composerStartRestartGroup, density6, setDensity);
            UpdateSetter.set(composerStartRestartGroup, layoutDirection6, setLayoutDirection);
            composerStartRestartGroup.enableReusing();
            Updater<ComposeUiNode> updater6 = new Updater<>(composerStartRestartGroup);
            ((ComposableLambda) (Object) materializerOf6).invoke(updater6, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-1253629305);
            // Inside the lower half, a full-width column places items from the top and aligns them
            // to the end edge. It holds the day-number row and then the second festival label.
            ImageDefaults imageDefaultsFillWidth$default4 = LayoutModifiers.fillWidth$default(modifierCompanion, 0.0f, 1);
            Arrangement.Vertical vertical = Arrangement.Top;
            ImageAlignment.Horizontal end = ImageAlignment.Companion.end;
            composerStartRestartGroup.startReplaceableGroup(-1113031299);
            MeasurePolicy measurePolicyColumnMeasurePolicy3 = ColumnPolicies.columnMeasurePolicy(vertical, end, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(1376089335);
            Density density7 = composerStartRestartGroup.consume(densityLocal);
            LayoutDirection layoutDirection7 = composerStartRestartGroup.consume(layoutDirectionLocal);
            ComposableSlot<Updater<ComposeUiNode>, Composer, Integer, Unit> materializerOf7 = Materializers.materializerOf(imageDefaultsFillWidth$default4);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ((ComposeError) null).throwApplierError();
                throw null;
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            UpdateSetter.set(composerStartRestartGroup, measurePolicyColumnMeasurePolicy3, setMeasurePolicy);
            UpdateSetter.set(composerStartRestartGroup, density7, setDensity);
            UpdateSetter.set(composerStartRestartGroup, layoutDirection7, setLayoutDirection);
            composerStartRestartGroup.enableReusing();
            Updater<ComposeUiNode> updater7 = new Updater<>(composerStartRestartGroup);
            ((ComposableLambda) (Object) materializerOf7).invoke(updater7, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(276693241);
            // The row fills the column's height, wraps its width and places the day circle at the
            // end edge, centred vertically.
            ImageDefaults imageDefaultsWrapContentWidth$default = LayoutModifiers.wrapContentWidth$default(LayoutModifiers.fillHeight$default(modifierCompanion, 0.0f, 1), null, false, 3);
            Arrangement.Horizontal end2 = Arrangement.End;
            composerStartRestartGroup.startReplaceableGroup(-1989997546);
            MeasurePolicy measurePolicyRowMeasurePolicy = RowPolicies.rowMeasurePolicy(end2, ImageAlignment.Companion.centerVertical, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(1376089335);
            Density density8 = composerStartRestartGroup.consume(densityLocal);
            LayoutDirection layoutDirection8 = composerStartRestartGroup.consume(layoutDirectionLocal);
            ComposableSlot<Updater<ComposeUiNode>, Composer, Integer, Unit> materializerOf8 = Materializers.materializerOf(imageDefaultsWrapContentWidth$default);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ((ComposeError) null).throwApplierError();
                throw null;
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            UpdateSetter.set(composerStartRestartGroup, measurePolicyRowMeasurePolicy, setMeasurePolicy);
            UpdateSetter.set(composerStartRestartGroup, density8, setDensity);
            UpdateSetter.set(composerStartRestartGroup, layoutDirection8, setLayoutDirection);
            composerStartRestartGroup.enableReusing();
            Updater<ComposeUiNode> updater8 = new Updater<>(composerStartRestartGroup);
            ((ComposableLambda) (Object) materializerOf8).invoke(updater8, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-326682743);
            // The day number sits in a circle with the overlay colour, 38 units high in a large
            // cell and 12 in a small one, with alpha labelCorner.
            ImageDefaults imageDefaultsBorder = Alpha.alpha(ComposableLambdas.background(LayoutModifiers.height(modifierCompanion, isLargeCell ? 38 : 12), ThemeColors.COLOR_OVERLAY, RoundedCornerShapes.circleShape), labelCorner);
            ImageAlignment center = ImageAlignment.Companion.center;
            composerStartRestartGroup.startReplaceableGroup(-1990474327);
            MeasurePolicy measurePolicyBoxMeasurePolicy5 = BoxLayout.boxMeasurePolicy(center, false, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(1376089335);
            Density density9 = composerStartRestartGroup.consume(densityLocal);
            LayoutDirection layoutDirection9 = composerStartRestartGroup.consume(layoutDirectionLocal);
            ComposableSlot<Updater<ComposeUiNode>, Composer, Integer, Unit> materializerOf9 = Materializers.materializerOf(imageDefaultsBorder);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ((ComposeError) null).throwApplierError();
                throw null;
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            UpdateSetter.set(composerStartRestartGroup, measurePolicyBoxMeasurePolicy5, setMeasurePolicy);
            UpdateSetter.set(composerStartRestartGroup, density9, setDensity);
            UpdateSetter.set(composerStartRestartGroup, layoutDirection9, setLayoutDirection);
            composerStartRestartGroup.enableReusing();
            Updater<ComposeUiNode> updater9 = new Updater<>(composerStartRestartGroup);
            ((ComposableLambda) (Object) materializerOf9).invoke(updater9, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-1253629305);
            ImageDefaults imageDefaultsWrapContent$default2 = LayoutModifiers.wrapContent$default(modifierCompanion, null, false, 3);
            // The day of month is shown in bold. CalendarCellChecks.dayColor picks its colour from
            // the cell data and countryFlavor, and its size is 26 dp in a large cell and 7 dp in a
            // small one.
            TextComposables.Text(String.valueOf(data.calCell.getDay()), imageDefaultsWrapContent$default2, CalendarCellChecks.dayColor(data, countryFlavor, composerStartRestartGroup, 0), AppUtils.dpToSp(isLargeCell ? 26 : 7, composerStartRestartGroup), null, FontWeight.bold, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, null, null, composerStartRestartGroup, 1073741872, 64, 64976);
            // Closing order: the circle box, then the row, each as content groups, endNode and the
            // key pair. This returns to the top-end column, where the second label is emitted
            // under the row.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            // The second label uses the same scrim and rounded shape as the first but alpha 2
            // instead of labelCorner's 1.
            ImageDefaults imageDefaultsAlpha3 = Alpha.alpha(ComposableLambdas.background(LayoutModifiers.wrapContent$default(modifierCompanion, null, false, 3), scrimColor, RoundedCornerShapes.roundedShape(labelCorner)), 2);
            // The second title comes from festDays index 1, which exists because this branch needs
            // at least two entries.
            Object secondCalvoRio = data.calCell.getFestDays().get(1);
            Intrinsics.checkNotNullExpressionValue(secondCalvoRio, "data.calCell.festDays[1]");
            String calvoRioName2 = CalendarCellChecks.calvoRioTitle((CalvoRio) secondCalvoRio, languageCode);
            long dpToSp2 = AppUtils.dpToSp(isLargeCell ? 16 : 6, composerStartRestartGroup);
            int maxLines2 = isLargeCell ? 2 : 1;
            TextComposables.Text(calvoRioName2, imageDefaultsAlpha3, whiteColor, dpToSp2, null, medium, null, 0L, null, new TextAlign(3), 0L, 2, false, maxLines2, null, null, composerStartRestartGroup, 1073742208, 64, 54736);
            // Closing order: the top-end column, the lower-half box, the two-half column, then the
            // branch group opened for two or more festivals.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
        } else {
            // Fewer than two festivals emit only an empty group here, so the overlay holds just
            // the gradient and the optional content below.
            composerStartRestartGroup.startReplaceableGroup(830373705);
            composerStartRestartGroup.endReplaceableGroup();
        }
        // The optional parts are emitted inside the overlay box, after the labels, so they draw on
        // top of them. Each absent part still opens and closes an empty group under its own key.
        if (showFestivals) {
            composerStartRestartGroup.startReplaceableGroup(830373745);
            // The mask forwards the caller's change flags, three bits per argument after bit 0,
            // into the callee's slots. countryFlavor sits at bits 25 to 27 of changed; shifting
            // right by 15 moves it to bits 10 to 12 (mask 7168), the slot of the fourth argument
            // here. targetAudienceFlavor moves from bits 28 to 30 to bits 13 to 15 (57344). The
            // constant 448 fills fixed bits for the second and third slots, and (changed & 14)
            // keeps isLargeCell's slot.
            DayCellContent.renderFestivalNames(isLargeCell, data, true, countryFlavor, targetAudienceFlavor, composerStartRestartGroup, (changed & 14) | 448 | ((changed >> 15) & 7168) | ((changed >> 15) & 57344), 0);
            composerStartRestartGroup.endReplaceableGroup();
        } else {
            composerStartRestartGroup.startReplaceableGroup(830373919);
            composerStartRestartGroup.endReplaceableGroup();
        }
        // Holiday icons are drawn when either holiday flag is set. Both flags are passed on so
        // DayCellContent can tell them apart.
        if (hasHolidayIcon || showHolidayIcon) {
            composerStartRestartGroup.startReplaceableGroup(830373967);
            // hasHolidayIcon and showHolidayIcon each shift down by 3, from slots 4 and 5 to slots
            // 3 and 4. countryFlavor shifts by 9, from bits 25 to 27 to bits 16 to 18 (mask
            // 458752), the sixth slot.
            DayCellContent.renderHolidayIcons(isLargeCell, data, true, hasHolidayIcon, showHolidayIcon, countryFlavor, composerStartRestartGroup, (changed & 14) | 448 | ((changed >> 3) & 7168) | ((changed >> 3) & 57344) | ((changed >> 9) & 458752), 0);
            composerStartRestartGroup.endReplaceableGroup();
        } else {
            composerStartRestartGroup.startReplaceableGroup(830374157);
            composerStartRestartGroup.endReplaceableGroup();
        }
        // The event icon depends only on showEventIcon. Its mask forwards countryFlavor into the
        // fourth slot the same way as for the festival names.
        if (showEventIcon) {
            composerStartRestartGroup.startReplaceableGroup(830374189);
            DayCellContent.renderEventIcon(isLargeCell, data, true, countryFlavor, composerStartRestartGroup, (changed & 14) | 448 | ((changed >> 15) & 7168), 0);
            composerStartRestartGroup.endReplaceableGroup();
        } else {
            composerStartRestartGroup.startReplaceableGroup(830374318);
            composerStartRestartGroup.endReplaceableGroup();
        }
        // True only when festivals are shown, countryFlavor is non-blank and contains "thailand",
        // and targetAudienceFlavor is non-blank and contains "general". If showFestivals is false,
        // the string tests are skipped and the result is false.
        boolean isThailandGeneral = showFestivals && !StringsKt.isBlank(countryFlavor) && StringSearch.contains$default(countryFlavor, "thailand", false, 2) && !StringsKt.isBlank(targetAudienceFlavor) && StringSearch.contains$default(targetAudienceFlavor, "general", false, 2);
        // renderFooter gets no forwarded flags for the computed Thailand value. showFestivals
        // moves by 3 from bits 10 to 12 to bits 7 to 9 (896), hasHolidayIcon keeps bits 13 to 15
        // because it is fifth in both calls, and showEventIcon moves from bits 19 to 21 to bits 16
        // to 18.
        DayCellContent.renderFooter(isLargeCell, data, showFestivals, isThailandGeneral, hasHolidayIcon, showEventIcon, composerStartRestartGroup, (changed & 14) | 64 | ((changed >> 3) & 896) | (changed & 57344) | ((changed >> 3) & 458752), 0);
        // Closing order: the overlay box's content groups, its node and key pair, then the root
        // box's content groups, node and key pair. This balances every group opened since the
        // restart group.
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        // endRestartGroup closes the group opened at the top. Only when it returns a scope is a
        // restart lambda stored, so a later recomposition can rerun this one cell.
        ScopeUpdate recomposeScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The flags were reassigned by the defaults step, so final copies are needed for the
            // local class to capture them. The other parameters are never reassigned and are
            // captured directly.
            final boolean largeCell = isLargeCell;
            final boolean festivalsShown = showFestivals;
            final boolean holidayIconPresent = hasHolidayIcon;
            final boolean holidayIconShown = showHolidayIcon;
            final boolean eventIconShown = showEventIcon;
            final boolean weekend = isWeekend;
            // restarts this cell when its scope is recomposed
            final class DayCellRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // The composer handed to the lambda at restart time is used, not the one from
                    // the original call.
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The rerun gets the captured arguments, ORs 1 into changed, and passes
                    // changed1 and defaults as they were. The same defaults bits therefore reset
                    // the same flags again, which gives the same result because the captured
                    // copies already hold the defaulted values.
                    CalendarDayCells.renderDayCell(largeCell, data, modifier, festivalsShown, holidayIconPresent, holidayIconShown, eventIconShown, languageCode, countryFlavor, targetAudienceFlavor, weekend, restartComposer, changed | 1, changed1, defaults);
                    return Unit.INSTANCE;
                }

                /**
                 * An arity of 2 matches the two values the restart scope passes to invoke: a
                 * composer and a change mask.
                 */
                public DayCellRestart() {
                    super(2);
                }
            }
            recomposeScopeEndRestartGroup.updateScope(new DayCellRestart());
        }
    }

    /**
     * Draws the list cell: a coloured root box with a header, the optional festival, icon and
     * footer content, then a full-width row whose column holds one title text for every festival.
     * Unlike the two image variants, there is no image, gradient overlay or day-number circle. The
     * root's alpha is applied to the whole cell, and the content flags passed to DayCellContent
     * are false where the other two variants pass true.
     */
    public static final void renderDayCellWithFestivalList(boolean isLargeCell, CalendarCellItem data, ImageDefaults modifier, boolean showFestivals, boolean hasHolidayIcon, boolean showHolidayIcon, boolean showEventIcon, String languageCode, String countryFlavor, String targetAudienceFlavor, boolean isWeekend, Composer composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        Intrinsics.checkNotNullParameter(countryFlavor, "countryFlavor");
        Intrinsics.checkNotNullParameter(targetAudienceFlavor, "targetAudienceFlavor");
        Composer composerStartRestartGroup = composer.startRestartGroup(235244752);
        Object emptyValue = ComposeDefaults.EMPTY;
        // Same defaults bitmask as renderDayCell: bits 1, 8, 16, 32, 64 and 1024 reset the six
        // optional flags to false.
        if ((defaults & 1) != 0) {
            isLargeCell = false;
        }
        if ((defaults & 8) != 0) {
            showFestivals = false;
        }
        if ((defaults & 16) != 0) {
            hasHolidayIcon = false;
        }
        if ((defaults & 32) != 0) {
            showHolidayIcon = false;
        }
        if ((defaults & 64) != 0) {
            showEventIcon = false;
        }
        if ((defaults & 1024) != 0) {
            isWeekend = false;
        }
        // The padded, coloured root modifier also gets alpha 2.0 for a large cell or 0.8 for a
        // small one, so the whole cell, text included, is drawn at that alpha.
        ImageDefaults imageDefaultsAlpha = Alpha.alpha(ComposableLambdas.background$default(Paddings.padding(modifier, DefaultInsets.DEFAULT_INSETS.paddingValues), DayCellContent.resolveCellColor(isWeekend, data.calCell.isSchoolHoliday(), composerStartRestartGroup), null, 2), isLargeCell ? 2.0f : 0.8f);
        composerStartRestartGroup.startReplaceableGroup(-1990474327);
        MeasurePolicy measurePolicyBoxMeasurePolicy = BoxLayout.boxMeasurePolicy(ImageAlignment.Companion.topStart, false, composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(1376089335);
        CompositionLocal<Density> densityLocal = LocalDensity.densityLocal;
        Density density = composerStartRestartGroup.consume(densityLocal);
        CompositionLocal<LayoutDirection> layoutDirectionLocal = LocalDensity.layoutDirectionLocal;
        LayoutDirection layoutDirection = composerStartRestartGroup.consume(layoutDirectionLocal);
        ComposeUiNode.Companion companion = ComposeUiNode.companion;
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.constructor;
        // The materializer is built from the alpha-wrapped root modifier, so padding, colour and
        // alpha all land on the root node.
        ComposableSlot<Updater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = Materializers.materializerOf(imageDefaultsAlpha);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ((ComposeError) null).throwApplierError();
            throw null;
        }
        composerStartRestartGroup.startNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor);
        } else {
            composerStartRestartGroup.useNode();
        }
        // In this variant ComposerChecks.checkComposer runs after the node is created or reused,
        // taking the composer twice, the argument name and the node companion, in the place where
        // the other variants call disableReusing.
        ComposerChecks.checkComposer(composerStartRestartGroup, composerStartRestartGroup, "composer", companion);
        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
        UpdateSetter.set(composerStartRestartGroup, measurePolicyBoxMeasurePolicy, setMeasurePolicy);
        Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.SetDensity;
        UpdateSetter.set(composerStartRestartGroup, density, setDensity);
        Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.SetLayoutDirection;
        // Layout direction is not set directly. wrapUpdater receives the value, its setter and the
        // composer, and returns the Updater that the materializer then uses.
        Updater<ComposeUiNode> updater = ComposableUpdaters.wrapUpdater(composerStartRestartGroup, layoutDirection, setLayoutDirection, composerStartRestartGroup, "composer", composerStartRestartGroup);
        ((ComposableLambda) (Object) materializerOf).invoke(updater, composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        composerStartRestartGroup.startReplaceableGroup(-1253629305);
        // Only this variant calls renderHeader, as the root box's first child. Its mask moves
        // countryFlavor by 18 bits, from bits 25 to 27 to bits 7 to 9 (896), the third argument
        // slot.
        DayCellContent.renderHeader(isLargeCell, data, countryFlavor, composerStartRestartGroup, (changed & 14) | 64 | ((changed >> 18) & 896), 0);
        if (showFestivals) {
            composerStartRestartGroup.startReplaceableGroup(-1888200895);
            // The festival names are passed false for the third argument. Their mask arithmetic
            // matches renderDayCell because the argument order is the same.
            DayCellContent.renderFestivalNames(isLargeCell, data, false, countryFlavor, targetAudienceFlavor, composerStartRestartGroup, (changed & 14) | 448 | ((changed >> 15) & 7168) | ((changed >> 15) & 57344), 0);
            composerStartRestartGroup.endReplaceableGroup();
        } else {
            composerStartRestartGroup.startReplaceableGroup(-1888200744);
            composerStartRestartGroup.endReplaceableGroup();
        }
        if (hasHolidayIcon || showHolidayIcon) {
            composerStartRestartGroup.startReplaceableGroup(-1888200700);
            // Holiday icons follow the same either-flag rule as renderDayCell, with false in the
            // third argument.
            DayCellContent.renderHolidayIcons(isLargeCell, data, false, hasHolidayIcon, showHolidayIcon, countryFlavor, composerStartRestartGroup, (changed & 14) | 448 | ((changed >> 3) & 7168) | ((changed >> 3) & 57344) | ((changed >> 9) & 458752), 0);
            composerStartRestartGroup.endReplaceableGroup();
        } else {
            composerStartRestartGroup.startReplaceableGroup(-1888200537);
            composerStartRestartGroup.endReplaceableGroup();
        }
        if (showEventIcon) {
            composerStartRestartGroup.startReplaceableGroup(-1888200509);
            // The event icon call differs from renderDayCell only in the false third argument.
            DayCellContent.renderEventIcon(isLargeCell, data, false, countryFlavor, composerStartRestartGroup, (changed & 14) | 448 | ((changed >> 15) & 7168), 0);
            composerStartRestartGroup.endReplaceableGroup();
        } else {
            composerStartRestartGroup.startReplaceableGroup(-1888200399);
            composerStartRestartGroup.endReplaceableGroup();
        }
        // Same Thailand-and-general test as renderDayCell, again short-circuited to false when
        // showFestivals is false.
        boolean isThailandGeneral = showFestivals && !StringsKt.isBlank(countryFlavor) && StringSearch.contains$default(countryFlavor, "thailand", false, 2) && !StringsKt.isBlank(targetAudienceFlavor) && StringSearch.contains$default(targetAudienceFlavor, "general", false, 2);
        DayCellContent.renderFooter(isLargeCell, data, showFestivals, isThailandGeneral, hasHolidayIcon, showEventIcon, composerStartRestartGroup, (changed & 14) | 64 | ((changed >> 3) & 896) | (changed & 57344) | ((changed >> 3) & 458752), 0);
        // The festival list is read once and checked for null with the quoted path. An empty list
        // skips the whole row and emits an empty group instead.
        Collection collection = data.calCell.getFestDays();
        Intrinsics.checkNotNullExpressionValue(collection, "data.calCell.festDays");
        if (!collection.isEmpty()) {
            composerStartRestartGroup.startReplaceableGroup(-1888199984);
            ImageDefaults.Companion modifierCompanion = ImageDefaults.Companion.companion;
            // The row fills the width and aligns its single child, the title column, to the start
            // edge and top.
            ImageDefaults imageDefaultsFillWidth$default = LayoutModifiers.fillWidth$default(modifierCompanion, 0.0f, 1);
            ImageAlignment.Vertical top = ImageAlignment.Companion.top;
            composerStartRestartGroup.startReplaceableGroup(-1989997546);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy measurePolicyRowMeasurePolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, top, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(1376089335);
            Density density2 = composerStartRestartGroup.consume(densityLocal);
            LayoutDirection layoutDirection2 = composerStartRestartGroup.consume(layoutDirectionLocal);
            ComposableSlot<Updater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = Materializers.materializerOf(imageDefaultsFillWidth$default);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ((ComposeError) null).throwApplierError();
                throw null;
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            // This variant also re-checks the composer for null around the property setters and
            // before building the Updater. The checks do not change the order of node setup.
            Intrinsics.checkNotNullParameter(composerStartRestartGroup, "composer");
            UpdateSetter.set(composerStartRestartGroup, measurePolicyRowMeasurePolicy, setMeasurePolicy);
            UpdateSetter.set(composerStartRestartGroup, density2, setDensity);
            UpdateSetter.set(composerStartRestartGroup, layoutDirection2, setLayoutDirection);
            composerStartRestartGroup.enableReusing();
            Intrinsics.checkNotNullParameter(composerStartRestartGroup, "composer");
            Updater<ComposeUiNode> updater2 = new Updater<>(composerStartRestartGroup);
            ((ComposableLambda) (Object) materializerOf2).invoke(updater2, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(-326682743);
            // The column fills the row's height, wraps its width, centres the titles vertically
            // and aligns them to the start edge.
            ImageDefaults imageDefaultsWrapContentWidth$default = LayoutModifiers.wrapContentWidth$default(LayoutModifiers.fillHeight$default(modifierCompanion, 0.0f, 1), null, false, 3);
            ImageAlignment.Horizontal start = ImageAlignment.Companion.start;
            composerStartRestartGroup.startReplaceableGroup(-1113031299);
            MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Center, start, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(1376089335);
            Density density3 = composerStartRestartGroup.consume(densityLocal);
            LayoutDirection layoutDirection3 = composerStartRestartGroup.consume(layoutDirectionLocal);
            ComposableSlot<Updater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = Materializers.materializerOf(imageDefaultsWrapContentWidth$default);
            if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
                ((ComposeError) null).throwApplierError();
                throw null;
            }
            composerStartRestartGroup.startNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            composerStartRestartGroup.disableReusing();
            Intrinsics.checkNotNullParameter(composerStartRestartGroup, "composer");
            UpdateSetter.set(composerStartRestartGroup, measurePolicyColumnMeasurePolicy, setMeasurePolicy);
            UpdateSetter.set(composerStartRestartGroup, density3, setDensity);
            UpdateSetter.set(composerStartRestartGroup, layoutDirection3, setLayoutDirection);
            composerStartRestartGroup.enableReusing();
            Intrinsics.checkNotNullParameter(composerStartRestartGroup, "composer");
            Updater<ComposeUiNode> updater3 = new Updater<>(composerStartRestartGroup);
            ((ComposableLambda) (Object) materializerOf3).invoke(updater3, composerStartRestartGroup, 0);
            composerStartRestartGroup.startReplaceableGroup(2058660585);
            composerStartRestartGroup.startReplaceableGroup(276693241);
            // The loop covers indices 0 through size − 1, so every festival gets a title. For
            // example, three entries give indices 0, 1 and 2 and three Text nodes in order. No
            // per-item group or key is opened, so titles are matched to nodes by position on
            // recomposition.
            int lastIndex = data.calCell.getFestDays().size() - 1;
            for (int index = 0; index <= lastIndex; index++) {
                // Each title wraps its text over a scrim background with alpha 1. The default
                // insets' padding values are passed in the argument position that the other labels
                // use for a rounded shape.
                ImageDefaults imageDefaultsAlpha2 = Alpha.alpha(ComposableLambdas.background(LayoutModifiers.wrapContent$default(ImageDefaults.Companion.companion, null, false, 3), ThemeColors.COLOR_SCRIM, DefaultInsets.DEFAULT_INSETS.paddingValues), 1);
                Object calvoRio = data.calCell.getFestDays().get(index);
                Intrinsics.checkNotNullExpressionValue(calvoRio, "data.calCell.festDays[i]");
                // Titles are localised with languageCode in the same way as the image variants'
                // labels.
                String calvoRioName = CalendarCellChecks.calvoRioTitle((CalvoRio) calvoRio, languageCode);
                long whiteColor = ThemeColors.COLOR_WHITE;
                long dpToSp = AppUtils.dpToSp(isLargeCell ? 16 : 6, composerStartRestartGroup);
                FontWeight.Companion fontWeightCompanion = FontWeight.companion;
                // List titles use TextAlign(6) instead of the 3 used elsewhere and allow up to 3
                // lines, at 16 dp for a large cell and 6 dp for a small one.
                TextComposables.Text(calvoRioName, imageDefaultsAlpha2, whiteColor, dpToSp, null, FontWeight.MEDIUM, null, 0L, null, new TextAlign(6), 0L, 2, false, 3, null, null, composerStartRestartGroup, 1073742208, 3136, 54736);
            }
            // Closing order: the title column's content groups, node and key pair, then the row's,
            // then the branch group opened for a non-empty list.
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
            composerStartRestartGroup.endReplaceableGroup();
        } else {
            // An empty list leaves only this empty group under its own key, so adding the first
            // festival later inserts the row instead of reusing another node.
            composerStartRestartGroup.startReplaceableGroup(-1888198600);
            composerStartRestartGroup.endReplaceableGroup();
        }
        // The root box's content groups, node and key pair are closed last, balancing everything
        // opened after the restart group.
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        // As in renderDayCell, the restart lambda is stored only when endRestartGroup returns a
        // scope.
        ScopeUpdate recomposeScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            final boolean largeCell = isLargeCell;
            final boolean festivalsShown = showFestivals;
            final boolean holidayIconPresent = hasHolidayIcon;
            final boolean holidayIconShown = showHolidayIcon;
            final boolean eventIconShown = showEventIcon;
            final boolean weekend = isWeekend;
            // restarts this cell when its scope is recomposed
            final class FestivalListRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The rerun passes the captured defaulted flags, the untouched reference
                    // arguments, changed with bit 0 set, and the same changed1 and defaults.
                    CalendarDayCells.renderDayCellWithFestivalList(largeCell, data, modifier, festivalsShown, holidayIconPresent, holidayIconShown, eventIconShown, languageCode, countryFlavor, targetAudienceFlavor, weekend, restartComposer, changed | 1, changed1, defaults);
                    return Unit.INSTANCE;
                }

                public FestivalListRestart() {
                    super(2);
                }
            }
            recomposeScopeEndRestartGroup.updateScope(new FestivalListRestart());
        }
    }

    /**
     * Draws the single-image cell. The root box shows the first festival's image when one exists,
     * then a gradient overlay that holds the optional content and a top-end column. That column
     * holds the day number in a circle and the first festival's title below it. With an empty
     * festival list, only the image is left out; the overlay, day number and an empty title are
     * still emitted.
     */
    public static final void renderDayCellWithFestivalImage(boolean isLargeCell, CalendarCellItem data, ImageDefaults modifier, boolean showFestivals, boolean hasHolidayIcon, boolean showHolidayIcon, boolean showEventIcon, String languageCode, String countryFlavor, String targetAudienceFlavor, boolean isWeekend, Composer composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        Intrinsics.checkNotNullParameter(countryFlavor, "countryFlavor");
        Intrinsics.checkNotNullParameter(targetAudienceFlavor, "targetAudienceFlavor");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1887785839);
        Object emptyValue = ComposeDefaults.EMPTY;
        // Same six-flag defaults bitmask as the other two variants.
        if ((defaults & 1) != 0) {
            isLargeCell = false;
        }
        if ((defaults & 8) != 0) {
            showFestivals = false;
        }
        if ((defaults & 16) != 0) {
            hasHolidayIcon = false;
        }
        if ((defaults & 32) != 0) {
            showHolidayIcon = false;
        }
        if ((defaults & 64) != 0) {
            showEventIcon = false;
        }
        if ((defaults & 1024) != 0) {
            isWeekend = false;
        }
        // The default insets are kept in a local because they are used twice: as the root's
        // padding and as the argument passed to the title's background.
        InsetsHolder defaultInsets = DefaultInsets.DEFAULT_INSETS;
        // The root modifier is padding plus the weekend or school-holiday colour, with no alpha,
        // as in renderDayCell.
        ImageDefaults imageDefaultsBackground$default = ComposableLambdas.background$default(Paddings.padding(modifier, defaultInsets.paddingValues), DayCellContent.resolveCellColor(isWeekend, data.calCell.isSchoolHoliday(), composerStartRestartGroup), null, 2);
        composerStartRestartGroup.startReplaceableGroup(-1990474327);
        ImageAlignment topStart = ImageAlignment.Companion.topStart;
        MeasurePolicy measurePolicyBoxMeasurePolicy = BoxLayout.boxMeasurePolicy(topStart, false, composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(1376089335);
        CompositionLocal<Density> densityLocal = LocalDensity.densityLocal;
        Density density = composerStartRestartGroup.consume(densityLocal);
        CompositionLocal<LayoutDirection> layoutDirectionLocal = LocalDensity.layoutDirectionLocal;
        LayoutDirection layoutDirection = composerStartRestartGroup.consume(layoutDirectionLocal);
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.constructor;
        ComposableSlot<Updater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = Materializers.materializerOf(imageDefaultsBackground$default);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ((ComposeError) null).throwApplierError();
            throw null;
        }
        composerStartRestartGroup.startNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor);
        } else {
            composerStartRestartGroup.useNode();
        }
        composerStartRestartGroup.disableReusing();
        Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
        UpdateSetter.set(composerStartRestartGroup, measurePolicyBoxMeasurePolicy, setMeasurePolicy);
        Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.SetDensity;
        UpdateSetter.set(composerStartRestartGroup, density, setDensity);
        Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.SetLayoutDirection;
        UpdateSetter.set(composerStartRestartGroup, layoutDirection, setLayoutDirection);
        composerStartRestartGroup.enableReusing();
        Updater<ComposeUiNode> updater = new Updater<>(composerStartRestartGroup);
        ((ComposableLambda) (Object) materializerOf).invoke(updater, composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        composerStartRestartGroup.startReplaceableGroup(-1253629305);
        // The festival list is read once here and tested again for the title further down, so the
        // image and title decisions use the same list reference.
        Collection collection = data.calCell.getFestDays();
        Intrinsics.checkNotNullExpressionValue(collection, "data.calCell.festDays");
        // Any non-empty list shows an image, but only index 0 is used; other festivals have no
        // image in this layout.
        if (!collection.isEmpty()) {
            composerStartRestartGroup.startReplaceableGroup(1846771861);
            CompositionLocal<Context> localContext = AndroidCompositionLocals.LocalContext;
            // The image name is resolved as a drawable in the app package, and 0 means no bundled
            // image exists.
            int resourceId = composerStartRestartGroup.consume(localContext).getResources().getIdentifier(((CalvoRio) data.calCell.getFestDays().get(0)).getImageName(), "drawable", composerStartRestartGroup.consume(localContext).getPackageName());
            if (resourceId == 0) {
                composerStartRestartGroup.startReplaceableGroup(1846772098);
                ImageDefaults imageDefaultsFillWidth$default = LayoutModifiers.fillWidth$default(ImageDefaults.Companion.companion, 0.0f, 1);
                // Without a bundled drawable, the image URL is loaded through
                // ContentUtils.DisplayImage at full width with crop scaling. The image is not
                // weighted because it is the root box's only image.
                ContentUtils.DisplayImage(((CalvoRio) data.calCell.getFestDays().get(0)).getImageUrl(), imageDefaultsFillWidth$default, null, null, ContentScale.Companion.Crop, null, 0.0f, null, false, 0, null, null, false, composerStartRestartGroup, 196656, 0, 8140);
                composerStartRestartGroup.endReplaceableGroup();
            } else {
                composerStartRestartGroup.startReplaceableGroup(1846772412);
                // A bundled drawable is painted at full width with crop scaling, the same size and
                // scaling as the URL path.
                ComposeImage.Image(((PainterResources) null).painterResource(resourceId, composerStartRestartGroup, 0), null, LayoutModifiers.fillWidth$default(ImageDefaults.Companion.companion, 0.0f, 1), null, ContentScale.Companion.Crop, 0.0f, null, composerStartRestartGroup, 440, 104);
                composerStartRestartGroup.endReplaceableGroup();
            }
            composerStartRestartGroup.endReplaceableGroup();
        } else {
            // An empty list emits only an empty group, and no image node is created.
            composerStartRestartGroup.startReplaceableGroup(1846772689);
            composerStartRestartGroup.endReplaceableGroup();
        }
        // The overlay matches renderDayCell: a full-width radial gradient from the shadow to the
        // ripple colour, with radius 50 or 25 and alpha 2.0 or 0.8 by cell size.
        ImageDefaults.Companion modifierCompanion = ImageDefaults.Companion.companion;
        ImageDefaults imageDefaultsFillWidth$default = LayoutModifiers.fillWidth$default(modifierCompanion, 0.0f, 1);
        Color[] colorArr = new Color[2];
        long shadowColor = ThemeColors.COLOR_SHADOW;
        colorArr[0] = new Color(shadowColor);
        long rippleColor = ThemeColors.COLOR_RIPPLE;
        colorArr[1] = new Color(rippleColor);
        List colors = Lists.listOf(colorArr);
        float gradientRadius = isLargeCell ? 50.0f : 25.0f;
        Offset.Companion offsetCompanion = Offset.companion;
        long unspecifiedOffset = Offset.Unspecified;
        ImageDefaults imageDefaultsAlpha = Alpha.alpha(ComposableLambdas.backgroundBrush$default(imageDefaultsFillWidth$default, new RadialGradientBrush(colors, null, unspecifiedOffset, gradientRadius, 0, null), null, 0.0f, 6), isLargeCell ? 2.0f : 0.8f);
        // The overlay box also aligns top-start, so it stacks over the festival image at the
        // cell's corner.
        composerStartRestartGroup.startReplaceableGroup(-1990474327);
        MeasurePolicy measurePolicyBoxMeasurePolicy2 = BoxLayout.boxMeasurePolicy(topStart, false, composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(1376089335);
        Density density2 = composerStartRestartGroup.consume(densityLocal);
        LayoutDirection layoutDirection2 = composerStartRestartGroup.consume(layoutDirectionLocal);
        ComposableSlot<Updater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = Materializers.materializerOf(imageDefaultsAlpha);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ((ComposeError) null).throwApplierError();
            throw null;
        }
        composerStartRestartGroup.startNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor);
        } else {
            composerStartRestartGroup.useNode();
        }
        composerStartRestartGroup.disableReusing();
        UpdateSetter.set(composerStartRestartGroup, measurePolicyBoxMeasurePolicy2, setMeasurePolicy);
        UpdateSetter.set(composerStartRestartGroup, density2, setDensity);
        UpdateSetter.set(composerStartRestartGroup, layoutDirection2, setLayoutDirection);
        composerStartRestartGroup.enableReusing();
        Updater<ComposeUiNode> updater2 = new Updater<>(composerStartRestartGroup);
        ((ComposableLambda) (Object) materializerOf2).invoke(updater2, composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        composerStartRestartGroup.startReplaceableGroup(-1253629305);
        // Festival names, icons and footer are emitted as the overlay's first children, with true
        // in the third argument as in renderDayCell.
        if (showFestivals) {
            composerStartRestartGroup.startReplaceableGroup(-539054706);
            DayCellContent.renderFestivalNames(isLargeCell, data, true, countryFlavor, targetAudienceFlavor, composerStartRestartGroup, (changed & 14) | 448 | ((changed >> 15) & 7168) | ((changed >> 15) & 57344), 0);
            composerStartRestartGroup.endReplaceableGroup();
        } else {
            composerStartRestartGroup.startReplaceableGroup(-539054532);
            composerStartRestartGroup.endReplaceableGroup();
        }
        if (hasHolidayIcon || showHolidayIcon) {
            composerStartRestartGroup.startReplaceableGroup(-539054484);
            DayCellContent.renderHolidayIcons(isLargeCell, data, true, hasHolidayIcon, showHolidayIcon, countryFlavor, composerStartRestartGroup, (changed & 14) | 448 | ((changed >> 3) & 7168) | ((changed >> 3) & 57344) | ((changed >> 9) & 458752), 0);
            composerStartRestartGroup.endReplaceableGroup();
        } else {
            composerStartRestartGroup.startReplaceableGroup(-539054294);
            composerStartRestartGroup.endReplaceableGroup();
        }
        if (showEventIcon) {
            composerStartRestartGroup.startReplaceableGroup(-539054262);
            DayCellContent.renderEventIcon(isLargeCell, data, true, countryFlavor, composerStartRestartGroup, (changed & 14) | 448 | ((changed >> 15) & 7168), 0);
            composerStartRestartGroup.endReplaceableGroup();
        } else {
            composerStartRestartGroup.startReplaceableGroup(-539054133);
            composerStartRestartGroup.endReplaceableGroup();
        }
        // The Thailand-and-general flag is computed the same way as in the other two variants.
        boolean isThailandGeneral = showFestivals && !StringsKt.isBlank(countryFlavor) && StringSearch.contains$default(countryFlavor, "thailand", false, 2) && !StringsKt.isBlank(targetAudienceFlavor) && StringSearch.contains$default(targetAudienceFlavor, "general", false, 2);
        DayCellContent.renderFooter(isLargeCell, data, showFestivals, isThailandGeneral, hasHolidayIcon, showEventIcon, composerStartRestartGroup, (changed & 14) | 64 | ((changed >> 3) & 896) | (changed & 57344) | ((changed >> 3) & 458752), 0);
        // After the footer, a full-width column places its children from the top and aligns them
        // to the end edge. It holds the day-number row and then the first title.
        ImageDefaults imageDefaultsFillWidth$default2 = LayoutModifiers.fillWidth$default(modifierCompanion, 0.0f, 1);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical vertical = Arrangement.Top;
        ImageAlignment.Horizontal end = ImageAlignment.Companion.end;
        composerStartRestartGroup.startReplaceableGroup(-1113031299);
        MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(vertical, end, composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(1376089335);
        Density density3 = composerStartRestartGroup.consume(densityLocal);
        LayoutDirection layoutDirection3 = composerStartRestartGroup.consume(layoutDirectionLocal);
        ComposableSlot<Updater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = Materializers.materializerOf(imageDefaultsFillWidth$default2);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ((ComposeError) null).throwApplierError();
            throw null;
        }
        composerStartRestartGroup.startNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor);
        } else {
            composerStartRestartGroup.useNode();
        }
        composerStartRestartGroup.disableReusing();
        UpdateSetter.set(composerStartRestartGroup, measurePolicyColumnMeasurePolicy, setMeasurePolicy);
        UpdateSetter.set(composerStartRestartGroup, density3, setDensity);
        UpdateSetter.set(composerStartRestartGroup, layoutDirection3, setLayoutDirection);
        composerStartRestartGroup.enableReusing();
        Updater<ComposeUiNode> updater3 = new Updater<>(composerStartRestartGroup);
        ((ComposableLambda) (Object) materializerOf3).invoke(updater3, composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        composerStartRestartGroup.startReplaceableGroup(276693241);
        // The row fills the column's height, wraps its width and pushes the circle to the end
        // edge, centred vertically.
        ImageDefaults imageDefaultsWrapContentWidth$default = LayoutModifiers.wrapContentWidth$default(LayoutModifiers.fillHeight$default(modifierCompanion, 0.0f, 1), null, false, 3);
        Arrangement.Horizontal end2 = Arrangement.End;
        composerStartRestartGroup.startReplaceableGroup(-1989997546);
        MeasurePolicy measurePolicyRowMeasurePolicy = RowPolicies.rowMeasurePolicy(end2, ImageAlignment.Companion.centerVertical, composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(1376089335);
        Density density4 = composerStartRestartGroup.consume(densityLocal);
        LayoutDirection layoutDirection4 = composerStartRestartGroup.consume(layoutDirectionLocal);
        ComposableSlot<Updater<ComposeUiNode>, Composer, Integer, Unit> materializerOf4 = Materializers.materializerOf(imageDefaultsWrapContentWidth$default);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ((ComposeError) null).throwApplierError();
            throw null;
        }
        composerStartRestartGroup.startNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor);
        } else {
            composerStartRestartGroup.useNode();
        }
        composerStartRestartGroup.disableReusing();
        UpdateSetter.set(composerStartRestartGroup, measurePolicyRowMeasurePolicy, setMeasurePolicy);
        UpdateSetter.set(composerStartRestartGroup, density4, setDensity);
        UpdateSetter.set(composerStartRestartGroup, layoutDirection4, setLayoutDirection);
        composerStartRestartGroup.enableReusing();
        Updater<ComposeUiNode> updater4 = new Updater<>(composerStartRestartGroup);
        ((ComposableLambda) (Object) materializerOf4).invoke(updater4, composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        composerStartRestartGroup.startReplaceableGroup(-326682743);
        // The circle here is 38 units high in a large cell and 19 in a small one, taller than the
        // 12 used in the small two-image cell.
        ImageDefaults borderModifier = ComposableLambdas.background(LayoutModifiers.height(modifierCompanion, isLargeCell ? 38 : 19), ThemeColors.COLOR_OVERLAY, RoundedCornerShapes.circleShape);
        // labelAlpha sets the opacity of both the circle and the title label, so one change
        // affects both.
        float labelAlpha = 1;
        ImageDefaults imageDefaultsAlpha3 = Alpha.alpha(borderModifier, labelAlpha);
        ImageAlignment center = ImageAlignment.Companion.center;
        composerStartRestartGroup.startReplaceableGroup(-1990474327);
        MeasurePolicy measurePolicyBoxMeasurePolicy3 = BoxLayout.boxMeasurePolicy(center, false, composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(1376089335);
        Density density5 = composerStartRestartGroup.consume(densityLocal);
        LayoutDirection layoutDirection5 = composerStartRestartGroup.consume(layoutDirectionLocal);
        ComposableSlot<Updater<ComposeUiNode>, Composer, Integer, Unit> materializerOf5 = Materializers.materializerOf(imageDefaultsAlpha3);
        if (!(composerStartRestartGroup.getApplier() instanceof Applier)) {
            ((ComposeError) null).throwApplierError();
            throw null;
        }
        composerStartRestartGroup.startNode();
        if (composerStartRestartGroup.getInserting()) {
            composerStartRestartGroup.createNode(constructor);
        } else {
            composerStartRestartGroup.useNode();
        }
        composerStartRestartGroup.disableReusing();
        UpdateSetter.set(composerStartRestartGroup, measurePolicyBoxMeasurePolicy3, setMeasurePolicy);
        UpdateSetter.set(composerStartRestartGroup, density5, setDensity);
        UpdateSetter.set(composerStartRestartGroup, layoutDirection5, setLayoutDirection);
        composerStartRestartGroup.enableReusing();
        Updater<ComposeUiNode> updater5 = new Updater<>(composerStartRestartGroup);
        ((ComposableLambda) (Object) materializerOf5).invoke(updater5, composerStartRestartGroup, 0);
        composerStartRestartGroup.startReplaceableGroup(2058660585);
        composerStartRestartGroup.startReplaceableGroup(-1253629305);
        ImageDefaults imageDefaultsWrapContent$default = LayoutModifiers.wrapContent$default(modifierCompanion, null, false, 3);
        String str3 = String.valueOf(data.calCell.getDay());
        // The day-number colour comes from CalendarCellChecks.dayColor with the cell data and
        // countryFlavor, as in renderDayCell.
        long dayColor = CalendarCellChecks.dayColor(data, countryFlavor, composerStartRestartGroup, 0);
        // The day number is 26 dp in a large cell and 13 dp in a small one, larger than the 7 dp
        // used in the small two-image cell.
        long dpToSp = AppUtils.dpToSp(isLargeCell ? 26 : 13, composerStartRestartGroup);
        FontWeight.Companion fontWeightCompanion = FontWeight.companion;
        TextComposables.Text(str3, imageDefaultsWrapContent$default, dayColor, dpToSp, null, FontWeight.bold, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, null, null, composerStartRestartGroup, 1073741872, 64, 64976);
        // Closing order: the circle box's content groups, node and key pair, then the row's.
        // Control returns to the top-end column for the title.
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        // The title label wraps its text on a scrim background with alpha labelAlpha. The default
        // insets' padding values go in the background's third argument.
        ImageDefaults imageDefaultsAlpha4 = Alpha.alpha(ComposableLambdas.background(LayoutModifiers.wrapContent$default(modifierCompanion, null, false, 3), ThemeColors.COLOR_SCRIM, defaultInsets.paddingValues), labelAlpha);
        // The title starts as the empty literal and is replaced only when the list has an entry.
        // So with no festivals a title node is still emitted, keeping the node count the same
        // whether or not festivals exist.
        String firstTitle = "";
        if (!collection.isEmpty()) {
            Object firstCalvoRio = data.calCell.getFestDays().get(0);
            Intrinsics.checkNotNullExpressionValue(firstCalvoRio, "data.calCell.festDays[0]");
            firstTitle = CalendarCellChecks.calvoRioTitle((CalvoRio) firstCalvoRio, languageCode);
        }
        // The title is white, medium weight, 16 dp or 6 dp by cell size, aligned with
        // TextAlign(3), and allowed up to 3 lines.
        TextComposables.Text(firstTitle, imageDefaultsAlpha4, ThemeColors.COLOR_WHITE, AppUtils.dpToSp(isLargeCell ? 16 : 6, composerStartRestartGroup), null, FontWeight.MEDIUM, null, 0L, null, new TextAlign(3), 0L, 2, false, 3, null, null, composerStartRestartGroup, 1073742208, 3136, 54736);
        // Closing order: the top-end column, the overlay box, then the root box, each as content
        // groups, endNode and key pair.
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endNode();
        composerStartRestartGroup.endReplaceableGroup();
        composerStartRestartGroup.endReplaceableGroup();
        // As in the other variants, a restart lambda is stored only when endRestartGroup returns a
        // scope.
        ScopeUpdate recomposeScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            final boolean largeCell = isLargeCell;
            final boolean festivalsShown = showFestivals;
            final boolean holidayIconPresent = hasHolidayIcon;
            final boolean holidayIconShown = showHolidayIcon;
            final boolean eventIconShown = showEventIcon;
            final boolean weekend = isWeekend;
            // restarts this cell when its scope is recomposed
            final class FestivalImageRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The rerun targets this image variant with the captured defaulted flags,
                    // changed with bit 0 set, and the original changed1 and defaults.
                    CalendarDayCells.renderDayCellWithFestivalImage(largeCell, data, modifier, festivalsShown, holidayIconPresent, holidayIconShown, eventIconShown, languageCode, countryFlavor, targetAudienceFlavor, weekend, restartComposer, changed | 1, changed1, defaults);
                    return Unit.INSTANCE;
                }

                public FestivalImageRestart() {
                    super(2);
                }
            }
            recomposeScopeEndRestartGroup.updateScope(new FestivalImageRestart());
        }
    }
}
