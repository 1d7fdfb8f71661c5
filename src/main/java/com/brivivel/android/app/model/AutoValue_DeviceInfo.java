/*
 * Holds the concrete DeviceInfo value with twelve fields and gives it Jackson JSON support.
 * JacksonModule registers a serializer for DeviceInfo and a lookup hook that makes a new
 * deserializer for DeviceInfo or any subtype, copying the module's twelve default values into it.
 * The serializer writes all twelve fields in a fixed order. The deserializer starts from the
 * copied defaults, overwrites them with the fields present in the JSON, skips unknown fields and
 * builds a new AutoValue_DeviceInfo. Defaults are read when the lookup runs, so values set on the
 * module afterwards reach only deserializers made later.
 */
package com.brivivel.android.app.model;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.deser.ResolvableDeserializer;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.module.SimpleDeserializers;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.databind.type.TypeFactory;

/**
 * Forwards all twelve values, in the same order, to $AutoValue_DeviceInfo; this class adds no
 * state of its own.
 */
public final class AutoValue_DeviceInfo extends $AutoValue_DeviceInfo {
  public AutoValue_DeviceInfo(String brand, String device, String display, String hardware, String host, String id, String manufacturer, String model, String product, String serial, Version version, String timezone) {
    super(brand, device, display, hardware, host, id, manufacturer, model, product, serial, version, timezone);
  }

  /**
   * {@link DeviceInfo} extension for Jackson.
   */
  public static final class JacksonModule extends SimpleModule {
    /**
     * Defaults stay null unless a setter is called; they are copied into each deserializer the
     * module creates and are used for fields missing from the JSON.
     */
    public String defaultBrand;
    public String defaultDevice;
    public String defaultDisplay;
    public String defaultHardware;
    public String defaultHost;
    public String defaultId;
    public String defaultManufacturer;
    public String defaultModel;
    public String defaultProduct;
    public String defaultSerial;
    public Version defaultVersion;
    public String defaultTimezone;

