/*
 * Static helpers for the quiz, duel and signup screens, keeping no state of their own, so the
 * calls work in any order except where one method's result feeds another. Most of them build
 * strings with `+` or a `StringBuilder`, or build `Bundle`s and analytics events. Many run a
 * Kotlin `Intrinsics` null check first, which throws when the value is null and puts the given
 * string in the message. The rest read `HashMap`s keyed by boxed ints, reach the hosting
 * activity's ViewModel store and factory, or save a bitmap with `getImageUri` and hand the
 * returned uri to `shareImage`.
 */
package app.support;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.AnalyticsEvent;
import app.analytics.events.AnalyticsTracker;
import app.analytics.events.QuizTopic;
import app.analytics.events.SignupDetailsContinueEvent;
import app.analytics.events.UserRole;
import app.analytics.events.YesNo;
import app.duel.ui.OptionAdapter;
import app.net.body.ApiResult;

import com.app.campk12.coding.challenges.ui.ChallengeQuestionFragment;

import app.evsavo.paging.AppLogger;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Response;

public class Helpers {
    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * The capacity hint only presizes the buffer, so the result equals first + second + third; a
     * negative hint throws `NegativeArraySizeException` before anything is appended.
     */
    public static String concatWithCapacity(int capacityHint, String first, String second, String third) {
        return new StringBuilder(capacityHint).append(first).append(second).append(third).toString();
    }

    public static String joinStrings(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * The reader must be positioned on a property name inside an object, otherwise `nextName`
     * throws; the call moves the reader past that name.
     */
    public static String readName(JsonReader reader) throws IOException {
        String name = reader.nextName();
        // hash is discarded; the call only dereferences the name
        name.hashCode();
        return name;
    }

    public static String concatWithType(String prefix, Type suffix) {
        return prefix + suffix;
    }

    /**
     * The text view is only null-checked, under the label str; the returned text comes from the
     * fragment's string resource resId, not from the view.
     */
    public static String getFragmentString(TextView textView, String str, ChallengeQuestionFragment fragment, int resId, String str2) {
        Intrinsics.checkNotNullExpressionValue(textView, str);
        String string = fragment.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, str2);
        return string;
    }

    /**
     * Parses the view's current text as a decimal int, so "42" gives 42, while empty or
     * non-numeric text such as "" or "4a" throws `NumberFormatException`.
     */
    public static int parseTextInt(TextView textView, String str) {
        Intrinsics.checkNotNullExpressionValue(textView, str);
        return Integer.parseInt(textView.getText().toString());
    }

