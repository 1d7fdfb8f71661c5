/*
 * Immutable holder of the twelve badge attribute values, together with a mutable Builder that
 * produces it. Values enter in one of three ways: through BadgeAttributes.create when Jackson
 * reads JSON, through the Builder, or through toBuilder followed by build. Every field may be
 * null, and no step checks or defaults any of them. equals and hashCode compare all twelve fields
 * in the same fixed order, so equal instances always produce equal hashes. The tags list is stored
 * and shared by reference, not copied, so an instance only stays unchanging if callers leave that
 * list alone.
 */
package com.brivivel.android.app.model.profile;

import java.util.List;


public final class AutoValue_BadgeAttributes extends BadgeAttributes {

  public final String firstName;
  public final String lastName;
  public final String name;
  public final String company;
  public final String position;
  public final String address;
  public final String email;
  public final String phone;
  public final String website;
  public final String bio;
  public final String icon;
  /**
   * Holds the exact list object that was passed in. A caller that later changes that list also
   * changes what tags(), equals and hashCode see.
   */
  public final List<String> tags;

  /**
   * Accepts null for every parameter; there are no checks here.
   */
  public AutoValue_BadgeAttributes(
      String firstName,
      String lastName,
      String name,
      String company,
      String position,
      String address,
      String email,
      String phone,
      String website,
      String bio,
      String icon,
      List<String> tags) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.name = name;
    this.company = company;
    this.position = position;
    this.address = address;
    this.email = email;
    this.phone = phone;
    this.website = website;
    this.bio = bio;
    this.icon = icon;
    this.tags = tags;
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
  public String name() {
    return name;
  }

  @Override
  public String company() {
    return company;
  }

