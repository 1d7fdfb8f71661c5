/*
 * Holds one speaker's profile as a value object with final fields: ids, name parts, position,
 * company, a photo, a bio and the ids of their sessions. It can go through an Android Parcel,
 * where writeToParcel and CREATOR must share one field order. Only id and scheduleSessions must be
 * non-null, and equals and hashCode cover all ten fields.
 */
package com.brivivel.android.app.model.features.items;


import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.model.image.Image;
import java.util.List;

public final class AutoValue_Speaker extends Speaker {

  /**
   * Seven strings come first. photo is then read as a Parcelable with Speaker's class loader, so a
   * null photo written out comes back as null. Then comes bio, and finally the session ids as an
   * ArrayList.
   */
  public static final Parcelable.Creator<AutoValue_Speaker> CREATOR = new Parcelable.Creator<AutoValue_Speaker>() {
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Speaker createFromParcel(Parcel in) {
      // Reads back in the order writeToParcel writes.
      return new AutoValue_Speaker(
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          (Image) in.readParcelable(Speaker.class.getClassLoader()),
          in.readString(),
          (List<String>) in.readArrayList(Speaker.class.getClassLoader()));
    }

    @Override
    public AutoValue_Speaker[] newArray(int size) {
      return new AutoValue_Speaker[size];
    }
  };

  public final String id;
  public final String type;
  public final String featureId;
  public final String firstName;
  public final String lastName;
  public final String position;
  public final String company;
  public final Image photo;
  public final String bio;
  public final List<String> scheduleSessions;

  /**
   * A null id or scheduleSessions throws NullPointerException before the object exists. The other
   * eight values may be null. scheduleSessions is stored as the passed list, so later changes to
   * that list show through the accessor.
   */
  public AutoValue_Speaker(
      String id,
      String type,
      String featureId,
      String firstName,
      String lastName,
      String position,
      String company,
      Image photo,
      String bio,
      List<String> scheduleSessions) {
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.type = type;
    this.featureId = featureId;
    this.firstName = firstName;
    this.lastName = lastName;
    this.position = position;
    this.company = company;
    this.photo = photo;
    this.bio = bio;
    if (scheduleSessions == null) {
      throw new NullPointerException("Null scheduleSessions");
    }
    this.scheduleSessions = scheduleSessions;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String featureId() {
    return featureId;
  }

  @Override
  public String firstName() {
    return firstName;
  }

  @Override
  public String lastName() {
    return lastName;
  }

  @Override
  public String position() {
    return position;
  }

  @Override
  public String company() {
    return company;
  }

  @Override
  public Image photo() {
    return photo;
  }

  @Override
  public String bio() {
    return bio;
  }

  @Override
  public List<String> scheduleSessions() {
    return scheduleSessions;
  }

  @Override
  public String toString() {
    return "Speaker{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "featureId=" + featureId + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "position=" + position + ", "
        + "company=" + company + ", "
        + "photo=" + photo + ", "
        + "bio=" + bio + ", "
        + "scheduleSessions=" + scheduleSessions
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality is by value across all ten fields, against any Speaker and through its accessors.
    // photo is compared with Image.equals, so the result there depends on how Image defines
    // equality.
    if (o instanceof Speaker) {
      Speaker that = (Speaker) o;
      return (this.id.equals(that.id()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.featureId == null) ? (that.featureId() == null) : this.featureId.equals(that.featureId()))
           && ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
           && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
           && ((this.position == null) ? (that.position() == null) : this.position.equals(that.position()))
           && ((this.company == null) ? (that.company() == null) : this.company.equals(that.company()))
           && ((this.photo == null) ? (that.photo() == null) : this.photo.equals(that.photo()))
           && ((this.bio == null) ? (that.bio() == null) : this.bio.equals(that.bio()))
           && (this.scheduleSessions.equals(that.scheduleSessions()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same mixing as the other value types: multiply by 1000003, then XOR in each field's hash,
    // with nulls contributing 0. For example, two speakers differing only in a null versus
    // non-null bio differ at that single XOR step, and the remaining multiplication carries that
    // difference into the result.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
    h *= 1000003;
    h ^= (featureId == null) ? 0 : featureId.hashCode();
    h *= 1000003;
    h ^= (firstName == null) ? 0 : firstName.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : lastName.hashCode();
    h *= 1000003;
    h ^= (position == null) ? 0 : position.hashCode();
    h *= 1000003;
    h ^= (company == null) ? 0 : company.hashCode();
    h *= 1000003;
    h ^= (photo == null) ? 0 : photo.hashCode();
    h *= 1000003;
    h ^= (bio == null) ? 0 : bio.hashCode();
    h *= 1000003;
    h ^= scheduleSessions.hashCode();
    return h;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(type);
    dest.writeString(featureId);
    dest.writeString(firstName);
    dest.writeString(lastName);
    dest.writeString(position);
    dest.writeString(company);
    // photo is written with writeParcelable and the caller's flags, so Image's own writeToParcel
    // runs nested inside this one.
    dest.writeParcelable(photo, flags);
    dest.writeString(bio);
    // scheduleSessions goes last through writeList, and createFromParcel reads it back as an
    // ArrayList of the same strings.
    dest.writeList(scheduleSessions);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
