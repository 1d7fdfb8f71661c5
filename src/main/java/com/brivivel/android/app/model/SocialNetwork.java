package com.brivivel.android.app.model;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.requestademo.HubSettings;

/**
 * The social networks a profile can be connected to. The constant's name is the network's name on
 * the wire (profile.connect, profile.disconnect, profile.socialAuthUrl) and its key in the
 * profile's social map; metadataName is the profile setting that holds what the network told
 * about the account (a JSON object).
 */
public enum SocialNetwork {
    facebook("facebook_metadata", "facebook", "ic_facebook"),
    twitter("twitter_metadata", "twitter", "ic_twitter"),
    linkedin("linkedin_metadata", "linkedin", "ic_linkedin");

    private final String metadataName;
    private final String titleName;
    private final String iconName;

    SocialNetwork(String metadataName, String titleName, String iconName) {
        this.metadataName = metadataName;
        this.titleName = titleName;
        this.iconName = iconName;
    }

    public String getMetadataName() {
        return metadataName;
    }

    /**
     * The string resource naming the network, or 0 when the app has none of that name.
     */
    public int getTitleId() {
        return appResource("string", titleName);
    }

    /**
     * The drawable resource of the network's icon, or 0 when the app has none of that name.
     */
    public int getIconId() {
        return appResource("drawable", iconName);
    }

    /**
     * Whether the hub offers this network. Without hub settings, or without a list of networks in
     * them, every network is offered.
     */
    public static boolean isEnabled(SocialNetwork network, HubSettings settings) {
        if (settings == null || settings.socialNetworks == null) {
            return true;
        }
        return settings.socialNetworks.contains(network.name());
    }

    private static int appResource(String type, String name) {
        try {
            return Class.forName(R.class.getName() + "$" + type).getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
