/*
 * Converts InteractiveMap values to and from JSON with Jackson, reading and writing the six fields
 * type, id, title, map, booths and priority. JacksonModule registers JacksonSerializer for writing
 * and hands out a new JacksonDeserializer for reading. Each new deserializer is seeded with the
 * module's current default values. The deserializer's resolve must run before deserialize, because
 * resolve fills in the per-field deserializers that deserialize calls. Both directions rethrow any
 * checked exception unchecked, and wrap errors inside a field with that field's name in the JSON
 * path.
 */
package com.brivivel.android.app.model.features.items;

import com.brivivel.android.app.model.image.Image;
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

import java.util.List;
import java.util.Map;

/**
 * All six values go straight to the superclass constructor; the Jackson support lives in the
 * nested classes below.
 */
public abstract class $AutoValue_InteractiveMap extends $$AutoValue_InteractiveMap {

  /**
   * Each public default field is read when findBeanDeserializer runs, not when the module is
   * built. A setter called after construction still affects deserializers created later.
   */
  public static final class JacksonModule extends SimpleModule {
    public String defaultType;

    public String defaultId;

    public String defaultTitle;

    public Image defaultMap;

    public List<Booth> defaultBooths;

    public Map<String, Double> defaultPriority;

    public JacksonModule() {
      super("InteractiveMap");
      addSerializer(InteractiveMap.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        public JsonDeserializer findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
          // Using isAssignableFrom means a request for a subtype, such as
          // AutoValue_InteractiveMap, also gets this deserializer. A new instance is built on
          // every call, carrying the module's defaults at that moment.
          if (InteractiveMap.class.isAssignableFrom(type.getRawClass())) {
            return new JacksonDeserializer()
                    .setDefaultType(defaultType)
                    .setDefaultId(defaultId)
                    .setDefaultTitle(defaultTitle)
                    .setDefaultMap(defaultMap)
                    .setDefaultBooths(defaultBooths)
                    .setDefaultPriority(defaultPriority);
          }
          // All other types are left to the base lookup.
          return super.findBeanDeserializer(type, config, beanDesc);
        }
      });
    }

    public JacksonModule setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public JacksonModule setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonModule setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public JacksonModule setDefaultMap(Image defaultMap) {
      this.defaultMap = defaultMap;
      return this;
    }

    public JacksonModule setDefaultBooths(List<Booth> defaultBooths) {
      this.defaultBooths = defaultBooths;
      return this;
    }

    public JacksonModule setDefaultPriority(Map<String, Double> defaultPriority) {
      this.defaultPriority = defaultPriority;
      return this;
    }
  }

  /**
   * Reads one JSON object field by field into an AutoValue_InteractiveMap. Fields missing from the
   * JSON keep the defaults set through the setters.
   */
  public static final class JacksonDeserializer extends StdDeserializer<InteractiveMap> implements ResolvableDeserializer {
    public String defaultType;

    public String defaultId;

    public String defaultTitle;

    public Image defaultMap;

    public List<Booth> defaultBooths;

    public Map<String, Double> defaultPriority;

    /**
     * This and the five deserializer fields below stay null until resolve runs; deserialize would
     * then throw a NullPointerException on the first known field.
     */
    @SuppressWarnings("unchecked" )
    public JsonDeserializer<String> typeDeserializer;

    @SuppressWarnings("unchecked" )
    public JsonDeserializer<String> idDeserializer;

    @SuppressWarnings("unchecked" )
    public JsonDeserializer<String> titleDeserializer;

    @SuppressWarnings("unchecked" )
    public JsonDeserializer<Image> mapDeserializer;

    @SuppressWarnings("unchecked" )
    public JsonDeserializer<List<Booth>> boothsDeserializer;

    @SuppressWarnings("unchecked" )
    public JsonDeserializer<Map<String, Double>> priorityDeserializer;

    public JacksonDeserializer() {
      super(InteractiveMap.class);
    }

    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
      // Type, id and title each get their own lookup, even though all three are String.
      TypeFactory typeFactory = ctxt.getTypeFactory();
      typeDeserializer = (JsonDeserializer<String>) (JsonDeserializer) ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      idDeserializer = (JsonDeserializer<String>) (JsonDeserializer) ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      titleDeserializer = (JsonDeserializer<String>) (JsonDeserializer) ctxt.findRootValueDeserializer(typeFactory.constructType(String.class));
      mapDeserializer = (JsonDeserializer<Image>) (JsonDeserializer) ctxt.findRootValueDeserializer(typeFactory.constructType(Image.class));
      // constructParametricType builds List<Booth>, so list elements become Booth objects rather
      // than generic maps. The priority line below likewise builds Map<String, Double>.
      boothsDeserializer = (JsonDeserializer<List<Booth>>) (JsonDeserializer) ctxt.findRootValueDeserializer(typeFactory.constructParametricType(List.class, typeFactory.constructType(Booth.class)));
      priorityDeserializer = (JsonDeserializer<Map<String, Double>>) (JsonDeserializer) ctxt.findRootValueDeserializer(typeFactory.constructParametricType(Map.class, typeFactory.constructType(String.class), typeFactory.constructType(Double.class)));
    }

    public JacksonDeserializer setDefaultType(String defaultType) {
      this.defaultType = defaultType;
      return this;
    }

    public JacksonDeserializer setDefaultId(String defaultId) {
      this.defaultId = defaultId;
      return this;
    }

    public JacksonDeserializer setDefaultTitle(String defaultTitle) {
      this.defaultTitle = defaultTitle;
      return this;
    }

    public JacksonDeserializer setDefaultMap(Image defaultMap) {
      this.defaultMap = defaultMap;
      return this;
    }

    public JacksonDeserializer setDefaultBooths(List<Booth> defaultBooths) {
      this.defaultBooths = defaultBooths;
      return this;
    }

    public JacksonDeserializer setDefaultPriority(Map<String, Double> defaultPriority) {
      this.defaultPriority = defaultPriority;
      return this;
    }

    @Override
    public InteractiveMap deserialize(JsonParser jp, DeserializationContext ctxt) {
      try {
        // The parser may start on START_OBJECT or already on the first field name; stepping past
        // START_OBJECT makes both cases begin on a field name.
        if (jp.getCurrentToken() == JsonToken.START_OBJECT) {
          jp.nextToken();
        }
        // An absent key keeps its default, but an explicit JSON null replaces it with the
        // deserializer's null value. For example, with default title "T", {"id":"a"} yields title
        // "T", while {"title":null} yields that null value instead.
        String type = defaultType;
        String id = defaultId;
        String title = defaultTitle;
        Image map = defaultMap;
        List<Booth> booths = defaultBooths;
        Map<String, Double> priority = defaultPriority;
        // Each pass starts on a FIELD_NAME token. If a key appears twice, the later value wins
        // because it overwrites the local.
        while (jp.getCurrentToken() != JsonToken.END_OBJECT) {
          String fieldName = jp.getCurrentName();
          try {
            // Moves from the name to the value, so the null check and the value deserializer both
            // see the value's first token.
            jp.nextToken();
            if (fieldName.equals("type")) {
              type = jp.getCurrentToken() == JsonToken.VALUE_NULL ? typeDeserializer.getNullValue(ctxt) : typeDeserializer.deserialize(jp, ctxt);
            }
            else if (fieldName.equals("id")) {
              id = jp.getCurrentToken() == JsonToken.VALUE_NULL ? idDeserializer.getNullValue(ctxt) : idDeserializer.deserialize(jp, ctxt);
            }
            else if (fieldName.equals("title")) {
              title = jp.getCurrentToken() == JsonToken.VALUE_NULL ? titleDeserializer.getNullValue(ctxt) : titleDeserializer.deserialize(jp, ctxt);
            }
            else if (fieldName.equals("map")) {
              map = jp.getCurrentToken() == JsonToken.VALUE_NULL ? mapDeserializer.getNullValue(ctxt) : mapDeserializer.deserialize(jp, ctxt);
            }
            else if (fieldName.equals("booths")) {
              booths = jp.getCurrentToken() == JsonToken.VALUE_NULL ? boothsDeserializer.getNullValue(ctxt) : boothsDeserializer.deserialize(jp, ctxt);
            }
            else if (fieldName.equals("priority")) {
              priority = jp.getCurrentToken() == JsonToken.VALUE_NULL ? priorityDeserializer.getNullValue(ctxt) : priorityDeserializer.deserialize(jp, ctxt);
            }
            else {
              // For an unknown key with an object or array value, this jumps to the matching end
              // token. A scalar value is already a single token, so nothing more is skipped.
              jp.skipChildren();
            }
          }
          catch (Exception e) {
            // The error gains a path entry naming InteractiveMap and the key, so the message shows
            // which field failed.
            throw JsonMappingException.wrapWithPath(e, InteractiveMap.class, fieldName);
          }
          // Value deserializers leave the parser on the value's last token; this advances to the
          // next field name or END_OBJECT.
          jp.nextToken();
        }
        // A default list or map that was not overridden is passed to the constructor as the very
        // reference held by this deserializer.
        return new AutoValue_InteractiveMap(type, id, title, map, booths, priority);
      }
      catch (Throwable t) {
        // IOException and other checked exceptions leave this method even though deserialize
        // declares none.
        throw rethrow(t);
      }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // At the call site T is inferred as an unchecked type, so the compiler accepts it; the cast
      // is erased at runtime, so the original throwable propagates unchanged.
      throw (T) thrown;
    }
  }

  public static final class JacksonSerializer extends JsonSerializer<InteractiveMap> {
    @Override
    public void serialize(InteractiveMap value, JsonGenerator jgen, SerializerProvider provider) {
      // Passing a null TypeSerializer makes the output a plain object with no type information.
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(InteractiveMap value, JsonGenerator jgen, SerializerProvider provider, TypeSerializer typeSer) {
      try {
        if (typeSer != null) {
          // With polymorphic typing active, the type serializer writes the opening, including the
          // type id, in place of a bare start-object.
          typeSer.writeTypePrefixForObject(value, jgen, InteractiveMap.class);
        }
        else {
          jgen.writeStartObject();
        }
        // Each write records the field name first, so a failure reports the field being written;
        // for example, an error while writing the Image is reported under "map".
        String fieldName = null;
        try {
          jgen.writeFieldName(fieldName = "type");
          jgen.writeString(value.type());
          jgen.writeFieldName(fieldName = "id");
          jgen.writeString(value.id());
          jgen.writeFieldName(fieldName = "title");
          jgen.writeString(value.title());
          jgen.writeFieldName(fieldName = "map");
          jgen.writeObject(value.map());
          jgen.writeFieldName(fieldName = "booths");
          jgen.writeObject(value.booths());
          jgen.writeFieldName(fieldName = "priority");
          // Map, booths and priority are handed to the generator, which serializes them by their
          // runtime types.
          jgen.writeObject(value.priority());
        }
        catch (Exception e) {
          throw JsonMappingException.wrapWithPath(e, value, fieldName);
        }
        if (typeSer != null) {
          // The closing must match the opening chosen above, so the same typeSer test picks it.
          typeSer.writeTypeSuffixForObject(value, jgen);
        }
        else {
          jgen.writeEndObject();
        }
      }
      catch (Throwable t) {
        throw rethrow(t);
      }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Passes all six values through unchanged, in the same order AutoValue_InteractiveMap receives
   * them in deserialize.
   */
  public $AutoValue_InteractiveMap(String type, String id, String title, Image map, List<Booth> booths, Map<String, Double> priority) {
    super(type, id, title, map, booths, priority);
  }

}