    /**
     * Same steps as `getFragmentString`, but accepts any `Fragment` as the source of the string
     * resource.
     */
    public static String getScoreString(TextView textView, String str, androidx.fragment.app.Fragment challengeQuestionFragmentScoreB, int resId, String str2) {
        Intrinsics.checkNotNullExpressionValue(textView, str);
        String string = challengeQuestionFragmentScoreB.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, str2);
        return string;
    }

    public static String appendViewState(RecyclerView recyclerView, StringBuilder sb) {
        // Returns everything in sb, including text already there.
        // RecyclerView.exceptionLabel() is package-private: the same label from the public getters.
        sb.append(" ").append(recyclerView).append(", adapter:").append(recyclerView.getAdapter())
                .append(", layout:").append(recyclerView.getLayoutManager())
                .append(", context:").append(recyclerView.getContext());
        return sb.toString();
    }

    /**
     * The role and yes/no arguments are only null-checked, each named by its own label; the result
     * is the event's own value.
     */
    public static String getValueFromThree(SignupDetailsContinueEvent signupDetailsContinueEvent, String str, UserRole userRole, String str2, YesNo yesNo, String str3) {
        Intrinsics.checkNotNullParameter(signupDetailsContinueEvent, str);
        Intrinsics.checkNotNullParameter(userRole, str2);
        Intrinsics.checkNotNullParameter(yesNo, str3);
        return signupDetailsContinueEvent.getValue();
    }

    /**
     * The char goes in as a character, not as its numeric code, so 'a' gives a builder holding
     * "a".
     */
    public static StringBuilder newBuilderWithChar(char ch) {
        return new StringBuilder().append(ch);
    }

    /**
     * The simple name is written twice around str, so `String.class` with "<" and ">" appends
     * "String<String>" after whatever sb already held; an anonymous class adds an empty name.
     */
    public static String appendSimpleNames(Class<?> cls, StringBuilder sb, String str, String str2) {
        sb.append(cls.getSimpleName());
        sb.append(str);
        sb.append(cls.getSimpleName());
        sb.append(str2);
        return sb.toString();
    }

    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * A null `Integer` is appended as the text "null" rather than throwing.
     */
    public static String appendIntegerAndString(StringBuilder builder, Integer value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * The list goes in through its `toString`, e.g. "[1, 2]", followed by the suffix.
     */
    public static String appendListAndString(StringBuilder builder, List list, String suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Prefixes the suffix with the parser's description of its current position, which places a
     * message at the spot in the XML being read.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatStringInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatStringIntString(String prefix, int num, String suffix) {
        return prefix + num + suffix;
    }

    /**
     * Evaluation runs left to right starting from a string, so the ints become decimal text
     * instead of being added together: ("a", 1, "b", 2) gives "a1b2".
     */
    public static String concatWithInts(String prefix1, int prefix2, String middle, int number) {
        return prefix1 + prefix2 + middle + number;
    }

    public static String concatLong(String prefix, long number) {
        return prefix + number;
    }

    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static String concatFragment(String value, Fragment fragment, String separator) {
        return value + fragment + separator;
    }

    /**
     * The topic is only null-checked, under the label paramName; the bundle is always new and
     * empty.
     */
    public static Bundle createEmptyBundle(QuizTopic topic, String paramName) {
        Intrinsics.checkNotNullParameter(topic, paramName);
        return new Bundle();
    }

    public static StringBuilder newBuilderWith(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * Returns the builder rather than a string, so callers can keep appending before calling
     * `toString`.
     */
    public static StringBuilder buildFromStringIntString(String prefix, int number, String suffix) {
        return new StringBuilder().append(prefix).append(number).append(suffix);
    }

    public static StringBuilder buildFromMixedParts(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(str3);
    }

    public static StringBuilder newBuilderWithTwo(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder newBuilderWithThree(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    public static String concatStrings(String str, String str2) {
        return str + str2;
    }

    /**
     * Stores arrayList under the boxed key i, replacing any list already there, then starts a new
     * list whose first element is str; e.g. i = 3 maps 3 to arrayList and returns [str].
     */
    public static ArrayList putAndCreateList(int i, HashMap map, ArrayList arrayList, int initialCapacity, String str) {
        map.put(i, arrayList);
        ArrayList list = new ArrayList<>(initialCapacity);
        list.add(str);
        return list;
    }

    /**
     * `String.valueOf` turns a null str into "null", so null with i = 2 gives 4 + 2 = 6 instead of
     * throwing.
     */
    public static int lengthPlus(String str, int i) {
        return String.valueOf(str).length() + i;
    }

    /**
     * Three steps in order: str joins the first list, the second list is stored under i, and a new
     * empty list presized to i2 is returned.
     */
    public static ArrayList addPutAndNewList(ArrayList arrayList, String str, int i, HashMap map, ArrayList arrayList2, int i2) {
        arrayList.add(str);
        map.put(i, arrayList2);
        return new ArrayList<>(i2);
    }

    /**
     * Joins the two parts into one warning message logged under tag; the capacity hint only
     * presizes the buffer.
     */
    public static void logWarning(int capacityHint, String first, String second, String tag) {
        Log.w(tag, new StringBuilder(capacityHint).append(first).append(second).toString());
    }

    public static void logWarningWithExtra(int capacityHint, String first, String second, String third, String tag) {
        Log.w(tag, new StringBuilder(capacityHint).append(first).append(second).append(third).toString());
    }

    public static String concatObject(String prefix, Object value) {
        return prefix + value;
    }

    /**
     * The int is boxed, so a later `getTag()` returns an `Integer` that the caller must cast back.
     */
    public static void setLayoutTag(LinearLayout linearLayout, String linearLayoutName, int idx) {
        Intrinsics.checkNotNullExpressionValue(linearLayout, linearLayoutName);
        linearLayout.setTag((Integer) idx);
    }

    public static Bundle createBundleWithString(String key, String value) {
        Bundle outState = new Bundle();
        outState.putString(key, value);
        return outState;
    }

    /**
     * Converting to a string first makes `setText` show the digits; passing the int directly would
     * select the `setText(int)` overload, which treats it as a string resource id.
     */
    public static void setTextFromInt(TextView textView, String textViewName, int number) {
        Intrinsics.checkNotNullExpressionValue(textView, textViewName);
        textView.setText(String.valueOf(number));
    }

    public static void postBundleEvent(String eventName, Bundle bundle, AnalyticsTracker tracker) {
        tracker.logEvent(new AnalyticsEvent(eventName, bundle));
    }

    /**
     * Wraps the message and error in an `ApiResult.Failure` and sets it as the current value;
     * `setValue` must run on the main thread.
     */
    public static void postItemResult(String message, Object error, int position, MutableLiveData output) {
        output.setValue(new ApiResult.Failure<>(message, error));
    }

    public static void emitConcatenated(String a, String b, AppLogger emitter) {
        emitter.log(a + b);
    }

    /**
     * firstString is null-checked with secondString as its label, then the named event is logged
     * just as in `postBundleEvent`.
     */
    public static void postNamedBundle(String firstString, String secondString, String eventName, Bundle bundle, AnalyticsTracker tracker) {
        Intrinsics.checkNotNullParameter(firstString, secondString);
        tracker.logEvent(new AnalyticsEvent(eventName, bundle));
    }

    /**
     * The fragment's `toString` is added to the caller's builder, which keeps that text after the
     * debug log is written.
     */
    public static void logFragment(StringBuilder builder, Fragment fragment, String tag) {
        builder.append(fragment);
        Log.d(tag, builder.toString());
    }

    /**
     * Linear mapping: value 5 with min 2, scale 10 and offset 1 gives (5 − 2) × 10 + 1 = 31.
     */
    public static float mapValue(float value, float min, float scale, float offset) {
        return (value - min) * scale + offset;
    }

    /**
     * `HashSet` drops duplicates, so the set grows by anywhere from zero to four entries.
     */
    public static void addAllToSet(HashSet set, String first, String second, String third, String fourth) {
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
    }

    /**
     * Multiplies before an integer division that truncates toward zero: 7 × 3 / 2 + 1 = 21 / 2 + 1
     * = 10 + 1 = 11; the product can overflow before the division.
     */
    public static int scaleInt(int value, int multiplier, int divisor, int offset) {
        return value * multiplier / divisor + offset;
    }

    public static void formatIntoTextView(Object[] args, int argCount, String format, String textViewName, TextView textView) {
        // Only the first argCount arguments are passed on: a larger count pads with nulls, a
        // negative one throws, and a format that doesn't match them throws
        // `IllegalFormatException`.
        String formatted = String.format(format, Arrays.copyOf(args, argCount));
        Intrinsics.checkNotNullExpressionValue(formatted, textViewName);
        textView.setText(formatted);
    }

    /**
     * `requireActivity` throws if the fragment isn't attached; the store belongs to the activity,
     * so every fragment of that activity sees the same ViewModels.
     */
    public static ViewModelStore getViewModelStore(Fragment fragment, String activityName, String vmsName) {
        ComponentActivity activity = fragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, activityName);
        ViewModelStore store = activity.getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(store, vmsName);
        return store;
    }

    /**
     * Keys the lookup by the adapter's index for the option key, not by the key string itself.
     */
    public static boolean containsKeyOf(OptionAdapter adapter, String key, HashMap map) {
        return map.containsKey(adapter.optionIndex(key));
    }

    // The quiz submit button's names for createEmptyBundle and putValueAndWrap.
    public static Bundle paramBundle(QuizTopic topic, String paramName) { return createEmptyBundle(topic, paramName); }
    public static AnalyticsEvent moduleEvent(QuizTopic topic, Bundle bundle, String key, String eventName, Bundle extras) { return putValueAndWrap(topic, bundle, key, eventName, extras); }

    /**
     * The topic's value is written into bundle, but the event carries extras, so the value reaches
     * the event only when both arguments are the same `Bundle`.
     */
    public static AnalyticsEvent putValueAndWrap(QuizTopic topic, Bundle bundle, String key, String eventName, Bundle extras) {
        bundle.putString(key, topic.getValue());
        return new AnalyticsEvent(eventName, extras);
    }

    /**
     * Returns Retrofit's `isSuccessful`, which is true for HTTP codes 200 through 299; the call is
     * only null-checked.
     */
    public static boolean evaluate(Call call, String callName, Response response, String responseName) {
        Intrinsics.checkNotNullParameter(call, callName);
        Intrinsics.checkNotNullParameter(response, responseName);
        return response.isSuccessful();
    }

    public static Integer lookupId(String key, OptionAdapter adapter, String optionIndexName) {
        Intrinsics.checkNotNull(key);
        return adapter.optionIndex(optionIndexName);
    }

    /**
     * firstString is null-checked with secondString as its label, and the returned bundle holds
     * the single key/value pair.
     */
    public static Bundle buildPairBundle(String firstString, String secondString, String key, String value) {
        Intrinsics.checkNotNullParameter(firstString, secondString);
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * The int key is boxed for the lookup; a missing key and a key mapped to null both throw here,
     * and the two cases can't be told apart.
     */
    public static Object getNonNullValue(int key, HashMap map, String mapName) {
        Object obj = map.get(key);
        Intrinsics.checkNotNull(obj);
        Intrinsics.checkNotNullExpressionValue(obj, mapName);
        return obj;
    }

    /**
     * If key1 equals key2, value2 replaces value1 and the bundle ends up with one entry.
     */
    public static Bundle createDoubleBundle(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    /**
     * Unbinds the holder before reading the map; unlike `getByKey`, a missing entry comes back as
     * null.
     */
    public static Object getAfterRefresh(OptionAdapter.OptionViewHolder holder, int key, HashMap map) {
        holder.unbind();
        return map.get(key);
    }

    /**
     * Delegates with "parent" as the label used in the null-check message.
     */
    public static LayoutInflater inflaterFrom(ViewGroup viewGroup) {
        return inflaterFrom(viewGroup, "parent");
    }

    public static LayoutInflater inflaterFrom(ViewGroup viewGroup, String parameterName) {
        Intrinsics.checkNotNullParameter(viewGroup, parameterName);
        // Taking the inflater from the parent's context means views inflated with it use that
        // context's theme.
        return LayoutInflater.from(viewGroup.getContext());
    }

    /**
     * Throws when the adapter's index for key has no entry or maps to null.
     */
    public static Object getByKey(OptionAdapter adapter, String key, HashMap map) {
        Object obj = map.get(adapter.optionIndex(key));
        Intrinsics.checkNotNull(obj);
        return obj;
    }

    /**
     * The factory also comes from the activity, so pairing it with `getViewModelStore` yields
     * activity-scoped ViewModels.
     */
    public static ViewModelProvider.Factory getDefaultViewModelProviderFactory(Fragment fragment, String activityName, String factoryName) {
        ComponentActivity activity = fragment.requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, activityName);
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkExpressionValueIsNotNull(factory, factoryName);
        return factory;
    }

    /**
     * Throws once the referent has been garbage-collected, so the caller gets a live object or an
     * exception, never null.
     */
    public static Object getReferent(WeakReference weakReference, String fragmentName) {
        Object obj = weakReference.get();
        Intrinsics.checkNotNull(obj);
        Intrinsics.checkNotNullExpressionValue(obj, fragmentName);
        return obj;
    }

    public static boolean isAppInstalled(String packageName, android.content.pm.PackageManager packageManager) {
        try {
            // Only the exception path signals absence; on newer Android versions, packages hidden
            // from this app by package-visibility rules also take the false path.
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void show(android.view.View view) {
        view.setVisibility(android.view.View.VISIBLE);
    }

    /** Saves the bitmap to the shared images and gives its uri, or null when it can't be saved. */
    public static Uri getImageUri(android.content.Context context, android.graphics.Bitmap bitmap) {
        // Each call inserts a new image titled "duel_result"; a null result from the insert means
        // nothing was saved.
        String url = android.provider.MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "duel_result", null);
        return url == null ? null : Uri.parse(url);
    }

    public static void shareToInstagram(android.content.Context context, Uri uri) {
        // Sends the image alone to one fixed package; starting the intent throws
        // `ActivityNotFoundException` when that app is missing, which `isAppInstalled` can check
        // first.
        shareImage(context, "com.instagram.android", uri, null);
    }

    /** Shares the image (and text) with the app of packageName, or through the chooser when it is empty. */
    public static void shareImage(android.content.Context context, String packageName, Uri uri, String text) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(android.content.Intent.EXTRA_STREAM, uri);
        if (text != null) intent.putExtra(android.content.Intent.EXTRA_TEXT, text);
        // Without this read grant, the receiving app could not open a content uri owned by this
        // app.
        intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (packageName == null || packageName.isEmpty()) {
            context.startActivity(android.content.Intent.createChooser(intent, null));
        } else {
            intent.setPackage(packageName);
            context.startActivity(intent);
        }
    }

    /**
     * OK runs onAllow; Cancel has no listener, so it only dismisses the dialog. The context must
     * be able to host a dialog, such as an activity.
     */
    public static void showPermissionRationale(android.content.Context context, String message, Runnable onAllow) {
        new android.app.AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onAllow.run())
                .setNegativeButton(android.R.string.cancel, null).show();
    }
}
