package com.brivivel.android.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.widget.notification.CounterDrawableWrapper;

import org.apmem.tools.layouts.FlowLayout;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okio.ByteString;
import okio.Okio;
import rx.functions.Func0;
import rx.functions.Func1;

/**
 * Static helpers shared by the data layer and the UI: keys and hashes, null-safe calls, list and
 * text helpers, and small view utilities.
 */
public class Utils {

    /**
     * Separator between the app id and the event id in an app stage key.
     */
    private static final String APP_EVENT_KEY_SEPARATOR = "/";

    /**
     * Preference keys written by eventOpened.
     */
    private static final String PREF_EVENT_OPENED_PREFIX = "event_opened_";
    private static final String PREF_LAST_OPENED_EVENT = "last_opened_event";

    /**
     * A profile placeholder in a custom link: a name in curly braces, such as {email}.
     */
    private static final Pattern FEATURE_PLACEHOLDER = Pattern.compile("\\{[A-Za-z0-9_.]+\\}");

    private static final long HTTP_TIMEOUT_SECONDS = 30;

    /**
     * The request signature sent as x-kitapps-application-signature: the lowercase hex SHA-256 of
     * the UTF-8 key (RpcHeaders passes "app." + appId). It depends on the key alone.
     */
    public static String sign(String key) {
        return ByteString.encodeUtf8(key).sha256().hex();
    }

    /**
     * The key of one app stage in GlobalAppState.appStates(): the app id alone for the app-level
     * stage (null eventId), otherwise "appId/eventId". Reads and writes of the map must both use it.
     */
    public static String extractAppEventKey(String appId, String eventId) {
        if (eventId == null) {
            return appId;
        }
        return appId + APP_EVENT_KEY_SEPARATOR + eventId;
    }

    /**
     * The hash of an app access code sent as x-brivivel-access-code: the lowercase hex SHA-256 of
     * the UTF-8 code with surrounding white space removed, so "abc " and "abc" give the same hash.
     */
    public static String hashAccessCode(String code) {
        return ByteString.encodeUtf8(code.trim()).sha256().hex();
    }

    /**
     * The bundled assets are enciphered, and the cipher is not part of this tree: nothing is
     * decoded here, so loading such an asset fails as AssetJsonDelegate expects of a decrypt failure.
     */
    public static String decrypt(String value) {
        throw new UnsupportedOperationException("The asset cipher is not available");
    }

    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    public static String nullIfEmptyString(String value) {
        return isEmpty(value) ? null : value;
    }

    public static <T> List<T> emptyIfNull(List<T> list) {
        return list != null ? list : Collections.<T>emptyList();
    }

