/*
 * Concrete immutable Advertisement with seven final fields set once; id and entities must be
 * non-null, and the other five may be null. Advertisement.create and withTarget build it, and
 * withTarget replaces only entities. equals, hashCode and toString cover all seven fields and rely
 * on the non-null rule for id and entities.
 */
package com.brivivel.android.app.model.ads;

import com.brivivel.android.app.model.Hidden;


public final class AutoValue_Advertisement extends Advertisement {

  public final String id;
  public final String type;
  public final String targetId;
  public final Hidden hidden;
  public final String caption;
  public final String link;
  public final Entities entities;

  public AutoValue_Advertisement(
      String id,
      String type,
      String targetId,
      Hidden hidden,
      String caption,
      String link,
      Entities entities) {
    // A null id or null entities throws NullPointerException, so no instance exists without them.
    // That is why equals and hashCode use these two fields without null checks.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.type = type;
    this.targetId = targetId;
    this.hidden = hidden;
    this.caption = caption;
    this.link = link;
    if (entities == null) {
      throw new NullPointerException("Null entities");
    }
    this.entities = entities;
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
  public String targetId() {
    return targetId;
  }

  @Override
  public Hidden hidden() {
    return hidden;
  }

  @Override
  public String caption() {
    return caption;
  }

  @Override
  public String link() {
    return link;
  }

  @Override
  public Entities entities() {
    return entities;
  }

  /**
   * entities prints through Entities.toString, which shows the looked-up target or null.
   */
  @Override
  public String toString() {
    return "Advertisement{"
        + "id=" + id + ", "
        + "type=" + type + ", "
        + "targetId=" + targetId + ", "
        + "hidden=" + hidden + ", "
        + "caption=" + caption + ", "
        + "link=" + link + ", "
        + "entities=" + entities
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Advertisement) {
      Advertisement that = (Advertisement) o;
      // Entities are compared through Entities.equals, so two ads are equal only when their
      // looked-up targets are also equal, with two null targets counting as equal. The same ad
      // before and after withTarget with a non-null target is therefore not equal.
      return (this.id.equals(that.id()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.targetId == null) ? (that.targetId() == null) : this.targetId.equals(that.targetId()))
           && ((this.hidden == null) ? (that.hidden() == null) : this.hidden.equals(that.hidden()))
           && ((this.caption == null) ? (that.caption() == null) : this.caption.equals(that.caption()))
           && ((this.link == null) ? (that.link() == null) : this.link.equals(that.link()))
           && (this.entities.equals(that.entities()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme as the other values; a null type,
    // targetId, hidden, caption or link adds 0.
    int h = 1;
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
    h *= 1000003;
    h ^= (targetId == null) ? 0 : targetId.hashCode();
    h *= 1000003;
    h ^= (hidden == null) ? 0 : hidden.hashCode();
    h *= 1000003;
    h ^= (caption == null) ? 0 : caption.hashCode();
    h *= 1000003;
    h ^= (link == null) ? 0 : link.hashCode();
    h *= 1000003;
    h ^= entities.hashCode();
    return h;
  }
}
