/*
 * Shows a person's avatar in an ImageView: a remote image when a URL is known, otherwise a drawn
 * placeholder of name initials on a color derived from the name. A Builder from with(context) is
 * filled by one forItem overload, which sets the names, color key and URL. Size and a placeholder
 * cache are optional. into then either hands the request to Picasso with the placeholder as
 * fallback or shows the placeholder directly. Placeholders can be rendered into bitmaps that a
 * Cache keeps per key object.
 */
package com.brivivel.android.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.model.chat.ChatParticipant;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.transformation.SquareInsetsTransformation;
import com.brivivel.android.app.utils.images.PicassoProvider;
import com.brivivel.android.app.widget.LettersAvatar;
import com.squareup.picasso.RequestCreator;

import java.util.IdentityHashMap;
import java.util.Map;

public class AvatarLoader {
    /**
     * Sixteen hex colors; getAvatarColor indexes into them, so adding or reordering entries
     * changes the color assigned to existing names.
     */
    public static final String[] AVATAR_COLORS = {
            "#F98F87",
            "#C47ED0",
            "#A489D4",
            "#7986CB",
            "#6694CC",
            "#6AB5F3",
            "#67C3EB",
            "#53C9D9",
            "#4DB6AC",
            "#81C784",
            "#AED581",
            "#CAD65E",
            "#E6BA39",
            "#F5AA3B",
            "#FF8A65",
            "#90A4AE",
    };

    public static LettersAvatar createAvatarColoredPlaceHolder(Context context, String firstName, String lastName, String colorKey) {
        int color = getAvatarColor(colorKey);
        String nameLetters = getNameLetters(firstName, lastName);
        return new LettersAvatar(context, color, nameLetters);
    }

    /**
     * Sums the key's char values and takes the remainder by the palette size; e.g. "AB" gives 65 +
     * 66 = 131 and 131 % 16 = 3, so #7986CB. The sum ignores order, so anagrams share a color; an
     * empty key maps to the first entry, and a null key throws.
     */
    public static int getAvatarColor(String key) {
        int hash = 0;
        char[] chars = key.toCharArray();
        for (char c : chars) hash += c;
        return Color.parseColor(AVATAR_COLORS[Math.abs(hash) % AVATAR_COLORS.length]);
    }

    /**
     * Keeps a whole code point, so a character outside the Basic Multilingual Plane stays intact
     * instead of being cut to half a surrogate pair; an empty word throws.
     */
    public static String getFirstCodePoint(String word) {
        return new String(new int[]{word.codePointAt(0)}, 0, 1);
    }

    /**
     * For example, ("mary ann", null) gives "MA" from the first and last words of the first name;
     * ("john", "smith") gives "JS"; (null, "lee") gives "L"; two empty or null names give "".
     */
    public static String getNameLetters(String firstName, String lastName) {
        String f = firstName != null ? Utils.stringTrim(firstName) : "";
        String l = lastName != null ? Utils.stringTrim(lastName) : "";

        String letterStr;
        if (f.length() == 0 && l.length() == 0) {
            letterStr = "";
        } else if (f.length() == 0) {
            // first letter of last name
            letterStr = getFirstCodePoint(l);
        } else if (l.length() == 0) {
            // first letters of the first and last words of first name
            String[] parts = f.split("\\s+");
            if (parts.length > 1) {
                letterStr = getFirstCodePoint(parts[0]) + getFirstCodePoint(parts[parts.length - 1]);
            } else {
                letterStr = getFirstCodePoint(f);
            }
        } else {
            // first letter of first and last name
            letterStr = getFirstCodePoint(f) + getFirstCodePoint(l);
        }
        return letterStr.toUpperCase();
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }


    public static class Cache {
        /**
         * IdentityHashMap compares keys by reference, so only the very same key object finds its
         * bitmap again; an equal but separate object gets a new one.
         */
        public Map<Object, BitmapDrawable> avatarMap = new IdentityHashMap<>();
    }

