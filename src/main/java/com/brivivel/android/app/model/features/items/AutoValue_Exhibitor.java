/*
 * Represents an exhibitor with a required id and company name, plus an optional feature id, logo
 * image, description, url and booth reference. Instances are immutable and compare and hash over
 * all seven fields. writeToParcel writes id, featureId and company as strings, the logo as a
 * nested Parcelable, then description, url and booth, and CREATOR reads them in exactly that
 * sequence into the constructor.
 */
package com.brivivel.android.app.model.features.items;


import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.model.image.Image;

public final class AutoValue_Exhibitor extends Exhibitor {

  public static final Parcelable.Creator<AutoValue_Exhibitor> CREATOR = new Parcelable.Creator<AutoValue_Exhibitor>() {
    // Reads go through the constructor, so a parcel whose id or company is null throws instead of
    // yielding a partial exhibitor. The logo is read with Exhibitor's class loader so the Image
    // class can be resolved.
    @Override
    @SuppressWarnings("unchecked")
    public AutoValue_Exhibitor createFromParcel(Parcel in) {
      // Reads back in the order writeToParcel writes.
      return new AutoValue_Exhibitor(
          in.readString(),
          in.readString(),
          in.readString(),
          (Image) in.readParcelable(Exhibitor.class.getClassLoader()),
          in.readString(),
          in.readString(),
          in.readString());
    }

    @Override
    public AutoValue_Exhibitor[] newArray(int size) {
      return new AutoValue_Exhibitor[size];
    }
  };

  public final String id;
  public final String featureId;
  public final String company;
  public final Image logo;
  public final String description;
  public final String url;
  public final String booth;

  public AutoValue_Exhibitor(
      String id,
      String featureId,
      String company,
      Image logo,
      String description,
      String url,
      String booth) {
    // id and company are the two fields that equals and hashCode dereference without a null guard,
    // so both are rejected here when null.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.featureId = featureId;
    if (company == null) {
      throw new NullPointerException("Null company");
    }
    this.company = company;
    this.logo = logo;
    this.description = description;
    this.url = url;
    this.booth = booth;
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
  public String company() {
    return company;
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
  public String booth() {
    return booth;
  }

  @Override
  public String toString() {
    return "Exhibitor{"
        + "id=" + id + ", "
        + "featureId=" + featureId + ", "
        + "company=" + company + ", "
        + "logo=" + logo + ", "
        + "description=" + description + ", "
        + "url=" + url + ", "
        + "booth=" + booth
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any Exhibitor with the same seven values. For example, two exhibitors with equal id
    // and company, where one has a null url and the other an empty url, are unequal.
    if (o instanceof Exhibitor) {
      Exhibitor that = (Exhibitor) o;
      return (this.id.equals(that.id()))
           && ((this.featureId == null) ? (that.featureId() == null) : this.featureId.equals(that.featureId()))
           && (this.company.equals(that.company()))
           && ((this.logo == null) ? (that.logo() == null) : this.logo.equals(that.logo()))
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()))
           && ((this.booth == null) ? (that.booth() == null) : this.booth.equals(that.booth()));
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
    // company is hashed directly because the constructor guarantees it is non-null.
    h ^= company.hashCode();
    h *= 1000003;
    h ^= (logo == null) ? 0 : logo.hashCode();
    h *= 1000003;
    h ^= (description == null) ? 0 : description.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : url.hashCode();
    h *= 1000003;
    h ^= (booth == null) ? 0 : booth.hashCode();
    return h;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order is the contract with createFromParcel: strings in positions one to three and five
    // to seven, and the image in position four.
    dest.writeString(id);
    dest.writeString(featureId);
    dest.writeString(company);
    // The logo is written as a nested Parcelable, using the same flags passed to this method.
    dest.writeParcelable(logo, flags);
    dest.writeString(description);
    dest.writeString(url);
    dest.writeString(booth);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
