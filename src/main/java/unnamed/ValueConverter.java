/*
 * Converts one argument according to a variant number, and most variants rebuild text styling
 * objects from the lists a saver wrote. The restore branches read fixed list positions, treat
 * Boolean.FALSE or null as an absent nested value, and hand nested items to the restore function
 * of the matching saver in Savers or PlatformSavers. Case 0 restores a whole list of annotation
 * ranges, and case 3 rebuilds a single range from its saved list. The other variants map settings
 * enums to display labels, convert between packed and float offsets, draw a gradient fill, produce
 * a random number, or return Unit after only casting their argument.
 */
package unnamed;

import android.util.Log;

import androidx.compose.ui.text.UrlAnnotation;
import com.cytanor.app.selection.ScanActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class ValueConverter implements UnaryFunction {
    /**
     * Chooses the branch of invoke. Numbers from 29 up, and any negative number, fall to the last
     * branch, which expects an ActionInfo.
     */
    public final int variant;

    public ValueConverter(int i) {
        this.variant = i;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                List list = (List) obj;
                // A getClass call on a value here and in the later branches acts as a null check:
                // a null argument or item throws NullPointerException before it is used.
                list.getClass();
                int size = list.size();
                // The capacity is the input size, and items are restored in order, one range per
                // item, so each output index matches its input index.
                ArrayList arrayList = new ArrayList(size);
                int count = list.size();
                for (int index = 0; index < count; index++) {
                    Object item = list.get(index);
                    StateSaver saver = Savers.ANNOTATION_RANGE_SAVER;
                    // An item of FALSE or null becomes null, and the check on the next line then
                    // throws, so every saved range must be present.
                    AnnotationRange range = (Equality.areEqual(item, Boolean.FALSE) || item == null) ? null : (AnnotationRange) ((UnaryFunction) saver.restore).invoke(item);
                    range.getClass();
                    arrayList.add(range);
                }
                return arrayList;
            }
            case 1: {
                String tag = (String) obj;
                tag.getClass();
                LocaleDelegate.INSTANCE.getClass();
                // forLanguageTag does not throw on a malformed tag; it returns a locale whose tag
                // is "und". For example "en_US" yields "und", because the underscore is not split
                // as a subtag delimiter.
                final Locale locale = Locale.forLanguageTag(tag);
                // A malformed tag is only logged, and the wrapper is still built around the
                // undetermined locale.
                if (Equality.areEqual(locale.toLanguageTag(), "und")) {
                    Log.e("Locale", "The language tag " + tag + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.");
                }
                return new LocaleWrapper(locale);
            }
            case 2: {
                // Expects the list [alignment, trim, mode] with all three non-null. The mode is
                // only checked and plays no part in the result.
                List list = (List) obj;
                list.getClass();
                Object defaultStyle = LineHeightStyleData.DEFAULT;
                Object alignmentItem = list.get(0);
                LineAlignment alignment;
                if (alignmentItem != null) {
                    alignment = (LineAlignment) alignmentItem;
                } else {
                    alignment = null;
                }
                alignment.getClass();
                float alignmentValue = alignment.value;
                Object trimItem = list.get(1);
                LineTrim trim;
                if (trimItem != null) {
                    trim = (LineTrim) trimItem;
                } else {
                    trim = null;
                }
                trim.getClass();
                int trimValue = trim.value;
                Object modeItem = list.get(2);
                LineHeightMode mode;
                if (modeItem != null) {
                    mode = (LineHeightMode) modeItem;
                } else {
                    mode = null;
                }
                mode.getClass();
                // The constructor takes trim first and alignment second, which is the reverse of
                // the list order.
                return new LineHeightStyleData(trimValue, alignmentValue);
            }
            case 3: {
                // Expects the list [kind, payload, start, end, tag]. The kind at index 0 decides
                // how the payload at index 1 is restored, start and end at indexes 2 and 3 are
                // unboxed, and the tag at index 4 must be non-null.
                List list = (List) obj;
                list.getClass();
                Object kindItem = list.get(0);
                AnnotationKind kind;
                if (kindItem != null) {
                    kind = (AnnotationKind) kindItem;
                } else {
                    kind = null;
                }
                kind.getClass();
                Object startItem = list.get(2);
                Integer start;
                if (startItem != null) {
                    start = (Integer) startItem;
                } else {
                    start = null;
                }
                start.getClass();
                int startValue = start.intValue();
                Object endItem = list.get(3);
                Integer end;
                if (endItem != null) {
                    end = (Integer) endItem;
                } else {
                    end = null;
                }
                end.getClass();
                int endValue = end.intValue();
                Object tagItem = list.get(4);
                String tag = null;
                if (tagItem != null) {
                    tag = (String) tagItem;
                }
                tag.getClass();
                // The branches follow AnnotationKind declaration order: 0 paragraph style, 1 span
                // style, 2 verbatim, 3 URL annotation, 4 URL link, 5 clickable link, 6 plain
                // string. Adding or reordering a constant shifts this mapping or reaches
                // noWhenBranchMatched.
                switch (kind.ordinal()) {
                    case 0: {
                        Object item = list.get(1);
                        StateSaver saver = Savers.PARAGRAPH_STYLE_SAVER;
                        // In each of these branches the payload is required: FALSE or null
                        // restores to null, and the following check throws.
                        ParagraphStyleData paragraphStyle = (Equality.areEqual(item, Boolean.FALSE) || item == null) ? null : (ParagraphStyleData) ((UnaryFunction) saver.restore).invoke(item);
                        paragraphStyle.getClass();
                        return new AnnotationRange(startValue, endValue, paragraphStyle, tag);
                    }
                    case 1: {
                        Object item = list.get(1);
                        StateSaver saver = Savers.SPAN_STYLE_SAVER;
                        SpanStyleData spanStyle = (Equality.areEqual(item, Boolean.FALSE) || item == null) ? null : (SpanStyleData) ((UnaryFunction) saver.restore).invoke(item);
                        spanStyle.getClass();
                        return new AnnotationRange(startValue, endValue, spanStyle, tag);
                    }
                    case 2: {
                        Object item = list.get(1);
                        StateSaver saver = Savers.VERBATIM_ANNOTATION_SAVER;
                        VerbatimAnnotation verbatim = (Equality.areEqual(item, Boolean.FALSE) || item == null) ? null : (VerbatimAnnotation) ((UnaryFunction) saver.restore).invoke(item);
                        verbatim.getClass();
                        return new AnnotationRange(startValue, endValue, verbatim, tag);
                    }
                    case 3: {
                        Object item = list.get(1);
                        StateSaver saver = Savers.URL_ANNOTATION_SAVER;
                        UrlAnnotation urlAnnotation = (Equality.areEqual(item, Boolean.FALSE) || item == null) ? null : (UrlAnnotation) ((UnaryFunction) saver.restore).invoke(item);
                        urlAnnotation.getClass();
                        return new AnnotationRange(startValue, endValue, urlAnnotation, tag);
                    }
                    case 4: {
                        Object item = list.get(1);
                        StateSaver saver = Savers.URL_LINK_SAVER;
                        UrlLink urlLink = (Equality.areEqual(item, Boolean.FALSE) || item == null) ? null : (UrlLink) ((UnaryFunction) saver.restore).invoke(item);
                        urlLink.getClass();
                        return new AnnotationRange(startValue, endValue, urlLink, tag);
                    }
                    case 5: {
                        Object item = list.get(1);
                        StateSaver saver = Savers.CLICKABLE_LINK_SAVER;
                        ClickableLink clickableLink = (Equality.areEqual(item, Boolean.FALSE) || item == null) ? null : (ClickableLink) ((UnaryFunction) saver.restore).invoke(item);
                        clickableLink.getClass();
                        return new AnnotationRange(startValue, endValue, clickableLink, tag);
                    }
                    case 6: {
                        // A string payload is stored directly, without a saver, so its saved form
                        // is the bare String.
                        Object item = list.get(1);
                        String text = null;
                        if (item != null) {
                            text = (String) item;
                        }
                        text.getClass();
                        StringAnnotation annotation = new StringAnnotation(text);
                        return new AnnotationRange(startValue, endValue, annotation, tag);
                    }
                    default:
                        Errors.noWhenBranchMatched();
                        return null;
                }
            }
            case 4: {
                // The saved form is the bare string; a null argument throws instead of producing
                // an annotation.
                String text = null;
                if (obj != null) {
                    text = (String) obj;
                }
                text.getClass();
                return new VerbatimAnnotation(text);
            }
            case 5: {
                String text = null;
                if (obj != null) {
                    text = (String) obj;
                }
                text.getClass();
                return new UrlAnnotation(text);
            }
            case 6: {
                // Expects the list [tag, styles]. The tag is required, but the styles may be FALSE
                // or null, which gives a link with null styles.
                List list = (List) obj;
                list.getClass();
                Object tagItem = list.get(0);
                String tag;
                if (tagItem != null) {
                    tag = (String) tagItem;
                } else {
                    tag = null;
                }
                tag.getClass();
                Object stylesItem = list.get(1);
                StateSaver saver = Savers.LINK_STYLES_SAVER;
                LinkStyles linkStyles;
                if (Equality.areEqual(stylesItem, Boolean.FALSE) || stylesItem == null) {
                    linkStyles = null;
                } else {
                    linkStyles = (LinkStyles) ((UnaryFunction) saver.restore).invoke(stylesItem);
                }
                return new ClickableLink(tag, linkStyles);
            }
            case 7: {
                // Restores a paragraph style from a nine-item list: align, direction, line height,
                // indent, platform style, line-height style, line break, hyphens, motion. Align,
                // direction, line height, line break and hyphens are required. Indent, platform
                // style, line-height style and motion may be FALSE or null and are passed on as
                // null.
                List list = (List) obj;
                list.getClass();
                Object alignItem = list.get(0);
                TextAlignValue textAlign;
                if (alignItem != null) {
                    textAlign = (TextAlignValue) alignItem;
                } else {
                    textAlign = null;
                }
                textAlign.getClass();
                int textAlignValue = textAlign.value;
                Object directionItem = list.get(1);
                TextDirectionValue textDirection;
                if (directionItem != null) {
                    textDirection = (TextDirectionValue) directionItem;
                } else {
                    textDirection = null;
                }
                textDirection.getClass();
                int textDirectionValue = textDirection.value;
                Object lineHeightItem = list.get(2);
                TextUnitKind[] kinds = TextUnitValue.KINDS;
                ValueSaver unitSaver = Savers.TEXT_UNIT_SAVER;
                Boolean falseValue = Boolean.FALSE;
                Equality.areEqual(lineHeightItem, falseValue);
                TextUnitValue lineHeight;
                // Only null is tested before the unit restore function is called, so a FALSE item
                // is handed to it as it is.
                if (lineHeightItem != null) {
                    lineHeight = (TextUnitValue) unitSaver.restore.invoke(lineHeightItem);
                } else {
                    lineHeight = null;
                }
                lineHeight.getClass();
                // packed holds the whole text unit as one long and is passed to the constructor
                // unchanged.
                long lineHeightValue = lineHeight.packed;
                Object indentItem = list.get(3);
                TextIndentData defaultIndent = TextIndentData.DEFAULT;
                StateSaver indentSaver = Savers.TEXT_INDENT_SAVER;
                TextIndentData textIndent = Equality.areEqual(indentItem, falseValue) || indentItem == null ? null : (TextIndentData) ((UnaryFunction) indentSaver.restore).invoke(indentItem);
                Object platformItem = list.get(4);
                StateSaver platformSaver = PlatformSavers.PLATFORM_STYLE_SAVER;
                PlatformStyle platformStyle = Equality.areEqual(platformItem, falseValue) || platformItem == null ? null : (PlatformStyle) ((UnaryFunction) platformSaver.restore).invoke(platformItem);
                Object lineHeightStyleItem = list.get(5);
                LineHeightStyleData defaultLineHeightStyle = LineHeightStyleData.DEFAULT;
                StateSaver lineHeightStyleSaver = Savers.LINE_HEIGHT_STYLE_SAVER;
                LineHeightStyleData lineHeightStyle = Equality.areEqual(lineHeightStyleItem, falseValue) || lineHeightStyleItem == null ? null : (LineHeightStyleData) ((UnaryFunction) lineHeightStyleSaver.restore).invoke(lineHeightStyleItem);
                Object lineBreakItem = list.get(6);
                StateSaver lineBreakSaver = PlatformSavers.LINE_BREAK_SAVER;
                LineBreakValue lineBreak;
                // The line break goes through LINE_BREAK_SAVER but is still required: FALSE or
                // null gives null and the check below throws.
                if (Equality.areEqual(lineBreakItem, falseValue) || lineBreakItem == null) {
                    lineBreak = null;
                } else {
                    lineBreak = (LineBreakValue) ((UnaryFunction) lineBreakSaver.restore).invoke(lineBreakItem);
                }
                lineBreak.getClass();
                int lineBreakValue = lineBreak.value;
                Object hyphensItem = list.get(7);
                HyphensValue hyphens;
                if (hyphensItem != null) {
                    hyphens = (HyphensValue) hyphensItem;
                } else {
                    hyphens = null;
                }
                hyphens.getClass();
                int hyphensValue = hyphens.value;
                Object motionItem = list.get(8);
                StateSaver motionSaver = PlatformSavers.TEXT_MOTION_SAVER;
                TextMotionData textMotion = null;
                if (!Equality.areEqual(motionItem, falseValue) && motionItem != null) {
                    textMotion = (TextMotionData) ((UnaryFunction) motionSaver.restore).invoke(motionItem);
                }
                return new ParagraphStyleData(textAlignValue, textDirectionValue, lineHeightValue, textIndent, platformStyle, lineHeightStyle, lineBreakValue, hyphensValue, textMotion);
            }
            case 8: {
                // Restores a span style from a list read at indexes 0 to 4 and 6 to 13. In order
                // these are color, font size, weight, style, synthesis, feature settings, letter
                // spacing, baseline shift, transform, locales, background, decoration and shadow,
                // and index 5 is not read.
                List list = (List) obj;
                list.getClass();
                Object colorItem = list.get(0);
                Boolean falseValue = Boolean.FALSE;
                Equality.areEqual(colorItem, falseValue);
                ColorValue color;
                // A color is saved as FALSE when unspecified or as an ARGB Integer, the form
                // written by the color branch of ParamInvoker. FALSE restores to
                // ColorValue.UNSPECIFIED, an Integer is expanded by fromArgb, and null throws at
                // the check below.
                if (colorItem != null) {
                    if (Equality.areEqual(colorItem, Boolean.FALSE)) {
                        color = new ColorValue(ColorValue.UNSPECIFIED);
                    } else {
                        color = new ColorValue(ColorUtils.fromArgb((Integer) colorItem));
                    }
                } else {
                    color = null;
                }
                color.getClass();
                long colorValue = color.value;
                Object fontSizeItem = list.get(1);
                TextUnitKind[] kinds = TextUnitValue.KINDS;
                UnaryFunction unitRestore = Savers.TEXT_UNIT_SAVER.restore;
                Equality.areEqual(fontSizeItem, falseValue);
                TextUnitValue fontSize;
                if (fontSizeItem != null) {
                    fontSize = (TextUnitValue) unitRestore.invoke(fontSizeItem);
                } else {
                    fontSize = null;
                }
                // Font size and letter spacing are required text units; null throws, while FALSE
                // is passed to the unit restore function as it is.
                fontSize.getClass();
                long fontSizeValue = fontSize.packed;
                Object weightItem = list.get(2);
                FontWeightData defaultWeight = FontWeightData.DEFAULT;
                StateSaver weightSaver = Savers.FONT_WEIGHT_SAVER;
                FontWeightData fontWeight = Equality.areEqual(weightItem, falseValue) || weightItem == null ? null : (FontWeightData) ((UnaryFunction) weightSaver.restore).invoke(weightItem);
                Object styleItem = list.get(3);
                // Style, synthesis and feature settings are stored directly in the list and may be
                // null.
                FontStyleValue fontStyle = styleItem != null ? (FontStyleValue) styleItem : null;
                Object synthesisItem = list.get(4);
                FontSynthesisValue fontSynthesis = synthesisItem != null ? (FontSynthesisValue) synthesisItem : null;
                Object featureItem = list.get(6);
                String featureSettings = featureItem != null ? (String) featureItem : null;
                Object spacingItem = list.get(7);
                Equality.areEqual(spacingItem, falseValue);
                TextUnitValue letterSpacing;
                if (spacingItem != null) {
                    letterSpacing = (TextUnitValue) unitRestore.invoke(spacingItem);
                } else {
                    letterSpacing = null;
                }
                letterSpacing.getClass();
                long letterSpacingValue = letterSpacing.packed;
                Object shiftItem = list.get(8);
                StateSaver shiftSaver = Savers.BASELINE_SHIFT_SAVER;
                BaselineShiftData baselineShift = Equality.areEqual(shiftItem, falseValue) || shiftItem == null ? null : (BaselineShiftData) ((UnaryFunction) shiftSaver.restore).invoke(shiftItem);
                Object transformItem = list.get(9);
                StateSaver transformSaver = Savers.GEOMETRIC_TRANSFORM_SAVER;
                GeometricTransform transform = Equality.areEqual(transformItem, falseValue) || transformItem == null ? null : (GeometricTransform) ((UnaryFunction) transformSaver.restore).invoke(transformItem);
                Object localeItem = list.get(10);
                LocaleListData defaultLocales = LocaleListData.DEFAULT;
                StateSaver localeSaver = Savers.LOCALE_LIST_SAVER;
                LocaleListData localeList = Equality.areEqual(localeItem, falseValue) || localeItem == null ? null : (LocaleListData) ((UnaryFunction) localeSaver.restore).invoke(localeItem);
                Object backgroundItem = list.get(11);
                Equality.areEqual(backgroundItem, falseValue);
                ColorValue background;
                // Uses the same encoding as the text color at index 0, and the background is
                // required in the same way.
                if (backgroundItem != null) {
                    if (Equality.areEqual(backgroundItem, Boolean.FALSE)) {
                        background = new ColorValue(ColorValue.UNSPECIFIED);
                    } else {
                        background = new ColorValue(ColorUtils.fromArgb((Integer) backgroundItem));
                    }
                } else {
                    background = null;
                }
                background.getClass();
                long backgroundValue = background.value;
                Object decorationItem = list.get(12);
                StateSaver decorationSaver = Savers.TEXT_DECORATION_SAVER;
                TextDecorationData decoration = Equality.areEqual(decorationItem, falseValue) || decorationItem == null ? null : (TextDecorationData) ((UnaryFunction) decorationSaver.restore).invoke(decorationItem);
                Object shadowItem = list.get(13);
                ShadowData defaultShadow = ShadowData.DEFAULT;
                StateSaver shadowSaver = Savers.SHADOW_SAVER;
                ShadowData shadow = null;
                if (!Equality.areEqual(shadowItem, falseValue) && shadowItem != null) {
                    shadow = (ShadowData) ((UnaryFunction) shadowSaver.restore).invoke(shadowItem);
                }
                return new SpanStyleData(colorValue, fontSizeValue, fontWeight, fontStyle, fontSynthesis, null, featureSettings, letterSpacingValue, baselineShift, transform, localeList, backgroundValue, decoration, shadow, 49184);
            }
            case 9: {
                // Expects the list [flag, emojiSupport]. Both must be non-null, but only the flag
                // reaches the PlatformStyle.
                List list = (List) obj;
                list.getClass();
                Object flagItem = list.get(0);
                Boolean flag;
                if (flagItem != null) {
                    flag = (Boolean) flagItem;
                } else {
                    flag = null;
                }
                flag.getClass();
                boolean flagValue = flag.booleanValue();
                Object emojiItem = list.get(1);
                EmojiSupport emojiSupport = null;
                if (emojiItem != null) {
                    emojiSupport = (EmojiSupport) emojiItem;
                }
                emojiSupport.getClass();
                return new PlatformStyle(flagValue);
            }
            case 10: {
                // The saved form is a bare Integer; null throws before it is unboxed.
                obj.getClass();
                return new LineBreakValue(((Integer) obj).intValue());
            }
            case 11: {
                // Expects the list [linearity, subpixel], and both items are required.
                List list = (List) obj;
                list.getClass();
                Object linearityItem = list.get(0);
                LinearityValue linearity;
                if (linearityItem != null) {
                    linearity = (LinearityValue) linearityItem;
                } else {
                    linearity = null;
                }
                linearity.getClass();
                int linearityValue = linearity.value;
                Object subpixelItem = list.get(1);
                Boolean subpixel = null;
                if (subpixelItem != null) {
                    subpixel = (Boolean) subpixelItem;
                }
                subpixel.getClass();
                return new TextMotionData(linearityValue, subpixel.booleanValue());
            }
            case 12: {
                // Returns Unit after only a null check of the element.
                ScanElement element = (ScanElement) obj;
                ScanCompanion companion = ScanActivity.Companion;
                element.getClass();
                return Unit.INSTANCE;
            }
            case 13: {
                PrivacyMode retention = (PrivacyMode) obj;
                retention.getClass();
                // The labels follow the declaration order of PrivacyMode. For example,
                // ordinal 2 gives "7 days". Adding or reordering a constant changes the mapping or
                // reaches noWhenBranchMatched.
                int ordinal = retention.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                Errors.noWhenBranchMatched();
                                return null;
                            }
                            return "Never";
                        }
                        return "7 days";
                    }
                    return "24 hours";
                }
                return "1 hour";
            }
            case 14: {
                AutoDismissDelay delay = (AutoDismissDelay) obj;
                delay.getClass();
                // The labels follow AutoDismissDelay declaration order with five constants
                // expected; for example ordinal 3 gives "3 minutes".
                int ordinal = delay.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    Errors.noWhenBranchMatched();
                                    return null;
                                }
                                return "Never";
                            }
                            return "3 minutes";
                        }
                        return "1 minute";
                    }
                    return "15 seconds";
                }
                return "Right away";
            }
            case 15: {
                DisplayOption option = (DisplayOption) obj;
                option.getClass();
                // The label is the constant's declared name, so renaming a constant changes the
                // text shown.
                return option.name();
            }
            case 16: {
                HandoffMode method = (HandoffMode) obj;
                method.getClass();
                // The labels follow HandoffMode declaration order, with three constants
                // expected.
                int ordinal = method.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Errors.noWhenBranchMatched();
                            return null;
                        }
                        return "Shizuku";
                    }
                    return "Screen recording";
                }
                return "Automatic";
            }
            case 17: {
                ModelSpeed speed = (ModelSpeed) obj;
                speed.getClass();
                // The labels depend on ordinals, so reordering ModelSpeed swaps "Fast" and
                // "Accurate", and a third constant reaches noWhenBranchMatched.
                int ordinal = speed.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Errors.noWhenBranchMatched();
                        return null;
                    }
                    return "Accurate";
                }
                return "Fast";
            }
            case 18: {
                TextScript script = (TextScript) obj;
                script.getClass();
                // The labels depend on TextScript declaration order, with two constants expected.
                int ordinal = script.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Errors.noWhenBranchMatched();
                        return null;
                    }
                    return "हिन्दी / Devanagari";
                }
                return "English / Latin";
            }
            case 19: {
                DrawingScope scope = (DrawingScope) obj;
                scope.getClass();
                // Fills the scope with a two-color gradient: the start theme color at alpha 0.16
                // and the end theme color at alpha 0.1. The remaining arguments are passed to
                // fillRect as given.
                DrawingScope.fillRect(scope, BrushFactory.gradient(CollectionUtils.listOf(new ColorValue[]{new ColorValue(ColorValue.withAlpha(0.16f, ThemeColors.GRADIENT_START)), new ColorValue(ColorValue.withAlpha(0.1f, ThemeColors.GRADIENT_END))})), 0L, 0L, 0.0f, null, 126);
                return Unit.INSTANCE;
            }
            case 20: {
                // A null argument throws when it is unboxed.
                return new IndexValue(((Integer) obj).intValue());
            }
            case 21:
                // True for every event kind except 2, and the boolean is autoboxed to Boolean.
                return ((EventInfo) obj).kind != 2;
            case 22: {
                PackedOffset offset = (PackedOffset) obj;
                long packed = offset.packed;
                // both halves NaN marks an unspecified offset
                if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
                    // x comes from the high 32 bits and y from the low 32 bits, the reverse of the
                    // packing in case 23.
                    float x = Float.intBitsToFloat((int) (packed >> 32));
                    float y = Float.intBitsToFloat((int) (offset.packed & 0xffffffffL));
                    return new FloatPoint(x, y);
                }
                return PointDefaults.UNSPECIFIED;
            }
            case 23: {
                FloatPoint point = (FloatPoint) obj;
                // x in the high 32 bits, y in the low 32 bits
                long packed = (long) Float.floatToRawIntBits(point.x) << 32 | Float.floatToRawIntBits(point.y) & 0xffffffffL;
                return new PackedOffset(packed);
            }
            case 24: {
                obj.getClass();
                // nextInt with bound 2147418112 gives 0 to 2147418111, and adding 65536 gives
                // 65536 to 2147483647, so the sum cannot overflow. The argument is only
                // null-checked.
                RandomCompanion companion = RandomSource.COMPANION;
                // random value from 65536 up to Integer.MAX_VALUE
                return RandomSource.DEFAULT.getRandom().nextInt(2147418112) + 65536;
            }
            case 25:
                // True exactly when the argument is null.
                return Boolean.valueOf(obj == null);
            case 26: {
                // Only the cast is done, so an argument of another type throws ClassCastException,
                // while null passes. The next branch works the same way.
                LayoutSnapshot snapshot = (LayoutSnapshot) obj;
                return Unit.INSTANCE;
            }
            case 27: {
                PositionInfo position = (PositionInfo) obj;
                return Unit.INSTANCE;
            }
            case 28: {
                PropertyReceiver receiver = (PropertyReceiver) obj;
                KProperty[] properties = PropertyDelegates.PROPERTIES;
                AccessibilityKey key = PropertyKeys.FLAG_KEY;
                KProperty property = PropertyDelegates.PROPERTIES[5];
                // Sets FLAG_KEY to true on the receiver. The lookup at index 5 comes first and
                // throws if PROPERTIES has fewer than six entries.
                receiver.set(key, Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                // Only casts the argument and returns Unit.
                ActionInfo action = (ActionInfo) obj;
                return Unit.INSTANCE;
            }
        }
    }
}
