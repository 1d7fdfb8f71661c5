/*
 * Builds the device description either from explicit values through create or from the running
 * device through current, which reads android.os.Build, Build.VERSION and the default TimeZone.
 * Both paths end in the AutoValue_DeviceInfo and AutoValue_DeviceInfo_Version constructors, so
 * instances are immutable once made. Version is read from JSON through its @JsonCreator, where
 * each parameter maps to the key of the same name.
 */
package com.brivivel.android.app.model;

import android.os.Build;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.TimeZone;

/**
 * What the app tells the back end about the device it runs on: the android.os.Build values, the
 * Android version and the device's time zone id. Written and read with AutoValue_DeviceInfo's
 * Jackson support.
 */
@JsonSerialize(using = AutoValue_DeviceInfo.JacksonSerializer.class)
@JsonDeserialize(using = AutoValue_DeviceInfo.JacksonDeserializer.class)
public abstract class DeviceInfo {

    public static DeviceInfo create(String brand, String device, String display, String hardware,
                                    String host, String id, String manufacturer, String model,
                                    String product, String serial, Version version, String timezone) {
        // No argument is checked; any of the twelve may be null and is kept as given.
        return new AutoValue_DeviceInfo(brand, device, display, hardware, host, id, manufacturer,
                model, product, serial, version, timezone);
    }

    /**
     * This device, in the device's current time zone.
     */
    @SuppressWarnings("deprecation")
    public static DeviceInfo current() {
        // Reads the Build constants and the default time zone id at each call; nothing is cached
        // here. The deprecation warning being suppressed comes from Build.SERIAL.
        return create(Build.BRAND, Build.DEVICE, Build.DISPLAY, Build.HARDWARE, Build.HOST, Build.ID,
                Build.MANUFACTURER, Build.MODEL, Build.PRODUCT, Build.SERIAL, Version.current(),
                TimeZone.getDefault().getID());
    }

    public abstract String brand();

    public abstract String device();

    public abstract String display();

    public abstract String hardware();

    public abstract String host();

    public abstract String id();

    public abstract String manufacturer();

    public abstract String model();

    public abstract String product();

    public abstract String serial();

    public abstract Version version();

    public abstract String timezone();

    /**
     * The Android version: android.os.Build.VERSION's values.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public abstract static class Version {

        @JsonCreator
        public static Version create(@JsonProperty("release") String release,
                                     @JsonProperty("sdkInt") int sdkInt,
                                     @JsonProperty("codename") String codename,
                                     @JsonProperty("incremental") String incremental) {
            return new AutoValue_DeviceInfo_Version(release, sdkInt, codename, incremental);
        }

        public static Version current() {
            // Takes the running system's release string, API level, codename and incremental build
            // id, in that order, matching create's parameters.
            return create(Build.VERSION.RELEASE, Build.VERSION.SDK_INT, Build.VERSION.CODENAME,
                    Build.VERSION.INCREMENTAL);
        }

        @JsonProperty("release")
        public abstract String release();

        @JsonProperty("sdkInt")
        public abstract int sdkInt();

        @JsonProperty("codename")
        public abstract String codename();

        @JsonProperty("incremental")
        public abstract String incremental();
    }
}