    /**
     * A new mutable list with the non-null items of the given one, in order. A null list gives an
     * empty list.
     */
    public static <T> List<T> filterNotNull(Collection<T> items) {
        List<T> result = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                if (item != null) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /**
     * Orders items by the key the selector gives. Null keys sort first.
     */
    public static <T, K extends Comparable<? super K>> Comparator<T> compareBy(final Func1<? super T, ? extends K> selector) {
        return (lhs, rhs) -> {
            K left = selector.call(lhs);
            K right = selector.call(rhs);
            if (left == right) {
                return 0;
            } else if (left == null) {
                return -1;
            } else if (right == null) {
                return 1;
            }
            return left.compareTo(right);
        };
    }

    /**
     * Runs the getter and gives null when it returns null or a NullPointerException is thrown on
     * the way, e.g. for a chain like () -> card.icon().getURL().
     */
    public static <T> T nullSafe(Func0<T> getter) {
        return nullSafe(getter, null);
    }

    /**
     * Like nullSafe(getter), with fallback in place of null.
     */
    public static <T> T nullSafe(Func0<T> getter, T fallback) {
        try {
            T value = getter.call();
            return value != null ? value : fallback;
        } catch (NullPointerException e) {
            return fallback;
        }
    }

    /**
     * The supplier's value, or fallback when it throws anything or returns null.
     */
    public static <T> T errorSafeResult(Func0<T> supplier, T fallback) {
        try {
            T value = supplier.call();
            return value != null ? value : fallback;
        } catch (Exception e) {
            return fallback;
        }
    }

    /**
     * Whether the event card matches a search: an empty query matches every card; otherwise the
     * query must occur, ignoring case and surrounding white space, in the card's name, venue or
     * address.
     */
    public static boolean match(String query, EventCard card) {
        if (query == null || query.trim().isEmpty()) {
            return true;
        }
        String needle = query.trim().toLowerCase(Locale.getDefault());
        return contains(card.name(), needle) || contains(card.venue(), needle) || contains(card.address(), needle);
    }

    private static boolean contains(String text, String lowerCaseNeedle) {
        return text != null && text.toLowerCase(Locale.getDefault()).contains(lowerCaseNeedle);
    }

    /**
     * Records that the event was opened: its time under "event_opened_&lt;eventId&gt;" and its id
     * under "last_opened_event".
     */
    public static void eventOpened(String eventId, SharedPreferences preferences) {
        preferences.edit()
                .putLong(PREF_EVENT_OPENED_PREFIX + eventId, System.currentTimeMillis())
                .putString(PREF_LAST_OPENED_EVENT, eventId)
                .apply();
    }

    /**
     * Whether the link holds profile placeholders such as {email} (also when URL-encoded) that
     * must be filled in before it is opened.
     */
    public static boolean areFeaturePlaceholdersPresent(Uri uri) {
        if (uri == null) {
            return false;
        }
        String text = Uri.decode(uri.toString());
        return text != null && FEATURE_PLACEHOLDER.matcher(text).find();
    }

    /**
     * The first letter in upper case, the rest unchanged.
     */
    public static String capitalize(String text) {
        if (isEmpty(text)) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }

    /**
     * Trims white space, including no-break spaces, from both ends.
     */
    public static String stringTrim(String text) {
        int start = 0;
        int end = text.length();
        while (start < end && isTrimmable(text.charAt(start))) {
            start++;
        }
        while (end > start && isTrimmable(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(start, end);
    }

    private static boolean isTrimmable(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * "company, position" from the parts that are not empty, or null when both are.
     */
    public static String getAttendeeCompanyPosition(Context context, String company, String position) {
        StringBuilder result = new StringBuilder();
        if (!isEmpty(company)) {
            result.append(company.trim());
        }
        if (!isEmpty(position)) {
            if (result.length() > 0) {
                result.append(", ");
            }
            result.append(position.trim());
        }
        return result.length() > 0 ? result.toString() : null;
    }

    /**
     * As getAttendeeCompanyPosition(context, company, position), leaving out what the hub settings
     * hide from attendee profiles.
     */
    public static String getAttendeeCompanyPosition(Context context, String company, String position, HubSettings settings) {
        boolean hideCompany = settings != null && settings.hideProfileCompany;
        boolean hidePosition = settings != null && settings.hideProfilePosition;
        return getAttendeeCompanyPosition(context, hideCompany ? null : company, hidePosition ? null : position);
    }

    /**
     * The sessions sorted by start time, each day preceded by its start (a LocalDateTime at
     * midnight) as the section header.
     */
    public static List<Object> sortSessionsByDay(List<Session> sessions) {
        TreeMap<LocalDate, List<Session>> byDay = new TreeMap<>();
        for (Session session : sessions) {
            LocalDate day = session.startTime().toLocalDate();
            List<Session> daySessions = byDay.get(day);
            if (daySessions == null) {
                daySessions = new ArrayList<>();
                byDay.put(day, daySessions);
            }
            daySessions.add(session);
        }
        List<Object> result = new ArrayList<>();
        for (Map.Entry<LocalDate, List<Session>> entry : byDay.entrySet()) {
            List<Session> daySessions = entry.getValue();
            Collections.sort(daySessions, compareBy((Func1<Session, LocalDateTime>) Session::startTime));
            LocalDateTime header = entry.getKey().atStartOfDay();
            result.add(header);
            result.addAll(daySessions);
        }
        return result;
    }

    /**
     * The colours of the session's tracks, in track order. Empty when it has none.
     */
    public static int[] getSessionTracksColors(Context context, Session session) {
        List<Track> tracks = session.getTrackList(context);
        int[] colors = new int[tracks.size()];
        for (int i = 0; i < tracks.size(); i++) {
            colors[i] = tracks.get(i).parseColor();
        }
        return colors;
    }

    /**
     * Fills the layout with one label per track of the session, each with a dot in the track's
     * colour. The layout is hidden when the session has no tracks.
     */
    public static void bindSessionTracks(Session session, FlowLayout layout) {
        Context context = layout.getContext();
        layout.removeAllViews();
        List<Track> tracks = session.getTrackList(context);
        int dotSize = dipToPixels(context, 8);
        int padding = dipToPixels(context, 4);
        for (Track track : tracks) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(track.parseColor());
            dot.setSize(dotSize, dotSize);

            TextView label = new TextView(context);
            label.setText(track.name());
            label.setGravity(Gravity.CENTER_VERTICAL);
            label.setCompoundDrawablePadding(padding);
            label.setCompoundDrawablesRelativeWithIntrinsicBounds(dot, null, null, null);
            label.setPadding(0, padding, padding * 3, padding);
            layout.addView(label, new FlowLayout.LayoutParams(FlowLayout.LayoutParams.WRAP_CONTENT,
                    FlowLayout.LayoutParams.WRAP_CONTENT));
        }
        layout.setVisibility(tracks.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the text and makes the view visible, or hides the view (GONE) when the text is null or
     * empty.
     */
    public static void setValueOrHide(CharSequence value, TextView view) {
        if (isEmpty(value)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(value);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The search placeholder: hidden while there are results or nothing is searched, otherwise
     * "no results found for" the query.
     */
    public static void setEmptyPlaceholderForSearch(int resultCount, CharSequence query, TextView emptyView) {
        if (resultCount > 0 || query == null || query.toString().trim().isEmpty()) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setText(emptyView.getContext().getString(R.string.no_results_found_for_s, query.toString().trim()));
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public static int dipToPixels(Context context, float dip) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * The size in pixels of the window's display.
     */
    public static Point getScreenSize(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }

    /**
     * The size in pixels of the default display.
     */
    public static Point getDisplaySize(Context context) {
        Point size = new Point();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getSize(size);
        } else {
            size.set(context.getResources().getDisplayMetrics().widthPixels,
                    context.getResources().getDisplayMetrics().heightPixels);
        }
        return size;
    }

    /**
     * The status bar colour for a (possibly translucent) colour: the colour laid over the theme's
     * own status bar colour, so the result is opaque whenever the theme's is.
     */
    public static int getStatusBarColor(int color, Context context) {
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.statusBarColor});
        int themeColor = attributes.getColor(0, Color.BLACK);
        attributes.recycle();
        return ColorUtils.compositeColors(color, themeColor);
    }

    /**
     * A mutated copy of the drawable resource tinted with the colour; null for resource 0.
     */
    public static Drawable tintedDrawable(Context context, int drawableRes, int color) {
        if (drawableRes == 0) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        return drawable != null ? tintedDrawable(drawable, color) : null;
    }

    /**
     * A mutated wrapper of the drawable tinted with the colour; the original's other users keep
     * their colour.
     */
    public static Drawable tintedDrawable(Drawable drawable, int color) {
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    /**
     * The navigation drawer (hamburger) icon, wrapped so that a counter badge or a notification
     * mark can be shown on it.
     */
    public static CounterDrawableWrapper getNavigationDrawerIcon(Context context) {
        return new CounterDrawableWrapper(context, new DrawerArrowDrawable(context));
    }

    /**
     * The notes as one text to share: each note's title (when it has one) on a line above its
     * text, notes separated by a blank line. An empty list gives an empty text.
     */
    public static String buildNotesShareText(Context context, List<NoteBriefcase> notes) {
        StringBuilder text = new StringBuilder();
        for (NoteBriefcase note : notes) {
            if (text.length() > 0) {
                text.append("\n\n");
            }
            String title = note.attrs().title();
            if (!isEmpty(title)) {
                text.append(title).append('\n');
            }
            text.append(note.text());
        }
        return text.toString();
    }

    public static void setImageViewOverrideColor(ImageView imageView, int color) {
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /**
     * The text with the colour applied to all of it.
     */
    public static Spannable textTint(CharSequence text, int color) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Applies the span to the first occurrence of part in text. A Spannable text is changed in
     * place and returned; any other text is copied first. When part does not occur nothing is
     * applied.
     */
    public static Spannable textSpan(CharSequence text, CharSequence part, Object span) {
        Spannable spannable = text instanceof Spannable ? (Spannable) text : new SpannableString(text);
        if (part != null && part.length() > 0) {
            int start = spannable.toString().indexOf(part.toString());
            if (start >= 0) {
                spannable.setSpan(span, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The leaderboard icon for places 1 to 3 (drawables ic_place_1 .. ic_place_3), or 0 for any
     * other place.
     */
    public static int getPlaceIconRes(int place) {
        switch (place) {
            case 1: return R.drawable.ic_place_1;
            case 2: return R.drawable.ic_place_2;
            case 3: return R.drawable.ic_place_3;
            default: return 0;
        }
    }

    /**
     * Wraps rich text for a WebView: a page with a device-width viewport, the system sans-serif
     * font, the theme's text colour and images that fit the width.
     */
    public static String createStyledHtml(Context context, String content) {
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        int textColor = attributes.getColor(0, Color.BLACK);
        attributes.recycle();
        String color = String.format(Locale.US, "#%06X", 0xFFFFFF & textColor);
        return "<!DOCTYPE html><html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>"
                + "body{margin:0;padding:16px;font-family:sans-serif;font-size:16px;line-height:1.5;color:" + color + ";word-wrap:break-word;}"
                + "img,video,iframe{max-width:100%;height:auto;}"
                + "a{color:inherit;}"
                + "</style></head><body>"
                + (content != null ? content : "")
                + "</body></html>";
    }

    /**
     * The asset read as UTF-8 text, or "" when it cannot be read.
     */
    public static String loadAssetTextAsString(Context context, String assetPath) {
        try (InputStream input = context.getAssets().open(assetPath)) {
            return Okio.buffer(Okio.source(input)).readUtf8();
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * The HTTP client the image loader builds on, with 30 second timeouts.
     */
    public static OkHttpClient buildOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(HTTP_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(HTTP_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(HTTP_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .build();
    }

    /**
     * A dialog with the message and an OK button. Nothing is shown without a context.
     */
    public static void showAlert(Context context, String message) {
        showAlert(context, null, message, null);
    }

    /**
     * A dialog with the optional title, the message and an OK button; onClosed (may be null) runs
     * when the dialog goes away, however it is dismissed.
     */
    public static void showAlert(Context context, String title, String message, Runnable onClosed) {
        if (context == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null);
        if (title != null) {
            builder.setTitle(title);
        }
        if (onClosed != null) {
            builder.setOnDismissListener(dialog -> onClosed.run());
        }
        builder.show();
    }

    public static void hideKeyboard(Context context, View view) {
        Context source = context != null ? context : view.getContext();
        InputMethodManager imm = (InputMethodManager) source.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void requestFocusAndKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * A clickable span that calls the listener on a tap and draws the text underlined or not.
     */
    public static class ClickSpan extends ClickableSpan {

        public interface OnClickListener {
            void onClick();
        }

        private final OnClickListener listener;
        private final boolean underline;

        public ClickSpan(OnClickListener listener, boolean underline) {
            this.listener = listener;
            this.underline = underline;
        }

        @Override
        public void onClick(View widget) {
            listener.onClick();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(underline);
        }
    }
}
