/*
 * Immutable EventCard value with thirteen fields. name and featuredFeatures must be non-null; the
 * others may be null, or zero for the numbers. EventCard.create already replaces a missing name
 * with an empty string and a missing list with an empty list, so these checks only catch direct
 * construction. toString, equals and hashCode cover every field in declaration order, with the two
 * coordinates handled bit by bit rather than with ==.
 */
package com.brivivel.android.app.model.events;


import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.image.Image;
import java.util.List;
import org.threeten.bp.LocalDate;

public final class AutoValue_EventCard extends EventCard {

  public final String name;
  public final Image icon;
  public final LocalDate startDate;
  public final LocalDate endDate;
  public final String about;
  public final String venue;
  public final String address;
  /**
   * lat and lng are primitives, so they cannot be null; a card without a location holds 0.0 in
   * both.
   */
  public final double lat;
  public final double lng;
  public final boolean isFeatured;
  public final boolean codeRequired;
  public final String buttonLink;
  /**
   * The list is kept by reference rather than copied, so equality and hashing follow the list that
   * was passed in.
   */
  public final List<Feature> featuredFeatures;

  public AutoValue_EventCard(
      String name,
      Image icon,
      LocalDate startDate,
      LocalDate endDate,
      String about,
      String venue,
      String address,
      double lat,
      double lng,
      boolean isFeatured,
      boolean codeRequired,
      String buttonLink,
      List<Feature> featuredFeatures) {
    // This is never reached from EventCard.create, which swaps a null name for the empty string.
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.icon = icon;
    this.startDate = startDate;
    this.endDate = endDate;
    this.about = about;
    this.venue = venue;
    this.address = address;
    this.lat = lat;
    this.lng = lng;
    this.isFeatured = isFeatured;
    this.codeRequired = codeRequired;
    this.buttonLink = buttonLink;
    if (featuredFeatures == null) {
      throw new NullPointerException("Null featuredFeatures");
    }
    this.featuredFeatures = featuredFeatures;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public Image icon() {
    return icon;
  }

  @Override
  public LocalDate startDate() {
    return startDate;
  }

  @Override
  public LocalDate endDate() {
    return endDate;
  }

  @Override
  public String about() {
    return about;
  }

  @Override
  public String venue() {
    return venue;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public double lat() {
    return lat;
  }

  @Override
  public double lng() {
    return lng;
  }

  @Override
  public boolean isFeatured() {
    return isFeatured;
  }

  @Override
  public boolean codeRequired() {
    return codeRequired;
  }

  @Override
  public String buttonLink() {
    return buttonLink;
  }

  @Override
  public List<Feature> featuredFeatures() {
    return featuredFeatures;
  }

  @Override
  public String toString() {
    return "EventCard{"
        + "name=" + name + ", "
        + "icon=" + icon + ", "
        + "startDate=" + startDate + ", "
        + "endDate=" + endDate + ", "
        + "about=" + about + ", "
        + "venue=" + venue + ", "
        + "address=" + address + ", "
        + "lat=" + lat + ", "
        + "lng=" + lng + ", "
        + "isFeatured=" + isFeatured + ", "
        + "codeRequired=" + codeRequired + ", "
        + "buttonLink=" + buttonLink + ", "
        + "featuredFeatures=" + featuredFeatures
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EventCard) {
      EventCard that = (EventCard) o;
      // name is compared without a null check, relying on the constructor's guarantee.
      return (this.name.equals(that.name()))
           && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
           && ((this.startDate == null) ? (that.startDate() == null) : this.startDate.equals(that.startDate()))
           && ((this.endDate == null) ? (that.endDate() == null) : this.endDate.equals(that.endDate()))
           && ((this.about == null) ? (that.about() == null) : this.about.equals(that.about()))
           && ((this.venue == null) ? (that.venue() == null) : this.venue.equals(that.venue()))
           && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
           && (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat()))
           && (Double.doubleToLongBits(this.lng) == Double.doubleToLongBits(that.lng()))
           && (this.isFeatured == that.isFeatured())
           && (this.codeRequired == that.codeRequired())
           && ((this.buttonLink == null) ? (that.buttonLink() == null) : this.buttonLink.equals(that.buttonLink()))
           && (this.featuredFeatures.equals(that.featuredFeatures()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= (icon == null) ? 0 : icon.hashCode();
    h *= 1000003;
    h ^= (startDate == null) ? 0 : startDate.hashCode();
    h *= 1000003;
    h ^= (endDate == null) ? 0 : endDate.hashCode();
    h *= 1000003;
    h ^= (about == null) ? 0 : about.hashCode();
    h *= 1000003;
    h ^= (venue == null) ? 0 : venue.hashCode();
    h *= 1000003;
    h ^= (address == null) ? 0 : address.hashCode();
    h *= 1000003;
    // Each double is hashed as Double.hashCode does: the high 32 bits of its bit pattern are XORed
    // into the low 32 bits and cut to an int. For 0.0 every bit is zero, so its term is 0.
    h ^= (int) ((Double.doubleToLongBits(lat) >>> 32) ^ Double.doubleToLongBits(lat));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(lng) >>> 32) ^ Double.doubleToLongBits(lng));
    h *= 1000003;
    // true and false hash to 1231 and 1237, as in Boolean.hashCode.
    h ^= isFeatured ? 1231 : 1237;
    h *= 1000003;
    h ^= codeRequired ? 1231 : 1237;
    h *= 1000003;
    h ^= (buttonLink == null) ? 0 : buttonLink.hashCode();
    h *= 1000003;
    // The list hash is List.hashCode, so reordering the features changes the card's hash as well
    // as its equality.
    h ^= featuredFeatures.hashCode();
    return h;
  }
}
