package com.brivivel.android.app.model.config;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The config of an app stage (the app, or one of its events): the hash the server versions it by
 * (sent back on reload to learn whether it changed), its content (data: what kind of app or event
 * it is and its features) and its appearance. Stored as JSON (StorageKeys.APP_STAGE_CONFIG, and
 * the bundled config.json).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public abstract class AppStageConfig {

    @JsonCreator
    public static AppStageConfig create(@JsonProperty("hash") long hash,
                                        @JsonProperty("data") ConfigDetails data,
                                        @JsonProperty("appearance") Appearance appearance) {
        return new AutoValue_AppStageConfig(hash, data, appearance);
    }

    @JsonProperty("hash")
    public abstract long hash();

    /**
     * May be null for a config without content.
     */
    @JsonProperty("data")
    public abstract ConfigDetails data();

    /**
     * May be null when the config sets no appearance.
     */
    @JsonProperty("appearance")
    public abstract Appearance appearance();
}