    public JacksonModule() {
      super("DeviceInfo");
      addSerializer(DeviceInfo.class, new JacksonSerializer());
      // Overrides findBeanDeserializer instead of registering one fixed deserializer, so each
      // lookup gets a deserializer carrying the module's current defaults.
      setDeserializers(new SimpleDeserializers() {
        @Override
        @SuppressWarnings("unchecked")
        public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // isAssignableFrom also matches subtypes of DeviceInfo, so a request for
          // AutoValue_DeviceInfo gets this deserializer too; any other type falls through to the
          // default SimpleDeserializers lookup.
          if (DeviceInfo.class.isAssignableFrom(type.getRawClass())) {
            JacksonDeserializer deserializer = new JacksonDeserializer();
            deserializer.setDefaultBrand(defaultBrand);
            deserializer.setDefaultDevice(defaultDevice);
            deserializer.setDefaultDisplay(defaultDisplay);
            deserializer.setDefaultHardware(defaultHardware);
            deserializer.setDefaultHost(defaultHost);
            deserializer.setDefaultId(defaultId);
            deserializer.setDefaultManufacturer(defaultManufacturer);
            deserializer.setDefaultModel(defaultModel);
            deserializer.setDefaultProduct(defaultProduct);
            deserializer.setDefaultSerial(defaultSerial);
            deserializer.setDefaultVersion(defaultVersion);
            deserializer.setDefaultTimezone(defaultTimezone);
            return deserializer;
          }
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    /**
     * Each setter returns the module so calls can be chained, e.g. new
     * JacksonModule().setDefaultTimezone("UTC").setDefaultSerial("none").
     */
    public JacksonModule setDefaultBrand(String brand) {
      this.defaultBrand = brand;
      return this;
    }

    public JacksonModule setDefaultDevice(String device) {
      this.defaultDevice = device;
      return this;
    }

    public JacksonModule setDefaultDisplay(String display) {
      this.defaultDisplay = display;
      return this;
    }

    public JacksonModule setDefaultHardware(String hardware) {
      this.defaultHardware = hardware;
      return this;
    }

    public JacksonModule setDefaultHost(String host) {
      this.defaultHost = host;
      return this;
    }

    public JacksonModule setDefaultId(String id) {
      this.defaultId = id;
      return this;
    }

    public JacksonModule setDefaultManufacturer(String manufacturer) {
      this.defaultManufacturer = manufacturer;
      return this;
    }

    public JacksonModule setDefaultModel(String model) {
      this.defaultModel = model;
      return this;
    }

    public JacksonModule setDefaultProduct(String product) {
      this.defaultProduct = product;
      return this;
    }

    public JacksonModule setDefaultSerial(String serial) {
      this.defaultSerial = serial;
      return this;
    }

    public JacksonModule setDefaultTimezone(String timezone) {
      this.defaultTimezone = timezone;
      return this;
    }

    public JacksonModule setDefaultVersion(Version version) {
      this.defaultVersion = version;
      return this;
    }
  }

  public static final class JacksonSerializer extends JsonSerializer<DeviceInfo> {
    @Override
    public void serialize(DeviceInfo value, JsonGenerator jgen, SerializerProvider provider) {
      // Passing a null TypeSerializer selects the branches that write plain braces with no type
      // id.
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(DeviceInfo value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer) {
      try {
        // When polymorphic type handling is active, the type serializer writes the opening wrapper
        // with the type id; otherwise a bare "{" is written.
        if (typeSer != null) {
          typeSer.writeTypePrefixForObject(value, jgen, DeviceInfo.class);
        } else {
          jgen.writeStartObject();
        }
        // Records the field being written so that a failure carries its place, e.g. an exception
        // inside writeObject(version) is wrapped with the property name "version".
        String propertyName = null;
        try {
          propertyName = "brand"; jgen.writeFieldName("brand"); jgen.writeString(value.brand());
          propertyName = "device"; jgen.writeFieldName("device"); jgen.writeString(value.device());
          propertyName = "display"; jgen.writeFieldName("display"); jgen.writeString(value.display());
          propertyName = "hardware"; jgen.writeFieldName("hardware"); jgen.writeString(value.hardware());
          propertyName = "host"; jgen.writeFieldName("host"); jgen.writeString(value.host());
          propertyName = "id"; jgen.writeFieldName("id"); jgen.writeString(value.id());
          propertyName = "manufacturer"; jgen.writeFieldName("manufacturer"); jgen.writeString(value.manufacturer());
          propertyName = "model"; jgen.writeFieldName("model"); jgen.writeString(value.model());
          propertyName = "product"; jgen.writeFieldName("product"); jgen.writeString(value.product());
          propertyName = "serial"; jgen.writeFieldName("serial"); jgen.writeString(value.serial());
          // Unlike the eleven string fields, version is written with writeObject, which hands it
          // to whatever serializer is configured for Version.
          propertyName = "version"; jgen.writeFieldName("version"); jgen.writeObject(value.version());
          propertyName = "timezone"; jgen.writeFieldName("timezone"); jgen.writeString(value.timezone());
        } catch (Exception cause) {
          throw JsonMappingException.wrapWithPath(cause, value, propertyName);
        }
        // The closing must match the opening: the type suffix pairs with the type prefix, and
        // writeEndObject pairs with writeStartObject.
        if (typeSer != null) {
          typeSer.writeTypeSuffixForObject(value, jgen);
        } else {
          jgen.writeEndObject();
        }
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Implements ResolvableDeserializer so Jackson calls resolve, which fills the per-field
   * deserializers before deserialize uses them.
   */
  public static final class JacksonDeserializer extends StdDeserializer<DeviceInfo> implements ResolvableDeserializer {
    public String defaultBrand;
    public String defaultDevice;
    public String defaultDisplay;
    public String defaultHardware;
    public String defaultHost;
    public String defaultId;
    public String defaultManufacturer;
    public String defaultModel;
    public String defaultProduct;
    public String defaultSerial;
    public Version defaultVersion;
    public String defaultTimezone;
    /**
     * Null until resolve runs; deserialize calls them without checking for null.
     */
    public JsonDeserializer<String> brandDeserializer;
    public JsonDeserializer<String> deviceDeserializer;
    public JsonDeserializer<String> displayDeserializer;
    public JsonDeserializer<String> hardwareDeserializer;
    public JsonDeserializer<String> hostDeserializer;
    public JsonDeserializer<String> idDeserializer;
    public JsonDeserializer<String> manufacturerDeserializer;
    public JsonDeserializer<String> modelDeserializer;
    public JsonDeserializer<String> productDeserializer;
    public JsonDeserializer<String> serialDeserializer;
    public JsonDeserializer<Version> versionDeserializer;
    public JsonDeserializer<String> timezoneDeserializer;

    public JacksonDeserializer() {
      super(DeviceInfo.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void resolve(DeserializationContext ctx) throws JsonMappingException {
      // Looks up a root value deserializer for each field by its declared type: eleven String
      // lookups and one Version lookup.
      TypeFactory fac = ctx.getTypeFactory();
      brandDeserializer = (JsonDeserializer) ctx.findRootValueDeserializer(fac.constructType(String.class));
      deviceDeserializer = (JsonDeserializer) ctx.findRootValueDeserializer(fac.constructType(String.class));
      displayDeserializer = (JsonDeserializer) ctx.findRootValueDeserializer(fac.constructType(String.class));
      hardwareDeserializer = (JsonDeserializer) ctx.findRootValueDeserializer(fac.constructType(String.class));
      hostDeserializer = (JsonDeserializer) ctx.findRootValueDeserializer(fac.constructType(String.class));
      idDeserializer = (JsonDeserializer) ctx.findRootValueDeserializer(fac.constructType(String.class));
      manufacturerDeserializer = (JsonDeserializer) ctx.findRootValueDeserializer(fac.constructType(String.class));
      modelDeserializer = (JsonDeserializer) ctx.findRootValueDeserializer(fac.constructType(String.class));
      productDeserializer = (JsonDeserializer) ctx.findRootValueDeserializer(fac.constructType(String.class));
      serialDeserializer = (JsonDeserializer) ctx.findRootValueDeserializer(fac.constructType(String.class));
      versionDeserializer = (JsonDeserializer) ctx.findRootValueDeserializer(fac.constructType(Version.class));
      timezoneDeserializer = (JsonDeserializer) ctx.findRootValueDeserializer(fac.constructType(String.class));
    }

    public JacksonDeserializer setDefaultBrand(String brand) {
      this.defaultBrand = brand;
      return this;
    }

    public JacksonDeserializer setDefaultDevice(String device) {
      this.defaultDevice = device;
      return this;
    }

    public JacksonDeserializer setDefaultDisplay(String display) {
      this.defaultDisplay = display;
      return this;
    }

    public JacksonDeserializer setDefaultHardware(String hardware) {
      this.defaultHardware = hardware;
      return this;
    }

    public JacksonDeserializer setDefaultHost(String host) {
      this.defaultHost = host;
      return this;
    }

    public JacksonDeserializer setDefaultId(String id) {
      this.defaultId = id;
      return this;
    }

    public JacksonDeserializer setDefaultManufacturer(String manufacturer) {
      this.defaultManufacturer = manufacturer;
      return this;
    }

    public JacksonDeserializer setDefaultModel(String model) {
      this.defaultModel = model;
      return this;
    }

    public JacksonDeserializer setDefaultProduct(String product) {
      this.defaultProduct = product;
      return this;
    }

    public JacksonDeserializer setDefaultSerial(String serial) {
      this.defaultSerial = serial;
      return this;
    }

    public JacksonDeserializer setDefaultTimezone(String timezone) {
      this.defaultTimezone = timezone;
      return this;
    }

    public JacksonDeserializer setDefaultVersion(Version version) {
      this.defaultVersion = version;
      return this;
    }

    @Override
    public DeviceInfo deserialize(JsonParser jp, DeserializationContext ctx) {
      try {
        // Works whether the parser is on START_OBJECT or already on the first field name; after
        // this step it sits on a FIELD_NAME, or on END_OBJECT for an empty object.
        if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
          jp.nextToken();
        }
        // Each local starts from its default, so a field missing from the JSON keeps it. For
        // example, {"brand":"x"} with only defaultTimezone set to "UTC" yields brand "x", timezone
        // "UTC" and the other ten null.
        String brand = this.defaultBrand;
        String device = this.defaultDevice;
        String display = this.defaultDisplay;
        String hardware = this.defaultHardware;
        String host = this.defaultHost;
        String id = this.defaultId;
        String manufacturer = this.defaultManufacturer;
        String model = this.defaultModel;
        String product = this.defaultProduct;
        String serial = this.defaultSerial;
        Version version = this.defaultVersion;
        String timezone = this.defaultTimezone;
        // At the top of each pass the parser is on a FIELD_NAME. The nextToken inside the try
        // moves to its value, and the nextToken after it moves past the value to the next field
        // name or to END_OBJECT.
        while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
          final String $fieldName = jp.getCurrentName();
          try {
            // Moves from the field name to its value token, which the branches below read.
            jp.nextToken();
            if ($fieldName.equals("brand")) {
              // An explicit JSON null goes to getNullValue instead of deserialize, so "brand":null
              // replaces any default with that null value. If a field appears twice, the later
              // value wins.
              brand = jp.getCurrentToken() == JsonToken.VALUE_NULL ? brandDeserializer.getNullValue(ctx) : brandDeserializer.deserialize(jp, ctx);
            } else if ($fieldName.equals("device")) {
              device = jp.getCurrentToken() == JsonToken.VALUE_NULL ? deviceDeserializer.getNullValue(ctx) : deviceDeserializer.deserialize(jp, ctx);
            } else if ($fieldName.equals("display")) {
              display = jp.getCurrentToken() == JsonToken.VALUE_NULL ? displayDeserializer.getNullValue(ctx) : displayDeserializer.deserialize(jp, ctx);
            } else if ($fieldName.equals("hardware")) {
              hardware = jp.getCurrentToken() == JsonToken.VALUE_NULL ? hardwareDeserializer.getNullValue(ctx) : hardwareDeserializer.deserialize(jp, ctx);
            } else if ($fieldName.equals("host")) {
              host = jp.getCurrentToken() == JsonToken.VALUE_NULL ? hostDeserializer.getNullValue(ctx) : hostDeserializer.deserialize(jp, ctx);
            } else if ($fieldName.equals("id")) {
              id = jp.getCurrentToken() == JsonToken.VALUE_NULL ? idDeserializer.getNullValue(ctx) : idDeserializer.deserialize(jp, ctx);
            } else if ($fieldName.equals("manufacturer")) {
              manufacturer = jp.getCurrentToken() == JsonToken.VALUE_NULL ? manufacturerDeserializer.getNullValue(ctx) : manufacturerDeserializer.deserialize(jp, ctx);
            } else if ($fieldName.equals("model")) {
              model = jp.getCurrentToken() == JsonToken.VALUE_NULL ? modelDeserializer.getNullValue(ctx) : modelDeserializer.deserialize(jp, ctx);
            } else if ($fieldName.equals("product")) {
              product = jp.getCurrentToken() == JsonToken.VALUE_NULL ? productDeserializer.getNullValue(ctx) : productDeserializer.deserialize(jp, ctx);
            } else if ($fieldName.equals("serial")) {
              serial = jp.getCurrentToken() == JsonToken.VALUE_NULL ? serialDeserializer.getNullValue(ctx) : serialDeserializer.deserialize(jp, ctx);
            } else if ($fieldName.equals("version")) {
              version = jp.getCurrentToken() == JsonToken.VALUE_NULL ? versionDeserializer.getNullValue(ctx) : versionDeserializer.deserialize(jp, ctx);
            } else if ($fieldName.equals("timezone")) {
              timezone = jp.getCurrentToken() == JsonToken.VALUE_NULL ? timezoneDeserializer.getNullValue(ctx) : timezoneDeserializer.deserialize(jp, ctx);
            } else {
              // Unknown fields are ignored rather than rejected. skipChildren jumps to the
              // matching end of an object or array value and does nothing for a scalar, so the
              // nextToken that follows lands on the next field.
              jp.skipChildren();
            }
          } catch (Exception cause) {
            // Wraps the failure with DeviceInfo.class and the current field name so the error
            // shows which JSON property failed.
            throw JsonMappingException.wrapWithPath(cause, DeviceInfo.class, $fieldName);
          }
          jp.nextToken();
        }
        // The result is always the concrete AutoValue_DeviceInfo, even when a subtype of
        // DeviceInfo was requested.
        return new AutoValue_DeviceInfo(brand, device, display, hardware, host, id, manufacturer, model, product, serial, version, timezone);
      } catch (Throwable undeclared$) {
        throw rethrow$(undeclared$);
      }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
