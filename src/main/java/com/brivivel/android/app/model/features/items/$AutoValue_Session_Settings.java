/*
 * Converts Session.Settings values to and from six-field JSON objects for Jackson. JacksonModule
 * registers JacksonSerializer and a deserializer lookup that builds a JacksonDeserializer carrying
 * the module's default values. Jackson then calls resolve on that deserializer to fetch the nested
 * value deserializers before deserialize runs. Deserialization starts every field at its default
 * and overwrites only the fields present in the input. Serialization always writes all six fields
 * in a fixed order. Errors on either side are rethrown with the name of the field being processed.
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

import org.threeten.bp.ZoneId;

@SuppressWarnings({"unused", "UnusedParameters"})
public abstract class $AutoValue_Session_Settings
extends $$AutoValue_Session_Settings {

    // Forwards all six values unchanged, in the same order, to the superclass constructor.
    public $AutoValue_Session_Settings(
            ZoneId zoneId,
            String featureId,
            String featureName,
            List<Track> trackList,
            boolean multiTracks,
            boolean personalized) {
        super(
                zoneId,
                featureId,
                featureName,
                trackList,
                multiTracks,
                personalized);
    }

    // Reads one Session.Settings object field by field. The deserializers for the four
    // object-typed fields come from resolve, and the fallback values come from the setters, which
    // JacksonModule calls.
    public static final class JacksonDeserializer
    extends StdDeserializer<Session.Settings>
    implements ResolvableDeserializer {

        /**
         * These stay null until resolve runs, and deserialize dereferences them, so resolve must
         * happen before any deserialize call.
         */
        public JsonDeserializer zoneIdDeserializer;
        public JsonDeserializer featureIdDeserializer;
        public JsonDeserializer featureNameDeserializer;
        public JsonDeserializer trackListDeserializer;
        /**
         * These are used for any field absent from the input; a default that was never set stays
         * null or false.
         */
        public ZoneId defaultZoneId;
        public String defaultFeatureId;
        public String defaultFeatureName;
        public List<Track> defaultTrackList;
        public boolean defaultMultiTracks;
        public boolean defaultPersonalized;

        public JacksonDeserializer() {
            super(Session.Settings.class);
        }

        @Override
        public void resolve(final DeserializationContext ctxt) throws JsonMappingException {
            // Jackson calls this once the deserializer is built. The track list is looked up as
            // List<Track>, not a raw List, so its elements are deserialized as Track values.
            final TypeFactory t = ctxt.getTypeFactory();
            zoneIdDeserializer = ctxt.findRootValueDeserializer(
                    t.constructType(ZoneId.class));
            featureIdDeserializer = ctxt.findRootValueDeserializer(
                    t.constructType(String.class));
            featureNameDeserializer = ctxt.findRootValueDeserializer(
                    t.constructType(String.class));
            trackListDeserializer = ctxt.findRootValueDeserializer(
                    t.constructParametricType(
                            List.class,
                            t.constructType(Track.class)));
        }

        /**
         * Each setter returns this so calls can be chained; JacksonModule calls all six in turn.
         */
        public JacksonDeserializer setDefaultZoneId(ZoneId value) {
            defaultZoneId = value;
            return this;
        }

        public JacksonDeserializer setDefaultFeatureId(String value) {
            defaultFeatureId = value;
            return this;
        }

        public JacksonDeserializer setDefaultFeatureName(String value) {
            defaultFeatureName = value;
            return this;
        }

        public JacksonDeserializer setDefaultTrackList(List<Track> value) {
            defaultTrackList = value;
            return this;
        }

        public JacksonDeserializer setDefaultMultiTracks(boolean value) {
            defaultMultiTracks = value;
            return this;
        }

        public JacksonDeserializer setDefaultPersonalized(boolean value) {
            defaultPersonalized = value;
            return this;
        }

        @Override
        public Session.Settings deserialize(
                final JsonParser p,
                final DeserializationContext ctxt) throws IOException {
            // Works whether the parser is on START_OBJECT or already on the first field name. For
            // an empty object the parser then sits on END_OBJECT, the loop is skipped, and every
            // field keeps its default.
            if (p.getCurrentToken() == JsonToken.START_OBJECT) {
                p.nextToken();
            }
            // Seeding from the defaults means an absent key keeps its default; a key that appears
            // twice ends with the last value read.
            ZoneId zoneId = defaultZoneId;
            String featureId = defaultFeatureId;
            String featureName = defaultFeatureName;
            List<Track> trackList = defaultTrackList;
            boolean multiTracks = defaultMultiTracks;
            boolean personalized = defaultPersonalized;
            while (p.getCurrentToken() != JsonToken.END_OBJECT) {
                // The name must be read before advancing, because after nextToken the current
                // token is the value.
                final String fieldName = p.getCurrentName();
                try {
                    p.nextToken();
                    if (fieldName.equals("zoneId")) {
                        // An explicit JSON null goes through getNullValue instead of deserialize,
                        // so the field takes the deserializer's null value rather than the
                        // configured default.
                        zoneId = p.getCurrentToken() == JsonToken.VALUE_NULL
                                ? (ZoneId) zoneIdDeserializer.getNullValue(ctxt)
                                : (ZoneId) zoneIdDeserializer.deserialize(p, ctxt);
                    } else if (fieldName.equals("featureId")) {
                        featureId = p.getCurrentToken() == JsonToken.VALUE_NULL
                                ? (String) featureIdDeserializer.getNullValue(ctxt)
                                : (String) featureIdDeserializer.deserialize(p, ctxt);
                    } else if (fieldName.equals("featureName")) {
                        featureName = p.getCurrentToken() == JsonToken.VALUE_NULL
                                ? (String) featureNameDeserializer.getNullValue(ctxt)
                                : (String) featureNameDeserializer.deserialize(p, ctxt);
                    } else if (fieldName.equals("trackList")) {
                        trackList = p.getCurrentToken() == JsonToken.VALUE_NULL
                                ? (List<Track>) trackListDeserializer.getNullValue(ctxt)
                                : (List<Track>) trackListDeserializer.deserialize(p, ctxt);
                    } else if (fieldName.equals("multiTracks")) {
                        // Booleans use StdDeserializer's primitive helper and need no resolved
                        // deserializer.
                        multiTracks = _parseBooleanPrimitive(p, ctxt);
                    } else if (fieldName.equals("personalized")) {
                        personalized = _parseBooleanPrimitive(p, ctxt);
                    } else {
                        // Unknown keys are ignored. For an object or array value, skipChildren
                        // moves to its closing token; on a scalar it stays put. Example: for
                        // {"featureId":"a","extra":[1,2]}, the parser sits on START_ARRAY and
                        // skips to END_ARRAY. The next nextToken then reaches END_OBJECT, giving
                        // featureId "a" and defaults everywhere else.
                        p.skipChildren();
                    }
                } catch (final Exception e) {
                    // Any failure, including a failed cast, is rethrown with the class and field
                    // name added to the JSON path, so the error names the offending key.
                    throw JsonMappingException.wrapWithPath(e, Session.Settings.class, fieldName);
                }
                // Moves from the value's last token to the next field name or END_OBJECT; without
                // it the loop would reread the same value forever.
                p.nextToken();
            }
            // The parser is left on END_OBJECT, the position Jackson expects when a deserializer
            // returns.
            return new AutoValue_Session_Settings(
                    zoneId,
                    featureId,
                    featureName,
                    trackList,
                    multiTracks,
                    personalized);
        }
    }

    // Writes a Session.Settings as a JSON object with all six keys, with or without polymorphic
    // type information.
    public static final class JacksonSerializer
    extends JsonSerializer<Session.Settings> {

        @Override
        public void serialize(
                final Session.Settings value,
                final JsonGenerator g,
                final SerializerProvider provider) throws IOException {
            // Plain serialization is the typed path with no type serializer, so both share one
            // field-writing sequence.
            serializeWithType(value, g, provider, null);
        }

        @Override
        public void serializeWithType(
                final Session.Settings value,
                final JsonGenerator g,
                final SerializerProvider provider,
                final TypeSerializer typeSer) throws IOException {
            // With polymorphic typing the TypeSerializer writes the object start and type id;
            // otherwise a bare object is opened. The branch after the fields must close the object
            // the same way it was opened.
            if (typeSer != null) {
                typeSer.writeTypePrefixForObject(value, g, Session.Settings.class);
            } else {
                g.writeStartObject();
            }
            // This is updated before each write, so a failure is reported against the field being
            // written.
            String fieldName = null;
            try {
                fieldName = "zoneId";
                g.writeFieldName(fieldName);
                // Object-typed values go through writeObject so the generator's codec serializes
                // ZoneId and the Track list; strings and booleans are written directly.
                g.writeObject(value.zoneId());
                fieldName = "featureId";
                g.writeFieldName(fieldName);
                g.writeString(value.featureId());
                fieldName = "featureName";
                g.writeFieldName(fieldName);
                g.writeString(value.featureName());
                fieldName = "trackList";
                g.writeFieldName(fieldName);
                g.writeObject(value.trackList());
                fieldName = "multiTracks";
                g.writeFieldName(fieldName);
                g.writeBoolean(value.multiTracks());
                fieldName = "personalized";
                g.writeFieldName(fieldName);
                g.writeBoolean(value.personalized());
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

    // Jackson module named "Settings" that bundles the serializer with a deserializer lookup for
    // Session.Settings, plus defaults for fields missing from the input.
    @SuppressWarnings("unused")
    public static final class JacksonModule extends SimpleModule {

        public ZoneId defaultZoneId;
        public String defaultFeatureId;
        public String defaultFeatureName;
        public List<Track> defaultTrackList;
        public boolean defaultMultiTracks;
        public boolean defaultPersonalized;

        public JacksonModule() {
            super("Settings");
            addSerializer(Session.Settings.class, new JacksonSerializer());
            setDeserializers(new SimpleDeserializers() {

                @Override
                public JsonDeserializer findBeanDeserializer(
                        final JavaType type,
                        final DeserializationConfig config,
                        final BeanDescription beanDesc) throws JsonMappingException {
                    // Matches Session.Settings and any subtype. It builds a fresh deserializer on
                    // each lookup and copies the module's defaults at lookup time, not at module
                    // construction. Other types fall through to the base lookup.
                    if (Session.Settings.class.isAssignableFrom(type.getRawClass())) {
                        final JacksonDeserializer d = new JacksonDeserializer();
                        d.setDefaultZoneId(defaultZoneId);
                        d.setDefaultFeatureId(defaultFeatureId);
                        d.setDefaultFeatureName(defaultFeatureName);
                        d.setDefaultTrackList(defaultTrackList);
                        d.setDefaultMultiTracks(defaultMultiTracks);
                        d.setDefaultPersonalized(defaultPersonalized);
                        return d;
                    }
                    return super.findBeanDeserializer(type, config, beanDesc);
                }
            });
        }

        /**
         * Module-level setters return this for chaining; their values reach a deserializer only
         * when a lookup builds one.
         */
        public JacksonModule setDefaultZoneId(ZoneId value) {
            defaultZoneId = value;
            return this;
        }

        public JacksonModule setDefaultFeatureId(String value) {
            defaultFeatureId = value;
            return this;
        }

        public JacksonModule setDefaultFeatureName(String value) {
            defaultFeatureName = value;
            return this;
        }

        public JacksonModule setDefaultTrackList(List<Track> value) {
            defaultTrackList = value;
            return this;
        }

        public JacksonModule setDefaultMultiTracks(boolean value) {
            defaultMultiTracks = value;
            return this;
        }

        public JacksonModule setDefaultPersonalized(boolean value) {
            defaultPersonalized = value;
            return this;
        }

    }

}
