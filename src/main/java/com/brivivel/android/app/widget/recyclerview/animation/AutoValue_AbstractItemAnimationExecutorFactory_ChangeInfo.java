/*
 * Immutable value describing one changed item for the animation code: the old and new view holders
 * plus the start and end coordinates. Equality and hashing use every field. Instances come only
 * from the Builder or from the with methods, which copy all other fields into a new object. Unlike
 * the coordinates, the holders may be null.
 */
package com.brivivel.android.app.widget.recyclerview.animation;

import androidx.recyclerview.widget.RecyclerView;

public final class AutoValue_AbstractItemAnimationExecutorFactory_ChangeInfo extends AbstractItemAnimationExecutorFactory.ChangeInfo {

  public final RecyclerView.ViewHolder oldHolder;

  public final RecyclerView.ViewHolder newHolder;

  public final int fromX;

  public final int fromY;

  public final int toX;

  public final int toY;

  /**
   * Private, so every instance passes through build or a with method; no field is checked for null
   * here.
   */
  private AutoValue_AbstractItemAnimationExecutorFactory_ChangeInfo(
      RecyclerView.ViewHolder oldHolder,
      RecyclerView.ViewHolder newHolder,
      int fromX,
      int fromY,
      int toX,
      int toY) {
    this.oldHolder = oldHolder;
    this.newHolder = newHolder;
    this.fromX = fromX;
    this.fromY = fromY;
    this.toX = toX;
    this.toY = toY;
  }

  @Override
  public RecyclerView.ViewHolder oldHolder() {
    return oldHolder;
  }

  @Override
  public RecyclerView.ViewHolder newHolder() {
    return newHolder;
  }

  @Override
  public int fromX() {
    return fromX;
  }

  @Override
  public int fromY() {
    return fromY;
  }

  @Override
  public int toX() {
    return toX;
  }

  @Override
  public int toY() {
    return toY;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object's fields are read through its accessors, so any ChangeInfo with equal
    // holders and coordinates compares equal. Holders are compared with equals, guarded for null.
    if (o instanceof AbstractItemAnimationExecutorFactory.ChangeInfo) {
      AbstractItemAnimationExecutorFactory.ChangeInfo that = (AbstractItemAnimationExecutorFactory.ChangeInfo) o;
      return ((this.oldHolder == null) ? (that.oldHolder() == null) : this.oldHolder.equals(that.oldHolder()))
           && ((this.newHolder == null) ? (that.newHolder() == null) : this.newHolder.equals(that.newHolder()))
           && (this.fromX == that.fromX())
           && (this.fromY == that.fromY())
           && (this.toX == that.toX())
           && (this.toY == that.toY());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field, counting a null holder as 0; int
    // overflow simply wraps. Because it uses the same fields as equals, equal values give equal
    // hashes.
    int h = 1;
    h *= 1000003;
    h ^= (oldHolder == null) ? 0 : oldHolder.hashCode();
    h *= 1000003;
    h ^= (newHolder == null) ? 0 : newHolder.hashCode();
    h *= 1000003;
    h ^= fromX;
    h *= 1000003;
    h ^= fromY;
    h *= 1000003;
    h ^= toX;
    h *= 1000003;
    h ^= toY;
    return h;
  }

  @Override
  public AbstractItemAnimationExecutorFactory.ChangeInfo withOldHolder(RecyclerView.ViewHolder oldHolder) {
    // Returns a new instance and leaves this one unchanged.
    return new AutoValue_AbstractItemAnimationExecutorFactory_ChangeInfo(oldHolder, this.newHolder, this.fromX, this.fromY, this.toX, this.toY);
  }

  @Override
  public AbstractItemAnimationExecutorFactory.ChangeInfo withNewHolder(RecyclerView.ViewHolder newHolder) {
    return new AutoValue_AbstractItemAnimationExecutorFactory_ChangeInfo(this.oldHolder, newHolder, this.fromX, this.fromY, this.toX, this.toY);
  }

  @Override
  public AbstractItemAnimationExecutorFactory.ChangeInfo.Builder toBuilder() {
    // The builder starts with every field copied, so build succeeds without further calls.
    return new Builder(this);
  }

  public static final class Builder extends AbstractItemAnimationExecutorFactory.ChangeInfo.Builder {
    public RecyclerView.ViewHolder oldHolder;
    public RecyclerView.ViewHolder newHolder;
    /**
     * Boxed so that null can mean the coordinate is not set yet.
     */
    public Integer fromX;
    public Integer fromY;
    public Integer toX;
    public Integer toY;
    public Builder() {
    }
    private Builder(AbstractItemAnimationExecutorFactory.ChangeInfo source) {
      this.oldHolder = source.oldHolder();
      this.newHolder = source.newHolder();
      this.fromX = source.fromX();
      this.fromY = source.fromY();
      this.toX = source.toX();
      this.toY = source.toY();
    }
    @Override
    public AbstractItemAnimationExecutorFactory.ChangeInfo.Builder oldHolder(RecyclerView.ViewHolder holder) {
      this.oldHolder = holder;
      return this;
    }
    @Override
    public AbstractItemAnimationExecutorFactory.ChangeInfo.Builder newHolder(RecyclerView.ViewHolder holder) {
      this.newHolder = holder;
      return this;
    }
    @Override
    public AbstractItemAnimationExecutorFactory.ChangeInfo.Builder fromX(int fromX) {
      this.fromX = fromX;
      return this;
    }
    @Override
    public AbstractItemAnimationExecutorFactory.ChangeInfo.Builder fromY(int fromY) {
      this.fromY = fromY;
      return this;
    }
    @Override
    public AbstractItemAnimationExecutorFactory.ChangeInfo.Builder toX(int toX) {
      this.toX = toX;
      return this;
    }
    @Override
    public AbstractItemAnimationExecutorFactory.ChangeInfo.Builder toY(int toY) {
      this.toY = toY;
      return this;
    }
    @Override
    public AbstractItemAnimationExecutorFactory.ChangeInfo build() {
      // Only the four coordinates are required; the holders may stay null. With just fromX and toY
      // set, missing becomes " fromY toX", and the message reads "Missing required properties:
      // fromY toX".
      String missing = "";
      if (this.fromX == null) {
        missing += " fromX";
      }
      if (this.fromY == null) {
        missing += " fromY";
      }
      if (this.toX == null) {
        missing += " toX";
      }
      if (this.toY == null) {
        missing += " toY";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The coordinates unbox without error because the checks above rejected any null one.
      return new AutoValue_AbstractItemAnimationExecutorFactory_ChangeInfo(
          this.oldHolder,
          this.newHolder,
          this.fromX,
          this.fromY,
          this.toX,
          this.toY);
    }
  }

}
