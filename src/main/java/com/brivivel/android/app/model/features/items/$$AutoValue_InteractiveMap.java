/*
 * Holds one interactive map's type, id, title, map picture, booth list and priority weights as an
 * immutable value with field-wise equality, hashing and a readable string. The constructor rejects
 * a null id or booth list, so equals and hashCode use those two directly, while every other field
 * is compared and hashed null-safely. Parcelling is done by the concrete subclass.
 */
package com.brivivel.android.app.model.features.items;


import com.brivivel.android.app.model.image.Image;
import java.util.List;
import java.util.Map;

/**
 * Immutable value for one interactive map. id and booths must be non-null.
 */
public abstract class $$AutoValue_InteractiveMap extends InteractiveMap {

  public final String type;
  public final String id;
  public final String title;
  public final Image map;
  public final List<Booth> booths;
  public final Map<String, Double> priority;

  /**
   * Arguments go in the order type, id, title, map, booths, priority, with type before id.
   * Swapping the first two strings is not detected.
   */
  public $$AutoValue_InteractiveMap(
      String type,
      String id,
      String title,
      Image map,
      List<Booth> booths,
      Map<String, Double> priority) {
    this.type = type;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.title = title;
    this.map = map;
    if (booths == null) {
      throw new NullPointerException("Null booths");
    }
    this.booths = booths;
    this.priority = priority;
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
  public String title() {
    return title;
  }

  @Override
  public Image map() {
    return map;
  }

  @Override
  public List<Booth> booths() {
    return booths;
  }

  @Override
  public Map<String, Double> priority() {
    return priority;
  }

  @Override
  public String toString() {
    return "InteractiveMap{"
        + "type=" + type + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "map=" + map + ", "
        + "booths=" + booths + ", "
        + "priority=" + priority
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other side is read through its accessors, so any InteractiveMap implementation is equal
    // to this one when every field matches. A null on one side matches only a null on the other.
    if (o instanceof InteractiveMap) {
      InteractiveMap that = (InteractiveMap) o;
      return ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && (this.id.equals(that.id()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.map == null) ? (that.map() == null) : this.map.equals(that.map()))
           && (this.booths.equals(that.booths()))
           && ((this.priority == null) ? (that.priority() == null) : this.priority.equals(that.priority()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies by 1000003 and then XORs in one field, so the order of the fields
    // changes the result. A null field contributes 0; for example, a null type leaves h at 1000003
    // after the first field.
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (map == null) ? 0 : map.hashCode();
    h *= 1000003;
    h ^= booths.hashCode();
    h *= 1000003;
    h ^= (priority == null) ? 0 : priority.hashCode();
    return h;
  }
}