  @Override
  public String position() {
    return position;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public String email() {
    return email;
  }

  @Override
  public String phone() {
    return phone;
  }

  @Override
  public String website() {
    return website;
  }

  @Override
  public String bio() {
    return bio;
  }

  @Override
  public String icon() {
    return icon;
  }

  @Override
  public List<String> tags() {
    return tags;
  }

  /**
   * Lists all twelve fields as they stand, email, phone and address included. Null fields print as
   * "null".
   */
  @Override
  public String toString() {
    return "BadgeAttributes{"
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "name=" + name + ", "
        + "company=" + company + ", "
        + "position=" + position + ", "
        + "address=" + address + ", "
        + "email=" + email + ", "
        + "phone=" + phone + ", "
        + "website=" + website + ", "
        + "bio=" + bio + ", "
        + "icon=" + icon + ", "
        + "tags=" + tags
        + "}";
  }

  /**
   * Matches any BadgeAttributes, reading the other side only through its accessors. Each field
   * compares null-safely: a null field on this side matches only a null on the other side. tags
   * uses List.equals, so element order matters; for example ["a","b"] does not equal ["b","a"].
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BadgeAttributes) {
      BadgeAttributes that = (BadgeAttributes) o;
      return ((this.firstName == null) ? (that.firstName() == null) : this.firstName.equals(that.firstName()))
           && ((this.lastName == null) ? (that.lastName() == null) : this.lastName.equals(that.lastName()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.company == null) ? (that.company() == null) : this.company.equals(that.company()))
           && ((this.position == null) ? (that.position() == null) : this.position.equals(that.position()))
           && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
           && ((this.email == null) ? (that.email() == null) : this.email.equals(that.email()))
           && ((this.phone == null) ? (that.phone() == null) : this.phone.equals(that.phone()))
           && ((this.website == null) ? (that.website() == null) : this.website.equals(that.website()))
           && ((this.bio == null) ? (that.bio() == null) : this.bio.equals(that.bio()))
           && ((this.icon == null) ? (that.icon() == null) : this.icon.equals(that.icon()))
           && ((this.tags == null) ? (that.tags() == null) : this.tags.equals(that.tags()));
    }
    return false;
  }

  /**
   * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
   * the field's hash, using 0 for null. Overflow wraps silently. For an instance with every field
   * null, the result is 1000003 multiplied into itself twelve times under int wraparound.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (firstName == null) ? 0 : firstName.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : lastName.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (company == null) ? 0 : company.hashCode();
    h *= 1000003;
    h ^= (position == null) ? 0 : position.hashCode();
    h *= 1000003;
    h ^= (address == null) ? 0 : address.hashCode();
    h *= 1000003;
    h ^= (email == null) ? 0 : email.hashCode();
    h *= 1000003;
    h ^= (phone == null) ? 0 : phone.hashCode();
    h *= 1000003;
    h ^= (website == null) ? 0 : website.hashCode();
    h *= 1000003;
    h ^= (bio == null) ? 0 : bio.hashCode();
    h *= 1000003;
    h ^= (icon == null) ? 0 : icon.hashCode();
    h *= 1000003;
    h ^= (tags == null) ? 0 : tags.hashCode();
    return h;
  }

  /**
   * Starts a Builder already holding this instance's twelve values. Setters called on that builder
   * do not affect this instance, although tags still points to the same list.
   */
  @Override
  public BadgeAttributes.Builder toBuilder() {
    return new Builder(this);
  }

  /**
   * Mutable and not synchronized. Every field starts as null and keeps whatever value the last
   * setter call gave it.
   */
  public static final class Builder extends BadgeAttributes.Builder {
    public String firstName;
    public String lastName;
    public String name;
    public String company;
    public String position;
    public String address;
    public String email;
    public String phone;
    public String website;
    public String bio;
    public String icon;
    public List<String> tags;

    public Builder() {
    }

    /**
     * Copies the source's values through its accessors, so any BadgeAttributes can serve as the
     * starting point.
     */
    public Builder(BadgeAttributes source) {
      this.firstName = source.firstName();
      this.lastName = source.lastName();
      this.name = source.name();
      this.company = source.company();
      this.position = source.position();
      this.address = source.address();
      this.email = source.email();
      this.phone = source.phone();
      this.website = source.website();
      this.bio = source.bio();
      this.icon = source.icon();
      this.tags = source.tags();
    }

    @Override
    public BadgeAttributes.Builder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }

    @Override
    public BadgeAttributes.Builder lastName(String lastName) {
      this.lastName = lastName;
      return this;
    }

    @Override
    public BadgeAttributes.Builder name(String name) {
      this.name = name;
      return this;
    }

    @Override
    public BadgeAttributes.Builder company(String company) {
      this.company = company;
      return this;
    }

    @Override
    public BadgeAttributes.Builder position(String position) {
      this.position = position;
      return this;
    }

    @Override
    public BadgeAttributes.Builder address(String address) {
      this.address = address;
      return this;
    }

    @Override
    public BadgeAttributes.Builder email(String email) {
      this.email = email;
      return this;
    }

    @Override
    public BadgeAttributes.Builder phone(String phone) {
      this.phone = phone;
      return this;
    }

    @Override
    public BadgeAttributes.Builder website(String website) {
      this.website = website;
      return this;
    }

    @Override
    public BadgeAttributes.Builder bio(String bio) {
      this.bio = bio;
      return this;
    }

    @Override
    public BadgeAttributes.Builder icon(String icon) {
      this.icon = icon;
      return this;
    }

    /**
     * Stores the reference as given. The built instance will share this list object.
     */
    @Override
    public BadgeAttributes.Builder tags(List<String> tags) {
      this.tags = tags;
      return this;
    }

    /**
     * No property is required, so this always returns an instance. For example, builder().build()
     * yields an instance with all twelve fields null, which is what Badge.create uses when attrs
     * is absent.
     */
    @Override
    public BadgeAttributes build() {
      String missing = "";
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The builder keeps its values after build, so the same builder can be called again to
      // produce further equal instances.
      return new AutoValue_BadgeAttributes(
          this.firstName,
          this.lastName,
          this.name,
          this.company,
          this.position,
          this.address,
          this.email,
          this.phone,
          this.website,
          this.bio,
          this.icon,
          this.tags);
    }
  }
}
