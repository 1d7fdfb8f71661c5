/*
 * Concrete immutable Version that holds release, sdkInt, codename and incremental in final fields
 * set once, with value-based equals, hashCode and toString. Version.create and Version.current
 * build it.
 */
package com.brivivel.android.app.model;


public final class AutoValue_DeviceInfo_Version extends DeviceInfo.Version {

  public final String release;
  public final int sdkInt;
  public final String codename;
  public final String incremental;

  public AutoValue_DeviceInfo_Version(
      String release,
      int sdkInt,
      String codename,
      String incremental) {
    this.release = release;
    this.sdkInt = sdkInt;
    this.codename = codename;
    this.incremental = incremental;
  }

  @Override
  public String release() {
    return release;
  }

  @Override
  public int sdkInt() {
    return sdkInt;
  }

  @Override
  public String codename() {
    return codename;
  }

  @Override
  public String incremental() {
    return incremental;
  }

  @Override
  public String toString() {
    return "Version{"
        + "release=" + release + ", "
        + "sdkInt=" + sdkInt + ", "
        + "codename=" + codename + ", "
        + "incremental=" + incremental
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceInfo.Version) {
      DeviceInfo.Version that = (DeviceInfo.Version) o;
      // sdkInt is a primitive, so it is compared with == and needs no null rule. Each of the three
      // strings matches when both sides are null or when they are equal.
      return ((this.release == null) ? (that.release() == null) : this.release.equals(that.release()))
           && (this.sdkInt == that.sdkInt())
           && ((this.codename == null) ? (that.codename() == null) : this.codename.equals(that.codename()))
           && ((this.incremental == null) ? (that.incremental() == null) : this.incremental.equals(that.incremental()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (release == null) ? 0 : release.hashCode();
    h *= 1000003;
    // XORs the int directly, which is the same value Integer.hashCode(sdkInt) gives; an sdkInt of
    // 0 leaves h unchanged at this step.
    h ^= sdkInt;
    h *= 1000003;
    h ^= (codename == null) ? 0 : codename.hashCode();
    h *= 1000003;
    h ^= (incremental == null) ? 0 : incremental.hashCode();
    return h;
  }
}
