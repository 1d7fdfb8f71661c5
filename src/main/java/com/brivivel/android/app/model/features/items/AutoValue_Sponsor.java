/*
 * Holds one sponsor as a value object with final fields: id, feature id, name, logo image,
 * description, link and level. It can go through an Android Parcel, with writeToParcel and CREATOR
 * keeping one field order. equals and hashCode compare all seven fields.
 */
package com.brivivel.android.app.model.features.items;


import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.model.image.Image;

public final class AutoValue_Sponsor extends Sponsor {

  /**
   * Reads three strings, then the logo as a Parcelable with Sponsor's class loader, then three
   * more strings, matching writeToParcel.
   */
  public static final Parcelable.Creator<AutoValue_Sponsor> CREATOR = new Parcelable.Creator<AutoValue_Sponsor>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Sponsor createFromParcel(Parcel in) {
      // Reads back in the order writeToParcel writes.
      return new AutoValue_Sponsor(
          in.readString(),
          in.readString(),
          in.readString(),
          (Image) in.readParcelable(Sponsor.class.getClassLoader()),
          in.readString(),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_Sponsor[] newArray(int size) {
      return new AutoValue_Sponsor[size];
    }
  };

  public final String id;
  public final String featureId;
  public final String name;
  public final Image logo;
  public final String description;
  public final String url;
  public final String level;

  /**
   * id and name must be non-null, otherwise NullPointerException is thrown. featureId, logo,
   * description, url and level may be null and are stored as given.
   */
  public AutoValue_Sponsor(
      String id,
      String featureId,
      String name,
      Image logo,
      String description,
      String url,
      String level) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.featureId = featureId;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.logo = logo;
    this.description = description;
    this.url = url;
    this.level = level;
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
  public String name() {
    return name;
  }

  @Override
  public Image logo() {
    return logo;
  }

  @Override
  public String description() {
    return description;
  }

  @Override
  public String url() {
    return url;
  }

  @Override
  public String level() {
    return level;
  }

  @Override
  public String toString() {
    return "Sponsor{"
        + "id=" + id + ", "
        + "featureId=" + featureId + ", "
        + "name=" + name + ", "
        + "logo=" + logo + ", "
        + "description=" + description + ", "
        + "url=" + url + ", "
        + "level=" + level
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any Sponsor through its accessors. id and name use equals directly because
    // the constructor keeps them non-null, while the nullable fields treat two nulls as equal.
    if (o instanceof Sponsor) {
      Sponsor that = (Sponsor) o;
      return (this.id.equals(that.id()))
           && ((this.featureId == null) ? (that.featureId() == null) : this.featureId.equals(that.featureId()))
           && (this.name.equals(that.name()))
           && ((this.logo == null) ? (that.logo() == null) : this.logo.equals(that.logo()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
           && ((this.level == null) ? (that.level() == null) : this.level.equals(that.level()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, h is multiplied by 1000003 before each field's hash is XORed in, using 0
    // for null. Field order matters, so two sponsors whose description and url values are swapped
    // get different hashes.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= (featureId == null) ? 0 : featureId.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= (logo == null) ? 0 : logo.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : description.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : url.hashCode();
    h *= 1000003;
    h ^= (level == null) ? 0 : level.hashCode();
    return h;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(featureId);
    dest.writeString(name);
    // The logo is written nested, with the flags passed in. A null logo is written as null and
    // read back as null.
    dest.writeParcelable(logo, flags);
    dest.writeString(description);
    dest.writeString(url);
    dest.writeString(level);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
