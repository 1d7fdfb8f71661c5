/*
 * Gives VideoGalleryFeature its Jackson JSON mapping through a module, a deserializer and a
 * serializer. The module holds a default for each of the seven properties. Whenever Jackson asks
 * the module for a deserializer of a VideoGalleryFeature type, it builds a fresh
 * JacksonDeserializer and copies those defaults into it. Jackson then calls resolve to fetch the
 * per-property deserializers, and deserialize walks the object's fields, replacing defaults with
 * the values present, before building an AutoValue_VideoGalleryFeature. The serializer writes the
 * same seven property names that the deserializer matches.
 */
package com.brivivel.android.app.model.features.items;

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

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Adds only the Jackson support classes; property storage and accessors such as type() and
 * videos() come from the superclass, which the constructor feeds in declaration order.
 */
public abstract class $AutoValue_VideoGalleryFeature extends $$AutoValue_VideoGalleryFeature {

  public $AutoValue_VideoGalleryFeature(
      String type,
      String id,
      String name,
      String icon,
      String sorting,
      Map<String, Double> priority,
      List<Video> videos) {
    super(type, id, name, icon, sorting, priority, videos);
  }

  /**
   * Defaults start as null and are read each time a deserializer is looked up, not at parse time,
   * so a changed default only reaches deserializers created after the change.
   */
  public static final class JacksonModule extends SimpleModule {

    public String defaultType;

    public String defaultId;

    public String defaultName;

    public String defaultIcon;

    public String defaultSorting;

    /**
     * Handed by reference to each deserializer and, when the JSON lacks "priority", into each
     * built object, so every such object shares this one map instance.
     */
    public Map<String, Double> defaultPriority;

    /**
     * Passed on by reference like defaultPriority, so objects built from JSON without "videos" all
     * hold this same list instance.
     */
    public List<Video> defaultVideos;

    public JacksonModule() {
      super("VideoGalleryFeature");

      addSerializer(VideoGalleryFeature.class, new JacksonSerializer());
      // Replaces the module's deserializer set with a lookup that matches by assignability rather
      // than the exact class, so subtypes such as AutoValue_VideoGalleryFeature also get the
      // custom deserializer.
      setDeserializers(new SimpleDeserializers() {
        @Override
        @SuppressWarnings("unchecked")
        public JsonDeserializer<?> findBeanDeserializer(
            JavaType type, DeserializationConfig config, BeanDescription beanDesc)
            throws JsonMappingException {
          JsonDeserializer<?> deserializer;
          if (VideoGalleryFeature.class.isAssignableFrom(type.getRawClass())) {
            // A new instance per lookup, so the defaults are copied at lookup time; later setter
            // calls on the module do not reach deserializers already handed out.
            JacksonDeserializer jacksonDeserializer = new JacksonDeserializer();

            jacksonDeserializer
              .setDefaultType(defaultType)
              .setDefaultId(defaultId)
              .setDefaultName(defaultName)
              .setDefaultIcon(defaultIcon)
              .setDefaultSorting(defaultSorting)
              .setDefaultPriority(defaultPriority)
              .setDefaultVideos(defaultVideos);

            deserializer = jacksonDeserializer;
          } else {
            // Other types fall through to SimpleDeserializers, which returns null when nothing is
            // registered for the type, letting Jackson use its standard deserializers.
            deserializer = super.findBeanDeserializer(type, config, beanDesc);
          }
          return deserializer;
        }
      });
    }

    /**
     * Each setter stores its value and returns the module so calls can be chained, e.g. new
     * JacksonModule().setDefaultSorting(s).setDefaultVideos(list).
     */
    public JacksonModule setDefaultType(final String value) {
      this.defaultType = value;
      return this;
    }

    public JacksonModule setDefaultId(final String value) {
      this.defaultId = value;
      return this;
    }

    public JacksonModule setDefaultName(final String value) {
      this.defaultName = value;
      return this;
    }

    public JacksonModule setDefaultIcon(final String value) {
      this.defaultIcon = value;
      return this;
    }

    public JacksonModule setDefaultSorting(final String value) {
      this.defaultSorting = value;
      return this;
    }

    public JacksonModule setDefaultPriority(final Map<String, Double> value) {
      this.defaultPriority = value;
      return this;
    }

    public JacksonModule setDefaultVideos(final List<Video> value) {
      this.defaultVideos = value;
      return this;
    }
  }

