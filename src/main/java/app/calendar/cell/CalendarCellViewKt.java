/*
 * Renders calendar cells and lays them out in rows. renderCalendarCell reads the CalCell view
 * type, builds a modifier that carries a click lambda (with a highlight border for an unselected
 * highlighted cell), and hands the item and display flags to the renderer for that type.
 * renderCellRow walks the item list in rows of cellsPerRow and calls renderCalendarCell with each
 * item's list index as its position; renderCellList and renderCellGrid only supply layout
 * arguments to it, and renderSingleCell shows one cell as selected. Each function resolves its
 * defaults mask first, passes a rebuilt changed mask down, and ends by giving scope.a a lambda
 * that calls it again.
 */
package app.calendar.cell;

import com.velrobex.calendardatamodel.model.CalCell;

import d0.a1_2;
import d0.l0_2;
import d0.u0_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import i.n_2;

import i0.k_2;

import j2.i_2;

import java.util.List;
import java.util.Objects;

import app.model.CalendarCellItem;

import n0.e2_2;
import n0.o1_2;
import n0.q1_2;

import o1.t_2;

import q1.d0_2;
import q1.o0_2;

import theme.colors.ThemeColors;
import theme.ThemeShapes;

import util.CalendarCellChecks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static functions and no fields, so everything a cell needs arrives through parameters
 * or is captured by the local lambda classes.
 */
