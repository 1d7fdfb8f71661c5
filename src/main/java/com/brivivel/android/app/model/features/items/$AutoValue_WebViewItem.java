/*
 * Gives WebViewItem its Jackson JSON mapping, covering a url string and an openExternal flag. The
 * module stores a default for each property. On every lookup of a WebViewItem type it creates a
 * JacksonDeserializer carrying those defaults, which Jackson resolves and then uses to read fields
 * into an AutoValue_WebViewItem. The serializer always writes both properties, url as a string and
 * openExternal as a JSON boolean.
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

public abstract class $AutoValue_WebViewItem extends $$AutoValue_WebViewItem {

  public $AutoValue_WebViewItem(
      String url,
      boolean openExternal) {
    super(url, openExternal);
  }

  public static final class JacksonModule extends SimpleModule {

    public String defaultUrl;

    /**
     * A primitive, so it is false until setDefaultOpenExternal is called, and JSON lacking
     * openExternal then yields false.
     */
    public boolean defaultOpenExternal;

    public JacksonModule() {
      super("WebViewItem");

      addSerializer(WebViewItem.class, new JacksonSerializer());
      setDeserializers(new SimpleDeserializers() {
        @Override
        @SuppressWarnings("unchecked")
        public JsonDeserializer<?> findBeanDeserializer(
            JavaType type, DeserializationConfig config, BeanDescription beanDesc)
            throws JsonMappingException {
          JsonDeserializer<?> deserializer;
          // Matches by assignability, so subtypes of WebViewItem get this deserializer too; any
          // other type falls through to the inherited lookup.
          if (WebViewItem.class.isAssignableFrom(type.getRawClass())) {
            // Created anew on each lookup, copying the defaults as they stand at that moment.
            JacksonDeserializer jacksonDeserializer = new JacksonDeserializer();

            jacksonDeserializer
              .setDefaultUrl(defaultUrl)
              .setDefaultOpenExternal(defaultOpenExternal);

            deserializer = jacksonDeserializer;
          } else {
            deserializer = super.findBeanDeserializer(type, config, beanDesc);
          }
          return deserializer;
        }
      });
    }

    public JacksonModule setDefaultUrl(final String value) {
      this.defaultUrl = value;
      return this;
    }

    public JacksonModule setDefaultOpenExternal(final boolean value) {
      this.defaultOpenExternal = value;
      return this;
    }
  }

  public static final class JacksonDeserializer extends StdDeserializer<WebViewItem>
      implements ResolvableDeserializer {
    public String defaultUrl;

    public boolean defaultOpenExternal;

    /**
     * Only url needs a looked-up deserializer; openExternal is parsed directly as a primitive.
     */
    public JsonDeserializer<String> urlDeserializer;

    public JacksonDeserializer() {
      super(WebViewItem.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
      // Must run before deserialize is used; without it urlDeserializer stays null and any url
      // field fails.
      TypeFactory t = ctxt.getTypeFactory();
      urlDeserializer =
          (JsonDeserializer<String>) (JsonDeserializer)
              ctxt.findRootValueDeserializer(t.constructType(String.class));
    }

    public JacksonDeserializer setDefaultUrl(final String value) {
      this.defaultUrl = value;
      return this;
    }

    public JacksonDeserializer setDefaultOpenExternal(final boolean value) {
      this.defaultOpenExternal = value;
      return this;
    }

    @Override
    public WebViewItem deserialize(JsonParser p, DeserializationContext ctxt)
        throws IOException {
      // Works whether Jackson starts it on the opening brace or on the first field name.
      if (p.getCurrentToken() == JsonToken.START_OBJECT) {
        p.nextToken();
      }
      // Absent properties keep these defaults, and a repeated property is overwritten, so the last
      // occurrence wins. Example: {"openExternal":true} yields url equal to defaultUrl and
      // openExternal true.
      String _url = defaultUrl;
      boolean _openExternal = defaultOpenExternal;
      while (p.getCurrentToken() != JsonToken.END_OBJECT) {
        final String _propName = p.getCurrentName();
        try {
          p.nextToken();
          if (_propName.equals("url")) {
            // A JSON null is mapped through getNullValue instead of being parsed.
            _url = p.getCurrentToken() == JsonToken.VALUE_NULL
                ? urlDeserializer.getNullValue(ctxt)
                : urlDeserializer.deserialize(p, ctxt);
          } else if (_propName.equals("openExternal")) {
            // The result is a primitive and cannot be null; how a null or non-boolean token is
            // treated is left to this StdDeserializer helper and the context's settings.
            _openExternal = _parseBooleanPrimitive(p, ctxt);
          } else {
            // Unknown properties are skipped whole, including nested objects or arrays.
            p.skipChildren();
          }
        } catch (Exception e) {
          // Failures are rethrown with a path naming WebViewItem and the property being read.
          throw JsonMappingException.wrapWithPath(e, WebViewItem.class, _propName);
        }
        // Steps to the next field name or to the closing END_OBJECT.
        p.nextToken();
      }
      return new AutoValue_WebViewItem(_url, _openExternal);
    }
  }

  public static final class JacksonSerializer extends JsonSerializer<WebViewItem> {
    @Override
    public void serialize(WebViewItem value, JsonGenerator jgen, SerializerProvider provider)
        throws IOException {
      // Delegates to the typed path with no type serializer, so both paths write the same fields.
      serializeWithType(value, jgen, provider, null);
    }

    @Override
    public void serializeWithType(WebViewItem value, JsonGenerator jgen,
        SerializerProvider provider, TypeSerializer typeSer) throws IOException {
      // A type serializer, when present, writes the opening with any type id in place of a bare
      // brace.
      if (typeSer != null) {
        typeSer.writeTypePrefixForObject(value, jgen, WebViewItem.class);
      } else {
        jgen.writeStartObject();
      }
      String name = null;
      try {
        name = "url";
        jgen.writeFieldName(name);
        jgen.writeString(value.url());
        name = "openExternal";
        jgen.writeFieldName(name);
        // Written as a JSON boolean, matching the primitive parsing on the read side.
        jgen.writeBoolean(value.openExternal());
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
