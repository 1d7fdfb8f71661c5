/*
 * Stores one video gallery feature (its type, id, name, icon, sorting, priority weights and video
 * list) as an immutable value. The constructor fails fast on a null id or video list, so those two
 * are compared and hashed directly, while the other five fields go through null checks. equals
 * works against any VideoGalleryFeature through its accessors, and hashCode mixes all seven fields
 * in declaration order.
 */
package com.brivivel.android.app.model.features.items;


import java.util.List;
import java.util.Map;

/**
 * Immutable value for one video gallery. id and videos must be non-null.
 */
public abstract class $$AutoValue_VideoGalleryFeature extends VideoGalleryFeature {

  public final String type;
  public final String id;
  public final String name;
  public final String icon;
  public final String sorting;
  public final Map<String, Double> priority;
  public final List<Video> videos;

  /**
   * Takes type before id, unlike ItemListFeature's constructor, which takes id first. Both are
   * strings, so passing them in the wrong order compiles and goes unnoticed.
   */
  public $$AutoValue_VideoGalleryFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      List<Video> videos) {
    this.type = type;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.name = name;
    this.icon = icon;
    this.sorting = sorting;
    this.priority = priority;
    // An empty video list is accepted; only null is rejected.
    if (videos == null) {
      throw new NullPointerException("Null videos");
    }
    this.videos = videos;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String icon() {
    return icon;
  }

  @Override
  public String sorting() {
    return sorting;
  }

  @Override
  public Map<String, Double> priority() {
    return priority;
  }

  @Override
  public List<Video> videos() {
    return videos;
  }

  @Override
  public String toString() {
    return "VideoGalleryFeature{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "icon=" + icon + ", "
        + "sorting=" + sorting + ", "
        + "priority=" + priority + ", "
        + "videos=" + videos
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VideoGalleryFeature) {
      VideoGalleryFeature that = (VideoGalleryFeature) o;
      // A field that is null on both sides counts as equal, and a field that is null on only one
      // side makes the objects unequal. For example, two galleries that differ only in having icon
      // null versus icon "" are unequal.
      return ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && (this.id.equals(that.id()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
           && ((this.sorting == null) ? (that.sorting() == null) : this.sorting.equals(that.sorting()))
           && ((this.priority == null) ? (that.priority() == null) : this.priority.equals(that.priority()))
           && (this.videos.equals(that.videos()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seven rounds of multiplying by 1000003 and XORing in a field. The products overflow int and
    // wrap, which does not matter for a hash. When all five nullable fields are null, only id and
    // videos contribute bits.
    int h = 1;
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (icon == null) ? 0 : icon.hashCode();
    h *= 1000003;
    h ^= (sorting == null) ? 0 : sorting.hashCode();
    h *= 1000003;
    h ^= (priority == null) ? 0 : priority.hashCode();
    h *= 1000003;
    h ^= videos.hashCode();
    return h;
  }
}