  /**
   * Reads one VideoGalleryFeature object; resolve must run before deserialize, since the seven
   * property deserializers start out null and deserialize dereferences them for every matching
   * field, and Jackson calls resolve on ResolvableDeserializer instances it obtains.
   */
  public static final class JacksonDeserializer extends StdDeserializer<VideoGalleryFeature>
      implements ResolvableDeserializer {
    public String defaultType;

    public String defaultId;

    public String defaultName;

    public String defaultIcon;

    public String defaultSorting;

    public Map<String, Double> defaultPriority;

    public List<Video> defaultVideos;

    public JsonDeserializer<String> typeDeserializer;

    public JsonDeserializer<String> idDeserializer;

    public JsonDeserializer<String> nameDeserializer;

    public JsonDeserializer<String> iconDeserializer;

    public JsonDeserializer<String> sortingDeserializer;

    public JsonDeserializer<Map<String, Double>> priorityDeserializer;

    public JsonDeserializer<List<Video>> videosDeserializer;

    public JacksonDeserializer() {
      super(VideoGalleryFeature.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
      // The five String lookups ask for the same type and sit in separate fields only so each
      // property has its own; the map and list lookups build full generic types so entries come
      // back as Double values and elements as Video rather than untyped objects.
      TypeFactory t = ctxt.getTypeFactory();
      typeDeserializer =
          (JsonDeserializer<String>) (JsonDeserializer)
              ctxt.findRootValueDeserializer(t.constructType(String.class));
      idDeserializer =
          (JsonDeserializer<String>) (JsonDeserializer)
              ctxt.findRootValueDeserializer(t.constructType(String.class));
      nameDeserializer =
          (JsonDeserializer<String>) (JsonDeserializer)
              ctxt.findRootValueDeserializer(t.constructType(String.class));
      iconDeserializer =
          (JsonDeserializer<String>) (JsonDeserializer)
              ctxt.findRootValueDeserializer(t.constructType(String.class));
      sortingDeserializer =
          (JsonDeserializer<String>) (JsonDeserializer)
              ctxt.findRootValueDeserializer(t.constructType(String.class));
      priorityDeserializer =
          (JsonDeserializer<Map<String, Double>>) (JsonDeserializer)
              ctxt.findRootValueDeserializer(
                  t.constructParametricType(
                      Map.class,
                      t.constructType(String.class),
                      t.constructType(Double.class)));
      videosDeserializer =
          (JsonDeserializer<List<Video>>) (JsonDeserializer)
              ctxt.findRootValueDeserializer(t.constructParametricType(
                      List.class, t.constructType(Video.class)));
    }

    /**
     * Set by the module's lookup right after construction; each holds null when the module's
     * default was never set.
     */
    public JacksonDeserializer setDefaultType(final String value) {
      this.defaultType = value;
      return this;
    }

    public JacksonDeserializer setDefaultId(final String value) {
      this.defaultId = value;
      return this;
    }

    public JacksonDeserializer setDefaultName(final String value) {
      this.defaultName = value;
      return this;
    }

    public JacksonDeserializer setDefaultIcon(final String value) {
      this.defaultIcon = value;
      return this;
    }

    public JacksonDeserializer setDefaultSorting(final String value) {
      this.defaultSorting = value;
      return this;
    }

    public JacksonDeserializer setDefaultPriority(final Map<String, Double> value) {
      this.defaultPriority = value;
      return this;
    }

    public JacksonDeserializer setDefaultVideos(final List<Video> value) {
      this.defaultVideos = value;
      return this;
    }

    @Override
    public VideoGalleryFeature deserialize(JsonParser p, DeserializationContext ctxt)
        throws IOException {
      // Accepts being called either on START_OBJECT or already on the first FIELD_NAME; for an
      // empty object the parser then sits on END_OBJECT, the loop never runs and all defaults are
      // returned.
      if (p.getCurrentToken() == JsonToken.START_OBJECT) {
        p.nextToken();
      }
      // Each local starts at its default, so a property absent from the JSON keeps the module's
      // value; a repeated property is simply assigned again, so the last occurrence wins.
      String _type = defaultType;
      String _id = defaultId;
      String _name = defaultName;
      String _icon = defaultIcon;
      String _sorting = defaultSorting;
      Map<String, Double> _priority = defaultPriority;
      List<Video> _videos = defaultVideos;
      while (p.getCurrentToken() != JsonToken.END_OBJECT) {
        final String _propName = p.getCurrentName();
        try {
          // Moves from the field name to its value token, which the matching branch below
          // consumes.
          p.nextToken();
          if (_propName.equals("type")) {
            // A JSON null is not handed to deserialize; getNullValue supplies the value to store
            // instead.
            _type = p.getCurrentToken() == JsonToken.VALUE_NULL
                ? typeDeserializer.getNullValue(ctxt)
                : typeDeserializer.deserialize(p, ctxt);
          } else if (_propName.equals("id")) {
            _id = p.getCurrentToken() == JsonToken.VALUE_NULL
                ? idDeserializer.getNullValue(ctxt)
                : idDeserializer.deserialize(p, ctxt);
          } else if (_propName.equals("name")) {
            _name = p.getCurrentToken() == JsonToken.VALUE_NULL
                ? nameDeserializer.getNullValue(ctxt)
                : nameDeserializer.deserialize(p, ctxt);
          } else if (_propName.equals("icon")) {
            _icon = p.getCurrentToken() == JsonToken.VALUE_NULL
                ? iconDeserializer.getNullValue(ctxt)
                : iconDeserializer.deserialize(p, ctxt);
          } else if (_propName.equals("sorting")) {
            _sorting = p.getCurrentToken() == JsonToken.VALUE_NULL
                ? sortingDeserializer.getNullValue(ctxt)
                : sortingDeserializer.deserialize(p, ctxt);
          } else if (_propName.equals("priority")) {
            _priority = p.getCurrentToken() == JsonToken.VALUE_NULL
                ? priorityDeserializer.getNullValue(ctxt)
                : priorityDeserializer.deserialize(p, ctxt);
          } else if (_propName.equals("videos")) {
            _videos = p.getCurrentToken() == JsonToken.VALUE_NULL
                ? videosDeserializer.getNullValue(ctxt)
                : videosDeserializer.deserialize(p, ctxt);
          } else {
            // Unknown properties are skipped: for an object or array value this jumps to its
            // matching end token, and for a scalar it does nothing. Example:
            // {"x":{"a":1},"id":"b"} skips the whole x object, then sets _id to "b".
            p.skipChildren();
          }
        } catch (Exception e) {
          // Any failure, including a null property name reaching equals, is rethrown as a
          // JsonMappingException whose path names this class and the property being read.
          throw JsonMappingException.wrapWithPath(e, VideoGalleryFeature.class, _propName);
        }
        // Advances past the value's last token to the next FIELD_NAME or to the END_OBJECT that
        // stops the loop.
        p.nextToken();
      }
      // Built only after the whole object is consumed, leaving the parser on the object's
      // END_OBJECT.
      return new AutoValue_VideoGalleryFeature(_type, _id, _name, _icon, _sorting, _priority, _videos);
    }
  }

  public static final class JacksonSerializer extends JsonSerializer<VideoGalleryFeature> {
    @Override
    public void serialize(VideoGalleryFeature value, JsonGenerator jgen, SerializerProvider provider)
        throws IOException {
      // Plain serialization is the typed path with no type serializer, so both paths write the
      // same fields.
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(VideoGalleryFeature value, JsonGenerator jgen,
        SerializerProvider provider, TypeSerializer typeSer) throws IOException {
      // With polymorphic typing in use, the type serializer writes the opening together with any
      // type id, in place of a bare start object.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, jgen, VideoGalleryFeature.class);
      } else {
        jgen.writeStartObject();
      }
      // Tracks the property being written so that a failure is reported with that property in its
      // path.
      String name = null;
      try {
        name = "type";
        jgen.writeFieldName(name);
        // Every property is written on each call, in this fixed order, whatever its value.
        jgen.writeString(value.type());
        name = "id";
        jgen.writeFieldName(name);
        jgen.writeString(value.id());
        name = "name";
        jgen.writeFieldName(name);
        jgen.writeString(value.name());
        name = "icon";
        jgen.writeFieldName(name);
        jgen.writeString(value.icon());
        name = "sorting";
        jgen.writeFieldName(name);
        jgen.writeString(value.sorting());
        name = "priority";
        jgen.writeFieldName(name);
        // The map and list go through writeObject, which delegates to the generator's ObjectCodec
        // to serialize the entries and the Video elements.
        jgen.writeObject(value.priority());
        name = "videos";
        jgen.writeFieldName(name);
        jgen.writeObject(value.videos());
      } catch (Exception e) {
        throw JsonMappingException.wrapWithPath(e, value, name);
      }
      if (typeSer != null) {
        typeSer.writeTypeSuffixForObject(value, jgen);
      } else {
        jgen.writeEndObject();
      }
    }
  }
}