public final class CalendarCellViewKt {
    /**
     * Four masks follow the real arguments. changed and changed1 hold one three-bit field per
     * parameter above bit 0: parameters 0 to 9 in changed, 10 to 15 in changed1. defaults has one
     * bit per parameter, marking which values are replaced. The item's type selects at most one
     * renderer, and an unrecognised type renders nothing.
     */
    public static final void renderCalendarCell(boolean selected, CalendarCellItem calendarCellItem, int cellPosition,
            y0.g_2 modifier, Function2<? super CalendarCellItem, ? super Integer, Unit> onClick, boolean firstWeek,
            boolean showCellDate, boolean showEvents, boolean showBadge, boolean showWeekdayLabel,
            String languageCode, String countryFlavor, String targetAudienceFlavor, boolean outlinedTheme,
            boolean addFestiveImage, boolean showExcessFestivals, n0.g_2 composer, int changed, int changed1,
            int defaults) {
        // Only the item and the three strings are checked here. modifier and onClick are not, and
        // each click lambda below tests onCellClick for null before using it.
        Intrinsics.checkNotNullParameter(calendarCellItem, "calendarCellItem");
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        Intrinsics.checkNotNullParameter(countryFlavor, "countryFlavor");
        Intrinsics.checkNotNullParameter(targetAudienceFlavor, "targetAudienceFlavor");
        // Every later call in this method goes through restartComposer, the value p returns,
        // rather than through composer itself.
        n0.g_2 restartComposer = composer.p(562352144);
        Object composerCompanion = n0.o_2.a;
        int noMatch = 0;
        // Bit n of defaults stands for the n-th parameter counting from zero, so 0x1 is selected,
        // 0x8 is modifier and 0x10 is onClick. For example, defaults = 0x10 | 0x4000 swaps in
        // DefaultCellAction and sets addFestiveImage to true, leaving every other argument as
        // passed.
        if ((defaults & 1) != 0) {
            selected = false;
        }
        y0.g_2 cellModifier;
        // With bit 3 set, the caller's modifier is ignored and y0.g_2.a_2.a takes its place for
        // every branch below.
        if ((defaults & 8) != 0) {
            int modifierMarker = y0.g_2.y0_3;
            cellModifier = y0.g_2.a_2.a;
        } else {
            cellModifier = modifier;
        }
        int changedFlags;
        Function2 onCellClick;
        // Defaulting onClick also clears 0xe000 from changed. Those are bits 13 to 15, onClick's
        // field, so no flag describing the caller's value travels on with the substituted
        // DefaultCellAction.
        if ((defaults & 0x10) != 0) {
            onCellClick = DefaultCellAction.INSTANCE;
            changedFlags = changed & ~0xe000;
        } else {
            onCellClick = onClick;
            changedFlags = changed;
        }
        if ((defaults & 0x20) != 0) {
            firstWeek = false;
        }
        if ((defaults & 0x40) != 0) {
            showCellDate = false;
        }
        if ((defaults & 0x80) != 0) {
            showEvents = false;
        }
        if ((defaults & 0x100) != 0) {
            showBadge = false;
        }
        if ((defaults & 0x200) != 0) {
            showWeekdayLabel = false;
        }
        // No bit is tested for the item (0x2), cellPosition (0x4) or the three strings (0x400,
        // 0x800, 0x1000), so those arguments are always used as passed.
        if ((defaults & 0x2000) != 0) {
            outlinedTheme = false;
        }
        // Unlike the other flags, addFestiveImage defaults to true, which sends both festive types
        // to their image renderers further down.
        if ((defaults & 0x4000) != 0) {
            addFestiveImage = true;
        }
        if ((0x8000 & defaults) != 0) {
            showExcessFestivals = false;
        }
        // The view type alone chooses the branch. outlinedTheme matters only for Saturday and
        // Sunday, and addFestiveImage only for the single and double festive types.
        int type = calendarCellItem.calCell.getType();
        // Weekday labels get the click lambda but never a highlight border. Only selected, the
        // item, the modifier, languageCode and countryFlavor reach their renderer; all the show
        // flags are dropped.
        if (type == CalCell.VIEW_TYPE_WEEKDAY_LABEL) {
            restartComposer.e(562352873);
            // Every click lambda in this method has this body. When onCellClick is non-null, it is
            // handed calendarCellItem and cellPosition; otherwise the click has no effect. The
            // result is always Unit.
            final class WeekdayLabelClick extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    Function2<CalendarCellItem, Integer, Unit> action = onCellClick;
                    if (action != null) {
                        action.Z(calendarCellItem, cellPosition);
                    }
                    return Unit.INSTANCE;
                }

                /**
                 * super(0) gives the Kotlin Lambda an arity of zero, matching Function0.
                 */
                public WeekdayLabelClick() {
                    super(0);
                }
            }
            // The click lambda goes to a0.m_2.c along with cellModifier, false, two nulls and 7.
            // The result, not cellModifier, is what the label renderer receives.
            y0.g_2 clickableModifier = a0.m_2.c(cellModifier, false, null, null, new WeekdayLabelClick(), 7);
            // languageCode's field sits in bits 1 to 3 of changed1 and countryFlavor's in bits 4
            // to 6. A shift of 9 moves them to bits 10 to 12 and 13 to 15, the callee's fourth and
            // fifth argument slots. For example, changed1 = 0x12 becomes 0x2400, and the masks
            // keep 0x400 and 0x2000.
            int shiftedChanged1 = changed1 << 9;
            // changedFlags & 0xe passes selected's field straight through, since selected is the
            // first argument on both sides. 0x40 is a constant for the item's field, and the
            // trailing 0 leaves no callee parameter defaulted.
            WeekdayLabelCellKt.renderWeekdayLabelCell(selected, calendarCellItem, clickableModifier, languageCode,
                    countryFlavor, restartComposer,
                    changedFlags & 0xe | 0x40 | shiftedChanged1 & 0x1c00 | shiftedChanged1 & 0xe000, 0);
            // Each branch pairs its e call with an M call at its end, however deeply the branch
            // nests; a new branch needs the same pairing.
            restartComposer.M();
        } else {
            int normalDayType = CalCell.VIEW_TYPE_NORMAL_DAY;
            // singleCellBorderWidth only appears as the alternative in !selected ? 2 :
            // singleCellBorderWidth. Every such use sits inside a test that already requires
            // selected to be false, so the borders drawn in this method are 2 wide.
            int singleCellBorderWidth = 4;
            // Normal days never forward showBadge: the literal false takes the slot where the
            // non-outlined weekend branch passes it.
            if (type == normalDayType) {
                restartComposer.e(562353367);
                // Two lambda classes are declared here, and the highlight test below instantiates
                // exactly one of them.
                final class NormalDayBorderedClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        Function2<CalendarCellItem, Integer, Unit> action = onCellClick;
                        if (action != null) {
                            action.Z(calendarCellItem, cellPosition);
                        }
                        return Unit.INSTANCE;
                    }

                    public NormalDayBorderedClick() {
                        super(0);
                    }
                }
                // Used when the cell is selected or not highlighted, so the modifier it joins has
                // no border.
                final class NormalDayClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        Function2<CalendarCellItem, Integer, Unit> action = onCellClick;
                        if (action != null) {
                            action.Z(calendarCellItem, cellPosition);
                        }
                        return Unit.INSTANCE;
                    }

                    public NormalDayClick() {
                        super(0);
                    }
                }
                // A border is added only when the cell is unselected and
                // CalendarCellChecks.isHighlighted reports true. It is built from cellModifier,
                // ThemeColors.highlightBorderColor and ThemeShapes.shapes.a, and the bordered
                // modifier then goes to a0.m_2.c in place of cellModifier.
                y0.g_2 clickableModifier = !selected && CalendarCellChecks.isHighlighted(calendarCellItem)
                        ? a0.m_2.c(a0.d_2.a(cellModifier, !selected ? 2 : singleCellBorderWidth,
                                ThemeColors.highlightBorderColor, ThemeShapes.shapes.a), false, null, null,
                                new NormalDayBorderedClick(), 7)
                        : a0.m_2.c(cellModifier, false, null, null, new NormalDayClick(), 7);
                // Shifting changedFlags right by 9 moves showCellDate's field (bits 19 to 21) to
                // bits 10 to 12 and showEvents' to 13 to 15. It also moves showWeekdayLabel's
                // (bits 28 to 30) to 19 to 21, matching the callee's fourth, fifth and seventh
                // arguments.
                int shiftedChanged = changedFlags >> 9;
                // A left shift of 18 moves countryFlavor from bits 4 to 6 up to 22 to 24, and
                // targetAudienceFlavor from 7 to 9 up to 25 to 27. The separate shift of 12 takes
                // showExcessFestivals from bits 16 to 18 to bits 28 to 30.
                int shiftedChanged1 = changed1 << 18;
                // The trailing 32 sets bit 5 of the callee's defaults, the bit that lines up with
                // the literal false passed as its sixth argument; that argument's field in the
                // mask stays 0.
                NormalDayCellKt.renderNormalDayCell(selected, calendarCellItem, clickableModifier, showCellDate,
                        showEvents, false, showWeekdayLabel, countryFlavor, targetAudienceFlavor, showExcessFestivals,
                        restartComposer,
                        changedFlags & 0xe | 0x40 | shiftedChanged & 0x1c00 | shiftedChanged & 0xe000
                        | shiftedChanged & 0x380000 | shiftedChanged1 & 0x1c00000 | shiftedChanged1 & 0xe000000
                        | changed1 << 12 & 0x70000000, 32);
                restartComposer.M();
            } else {
                // noMatch is 0 and never reassigned, so this test is true exactly for
                // VIEW_TYPE_SATURDAY and VIEW_TYPE_SUNDAY.
                if ((type == CalCell.VIEW_TYPE_SATURDAY || type == CalCell.VIEW_TYPE_SUNDAY ? 1 : noMatch) != 0) {
                    restartComposer.e(562354554);
                    // Outlined weekends go to OutlinedDayCellKt, while the other weekends share
                    // the normal-day renderer.
                    if (outlinedTheme) {
                        restartComposer.e(562354597);
                        y0.g_2 clickableModifier;
                        if (!selected && CalendarCellChecks.isHighlighted(calendarCellItem)) {
                            float borderWidth = !selected ? 2 : singleCellBorderWidth;
                            // Same click body as the normal-day lambdas, instantiated only when
                            // the weekend cell gets a border.
                            final class OutlinedWeekendBorderedClick extends Lambda implements Function0 {
                                @Override
                                public Object invoke() {
                                    Function2<CalendarCellItem, Integer, Unit> action = onCellClick;
                                    if (action != null) {
                                        action.Z(calendarCellItem, cellPosition);
                                    }
                                    return Unit.INSTANCE;
                                }

                                public OutlinedWeekendBorderedClick() {
                                    super(0);
                                }
                            }
                            clickableModifier = a0.m_2.c(a0.d_2.a(cellModifier, borderWidth,
                                    ThemeColors.highlightBorderColor, ThemeShapes.shapes.a), false, null, null,
                                    new OutlinedWeekendBorderedClick(), 7);
                        } else {
                            // Chosen when the weekend cell is selected or not highlighted;
                            // cellModifier is then used without a border.
                            final class OutlinedWeekendClick extends Lambda implements Function0 {
                                @Override
                                public Object invoke() {
                                    Function2<CalendarCellItem, Integer, Unit> action = onCellClick;
                                    if (action != null) {
                                        action.Z(calendarCellItem, cellPosition);
                                    }
                                    return Unit.INSTANCE;
                                }

                                public OutlinedWeekendClick() {
                                    super(0);
                                }
                            }
                            clickableModifier = a0.m_2.c(cellModifier, false, null, null, new OutlinedWeekendClick(), 7);
                        }
                        // Same right shift of 9 as the normal-day call, but 0x70000 also keeps
                        // showBadge's field (bits 25 to 27 become 16 to 18), because this renderer
                        // receives showBadge.
                        int shiftedChanged = changedFlags >> 9;
                        // targetAudienceFlavor is not forwarded. null stands in the ninth slot,
                        // and the trailing 256 sets bit 8 of the callee's defaults to match it.
                        OutlinedDayCellKt.renderOutlinedDayCell(selected, calendarCellItem, clickableModifier,
                                showCellDate, showEvents, showBadge, showWeekdayLabel, countryFlavor, null,
                                showExcessFestivals, restartComposer,
                                changedFlags & 0xe | 0x40 | shiftedChanged & 0x1c00 | shiftedChanged & 0xe000
                                | shiftedChanged & 0x70000 | shiftedChanged & 0x380000 | changed1 << 18 & 0x1c00000
                                | changed1 << 12 & 0x70000000, 256);
                        restartComposer.M();
                    } else {
                        // Non-outlined weekends share renderNormalDayCell with normal days. Unlike
                        // normal days, they forward showBadge and pass 0 as defaults.
                        restartComposer.e(562355824);
                        y0.g_2 clickableModifier;
                        if (!selected && CalendarCellChecks.isHighlighted(calendarCellItem)) {
                            float borderWidth = !selected ? 2 : singleCellBorderWidth;
                            // Instantiated only when this non-outlined weekend cell is bordered.
                            final class WeekendBorderedClick extends Lambda implements Function0 {
                                @Override
                                public Object invoke() {
                                    Function2<CalendarCellItem, Integer, Unit> action = onCellClick;
                                    if (action != null) {
                                        action.Z(calendarCellItem, cellPosition);
                                    }
                                    return Unit.INSTANCE;
                                }

                                public WeekendBorderedClick() {
                                    super(0);
                                }
                            }
                            clickableModifier = a0.m_2.c(a0.d_2.a(cellModifier, borderWidth,
                                    ThemeColors.highlightBorderColor, ThemeShapes.shapes.a), false, null, null,
                                    new WeekendBorderedClick(), 7);
                        } else {
                            // Chosen for a selected or unhighlighted non-outlined weekend cell.
                            final class WeekendClick extends Lambda implements Function0 {
                                @Override
                                public Object invoke() {
                                    Function2<CalendarCellItem, Integer, Unit> action = onCellClick;
                                    if (action != null) {
                                        action.Z(calendarCellItem, cellPosition);
                                    }
                                    return Unit.INSTANCE;
                                }

                                public WeekendClick() {
                                    super(0);
                                }
                            }
                            clickableModifier = a0.m_2.c(cellModifier, false, null, null, new WeekendClick(), 7);
                        }
                        // The field moves match the normal-day call, plus showBadge's field
                        // through 0x70000, since showBadge is forwarded here.
                        int shiftedChanged = changedFlags >> 9;
                        int shiftedChanged1 = changed1 << 18;
                        NormalDayCellKt.renderNormalDayCell(selected, calendarCellItem, clickableModifier,
                                showCellDate, showEvents, showBadge, showWeekdayLabel, countryFlavor,
                                targetAudienceFlavor, showExcessFestivals, restartComposer,
                                changedFlags & 0xe | 0x40 | shiftedChanged & 0x1c00 | shiftedChanged & 0xe000
                                | shiftedChanged & 0x70000 | shiftedChanged & 0x380000
                                | shiftedChanged1 & 0x1c00000 | shiftedChanged1 & 0xe000000
                                | changed1 << 12 & 0x70000000, 0);
                        restartComposer.M();
                    }
                    // Closes the weekend branch's own e call, after whichever inner branch ran has
                    // closed its own.
                    restartComposer.M();
                } else {
                    // A single festive day uses the image renderer when addFestiveImage is true.
                    // Otherwise it uses renderFestiveCell, which the double festive branch also
                    // uses.
                    if (type == CalCell.VIEW_TYPE_SINGLE_FESTIVE_DAY) {
                        restartComposer.e(562357162);
                        if (addFestiveImage) {
                            restartComposer.e(562357199);
                            y0.g_2 clickableModifier;
                            if (!selected && CalendarCellChecks.isHighlighted(calendarCellItem)) {
                                y0.g_2 borderedModifier = a0.d_2.a(cellModifier, !selected ? 2 : singleCellBorderWidth,
                                        ThemeColors.highlightBorderColor, ThemeShapes.shapes.a);
                                // Instantiated when the festive cell with an image gets a border.
                                final class SingleFestiveImageBorderedClick extends Lambda implements Function0 {
                                    @Override
                                    public Object invoke() {
                                        Function2<CalendarCellItem, Integer, Unit> action = onCellClick;
                                        if (action != null) {
                                            action.Z(calendarCellItem, cellPosition);
                                        }
                                        return Unit.INSTANCE;
                                    }

                                    public SingleFestiveImageBorderedClick() {
                                        super(0);
                                    }
                                }
                                clickableModifier = a0.m_2.c(borderedModifier, false, null, null,
                                        new SingleFestiveImageBorderedClick(), 7);
                            } else {
                                // Used for a festive image cell that is selected or not
                                // highlighted.
                                final class SingleFestiveImageClick extends Lambda implements Function0 {
                                    @Override
                                    public Object invoke() {
                                        Function2<CalendarCellItem, Integer, Unit> action = onCellClick;
                                        if (action != null) {
                                            action.Z(calendarCellItem, cellPosition);
                                        }
                                        return Unit.INSTANCE;
                                    }

                                    public SingleFestiveImageClick() {
                                        super(0);
                                    }
                                }
                                clickableModifier = a0.m_2.c(cellModifier, false, null, null,
                                        new SingleFestiveImageClick(), 7);
                            }
                            // The festive renderers take languageCode as their eighth argument, so
                            // changed1 shifts left by 21. languageCode's bits 1 to 3 land at 22 to
                            // 24, countryFlavor's at 25 to 27 and targetAudienceFlavor's at 28 to
                            // 30.
                            int shiftedChanged = changedFlags >> 9;
                            int shiftedChanged1 = changed1 << 21;
                            // showExcessFestivals is the callee's eleventh argument, so its field
                            // moves into the callee's second mask: changed1 >> 15 & 0xe takes bits
                            // 16 to 18 down to bits 1 to 3. For example, changed1 = 0x10000 yields
                            // 0x2.
                            FestiveDayCellKt.renderSingleFestiveImageCell(selected, calendarCellItem, clickableModifier,
                                    showCellDate, showEvents, showBadge, showWeekdayLabel, languageCode, countryFlavor,
                                    targetAudienceFlavor, showExcessFestivals, restartComposer,
                                    changedFlags & 0xe | 0x40 | shiftedChanged & 0x1c00 | shiftedChanged & 0xe000
                                    | shiftedChanged & 0x70000 | shiftedChanged & 0x380000
                                    | shiftedChanged1 & 0x1c00000 | shiftedChanged1 & 0xe000000
                                    | shiftedChanged1 & 0x70000000, changed1 >> 15 & 0xe, 0);
                            restartComposer.M();
                        } else {
                            // Without the festive image, a single festive day goes to
                            // renderFestiveCell with the same arguments and masks as the image
                            // variant.
                            restartComposer.e(562358537);
                            y0.g_2 clickableModifier;
                            if (!selected && CalendarCellChecks.isHighlighted(calendarCellItem)) {
                                y0.g_2 borderedModifier = a0.d_2.a(cellModifier, !selected ? 2 : singleCellBorderWidth,
                                        ThemeColors.highlightBorderColor, ThemeShapes.shapes.a);
                                // Bordered click lambda for a festive day without an image.
                                final class SingleFestiveBorderedClick extends Lambda implements Function0 {
                                    @Override
                                    public Object invoke() {
                                        Function2<CalendarCellItem, Integer, Unit> action = onCellClick;
                                        if (action != null) {
                                            action.Z(calendarCellItem, cellPosition);
                                        }
                                        return Unit.INSTANCE;
                                    }

                                    public SingleFestiveBorderedClick() {
                                        super(0);
                                    }
                                }
                                clickableModifier = a0.m_2.c(borderedModifier, false, null, null,
                                        new SingleFestiveBorderedClick(), 7);
                            } else {
                                // Plain click lambda for a festive day without an image.
                                final class SingleFestiveClick extends Lambda implements Function0 {
                                    @Override
                                    public Object invoke() {
                                        Function2<CalendarCellItem, Integer, Unit> action = onCellClick;
                                        if (action != null) {
                                            action.Z(calendarCellItem, cellPosition);
                                        }
                                        return Unit.INSTANCE;
                                    }

                                    public SingleFestiveClick() {
                                        super(0);
                                    }
                                }
                                clickableModifier = a0.m_2.c(cellModifier, false, null, null,
                                        new SingleFestiveClick(), 7);
                            }
                            int shiftedChanged = changedFlags >> 9;
                            int shiftedChanged1 = changed1 << 21;
                            // The arguments and masks are identical to the image call above; only
                            // the renderer differs.
                            FestiveDayCellKt.renderFestiveCell(selected, calendarCellItem, clickableModifier,
                                    showCellDate, showEvents, showBadge, showWeekdayLabel, languageCode, countryFlavor,
                                    targetAudienceFlavor, showExcessFestivals, restartComposer,
                                    changedFlags & 0xe | 0x40 | shiftedChanged & 0x1c00 | shiftedChanged & 0xe000
                                    | shiftedChanged & 0x70000 | shiftedChanged & 0x380000
                                    | shiftedChanged1 & 0x1c00000 | shiftedChanged1 & 0xe000000
                                    | shiftedChanged1 & 0x70000000, changed1 >> 15 & 0xe, 0);
                            restartComposer.M();
                        }
                        restartComposer.M();
                    } else if (type == CalCell.VIEW_TYPE_DOUBLE_FESTIVE_DAY) {
                        restartComposer.e(562359929);
                        if (addFestiveImage) {
                            restartComposer.e(562359966);
                            y0.g_2 clickableModifier;
                            if (!selected && CalendarCellChecks.isHighlighted(calendarCellItem)) {
                                float borderWidth = !selected ? 2 : singleCellBorderWidth;
                                y0.g_2 borderedModifier = a0.d_2.a(cellModifier, borderWidth,
                                        ThemeColors.highlightBorderColor, ThemeShapes.shapes.a);
                                // Instantiated for a bordered double festive cell with an image.
                                final class DoubleFestiveImageBorderedClick extends Lambda implements Function0 {
                                    @Override
                                    public Object invoke() {
                                        Function2<CalendarCellItem, Integer, Unit> action = onCellClick;
                                        if (action != null) {
                                            action.Z(calendarCellItem, cellPosition);
                                        }
                                        return Unit.INSTANCE;
                                    }

                                    public DoubleFestiveImageBorderedClick() {
                                        super(0);
                                    }
                                }
                                clickableModifier = a0.m_2.c(borderedModifier, false, null, null,
                                        new DoubleFestiveImageBorderedClick(), 7);
                            } else {
                                // Used for a double festive image cell that is selected or not
                                // highlighted.
                                final class DoubleFestiveImageClick extends Lambda implements Function0 {
                                    @Override
                                    public Object invoke() {
                                        Function2<CalendarCellItem, Integer, Unit> action = onCellClick;
                                        if (action != null) {
                                            action.Z(calendarCellItem, cellPosition);
                                        }
                                        return Unit.INSTANCE;
                                    }

                                    public DoubleFestiveImageClick() {
                                        super(0);
                                    }
                                }
                                clickableModifier = a0.m_2.c(cellModifier, false, null, null,
                                        new DoubleFestiveImageClick(), 7);
                            }
                            int shiftedChanged = changedFlags >> 9;
                            int shiftedChanged1 = changed1 << 21;
                            // The masks match the single-festive image call, because both calls
                            // pass the same argument list in the same order.
                            FestiveDayCellKt.renderDoubleFestiveImageCell(selected, calendarCellItem, clickableModifier,
                                    showCellDate, showEvents, showBadge, showWeekdayLabel, languageCode, countryFlavor,
                                    targetAudienceFlavor, showExcessFestivals, restartComposer,
                                    changedFlags & 0xe | 0x40 | shiftedChanged & 0x1c00 | shiftedChanged & 0xe000
                                    | shiftedChanged & 0x70000 | shiftedChanged & 0x380000
                                    | shiftedChanged1 & 0x1c00000 | shiftedChanged1 & 0xe000000
                                    | shiftedChanged1 & 0x70000000, changed1 >> 15 & 0xe, 0);
                            restartComposer.M();
                        } else {
                            restartComposer.e(562361304);
                            y0.g_2 clickableModifier;
                            if (!selected && CalendarCellChecks.isHighlighted(calendarCellItem)) {
                                y0.g_2 borderedModifier = a0.d_2.a(cellModifier, !selected ? 2 : singleCellBorderWidth,
                                        ThemeColors.highlightBorderColor, ThemeShapes.shapes.a);
                                // Bordered click lambda for a double festive day without an image.
                                final class DoubleFestiveBorderedClick extends Lambda implements Function0 {
                                    @Override
                                    public Object invoke() {
                                        Function2<CalendarCellItem, Integer, Unit> action = onCellClick;
                                        if (action != null) {
                                            action.Z(calendarCellItem, cellPosition);
                                        }
                                        return Unit.INSTANCE;
                                    }

                                    public DoubleFestiveBorderedClick() {
                                        super(0);
                                    }
                                }
                                clickableModifier = a0.m_2.c(borderedModifier, false, null, null,
                                        new DoubleFestiveBorderedClick(), 7);
                            } else {
                                // Plain click lambda for a double festive day without an image.
                                final class DoubleFestiveClick extends Lambda implements Function0 {
                                    @Override
                                    public Object invoke() {
                                        Function2<CalendarCellItem, Integer, Unit> action = onCellClick;
                                        if (action != null) {
                                            action.Z(calendarCellItem, cellPosition);
                                        }
                                        return Unit.INSTANCE;
                                    }

                                    public DoubleFestiveClick() {
                                        super(0);
                                    }
                                }
                                clickableModifier = a0.m_2.c(cellModifier, false, null, null,
                                        new DoubleFestiveClick(), 7);
                            }
                            int shiftedChanged = changedFlags >> 9;
                            int shiftedChanged1 = changed1 << 21;
                            // The same renderFestiveCell call as for single festive days, so only
                            // the item itself distinguishes a double festive day here.
                            FestiveDayCellKt.renderFestiveCell(selected, calendarCellItem, clickableModifier,
                                    showCellDate, showEvents, showBadge, showWeekdayLabel, languageCode, countryFlavor,
                                    targetAudienceFlavor, showExcessFestivals, restartComposer,
                                    changedFlags & 0xe | 0x40 | shiftedChanged & 0x1c00 | shiftedChanged & 0xe000
                                    | shiftedChanged & 0x70000 | shiftedChanged & 0x380000
                                    | shiftedChanged1 & 0x1c00000 | shiftedChanged1 & 0xe000000
                                    | shiftedChanged1 & 0x70000000, changed1 >> 15 & 0xe, 0);
                            restartComposer.M();
                        }
                        restartComposer.M();
                    } else if (type == CalCell.VIEW_TYPE_EMPTY) {
                        restartComposer.e(562362683);
                        // Certain positions of the last rows get their own empty cell variants.
                        if (firstWeek && cellPosition == 35 || !firstWeek && (cellPosition == 40 || cellPosition == 47)) {
                            restartComposer.e(562362802);
                            // Three fields are forwarded: selected's unchanged, modifier's shifted
                            // down 6 (bits 10 to 12 become 4 to 6), and countryFlavor's from
                            // changed1 shifted up 3 (bits 4 to 6 become 7 to 9).
                            EmptyCellKt.renderBottomStartEmptyCell(selected, cellModifier, countryFlavor, restartComposer,
                                    changedFlags & 0xe | changedFlags >> 6 & 0x70 | changed1 << 3 & 0x380, 0);
                            restartComposer.M();
                        } else if (firstWeek && cellPosition == 41
                                || !firstWeek && (cellPosition == 41 || cellPosition == 48)) {
                            restartComposer.e(562363114);
                            EmptyCellKt.renderBottomEndEmptyCell(selected, cellModifier, countryFlavor, restartComposer,
                                    changedFlags & 0xe | changedFlags >> 6 & 0x70 | changed1 << 3 & 0x380, 0);
                            restartComposer.M();
                        } else {
                            restartComposer.e(562363319);
                            // The plain empty cell takes only the modifier, so its field moves
                            // from bits 10 to 12 down to bits 1 to 3.
                            EmptyCellKt.renderEmptyCell(cellModifier, restartComposer, changedFlags >> 9 & 0xe);
                            restartComposer.M();
                        }
                        restartComposer.M();
                    } else {
                        // A type matching none of the constants still makes the paired e and M
                        // calls but renders nothing.
                        restartComposer.e(562363436);
                        restartComposer.M();
                    }
                }
            }
        }
        // Lets the runtime call this composable again with the same arguments on recomposition.
        o1_2 scope = restartComposer.z();
        // When z returns null, no re-call lambda is handed on and the method simply ends.
        if (scope != null) {
            // These copies are needed because several parameters were reassigned while resolving
            // defaults, and a Java local class can only capture variables that are effectively
            // final.
            boolean selectedValue = selected;
            y0.g_2 modifierValue = cellModifier;
            Function2 onClickValue = onCellClick;
            boolean firstWeekValue = firstWeek;
            boolean showCellDateValue = showCellDate;
            boolean showEventsValue = showEvents;
            boolean showBadgeValue = showBadge;
            boolean showWeekdayLabelValue = showWeekdayLabel;
            boolean outlinedThemeValue = outlinedTheme;
            boolean addFestiveImageValue = addFestiveImage;
            boolean showExcessFestivalsValue = showExcessFestivals;
            // Calls renderCalendarCell again with the resolved values and the original item,
            // position and strings. Because the original defaults is passed again and the defaults
            // step only writes constants, resolving it a second time gives the same values.
            final class ComposeUpdate extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    // The composer handed to the lambda replaces the original one. changedArg is
                    // unboxed, but its value is not used.
                    n0.g_2 nextComposer = (n0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // changed | 1 sets bit 0, which only these re-call lambdas do; changed1 and
                    // defaults pass through unchanged.
                    CalendarCellViewKt.renderCalendarCell(selectedValue, calendarCellItem, cellPosition, modifierValue,
                            onClickValue, firstWeekValue, showCellDateValue, showEventsValue, showBadgeValue,
                            showWeekdayLabelValue, languageCode, countryFlavor, targetAudienceFlavor,
                            outlinedThemeValue, addFestiveImageValue, showExcessFestivalsValue, nextComposer,
                            changed | 1, changed1, defaults);
                    return Unit.INSTANCE;
                }

                /**
                 * Arity 2 matches the composer and changed arguments the lambda receives.
                 */
                public ComposeUpdate() {
                    super(2);
                }
            }
            // The lambda goes to scope.a, and this method keeps no reference to it.
            scope.a(new ComposeUpdate());
        }
    }

    /**
     * Places the cells seven to a row, with ratio 1.0 and firstWeek false, by passing everything
     * to renderCellRow; it has no layout code of its own.
     */
    public static final void renderCellList(List<? extends CalendarCellItem> calendarCellItemList,
            Function2<? super CalendarCellItem, ? super Integer, Unit> onClick, boolean showCellDate, boolean showEvents,
            boolean showBadge, boolean showWeekdayLabel, String languageCode, String countryFlavor,
            String targetAudienceFlavor, boolean outlinedTheme, boolean addFestiveImage, boolean showExcessFestivals,
            n0.g_2 composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(calendarCellItemList, "calendarCellItemList");
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        Intrinsics.checkNotNullParameter(countryFlavor, "countryFlavor");
        Intrinsics.checkNotNullParameter(targetAudienceFlavor, "targetAudienceFlavor");
        n0.g_2 restartComposer = composer.p(-748391232);
        Object composerCompanion = n0.o_2.a;
        Function2 onCellClick;
        int changedFlags;
        // Here onClick is parameter 1, so its default bit is 0x2 and the cleared field is 0x70,
        // bits 4 to 6.
        if ((defaults & 2) != 0) {
            onCellClick = NoOpCellListAction.INSTANCE;
            changedFlags = changed & ~0x70;
        } else {
            onCellClick = onClick;
            changedFlags = changed;
        }
        if ((defaults & 4) != 0) {
            showCellDate = false;
        }
        if ((defaults & 8) != 0) {
            showEvents = false;
        }
        if ((defaults & 0x10) != 0) {
            showBadge = false;
        }
        if ((defaults & 0x20) != 0) {
            showWeekdayLabel = false;
        }
        // Bits 0x40, 0x80 and 0x100 for the three strings are never tested, so those strings are
        // always used as passed.
        if ((defaults & 0x200) != 0) {
            outlinedTheme = false;
        }
        // When bit 0x800 is set, showExcessFestivals resolves to true here, whereas renderCellRow
        // and renderCalendarCell default the same flag to false. For example, defaults = 0x800
        // sends true down to every cell, since both lower calls pass 0 as defaults.
        boolean excessFestivals = true;
        if ((defaults & 0x400) != 0) {
            addFestiveImage = true;
        }
        if ((defaults & 0x800) == 0) {
            excessFestivals = showExcessFestivals;
        }
        // List parameters 2 to 6 sit three slots lower than in renderCellRow, which has firstWeek,
        // cellsPerRow and aspectRatio in between, so their fields move up 9 bits. For example,
        // showCellDate's bits 7 to 9 become 16 to 18.
        int shiftedChanged = changedFlags << 9;
        // countryFlavor, targetAudienceFlavor and outlinedTheme (bits 22 to 30) move down 21 into
        // renderCellRow's second mask at bits 1 to 9, because they are its parameters 10 to 12.
        int shiftedBack = changedFlags >> 21;
        // addFestiveImage and showExcessFestivals move from bits 1 to 6 of changed1 up to bits 10
        // to 15, their slots as renderCellRow's parameters 13 and 14.
        int shiftedChanged1 = changed1 << 9;
        // 0x6d88 supplies constant fields for the list and for the literal false, 7 and 1.0F. Only
        // onClick's field comes from changedFlags, and the trailing 0 leaves no row parameter
        // defaulted.
        renderCellRow(calendarCellItemList, onCellClick, false, 7, 1.0F, showCellDate, showEvents, showBadge,
                showWeekdayLabel, languageCode, countryFlavor, targetAudienceFlavor, outlinedTheme, addFestiveImage,
                excessFestivals, restartComposer,
                changedFlags & 0x70 | 0x6d88 | shiftedChanged & 0x70000 | shiftedChanged & 0x380000
                | shiftedChanged & 0x1c00000 | shiftedChanged & 0xe000000 | shiftedChanged & 0x70000000,
                shiftedChanged1 & 0x1c00 | (shiftedBack & 0x380 | (shiftedBack & 0xe | shiftedBack & 0x70))
                | 0xe000 & shiftedChanged1, 0);
        // As in renderCalendarCell, a non-null scope receives a lambda that calls this function
        // again.
        o1_2 scope = restartComposer.z();
        if (scope != null) {
            Function2 onClickValue = onCellClick;
            boolean showCellDateValue = showCellDate;
            boolean showEventsValue = showEvents;
            boolean showBadgeValue = showBadge;
            boolean showWeekdayLabelValue = showWeekdayLabel;
            boolean outlinedThemeValue = outlinedTheme;
            boolean addFestiveImageValue = addFestiveImage;
            boolean showExcessFestivalsValue = excessFestivals;
            final class CellListUpdate extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    n0.g_2 nextComposer = (n0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Passes the resolved flags with the original changed | 1, changed1 and
                    // defaults, so the defaults resolve to the same values again.
                    CalendarCellViewKt.renderCellList(calendarCellItemList, onClickValue, showCellDateValue,
                            showEventsValue, showBadgeValue, showWeekdayLabelValue, languageCode, countryFlavor,
                            targetAudienceFlavor, outlinedThemeValue, addFestiveImageValue, showExcessFestivalsValue,
                            nextComposer, changed | 1, changed1, defaults);
                    return Unit.INSTANCE;
                }

                public CellListUpdate() {
                    super(2);
                }
            }
            scope.a(new CellListUpdate());
        }
    }

    /**
     * Builds an outer node from columnModifier and columnPolicy, then one row node per pass. In
     * each row it calls renderCalendarCell for up to cellsPerRow items with selected false and the
     * item's list index as cellPosition; slots past the list's end in the last row stay empty.
     */
    public static final void renderCellRow(List<? extends CalendarCellItem> calendarCellItemList,
            Function2<? super CalendarCellItem, ? super Integer, Unit> onClick, boolean firstWeek, int cellsPerRow,
            float aspectRatio, boolean showCellDate, boolean showEvents, boolean showBadge, boolean showWeekdayLabel,
            String languageCode, String countryFlavor, String targetAudienceFlavor, boolean outlinedTheme,
            boolean addFestiveImage, boolean showExcessFestivals, n0.g_2 composer, int changed, int changed1,
            int defaults) {
        Intrinsics.checkNotNullParameter(calendarCellItemList, "calendarCellItemList");
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        Intrinsics.checkNotNullParameter(countryFlavor, "countryFlavor");
        Intrinsics.checkNotNullParameter(targetAudienceFlavor, "targetAudienceFlavor");
        n0.g_2 restartComposer = composer.p(-503911592);
        Object composerCompanion = n0.o_2.a;
        Function2 onCellClick;
        int changedFlags;
        // onClick is parameter 1 here too, so bit 0x2 resolves it and 0x70 is the field that gets
        // cleared.
        if ((defaults & 2) != 0) {
            onCellClick = NoOpCellRowAction.INSTANCE;
            changedFlags = changed & ~0x70;
        } else {
            onCellClick = onClick;
            changedFlags = changed;
        }
        if ((defaults & 4) != 0) {
            firstWeek = false;
        }
        if ((defaults & 8) != 0) {
            // A defaulted row width is 7 cells, and a defaulted aspectRatio is 1.0.
            cellsPerRow = 7;
        }
        if ((defaults & 0x10) != 0) {
            aspectRatio = 1.0F;
        }
        if ((defaults & 0x20) != 0) {
            showCellDate = false;
        }
        if ((defaults & 0x40) != 0) {
            showEvents = false;
        }
        // These three are resolved into new locals rather than reassigned parameters. Both the
        // cell calls and the re-call lambda use the copies.
        boolean badgeShown = (defaults & 0x80) != 0 ? false : showBadge;
        boolean weekdayLabelShown = (defaults & 0x100) != 0 ? false : showWeekdayLabel;
        // Bit 0x1000 is outlinedTheme, parameter 12. Bits 0x200 to 0x800 belong to the three
        // strings and are never tested.
        boolean outlined = (defaults & 0x1000) != 0 ? false : outlinedTheme;
        if ((defaults & 0x2000) != 0) {
            addFestiveImage = true;
        }
        if ((defaults & 0x4000) != 0) {
            showExcessFestivals = false;
        }
        // The same modifier chain is built here for the outer node and again for every row inside
        // the loop.
        y0.g_2 columnModifier = a1_2.l(a1_2.g(y0.g_2.a_2.a, 0.0F, 1), null, false, 3);
        restartComposer.e(-1113031299);
        d0.d_2 arrangement = d0.d_2.a;
        t_2 columnPolicy = d0.m_2.a(d0.d_2.d, y0.a_2.a_3.j, restartComposer, 0);
        restartComposer.e(1376089335);
        // density and layoutDirection are read once for the outer node and handed to e2_2.b and
        // g0.i_2.a below; each row reads them again.
        j2.b_2 density = restartComposer.u(d0_2.e_4);
        i_2 layoutDirection = restartComposer.u(d0_2.i_4);
        boolean outlinedValue = outlined;
        p1.a_2.a_3 nodeCompanion = p1.a_2.l0;
        Objects.requireNonNull(nodeCompanion);
        boolean weekdayLabelValue = weekdayLabelShown;
        Function0<p1.a_2> nodeFactory = p1.a_2.a_3.b_4;
        Function3<q1_2<p1.a_2>, n0.g_2, Integer, Unit> materializer = o1.p_2.b(columnModifier);
        boolean badgeValue = badgeShown;
        // If restartComposer.x() is not an n0.d_2, i.e_2.i() runs and throw null then raises a
        // NullPointerException, so nothing further is built.
        if (!(restartComposer.x() instanceof n0.d_2)) {
            i.e_2.i();
            throw null;
        }
        // m() decides whether nodeFactory goes to r or G is called instead; the same setup calls
        // follow either way.
        restartComposer.s();
        if (restartComposer.m()) {
            restartComposer.r(nodeFactory);
        } else {
            restartComposer.G();
        }
        // The setup runs in a fixed order: i0.b_2.a first, then e2_2.b for columnPolicy and
        // density, then g0.i_2.a with layoutDirection, which returns the updater given to the
        // materializer.
        i0.b_2.a(restartComposer, restartComposer, "composer", nodeCompanion);
        e2_2.b(restartComposer, columnPolicy, p1.a_2.a_3.e);
        Objects.requireNonNull(nodeCompanion);
        e2_2.b(restartComposer, density, p1.a_2.a_3.d_5);
        Objects.requireNonNull(nodeCompanion);
        q1_2 updater = g0.i_2.a(restartComposer, layoutDirection, p1.a_2.a_3.f, restartComposer, "composer",
                restartComposer);
        // The materializer built from columnModifier is called with the updater, restartComposer
        // and a boxed 0.
        Integer changedArgument = 0;
        ((u0.b_2) (Object) materializer).x(updater, restartComposer, changedArgument);
        restartComposer.e(2058660585);
        restartComposer.e(276693241);
        // index is shared by both loops. The inner loop advances it once per column, even for
        // columns past the list's end, so each row consumes exactly cellsPerRow indices before the
        // outer test runs again.
        int index = 0;
        // One row per pass, each filled with up to cellsPerRow cells.
        while (index < calendarCellItemList.size()) {
            // Each row repeats the outer node's setup, with the policy from u0_2.a using d0.d_2.b
            // and y0.a_2.a_3.g.
            y0.g_2 rowModifier = a1_2.l(a1_2.g(y0.g_2.a_2.a, 0.0F, 1), null, false, 3);
            restartComposer.e(-1989997546);
            Object rowComposerCompanion = n0.o_2.a;
            d0.d_2 rowArrangement = d0.d_2.a;
            t_2 rowPolicy = u0_2.a(d0.d_2.b, y0.a_2.a_3.g, restartComposer, 0);
            restartComposer.e(1376089335);
            j2.b_2 rowDensity = restartComposer.u(d0_2.e_4);
            i_2 rowLayoutDirection = restartComposer.u(d0_2.i_4);
            p1.a_2.a_3 rowNodeCompanion = p1.a_2.l0;
            Objects.requireNonNull(rowNodeCompanion);
            Function0<p1.a_2> rowNodeFactory = p1.a_2.a_3.b_4;
            Function3<q1_2<p1.a_2>, n0.g_2, Integer, Unit> rowMaterializer = o1.p_2.b(rowModifier);
            if (!(restartComposer.x() instanceof n0.d_2)) {
                i.e_2.i();
                throw null;
            }
            restartComposer.s();
            if (restartComposer.m()) {
                restartComposer.r(rowNodeFactory);
            } else {
                restartComposer.G();
            }
            i0.b_2.a(restartComposer, restartComposer, "composer", rowNodeCompanion);
            e2_2.b(restartComposer, rowPolicy, p1.a_2.a_3.e);
            Objects.requireNonNull(rowNodeCompanion);
            e2_2.b(restartComposer, rowDensity, p1.a_2.a_3.d_5);
            Objects.requireNonNull(rowNodeCompanion);
            q1_2 rowUpdater = g0.i_2.a(restartComposer, rowLayoutDirection, p1.a_2.a_3.f, restartComposer,
                    "composer", restartComposer);
            Integer rowChangedArgument = 0;
            ((u0.b_2) (Object) rowMaterializer).x(rowUpdater, restartComposer, rowChangedArgument);
            restartComposer.e(2058660585);
            restartComposer.e(-326682743);
            // The column loop runs only when cellsPerRow is at least 1, counting column from 1 up
            // to cellsPerRow. For 10 items and 7 per row, the first row renders indices 0 to 6;
            // the second renders 7 to 9, makes empty e and M calls for four more columns, and
            // leaves index at 14.
            if (1 <= cellsPerRow) {
                int column = 1;
                while (true) {
                    int nextColumn = column + 1;
                    if (index < calendarCellItemList.size()) {
                        restartComposer.e(512928271);
                        // item and index go to renderCalendarCell unchanged, so the position a
                        // click reports and the empty-cell position tests both use this list
                        // index.
                        CalendarCellItem item = calendarCellItemList.get(index);
                        // fill is always true and the weight is the constant 1.0, so the check
                        // below never throws.
                        boolean fill = (2 & 2) != 0;
                        if ((1.0F > 0.0 ? 1 : 0) == 0) {
                            String message = new StringBuilder().append("invalid weight ").append(1.0F)
                                    .append("; must be greater than zero").toString();
                            throw new IllegalArgumentException(message.toString());
                        }
                        l0_2 weightModifier = new l0_2(1.0F, fill, o0_2.b);
                        Intrinsics.checkNotNullParameter(weightModifier, "other");
                        // Each cell's modifier is built from the weight modifier, the caller's
                        // aspectRatio and 0.6. renderCellList passes 1.0 as the ratio and
                        // renderCellGrid 1.15.
                        y0.g_2 cellModifier = i.c_2.p(n_2.j(weightModifier, aspectRatio, false, 2), (float) 0.6);
                        // onClick and firstWeek sit three slots lower here than in
                        // renderCalendarCell, so their fields move up 9 bits. Parameters 5 to 8
                        // sit one slot lower and move up 3; for example, showCellDate's bits 16 to
                        // 18 become 19 to 21.
                        int shiftedChanged9 = changedFlags << 9;
                        int shiftedChanged3 = changedFlags << 3;
                        // languageCode is row parameter 9 but cell parameter 10, so changedFlags
                        // >> 27 moves its field from bits 28 to 30 into bits 1 to 3 of the cell's
                        // second mask. The row's changed1 fields shift up 3 for the same one-slot
                        // offset.
                        int shiftedChanged1 = changed1 << 3;
                        // 0x46 supplies constant fields for the literal false and the item.
                        // cellPosition's and modifier's fields stay 0, and the trailing 0 leaves
                        // no cell parameter defaulted.
                        renderCalendarCell(false, item, index, cellModifier, onCellClick, firstWeek, showCellDate,
                                showEvents, badgeValue, weekdayLabelValue, languageCode, countryFlavor,
                                targetAudienceFlavor, outlinedValue, addFestiveImage, showExcessFestivals,
                                restartComposer,
                                shiftedChanged9 & 0x70000 | (shiftedChanged9 & 0xe000 | 0x46)
                                | shiftedChanged3 & 0x380000 | shiftedChanged3 & 0x1c00000
                                | shiftedChanged3 & 0xe000000 | shiftedChanged3 & 0x70000000,
                                changedFlags >> 27 & 0xe | shiftedChanged1 & 0x70 | shiftedChanged1 & 0x380
                                | shiftedChanged1 & 0x1c00 | 0xe000 & shiftedChanged1 | 0x70000 & shiftedChanged1,
                                0);
                        restartComposer.M();
                    } else {
                        // Columns past the end of the list still make an e and M pair but render
                        // nothing.
                        restartComposer.e(512929227);
                        restartComposer.M();
                    }
                    index++;
                    // The break comes after index++, so the last column's index is counted before
                    // the row ends.
                    if (column == cellsPerRow) {
                        break;
                    }
                    column = nextColumn;
                }
            }
            // k_2.a is called once per row, after all of that row's columns.
            k_2.a(restartComposer);
        }
        // showEvents is copied here for the re-call lambda, just as badgeValue, weekdayLabelValue
        // and outlinedValue were copied earlier.
        boolean showEventsValue = showEvents;
        // Five calls (M, M, N, M, M) follow the loop, matching in number the four e calls and the
        // s call made before it.
        restartComposer.M();
        restartComposer.M();
        restartComposer.N();
        restartComposer.M();
        restartComposer.M();
        o1_2 scope = restartComposer.z();
        if (scope != null) {
            Function2 onClickValue = onCellClick;
            boolean firstWeekValue = firstWeek;
            int cellsPerRowValue = cellsPerRow;
            float aspectRatioValue = aspectRatio;
            boolean showCellDateValue = showCellDate;
            boolean addFestiveImageValue = addFestiveImage;
            boolean showExcessFestivalsValue = showExcessFestivals;
            // Captures the resolved cellsPerRow and aspectRatio along with the flags, so a re-call
            // keeps the same row width and ratio.
            final class CellRowUpdate extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    n0.g_2 nextComposer = (n0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    CalendarCellViewKt.renderCellRow(calendarCellItemList, onClickValue, firstWeekValue,
                            cellsPerRowValue, aspectRatioValue, showCellDateValue, showEventsValue, badgeValue,
                            weekdayLabelValue, languageCode, countryFlavor, targetAudienceFlavor, outlinedValue,
                            addFestiveImageValue, showExcessFestivalsValue, nextComposer, changed | 1, changed1,
                            defaults);
                    return Unit.INSTANCE;
                }

                public CellRowUpdate() {
                    super(2);
                }
            }
            scope.a(new CellRowUpdate());
        }
    }

    /**
     * Shows one cell, always passing selected as true. Because the highlight border requires
     * selected to be false, this cell never gets it. onCellClick still receives the caller's
     * cellPosition.
     */
    public static final void renderSingleCell(CalendarCellItem calendarCellItem, int cellPosition,
            Function2<? super CalendarCellItem, ? super Integer, Unit> onClick, boolean firstWeek, float aspectRatio,
            boolean showCellDate, boolean showEvents, boolean showBadge, boolean showWeekdayLabel,
            String languageCode, String countryFlavor, String targetAudienceFlavor, boolean outlinedTheme,
            boolean addFestiveImage, boolean showExcessFestivals, n0.g_2 composer, int changed, int changed1,
            int defaults) {
        Intrinsics.checkNotNullParameter(calendarCellItem, "calendarCellItem");
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        Intrinsics.checkNotNullParameter(countryFlavor, "countryFlavor");
        Intrinsics.checkNotNullParameter(targetAudienceFlavor, "targetAudienceFlavor");
        n0.g_2 restartComposer = composer.p(1937057195);
        Object composerCompanion = n0.o_2.a;
        int changedFlags;
        Function2 onCellClick;
        // onClick is parameter 2 here, so bit 0x4 resolves it and the cleared field is 0x380, bits
        // 7 to 9.
        if ((defaults & 4) != 0) {
            onCellClick = NoOpSingleCellAction.INSTANCE;
            changedFlags = changed & ~0x380;
        } else {
            onCellClick = onClick;
            changedFlags = changed;
        }
        if ((defaults & 8) != 0) {
            firstWeek = false;
        }
        if ((defaults & 0x10) != 0) {
            aspectRatio = 1.0F;
        }
        if ((defaults & 0x20) != 0) {
            showCellDate = false;
        }
        if ((defaults & 0x40) != 0) {
            showEvents = false;
        }
        if ((defaults & 0x80) != 0) {
            showBadge = false;
        }
        if ((defaults & 0x100) != 0) {
            showWeekdayLabel = false;
        }
        // Bits 0x1 and 0x2 (item and position) and 0x200 to 0x800 (the three strings) are never
        // tested.
        if ((defaults & 0x1000) != 0) {
            outlinedTheme = false;
        }
        if ((defaults & 0x2000) != 0) {
            addFestiveImage = true;
        }
        if ((defaults & 0x4000) != 0) {
            showExcessFestivals = false;
        }
        y0.g_2.a_2 modifierCompanion = y0.g_2.a_2.a;
        // The single row uses d0.d_2.f and y0.a_2.a_3.h for its policy, built from a modifier
        // chain that passes 8.
        y0.g_2 rowModifier = i.c_2.p(a1_2.f(modifierCompanion, 0.0F, 1), 8);
        y0.a_2.c_2 verticalAlignment = y0.a_2.a_3.h;
        d0.d_2 arrangement = d0.d_2.a;
        d0.d_2.e_2 horizontalArrangement = d0.d_2.f;
        restartComposer.e(-1989997546);
        t_2 rowPolicy = u0_2.a(horizontalArrangement, verticalAlignment, restartComposer, 0);
        restartComposer.e(1376089335);
        j2.b_2 density = restartComposer.u(d0_2.e_4);
        i_2 layoutDirection = restartComposer.u(d0_2.i_4);
        p1.a_2.a_3 nodeCompanion = p1.a_2.l0;
        Objects.requireNonNull(nodeCompanion);
        Function0<p1.a_2> nodeFactory = p1.a_2.a_3.b_4;
        Function3<q1_2<p1.a_2>, n0.g_2, Integer, Unit> materializer = o1.p_2.b(rowModifier);
        if (!(restartComposer.x() instanceof n0.d_2)) {
            i.e_2.i();
            throw null;
        }
        restartComposer.s();
        if (restartComposer.m()) {
            restartComposer.r(nodeFactory);
        } else {
            restartComposer.G();
        }
        // The node setup is written out here: v, then e2_2.b for the policy, density and layout
        // direction, then h. The updater is created directly as a new q1_2 rather than returned by
        // g0.i_2.a.
        restartComposer.v();
        Intrinsics.checkNotNullParameter(restartComposer, "composer");
        Objects.requireNonNull(nodeCompanion);
        e2_2.b(restartComposer, rowPolicy, p1.a_2.a_3.e);
        Objects.requireNonNull(nodeCompanion);
        e2_2.b(restartComposer, density, p1.a_2.a_3.d_5);
        Objects.requireNonNull(nodeCompanion);
        e2_2.b(restartComposer, layoutDirection, p1.a_2.a_3.f);
        restartComposer.h();
        Intrinsics.checkNotNullParameter(restartComposer, "composer");
        q1_2 updater = new q1_2<>(restartComposer);
        Integer changedArgument = 0;
        ((u0.b_2) (Object) materializer).x(updater, restartComposer, changedArgument);
        restartComposer.e(2058660585);
        restartComposer.e(-326682743);
        // The cell's modifier starts from a1_2.k with 200 instead of a weight, then takes
        // aspectRatio and 0.6 like the row cells.
        y0.g_2 cellModifier = i.c_2.p(n_2.j(a1_2.k(modifierCompanion, 200), aspectRatio, false, 2), (float) 0.6);
        // onClick and firstWeek sit two slots lower than in renderCalendarCell, so they move up 6
        // bits. cellPosition and parameters 5 to 8 sit one slot lower and move up 3; languageCode
        // moves down 27 into the second mask.
        int shiftedChanged3 = changedFlags << 3;
        int shiftedChanged6 = changedFlags << 6;
        int shiftedChanged1 = changed1 << 3;
        // 0x46 supplies constant fields for selected and the item, while cellPosition's field is
        // forwarded from bits 4 to 6 to bits 7 to 9.
        renderCalendarCell(true, calendarCellItem, cellPosition, cellModifier, onCellClick, firstWeek, showCellDate,
                showEvents, showBadge, showWeekdayLabel, languageCode, countryFlavor, targetAudienceFlavor,
                outlinedTheme, addFestiveImage, showExcessFestivals, restartComposer,
                shiftedChanged3 & 0x380 | 0x46 | shiftedChanged6 & 0xe000 | shiftedChanged6 & 0x70000
                | 0x380000 & shiftedChanged3 | 0x1c00000 & shiftedChanged3 | 0xe000000 & shiftedChanged3
                | shiftedChanged3 & 0x70000000,
                changedFlags >> 27 & 0xe | shiftedChanged1 & 0x70 | shiftedChanged1 & 0x380
                | shiftedChanged1 & 0x1c00 | shiftedChanged1 & 0xe000 | shiftedChanged1 & 0x70000,
                0);
        // Ends with the same five closing calls as renderCellRow.
        restartComposer.M();
        restartComposer.M();
        restartComposer.N();
        restartComposer.M();
        restartComposer.M();
        o1_2 scope = restartComposer.z();
        if (scope != null) {
            Function2 onClickValue = onCellClick;
            boolean firstWeekValue = firstWeek;
            float aspectRatioValue = aspectRatio;
            boolean showCellDateValue = showCellDate;
            boolean showEventsValue = showEvents;
            boolean showBadgeValue = showBadge;
            boolean showWeekdayLabelValue = showWeekdayLabel;
            boolean outlinedThemeValue = outlinedTheme;
            boolean addFestiveImageValue = addFestiveImage;
            boolean showExcessFestivalsValue = showExcessFestivals;
            // The re-call keeps the original item, cellPosition and strings together with the
            // resolved flags and aspectRatio.
            final class SingleCellUpdate extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    n0.g_2 nextComposer = (n0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    CalendarCellViewKt.renderSingleCell(calendarCellItem, cellPosition, onClickValue, firstWeekValue,
                            aspectRatioValue, showCellDateValue, showEventsValue, showBadgeValue,
                            showWeekdayLabelValue, languageCode, countryFlavor, targetAudienceFlavor,
                            outlinedThemeValue, addFestiveImageValue, showExcessFestivalsValue, nextComposer,
                            changed | 1, changed1, defaults);
                    return Unit.INSTANCE;
                }

                public SingleCellUpdate() {
                    super(2);
                }
            }
            scope.a(new SingleCellUpdate());
        }
    }

    /**
     * Passes the list to renderCellRow with firstWeek true and ratio 1.15, using its own
     * cellsPerRow, which defaults to 6.
     */
    public static final void renderCellGrid(List<? extends CalendarCellItem> calendarCellItemList,
            Function2<? super CalendarCellItem, ? super Integer, Unit> onClick, int cellsPerRow, boolean showCellDate,
            boolean showEvents, boolean showBadge, boolean showWeekdayLabel, String languageCode,
            String countryFlavor, String targetAudienceFlavor, boolean outlinedTheme, boolean addFestiveImage,
            boolean showExcessFestivals, n0.g_2 composer, int changed, int changed1, int defaults) {
        Intrinsics.checkNotNullParameter(calendarCellItemList, "calendarCellItemList");
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        Intrinsics.checkNotNullParameter(countryFlavor, "countryFlavor");
        Intrinsics.checkNotNullParameter(targetAudienceFlavor, "targetAudienceFlavor");
        n0.g_2 restartComposer = composer.p(-228578027);
        Object composerCompanion = n0.o_2.a;
        Function2 onCellClick;
        int changedFlags;
        if ((defaults & 2) != 0) {
            // onClick is parameter 1, so bit 0x2 resolves it and 0x70 is cleared, as in
            // renderCellList.
            onCellClick = NoOpCellGridAction.INSTANCE;
            changedFlags = changed & ~0x70;
        } else {
            onCellClick = onClick;
            changedFlags = changed;
        }
        if ((defaults & 4) != 0) {
            // Because firstWeek is passed as true, renderCalendarCell treats positions 35 and 41
            // specially whatever the row width.
            cellsPerRow = 6;
        }
        if ((defaults & 8) != 0) {
            showCellDate = false;
        }
        if ((defaults & 0x10) != 0) {
            showEvents = false;
        }
        if ((defaults & 0x20) != 0) {
            showBadge = false;
        }
        if ((defaults & 0x40) != 0) {
            showWeekdayLabel = false;
        }
        if ((defaults & 0x400) != 0) {
            outlinedTheme = false;
        }
        // As in renderCellList, a defaulted showExcessFestivals (bit 0x1000 here) resolves to true
        // rather than false.
        boolean excessFestivals = true;
        if ((defaults & 0x800) != 0) {
            addFestiveImage = true;
        }
        if ((defaults & 0x1000) == 0) {
            excessFestivals = showExcessFestivals;
        }
        // cellsPerRow's field (bits 7 to 9) moves up 3 to renderCellRow's fourth slot. Parameters
        // 3 to 7 sit two slots lower and move up 6, so showCellDate's bits 10 to 12 become 16 to
        // 18.
        int shiftedChanged = changedFlags << 6;
        // countryFlavor and targetAudienceFlavor (bits 25 to 30) move down 24 into renderCellRow's
        // second mask. The fields in changed1 move up 6 to slots 12 to 14.
        int shiftedBack = changedFlags >> 24;
        int shiftedChanged1 = changed1 << 6;
        // 0x6188 supplies constant fields for the list, the literal true and 1.15F. cellsPerRow's
        // field is forwarded rather than set.
        renderCellRow(calendarCellItemList, onCellClick, true, cellsPerRow, 1.15F, showCellDate, showEvents,
                showBadge, showWeekdayLabel, languageCode, countryFlavor, targetAudienceFlavor, outlinedTheme,
                addFestiveImage, excessFestivals, restartComposer,
                changedFlags << 3 & 0x1c00 | (changedFlags & 0x70 | 0x6188) | shiftedChanged & 0x70000
                | shiftedChanged & 0x380000 | shiftedChanged & 0x1c00000 | shiftedChanged & 0xe000000
                | shiftedChanged & 0x70000000,
                shiftedBack & 0x70 | shiftedBack & 0xe | shiftedChanged1 & 0x380 | shiftedChanged1 & 0x1c00
                | shiftedChanged1 & 0xe000, 0);
        o1_2 scope = restartComposer.z();
        if (scope != null) {
            Function2 onClickValue = onCellClick;
            int cellsPerRowValue = cellsPerRow;
            boolean showCellDateValue = showCellDate;
            boolean showEventsValue = showEvents;
            boolean showBadgeValue = showBadge;
            boolean showWeekdayLabelValue = showWeekdayLabel;
            boolean outlinedThemeValue = outlinedTheme;
            boolean addFestiveImageValue = addFestiveImage;
            boolean showExcessFestivalsValue = excessFestivals;
            // The re-call lambda keeps the resolved cellsPerRow, so a defaulted width stays 6 on
            // later calls.
            final class CellGridUpdate extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    n0.g_2 nextComposer = (n0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    CalendarCellViewKt.renderCellGrid(calendarCellItemList, onClickValue, cellsPerRowValue,
                            showCellDateValue, showEventsValue, showBadgeValue, showWeekdayLabelValue, languageCode,
                            countryFlavor, targetAudienceFlavor, outlinedThemeValue, addFestiveImageValue,
                            showExcessFestivalsValue, nextComposer, changed | 1, changed1, defaults);
                    return Unit.INSTANCE;
                }

                public CellGridUpdate() {
                    super(2);
                }
            }
            scope.a(new CellGridUpdate());
        }
    }
}
