/*
 * Static helpers that turn values into strings and text for Android views. Many build text with
 * StringBuilder or plain concatenation, the number helpers configure a DecimalFormat or strip
 * BigDecimal zeros, and the view helpers read from or write to TextView and EditText. A group of
 * methods publishes a PendingResult or Success into LiveData through ViewUtils.updateValue or
 * setValue. The class has no fields, but helpers that take a StringBuilder or DecimalFormat change
 * the caller's object in place, so later use of it sees the appended text or the new settings.
 * Several methods only forward to another helper here under a different name.
 */
package app.util;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.model.C2CUploadType;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.C2COrderDetail;

import java.io.File;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;

import app.util.ViewUtils;
import app.ui.livedata.LiveDataResult;
import app.ui.resource.PendingResult;
import app.ui.resource.Success;
import app.util.BigDecimalUtils;

import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import zendesk.messaging.components.DateProvider;

/**
 * Shared static helpers for string building, number formatting and view updates.
 */
public class FormatUtils {

    /**
     * Puts a new PendingResult holding null into data through ViewUtils.updateValue and returns
     * that same object, so the caller keeps a handle to the value it published.
     */
    public static PendingResult attachEmptyHolder(kotlin.jvm.functions.Function0 block, int needCall, MutableLiveData data) {
        PendingResult result = new PendingResult<>(null);
        ViewUtils.updateValue(data, result);
        return result;
    }

    /**
     * Publishes a null PendingResult with MutableLiveData.setValue, which LiveData allows only on
     * the main thread; unlike attachEmptyHolder it returns nothing and bypasses
     * ViewUtils.updateValue.
     */
    public static void resetLiveData(kotlin.jvm.functions.Function0 block, int needCall, MutableLiveData data) {
        data.setValue(new PendingResult<>(null));
    }

    /**
     * Same effect as resetLiveData.
     */
    public static void resetMutableValue(kotlin.jvm.functions.Function0 block, int needCall, MutableLiveData target) {
        target.setValue(new PendingResult<>(null));
    }

    /**
     * Works like attachEmptyHolder but publishes into a LiveDataResult.
     */
    public static PendingResult attachEmptyObserver(kotlin.jvm.functions.Function0 block, int needCall, LiveDataResult target) {
        PendingResult result = new PendingResult<>(null);
        ViewUtils.updateValue(target, result);
        return result;
    }

    

    /**
     * Concatenation uses the Type's toString, so a Class renders with its kind: "id: " plus
     * String.class gives "id: class java.lang.String".
     */
    public static String concatType(String text, Type type) {
        return text + type;
    }

    /**
     * Appends to the caller's builder and returns its whole content, not just the new part; the
     * builder keeps the text, so a later call on the same builder repeats what came before.
     */
    public static String appendIntAndString(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /**
     * The list renders through its toString: a list of 1 and 2 with suffix ";" adds "[1, 2];".
     */
    public static String appendList(StringBuilder sb, List list, String suffix) {
        sb.append(list);
        sb.append(suffix);
        return sb.toString();
    }

    public static String stripToPlainString(BigDecimal bigDecimal, String message) {
        // stripTrailingZeros can switch to exponent form (100 becomes 1E+2), and toPlainString
        // undoes that, so 100.00 gives "100" and 1.2300 gives "1.23".
        String stripTrailingZeros = bigDecimal.stripTrailingZeros().toPlainString();
        // Fails with an exception carrying message if the result is null; the same check recurs in
        // the helpers below.
        Intrinsics.checkNotNullExpressionValue(stripTrailingZeros, message);
        return stripTrailingZeros;
    }

    public static String formatWithDigits(Locale locale, DecimalFormat decimalFormat, int maxFractionDigits, int minFractionDigits, BigDecimal value, String message) {

        // Changes the passed DecimalFormat in place, so the caller's instance keeps these symbols
        // and digit limits after the call.
        decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(locale));
        decimalFormat.setMaximumFractionDigits(maxFractionDigits);
        // Minimum is set after maximum, so when min exceeds max DecimalFormat raises the maximum
        // to match: max 2 with min 4 yields four fraction digits.
        decimalFormat.setMinimumFractionDigits(minFractionDigits);
        String result = decimalFormat.format(value);
        Intrinsics.checkNotNullExpressionValue(result, message);
        return result;

    }

