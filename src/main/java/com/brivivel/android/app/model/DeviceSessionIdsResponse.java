package com.brivivel.android.app.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The result of device.registerWithSession: the new device id and the session opened for it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceSessionIdsResponse {

    public final String device;
    public final String session;

    @JsonCreator
    public DeviceSessionIdsResponse(@JsonProperty("device") String device,
                                    @JsonProperty("session") String session) {
        this.device = device;
        this.session = session;
    }
}
