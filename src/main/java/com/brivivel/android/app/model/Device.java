package com.brivivel.android.app.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A device the user is logged in on (device.list): its id, the name and platform it told the back
 * end, and whether it is the device the list was asked from.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Device {

    public String id;
    public String name;
    public String platform;
    public boolean current;
}
