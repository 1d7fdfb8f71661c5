/*
 * Immutable value describing one item move: its view holder plus the start and end coordinates.
 * Unlike ChangeInfo, the holder is required, so equals and hashCode use it without null checks.
 * Instances come only from the Builder, and toBuilder copies every field for editing.
 */
package com.brivivel.android.app.widget.recyclerview.animation;

import androidx.recyclerview.widget.RecyclerView;

public final class AutoValue_AbstractItemAnimationExecutorFactory_MoveInfo extends AbstractItemAnimationExecutorFactory.MoveInfo {

  public final RecyclerView.ViewHolder holder;

  public final int fromX;

  public final int fromY;

  public final int toX;

  public final int toY;

  private AutoValue_AbstractItemAnimationExecutorFactory_MoveInfo(
      RecyclerView.ViewHolder holder,
      int fromX,
      int fromY,
      int toX,
      int toY) {
    // A null holder fails here with NullPointerException. When it comes through build, it is
    // caught earlier and reported as an IllegalStateException instead.
    if (holder == null) {
      throw new NullPointerException("Null holder");
    }
    this.holder = holder;
    this.fromX = fromX;
    this.fromY = fromY;
    this.toX = toX;
    this.toY = toY;
  }

  @Override
  public RecyclerView.ViewHolder holder() {
    return holder;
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
  public String toString() {
    // Gives, for example, MoveInfo{holder=..., fromX=0, fromY=10, toX=0, toY=50}, with the holder
    // shown in its own toString form.
    return "MoveInfo{"
        + "holder=" + holder + ", "
        + "fromX=" + fromX + ", "
        + "fromY=" + fromY + ", "
        + "toX=" + toX + ", "
        + "toY=" + toY
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AbstractItemAnimationExecutorFactory.MoveInfo) {
      AbstractItemAnimationExecutorFactory.MoveInfo that = (AbstractItemAnimationExecutorFactory.MoveInfo) o;
      // The holder is never null, so its equals is called directly. The other object's values are
      // read through accessors, so any MoveInfo with equal values matches.
      return this.holder.equals(that.holder())
           && (this.fromX == that.fromX())
           && (this.fromY == that.fromY())
           && (this.toX == that.toX())
           && (this.toY == that.toY());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in turn multiplies by 1000003 and XORs in the field;
    // overflow wraps. It covers the same fields as equals.
    int h = 1;
    h *= 1000003;
    h ^= holder.hashCode();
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
  public AbstractItemAnimationExecutorFactory.MoveInfo.Builder toBuilder() {
    return new Builder(this);
  }

  public static final class Builder extends AbstractItemAnimationExecutorFactory.MoveInfo.Builder {
    public RecyclerView.ViewHolder holder;
    /**
     * Boxed so that null marks a coordinate that is not set yet.
     */
    public Integer fromX;
    public Integer fromY;
    public Integer toX;
    public Integer toY;
    public Builder() {
    }
    private Builder(AbstractItemAnimationExecutorFactory.MoveInfo source) {
      this.holder = source.holder();
      this.fromX = source.fromX();
      this.fromY = source.fromY();
      this.toX = source.toX();
      this.toY = source.toY();
    }
    @Override
    public AbstractItemAnimationExecutorFactory.MoveInfo.Builder holder(RecyclerView.ViewHolder holder) {
      this.holder = holder;
      return this;
    }
    @Override
    public AbstractItemAnimationExecutorFactory.MoveInfo.Builder fromX(int fromX) {
      this.fromX = fromX;
      return this;
    }
    @Override
    public AbstractItemAnimationExecutorFactory.MoveInfo.Builder fromY(int fromY) {
      this.fromY = fromY;
      return this;
    }
    @Override
    public AbstractItemAnimationExecutorFactory.MoveInfo.Builder toX(int toX) {
      this.toX = toX;
      return this;
    }
    @Override
    public AbstractItemAnimationExecutorFactory.MoveInfo.Builder toY(int toY) {
      this.toY = toY;
      return this;
    }
    @Override
    public AbstractItemAnimationExecutorFactory.MoveInfo build() {
      // All five properties are required. With only holder and fromX set, the message reads
      // "Missing required properties: fromY toX toY".
      String missing = "";
      if (this.holder == null) {
        missing += " holder";
      }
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
      return new AutoValue_AbstractItemAnimationExecutorFactory_MoveInfo(
          this.holder,
          this.fromX,
          this.fromY,
          this.toX,
          this.toY);
    }
  }

}
