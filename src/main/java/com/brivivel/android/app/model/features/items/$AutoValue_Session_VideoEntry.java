/*
 * Converts Session.VideoEntry, a wrapper around one list of Video, to and from a JSON object with
 * a single "items" key. JacksonModule registers the serializer and a lookup that builds a
 * JacksonDeserializer holding the module's default list. Jackson calls resolve to fetch the
 * List<Video> deserializer before deserialize runs. A missing key yields the default list; every
 * other key is skipped.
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

@SuppressWarnings({"unused", "UnusedParameters"})
public abstract class $AutoValue_Session_VideoEntry
extends $$AutoValue_Session_VideoEntry {

    public $AutoValue_Session_VideoEntry(
            List<Video> items) {
        super(
                items);
    }

    // Reads one Session.VideoEntry object. Only "items" is recognized, and it falls back to
    // defaultItems when the key is absent.
    public static final class JacksonDeserializer
    extends StdDeserializer<Session.VideoEntry>
    implements ResolvableDeserializer {

        /**
         * This stays null until resolve runs, and deserialize dereferences it when "items" is
         * present.
         */
        public JsonDeserializer itemsDeserializer;
        public List<Video> defaultItems;

        public JacksonDeserializer() {
            super(Session.VideoEntry.class);
        }

        @Override
        public void resolve(final DeserializationContext ctxt) throws JsonMappingException {
            final TypeFactory t = ctxt.getTypeFactory();
            // The list type is built with Video as its element type, so each element is
            // deserialized as a Video rather than a generic map.
            itemsDeserializer = ctxt.findRootValueDeserializer(
                    t.constructParametricType(
                            List.class,
                            t.constructType(Video.class)));
        }

        public JacksonDeserializer setDefaultItems(List<Video> value) {
            defaultItems = value;
            return this;
        }

        @Override
        public Session.VideoEntry deserialize(
                final JsonParser p,
                final DeserializationContext ctxt) throws IOException {
            // The parser may start on START_OBJECT or on the first field name. For {} the loop
            // never runs and defaultItems is returned as is.
            if (p.getCurrentToken() == JsonToken.START_OBJECT) {
                p.nextToken();
            }
            List<Video> items = defaultItems;
            while (p.getCurrentToken() != JsonToken.END_OBJECT) {
                // The name is read before advancing, since nextToken moves the parser onto the
                // value.
                final String fieldName = p.getCurrentName();
                try {
                    p.nextToken();
                    if (fieldName.equals("items")) {
                        // An explicit null goes through getNullValue, so {"items":null} does not
                        // fall back to defaultItems.
                        items = p.getCurrentToken() == JsonToken.VALUE_NULL
                                ? (List<Video>) itemsDeserializer.getNullValue(ctxt)
                                : (List<Video>) itemsDeserializer.deserialize(p, ctxt);
                    } else {
                        // Unknown keys are skipped. For {"x":{"y":1},"items":[]}, skipChildren
                        // jumps from the inner START_OBJECT to its END_OBJECT, and the loop then
                        // reads "items" as an empty list.
                        p.skipChildren();
                    }
                } catch (final Exception e) {
                    // Failures are rethrown with the class and field name added to the JSON path.
                    throw JsonMappingException.wrapWithPath(e, Session.VideoEntry.class, fieldName);
                }
                // Advances to the next field name or the closing END_OBJECT, where the loop stops
                // and the parser is left.
                p.nextToken();
            }
            return new AutoValue_Session_VideoEntry(
                    items);
        }
    }

    public static final class JacksonSerializer
    extends JsonSerializer<Session.VideoEntry> {

        @Override
        public void serialize(
                final Session.VideoEntry value,
                final JsonGenerator g,
                final SerializerProvider provider) throws IOException {
            // Delegates with a null type serializer so the plain and typed paths share one write
            // sequence.
            serializeWithType(value, g, provider, null);
        }

        @Override
        public void serializeWithType(
                final Session.VideoEntry value,
                final JsonGenerator g,
                final SerializerProvider provider,
                final TypeSerializer typeSer) throws IOException {
            // Opening and closing must match: both come from the TypeSerializer, or both are a
            // bare object start and end.
            if (typeSer != null) {
                typeSer.writeTypePrefixForObject(value, g, Session.VideoEntry.class);
            } else {
                g.writeStartObject();
            }
            String fieldName = null;
            try {
                fieldName = "items";
                g.writeFieldName(fieldName);
                // The list goes through writeObject so the generator's codec serializes each
                // Video.
                g.writeObject(value.items());
            } catch (final Exception e) {
                throw JsonMappingException.wrapWithPath(e, value, fieldName);
            }
            if (typeSer != null) {
                typeSer.writeTypeSuffixForObject(value, g);
            } else {
                g.writeEndObject();
            }
        }
    }

    // Jackson module named "VideoEntry" that registers the serializer and a deserializer lookup
    // with a configurable default list.
    @SuppressWarnings("unused")
    public static final class JacksonModule extends SimpleModule {

        public List<Video> defaultItems;

        public JacksonModule() {
            super("VideoEntry");
            addSerializer(Session.VideoEntry.class, new JacksonSerializer());
            setDeserializers(new SimpleDeserializers() {

                @Override
                public JsonDeserializer findBeanDeserializer(
                        final JavaType type,
                        final DeserializationConfig config,
                        final BeanDescription beanDesc) throws JsonMappingException {
                    // Matches Session.VideoEntry and subtypes, building a new deserializer each
                    // time with the module's current defaultItems. Other types go to the base
                    // lookup.
                    if (Session.VideoEntry.class.isAssignableFrom(type.getRawClass())) {
                        final JacksonDeserializer d = new JacksonDeserializer();
                        d.setDefaultItems(defaultItems);
                        return d;
                    }
                    return super.findBeanDeserializer(type, config, beanDesc);
                }
            });
        }

        /**
         * Returns this for chaining; the value is read when a deserializer is next built.
         */
        public JacksonModule setDefaultItems(List<Video> value) {
            defaultItems = value;
            return this;
        }

    }

}
