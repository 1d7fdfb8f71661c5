/*
 * Stores the six properties shared by all features in final fields and bases equality, hashing and
 * the Parcel layout on them. Subclasses pass either the config's values or the app's own constants
 * to the constructor. Their equals and hashCode call these first and then add their own fields.
 * The Jackson names on the getters let the same properties be written back under their JSON keys.
 */
package com.brivivel.android.app.model.features.base;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * A feature that holds its common properties itself: the navigation's own entries and the config
 * features that are plain classes.
 */
public abstract class AbstractFeature implements Feature {

    private final String id;
    private final String type;
    private final String name;
    private final String icon;
    private final String sorting;
    private final Map<String, Double> priority;

    /**
     * Stores each value as given, null included; no defaults are filled in here.
     */
    public AbstractFeature(String id, String type, String name, String icon, String sorting,
                           Map<String, Double> priority) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.icon = icon;
        this.sorting = sorting;
        this.priority = priority;
    }

    @Override
    @JsonProperty("type")
    public String type() {
        return type;
    }

    @Override
    @JsonProperty("id")
    public String id() {
        return id;
    }

    @Override
    @JsonProperty("name")
    public String name() {
        return name;
    }

    @Override
    @JsonProperty("icon")
    public String icon() {
        return icon;
    }

    @Override
    @JsonProperty("sorting")
    public String sorting() {
        return sorting;
    }

    @Override
    @JsonProperty("priority")
    public Map<String, Double> priority() {
        return priority;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparing getClass rather than using instanceof means features of different subclasses
        // are never equal. This lets each subclass override cast the argument to its own type once
        // this method returns true.
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        AbstractFeature that = (AbstractFeature) o;
        return eq(id, that.id) && eq(type, that.type) && eq(name, that.name) && eq(icon, that.icon)
                && eq(sorting, that.sorting) && eq(priority, that.priority);
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each step multiplies by 1000003, wrapping on int overflow, and xors in the next value's
        // hash, with null counting as 0. It covers the same six fields that equals compares, so
        // equal features hash alike.
        for (Object value : new Object[]{id, type, name, icon, sorting, priority}) {
            h = h * 1000003 ^ (value == null ? 0 : value.hashCode());
        }
        return h;
    }

    @Override
    public String toString() {
        // Shows only id, type and name, so the other properties and any subclass data do not
        // appear.
        return getClass().getSimpleName() + "{id=" + id + ", type=" + type + ", name=" + name + "}";
    }

    /**
     * Writes the common properties, for the features that are Parcelable (the lists a "see all"
     * sheet shows); their creators read them back in this order before their items.
     */
    public void writeBase(Parcel dest) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeString(sorting);
        dest.writeMap(priority);
    }

    protected static boolean eq(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
