/*
 * Implements AboutSection as an immutable value that Android can parcel. writeToParcel writes the
 * four strings id, featureId, title and content in that order, and CREATOR reads them back in the
 * same order into the constructor. Only id is required; the other three may be null, and equals
 * and hashCode treat a null field as matching only another null.
 */
package com.brivivel.android.app.model.features.items;


import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_AboutSection extends AboutSection {

  /**
   * Unparcelling goes through the constructor, so a parcel whose first string is null fails with
   * the same "Null id" exception.
   */
  public static final Parcelable.Creator<AutoValue_AboutSection> CREATOR = new Parcelable.Creator<AutoValue_AboutSection>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_AboutSection createFromParcel(Parcel in) {
      // Reads back in the order writeToParcel writes.
      return new AutoValue_AboutSection(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_AboutSection[] newArray(int size) {
      return new AutoValue_AboutSection[size];
    }
  };

  public final String id;
  public final String featureId;
  public final String title;
  public final String content;

  public AutoValue_AboutSection(
      String id,
      String featureId,
      String title,
      String content) {
    // id is checked here because equals and hashCode dereference it unconditionally.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.featureId = featureId;
    this.title = title;
    this.content = content;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String featureId() {
    return featureId;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String content() {
    return content;
  }

  @Override
  public String toString() {
    return "AboutSection{"
        + "id=" + id + ", "
        + "featureId=" + featureId + ", "
        + "title=" + title + ", "
        + "content=" + content
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AboutSection with equal fields matches, whatever its implementing class, because the
    // other side is read through its accessors.
    if (o instanceof AboutSection) {
      AboutSection that = (AboutSection) o;
      return (this.id.equals(that.id()))
           && ((this.featureId == null) ? (that.featureId() == null) : this.featureId.equals(that.featureId()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.content == null) ? (that.content() == null) : this.content.equals(that.content()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= (featureId == null) ? 0 : featureId.hashCode();
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (content == null) ? 0 : content.hashCode();
    return h;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(featureId);
    dest.writeString(title);
    dest.writeString(content);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
