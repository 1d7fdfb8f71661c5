/*
 * Holds the twelve values of a DeviceInfo in public final fields that are set once in the
 * constructor, and gives value semantics over them. The accessors return the fields, toString
 * lists all of them, and equals and hashCode compare and mix every one. The class is abstract, so
 * only a subclass of it can be instantiated.
 */
package com.brivivel.android.app.model;


/**
 * Immutable value for one device. Every property may be null.
 */
public abstract class $AutoValue_DeviceInfo extends DeviceInfo {

  public final String brand;
  public final String device;
  public final String display;
  public final String hardware;
  public final String host;
  public final String id;
  public final String manufacturer;
  public final String model;
  public final String product;
  public final String serial;
  public final Version version;
  public final String timezone;

  /**
   * No argument is checked, so each null is stored as given and later returned by its accessor.
   */
  public $AutoValue_DeviceInfo(
      String brand,
      String device,
      String display,
      String hardware,
      String host,
      String id,
      String manufacturer,
      String model,
      String product,
      String serial,
      Version version,
      String timezone) {
    this.brand = brand;
    this.device = device;
    this.display = display;
    this.hardware = hardware;
    this.host = host;
    this.id = id;
    this.manufacturer = manufacturer;
    this.model = model;
    this.product = product;
    this.serial = serial;
    this.version = version;
    this.timezone = timezone;
  }

  @Override
  public String brand() {
    return brand;
  }

  @Override
  public String device() {
    return device;
  }

  @Override
  public String display() {
    return display;
  }

  @Override
  public String hardware() {
    return hardware;
  }

  @Override
  public String host() {
    return host;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String manufacturer() {
    return manufacturer;
  }

  @Override
  public String model() {
    return model;
  }

  @Override
  public String product() {
    return product;
  }

  @Override
  public String serial() {
    return serial;
  }

  @Override
  public Version version() {
    return version;
  }

  @Override
  public String timezone() {
    return timezone;
  }

  /**
   * A null field prints as "null" through string concatenation, so a missing value looks the same
   * as the text "null".
   */
  @Override
  public String toString() {
    return "DeviceInfo{"
        + "brand=" + brand + ", "
        + "device=" + device + ", "
        + "display=" + display + ", "
        + "hardware=" + hardware + ", "
        + "host=" + host + ", "
        + "id=" + id + ", "
        + "manufacturer=" + manufacturer + ", "
        + "model=" + model + ", "
        + "product=" + product + ", "
        + "serial=" + serial + ", "
        + "version=" + version + ", "
        + "timezone=" + timezone
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DeviceInfo, not only this class, and reads the other side through its accessors,
    // so instances of different DeviceInfo subclasses with the same twelve values are equal. Each
    // field is compared null-safely: two nulls match, but a null and a non-null do not.
    if (o instanceof DeviceInfo) {
      DeviceInfo that = (DeviceInfo) o;
      return ((this.brand == null) ? (that.brand() == null) : this.brand.equals(that.brand()))
           && ((this.device == null) ? (that.device() == null) : this.device.equals(that.device()))
           && ((this.display == null) ? (that.display() == null) : this.display.equals(that.display()))
           && ((this.hardware == null) ? (that.hardware() == null) : this.hardware.equals(that.hardware()))
           && ((this.host == null) ? (that.host() == null) : this.host.equals(that.host()))
           && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.manufacturer == null) ? (that.manufacturer() == null) : this.manufacturer.equals(that.manufacturer()))
           && ((this.model == null) ? (that.model() == null) : this.model.equals(that.model()))
           && ((this.product == null) ? (that.product() == null) : this.product.equals(that.product()))
           && ((this.serial == null) ? (that.serial() == null) : this.serial.equals(that.serial()))
           && ((this.version == null) ? (that.version() == null) : this.version.equals(that.version()))
           && ((this.timezone == null) ? (that.timezone() == null) : this.timezone.equals(that.timezone()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1; for each field in declaration order it multiplies by 1000003 and XORs in the
    // field's hash, using 0 for null, and the int arithmetic wraps on overflow. After the first
    // field h is 1000003 ^ brand.hashCode(), or just 1000003 when brand is null. Reordering these
    // steps changes the hashes but not equality. Equal objects still hash alike because equals and
    // hashCode use the same fields and the same null rule.
    int h = 1;
    h *= 1000003;
    h ^= (brand == null) ? 0 : brand.hashCode();
    h *= 1000003;
    h ^= (device == null) ? 0 : device.hashCode();
    h *= 1000003;
    h ^= (display == null) ? 0 : display.hashCode();
    h *= 1000003;
    h ^= (hardware == null) ? 0 : hardware.hashCode();
    h *= 1000003;
    h ^= (host == null) ? 0 : host.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (manufacturer == null) ? 0 : manufacturer.hashCode();
    h *= 1000003;
    h ^= (model == null) ? 0 : model.hashCode();
    h *= 1000003;
    h ^= (product == null) ? 0 : product.hashCode();
    h *= 1000003;
    h ^= (serial == null) ? 0 : serial.hashCode();
    h *= 1000003;
    h ^= (version == null) ? 0 : version.hashCode();
    h *= 1000003;
    h ^= (timezone == null) ? 0 : timezone.hashCode();
    return h;
  }
}
