package com.brivivel.android.app.model.config;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The colors of an app's screens as the config gives them ("#RRGGBB" or "#AARRGGBB"; any may be
 * null), the logo shown in its headers, and how a guide's dashboard lays out its features
 * (DASHBOARD_LIST, or a grid otherwise). Stored as JSON with the appearance settings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class Appearance {

    @JsonCreator
    public static Appearance create(@JsonProperty("backgroundColor") String backgroundColor,
                                    @JsonProperty("foregroundColor") String foregroundColor,
                                    @JsonProperty("textColor") String textColor,
                                    @JsonProperty("subtitleColor") String subtitleColor,
                                    @JsonProperty("logo") String logo,
                                    @JsonProperty("dashboard") String dashboard) {
        return new AutoValue_Appearance(backgroundColor, foregroundColor, textColor, subtitleColor, logo, dashboard);
    }

    @JsonProperty("backgroundColor")
    public abstract String backgroundColor();

    @JsonProperty("foregroundColor")
    public abstract String foregroundColor();

    @JsonProperty("textColor")
    public abstract String textColor();

    @JsonProperty("subtitleColor")
    public abstract String subtitleColor();

    @JsonProperty("logo")
    public abstract String logo();

    public static final String DASHBOARD_LIST = "list";

    @JsonProperty("dashboard")
    public abstract String dashboard();
}