    /**
     * Appends the Kotlin class object for the runtime class of typeMarker, in the form its
     * toString gives; a null typeMarker throws on getClass.
     */
    public static String appendClassName(Object typeMarker, StringBuilder sb) {
        sb.append(Reflection.getOrCreateKotlinClass(typeMarker.getClass()));
        return sb.toString();
    }

    /**
     * Sets the view's background from a resource id, then returns the view's context after
     * checking it is non-null.
     */
    public static Context setBackgroundAndGetContext(View mainPlateMarkView, int backgroundRes, String message) {
        mainPlateMarkView.setBackgroundResource(backgroundRes);
        Context context = mainPlateMarkView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, message);
        return context;
    }

    /**
     * Same output as appendClassName.
     */
    public static String appendTypeName(Object marker, StringBuilder sb) {
        sb.append(Reflection.getOrCreateKotlinClass(marker.getClass()));
        return sb.toString();
    }

    /**
     * Adds the parser's own description of its current position, then suffix, and returns the
     * whole builder.
     */
    public static String appendPositionDescription(XmlPullParser xmlPullParser, StringBuilder sb, String suffix) {
        sb.append(xmlPullParser.getPositionDescription());
        sb.append(suffix);
        return sb.toString();
    }

    public static String formatArgs(Object[] args, int count, String format, String message) {
        // Arrays.copyOf truncates args when count is smaller and pads with nulls when larger, so
        // "%s-%s" with {"a"} and count 2 gives "a-null"; a negative count throws. String.format
        // uses the default locale.
        String result = String.format(format, Arrays.copyOf(args, count));
        Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }

    public static StringBuilder charBuilder(char c) {
        // Appends the char as a character, not its numeric code.
        return new StringBuilder().append(c);
    }

    /**
     * capacity only sizes the builder up front; longer text still fits.
     */
    public static StringBuilder builderOfFour(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder newEmptyBuilder(TextView textView, String message) {
        // Only checks that textView is non-null, failing with message otherwise, before returning
        // an empty builder.
        Intrinsics.checkNotNullExpressionValue(textView, message);
        return new StringBuilder();
    }

    /**
     * After the same null check as newEmptyBuilder, returns a builder that already holds text.
     */
    public static StringBuilder builderWithSuffix(TextView textView, String message, String text) {
        Intrinsics.checkNotNullExpressionValue(textView, message);
        return new StringBuilder().append(text);
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * prefix, then the int in decimal, then suffix: ("n=", 5, "!") gives "n=5!".
     */
    public static StringBuilder builderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder concatTwoBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static Bundle makeBundle(String firstKey, String firstValue, String secondKey, String secondValue) {
        // If both keys are equal, the second putString overwrites the first value.
        Bundle bundle = new Bundle();
        bundle.putString(firstKey, firstValue);
        bundle.putString(secondKey, secondValue);
        return bundle;
    }

    public static StringBuilder concatThreeBuilder(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static StringBuilder concatFiveBuilder(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * typeMarker is appended through String.valueOf, so null shows as "null".
     */
    public static StringBuilder concatWithG(String prefix, Object typeMarker, String suffix) {
        return new StringBuilder().append(prefix).append(typeMarker).append(suffix);
    }

    /**
     * Same output as concatWithG.
     */
    public static StringBuilder concatWithJ(String prefix, Object marker, String suffix) {
        return new StringBuilder().append(prefix).append(marker).append(suffix);
    }

    public static BigDecimal parseEditText(TextInputEditText textInputEditText) {
        // getText is turned into a string first, so a null Editable becomes "null" and yields
        // null; text with grouping commas such as "1,000" also yields null rather than throwing.
        return kotlin.text.StringsKt.toBigDecimalOrNull(String.valueOf(textInputEditText.getText()));
    }

    public static DecimalFormat createDecimalFormat(RoundingMode roundingMode, boolean groupingUsed) {
        // The no-argument constructor takes its pattern and symbols from the default locale;
        // formatWithDigits later replaces the symbols.
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setRoundingMode(roundingMode);
        decimalFormat.setGroupingUsed(groupingUsed);
        return decimalFormat;
    }

    public static float scaleOffset(float value, float origin, float scale, float offset) {
        // Shifts value relative to origin, scales it, then offsets: (5, 2, 3, 1) gives (5 - 2) * 3
        // + 1 = 10.
        return (value - origin) * scale + offset;
    }

    public static Date currentDate(DateProvider dateProvider) {
        // Only rejects a null dateProvider; the date comes from the system clock at the moment of
        // the call, not from the provider.
        Objects.requireNonNull(dateProvider);
        return new Date();
    }

    public static int absDiffPlus(int first, int second, int extra) {
        // (3, 7, 1) gives 1 + |3 - 7| = 5; first - second wraps on int overflow before Math.abs
        // sees it.
        return extra + Math.abs(first - second);
    }

    

    public static Object getFromEndList(ArrayList arrayList, int offset) {
        // offset counts from the end: 1 returns the last element and size returns the first; 0 or
        // an offset above size throws IndexOutOfBoundsException.
        return arrayList.get(arrayList.size() - offset);
    }

    public static void logWarning(int capacity, String first, String second, String tag) {
        // capacity is only the initial size; the message is first followed by second, logged at
        // warning level under tag.
        Log.w(tag, new StringBuilder(capacity).append(first).append(second).toString());
    }

    public static Object getFromEnd(List list, int offset) {
        // Same indexing as getFromEndList, for any List.
        return list.get(list.size() - offset);
    }

    public static void logWarningWithTag(int capacity, String first, String second, String third, String tag) {
        Log.w(tag, new StringBuilder(capacity).append(first).append(second).append(third).toString());
    }

    public static String prefixString(int value, String suffix) {
        // Decimal int followed by suffix: (3, "px") gives "3px".
        return value + suffix;
    }

    public static com.bumptech.glide.request.BaseRequestOptions loadDrawableRequest(ImageView imageView, String message, com.bumptech.glide.RequestBuilder requestManager) {
        // Loads whatever drawable the image view shows at this moment, null if none is set, into
        // the given Glide request.
        Intrinsics.checkNotNullExpressionValue(imageView, message);
        return requestManager.load(imageView.getDrawable());
    }

    public static String buildString(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }

    public static void setFormattedDate(long time, SimpleDateFormat simpleDateFormat, TextView textView) {
        // time is milliseconds since the epoch; the text follows the pattern and time zone of the
        // passed SimpleDateFormat.
        textView.setText(simpleDateFormat.format(new Date(time)));
    }

    public static String buildStringFour(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    public static void addUploadItem(C2CUploadType c2CUploadType, File file, ArrayList arrayList) {
        // Adds a Pair of type and file at the end of the list; duplicates are kept.
        arrayList.add(new kotlin.Pair(c2CUploadType, file));
    }

    public static String getText(EditText editText, String message) {
        // Delegates unchanged to getEditTextString.
        return getEditTextString(editText, message);
    }

    public static String getEditTextString(EditText editText, String message) {
        Intrinsics.checkNotNullExpressionValue(editText, message);
        return editText.getText().toString();
    }

    public static void appendWithdrawFee(AssetCoinConfig assetCoinConfig, StringBuilder sb, char suffix) {
        // The fee is appended through its toString, then the char; the result stays in sb for the
        // caller to read.
        sb.append(assetCoinConfig.getWithdrawFee());
        sb.append(suffix);
    }

    public static String getTextString(TextView textView, String message) {
        Intrinsics.checkNotNullExpressionValue(textView, message);
        return textView.getText().toString();
    }

    public static void postSuccess(Object value, MutableLiveData mutableLiveData) {
        // Wraps value in Success before handing it to ViewUtils.updateValue; value may be null.
        ViewUtils.updateValue(mutableLiveData, new Success<>(value));
    }

    

    public static void logError(String message, Exception exc, String tag) {
        // The exception joins the message only through its toString, so the log line carries no
        // stack trace.
        Log.e(tag, message + exc);
    }

    public static String getInputText(TextInputEditText textInputEditText, String message) {
        Intrinsics.checkNotNullExpressionValue(textInputEditText, message);
        // A null text becomes "null" through String.valueOf.
        return String.valueOf(textInputEditText.getText());
    }

    public static void logThrowable(String message, Throwable th, String tag) {
        Log.e(tag, message + th);
    }

    public static String getTrimmedText(TextInputEditText textInputEditText, String message) {
        Intrinsics.checkNotNullExpressionValue(textInputEditText, message);
        // Trims leading and trailing whitespace as Kotlin defines it; inner spaces stay, so "  a b
        // " gives "a b".
        return kotlin.text.StringsKt.trim((CharSequence) String.valueOf(textInputEditText.getText())).toString();
    }

    public static void appendCharToView(StringBuilder sb, char c, TextView textView) {
        // The view receives the whole builder content, not just c, so repeated calls on one
        // builder grow the shown text.
        sb.append(c);
        textView.setText(sb.toString());
    }

    public static int setColorAndSum(Context context, int colorRes, View view, int first, int second) {
        // The returned sum does not depend on the colour; the background colour is resolved from
        // colorRes through ViewUtils.getColorCompat.
        view.setBackgroundColor(ViewUtils.getColorCompat(context, colorRes));
        return first + second;
    }

    public static void logFragment(StringBuilder sb, Fragment fragment, String tag) {
        // Logs at debug level, with the fragment rendered through its toString.
        sb.append(fragment);
        Log.d(tag, sb.toString());
    }

    public static String appendSimpleNames(Class cls, StringBuilder sb, String middle, String suffix) {
        // The simple name appears twice around middle: String.class with " vs " and "" gives
        // "String vs String"; anonymous classes have an empty simple name.
        sb.append(cls.getSimpleName());
        sb.append(middle);
        sb.append(cls.getSimpleName());
        sb.append(suffix);
        return sb.toString();
    }

    public static void appendThreeParts(StringBuilder sb, String text, char c, String suffix) {
        sb.append(text);
        sb.append(c);
        sb.append(suffix);
    }

    public static String concatChar(String prefix, char c, String suffix) {
        // prefix + c is already a String, so the char is added as a character: ("a", 'b', "c")
        // gives "abc".
        return prefix + c + suffix;
    }

    public static void appendToView(StringBuilder sb, String text, TextView textView) {
        sb.append(text);
        textView.setText(sb.toString());
    }

    public static String concatInt(String text, int value) {
        return text + value;
    }

    public static String concatIntMiddle(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static void appendThreeStrings(StringBuilder sb, String first, String second, String third) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
    }

    public static String concatIntsAndStrings(String prefix, int first, String middle, int second) {
        // Evaluated left to right as string concatenation, so the ints are not added: ("v", 1,
        // ".", 2) gives "v1.2".
        return prefix + first + middle + second;
    }

    public static void appendRoundedToView(BigDecimal value, int scale, RoundingMode roundingMode, boolean z, boolean z2, StringBuilder sb, String suffix, TextView textView) {
        // Rounding and the two flags are handled by BigDecimalUtils.formatDecimal; the view then
        // shows the whole builder including suffix.
        sb.append(BigDecimalUtils.formatDecimal(value, scale, roundingMode, z, z2));
        sb.append(suffix);
        textView.setText(sb.toString());
    }

    public static String concatLong(String text, long value) {
        return text + value;
    }

    public static void formatToView(Locale locale, DecimalFormat decimalFormat, int maximumFractionDigits, int minimumFractionDigits, BigDecimal value, String message, TextView textView) {
        // Repeats formatWithDigits step for step, including the in-place changes to decimalFormat,
        // then shows the result; keep the two in step when changing either.
        decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(locale));
        decimalFormat.setMaximumFractionDigits(maximumFractionDigits);
        decimalFormat.setMinimumFractionDigits(minimumFractionDigits);
        String result = decimalFormat.format(value);
        Intrinsics.checkNotNullExpressionValue(result, message);
        textView.setText(result);
    }

    public static String concatUri(String text, Uri uri) {
        // The Uri renders through its toString.
        return text + uri;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    

    public static String replaceInString(String pattern, String input, String replacement) {
        // Compiles pattern on every call; an invalid pattern throws, and in replacement "$" and
        // "\" act as group references and escapes rather than literal characters.
        return new Regex(pattern).replace(input, replacement);
    }

    /** replaceInString under the name the withdraw fee hint calls. */
    public static String replaceRegex(String pattern, String input, String replacement) {
        return replaceInString(pattern, input, replacement);
    }

    public static int lengthPlus(String s, int extra) {
        // String.valueOf turns null into "null", so a null s counts as length 4: ("abc", 2) gives
        // 5 and (null, 2) gives 6.
        return String.valueOf(s).length() + extra;
    }

    public static Long setOrderNumAndTime(TextView textView, String message, C2COrderDetail c2COrderDetail) {
        // The view is checked and filled with the order number before the created time is read;
        // the returned Long may be null.
        Intrinsics.checkNotNullExpressionValue(textView, message);
        textView.setText(c2COrderDetail.getOrderNum());
        return c2COrderDetail.getCreatedTime();
    }

    /** The same, for callers that pass no view name. */
    public static Long setOrderNumAndTime(TextView textView, C2COrderDetail c2COrderDetail) {
        // Passes "textView" as the name used in the null-check message.
        return setOrderNumAndTime(textView, "textView", c2COrderDetail);
    }

    public static String toUpperLocale(String localeMessage, String text, String resultMessage) {
        // Uses the default locale, so results follow device settings; under a Turkish locale "i"
        // becomes a dotted capital I.
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, localeMessage);
        String upperCase = text.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, resultMessage);
        return upperCase;
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return first + second + third;
    }

    // The same outlines under the names other callers use.

    public static void postDataValue(Object value, MutableLiveData mutableLiveData) { postSuccess(value, mutableLiveData); }

    /**
     * Identical to postSuccess.
     */
    public static void setLiveDataValue(Object value, MutableLiveData mutableLiveData) { postSuccess(value, mutableLiveData); }

    /**
     * Forwards unchanged to attachEmptyHolder and returns the published PendingResult.
     */
    public static PendingResult postLoading(kotlin.jvm.functions.Function0 block, int needCall, MutableLiveData data) { return attachEmptyHolder(block, needCall, data); }

    public static PendingResult postPending(kotlin.jvm.functions.Function0 block, int needCall, MutableLiveData data) { return attachEmptyHolder(block, needCall, data); }
    /** attachEmptyHolder with the defaults the mask leaves out (R8 kept this name). */
    public static PendingResult attachEmptyHolder$default(kotlin.jvm.functions.Function0 block, int needCall, MutableLiveData data) { return attachEmptyHolder(block, needCall, data); }
    /** attachEmptyObserver with the defaults the mask leaves out (R8 kept this name). */
    public static PendingResult attachEmptyObserver$default(kotlin.jvm.functions.Function0 block, int needCall, LiveDataResult target) { return attachEmptyObserver(block, needCall, target); }

    public static PendingResult toPendingResult(kotlin.jvm.functions.Function0 block, int needCall, MutableLiveData data) { return attachEmptyHolder(block, needCall, data); }

    public static PendingResult postLiveLoading(kotlin.jvm.functions.Function0 block, int needCall, MutableLiveData data) { return attachEmptyHolder(block, needCall, data); }

    /**
     * Unlike the aliases above, publishes through setValue and returns nothing.
     */
    public static void resetResult(kotlin.jvm.functions.Function0 block, int needCall, MutableLiveData data) { resetLiveData(block, needCall, data); }

    public static StringBuilder newBuilderFor(TextView textView, String message) { return newEmptyBuilder(textView, message); }

    /** The unscaled value with the given scale, e.g. (12345, 2) is 123.45. */
    public static BigDecimal createIntValue(java.math.BigInteger unscaledValue, int scale) { return new BigDecimal(unscaledValue, scale); }

    /**
     * A price as the C2C order screens show it: grouped, two fraction digits, English symbols,
     * rounded by roundingMode (1234.567 with FLOOR gives "1,234.56").
     */
    public static String formatPrice(BigDecimal price, RoundingMode roundingMode) {
        // Each call builds a new DecimalFormat, so the in-place changes made by formatWithDigits
        // do not carry over between calls.
        return formatWithDigits(Locale.ENGLISH, createDecimalFormat(roundingMode, true), 2, 2, price, "decimalFormat.format(price)");
    }

    /** A coin quantity as the C2C order screens show it: like formatPrice with six fraction digits. */
    public static String formatQuantity(BigDecimal quantity, RoundingMode roundingMode) {
        // Six fixed fraction digits: 1 gives "1.000000", and 0.1234567 with FLOOR gives
        // "0.123456".
        return formatWithDigits(Locale.ENGLISH, createDecimalFormat(roundingMode, true), 6, 6, quantity, "decimalFormat.format(quantity)");
    }
}