    public static class Builder {
        public final Context context;
        public String colorKey;
        public String url;
        public String firstName;
        public String lastName;
        /**
         * -1 means no size was set: the avatar then keeps its own size, but into and the cache
         * path still use this value directly, so set it before loading a URL or using a cache.
         */
        public int size = -1;
        public Cache cache;
        public Object cacheKey;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Concatenates the names, with null treated as empty; e.g. "Ann" and null give "Ann", so
         * the color depends only on the names.
         */
        private void colorKey(String firstName, String lastName) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(firstName == null ? "" : firstName);
            stringBuilder.append(lastName == null ? "" : lastName);
            colorKey = stringBuilder.toString();
        }

        public Builder forItem(Badge badge) {
            firstName = Utils.nullSafe(() -> badge.attrs().firstName());
            lastName = Utils.nullSafe(() -> badge.attrs().lastName());
            colorKey(firstName, lastName);
            url = Utils.nullSafe(() -> badge.attrs().icon());
            return this;
        }

        /**
         * The placeholder is built first because Picasso shows it while loading and again if
         * loading fails.
         */
        public void into(ImageView imageView) {
            Drawable placeHolder = placeholder();
            if (url != null && url.trim().length() != 0) {
                RequestCreator creator = PicassoProvider.get().load(url);
                creator.resize(size, size);
                creator.centerCrop();
                creator.transform(SquareInsetsTransformation.instance);
                creator.placeholder(placeHolder);
                creator.error(placeHolder);
                creator.into(imageView);
            } else {
                // Cancelling any earlier request for this view stops an older, slower load from
                // replacing the placeholder later, e.g. when the view is reused in a list.
                PicassoProvider.get().cancelRequest(imageView);
                imageView.setImageDrawable(placeHolder);
            }
        }

        public Drawable placeholder() {
            LettersAvatar avatar = createAvatarColoredPlaceHolder(context, firstName, lastName, colorKey);
            avatar.setShape(1);
            if (size != -1) {
                avatar.setSize(size);
            }

            // With a cache, the avatar is drawn into a bitmap kept per key, and that shared
            // BitmapDrawable is returned instead of the avatar; the bitmap is size by size pixels,
            // so size must be positive here.
            if (cache != null) {
                BitmapDrawable db = cache.avatarMap.get(cacheKey);
               if (db  == null) {
                   Bitmap bm = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                   db = new BitmapDrawable(context.getResources(), bm);
                   cache.avatarMap.put(cacheKey, db);
               }

               // The avatar is redrawn on every call onto the same bitmap, stretched by setBounds
               // to the bitmap's full width and height.
               Bitmap bitmap = db.getBitmap();
               Canvas canvas = new Canvas();
               canvas.setBitmap(bitmap);
               avatar.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
               avatar.draw(canvas);
               return db;
            }

            return avatar;
        }

        /**
         * The key is matched by identity; see Cache.
         */
        public Builder placeholderCache(AvatarLoader.Cache cache, Object key) {
            this.cache = cache;
            cacheKey = key;
            return this;
        }

        /** Resize the image to the specified size in pixels. */
        public Builder resize(int px) {
            this.size = px;
            return this;
        }

        /** Resize the image to the specified dimension size. */
        public Builder resizeDimen(int dimen) {
            // Converts a dimension resource to whole pixels for the current display density.
            this.size = context.getResources().getDimensionPixelSize(dimen);
            return this;
        }

        /**
         * Profile and Attendee both resolve to their badge, so they share the Badge path.
         */
        public Builder forItem(Profile profile) {
            return forItem(profile.badge());
        }

        public Builder forItem(Attendee item) {
            return forItem(item.badge());
        }

        public Builder forItem(AttendeeStripped item) {
            firstName = item.firstName();
            lastName = item.lastName();
            colorKey(firstName, lastName);
            url = item.icon();
            return this;
        }

        /**
         * Only the photo URL goes through nullSafe; the name getters are called directly.
         */
        public Builder forItem(Speaker item) {
            firstName = item.firstName();
            lastName = item.lastName();
            colorKey(firstName, lastName);
            url = Utils.nullSafe(() -> item.photo().getURL());
            return this;
        }

        public Builder forItem(LeaderboardAttendee item) {
            firstName = item.firstName();
            lastName = item.lastName();
            colorKey(firstName, lastName);
            url = item.icon();
            return this;
        }

        public Builder forItem(ChatParticipant item) {
            firstName = item.getFirstName();
            lastName = item.getLastName();
            colorKey(firstName, lastName);
            url = item.getIcon();
            return this;
        }
    }
}
