package com.brivivel.android.app.mvp.navigation;

import android.net.Uri;

import com.brivivel.android.app.model.profile.Profile;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.functions.Func1;

/**
 * Fills the profile placeholders of a custom link, such as {id}, with the user's profile values.
 * {id} is the profile id; any other name is looked up in the profile's social, then settings
 * values. A placeholder with no value (or no profile) becomes empty.
 */
public class GetCustomLinkUrl implements Func1<Profile, String> {

    private static final Pattern PLACEHOLDER = Pattern.compile("(?:\\{|%7[Bb])([A-Za-z0-9_.]+)(?:\\}|%7[Dd])");

    public final Uri uri;

    public GetCustomLinkUrl(Uri uri) {
        this.uri = uri;
    }

    @Override
    public String call(Profile profile) {
        String link = uri.toString();
        Matcher matcher = PLACEHOLDER.matcher(link);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            String value = valueOf(profile, matcher.group(1));
            matcher.appendReplacement(result, Matcher.quoteReplacement(Uri.encode(value)));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    private static String valueOf(Profile profile, String name) {
        if (profile == null) {
            return "";
        }
        if ("id".equals(name)) {
            return profile.id() != null ? profile.id() : "";
        }
        String value = lookup(profile.social(), name);
        if (value == null) {
            value = lookup(profile.settings(), name);
        }
        return value != null ? value : "";
    }

    private static String lookup(Map<String, String> values, String name) {
        return values != null ? values.get(name) : null;
    }
}
