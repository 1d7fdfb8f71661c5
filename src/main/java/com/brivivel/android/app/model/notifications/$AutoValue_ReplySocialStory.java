/*
 * Reads and writes ReplySocialStory notifications as JSON through Jackson. The abstract class
 * itself only passes its eight constructor values up to its superclass. JacksonDeserializer starts
 * each field from a configurable default, overwrites it from the JSON keys it finds, and then
 * builds an AutoValue_ReplySocialStory. JacksonSerializer writes all eight fields in one fixed
 * order. JacksonModule registers both, handing its own defaults to each deserializer it creates.
 * The module reads those defaults only when Jackson asks it for a deserializer, so they must be
 * set before that lookup.
 */
package com.brivivel.android.app.model.notifications;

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

import org.threeten.bp.ZonedDateTime;

import java.io.IOException;

/**
 * The unchecked suppression covers the raw JsonDeserializer fields whose results the deserializer
 * casts to concrete types.
 */
@SuppressWarnings("unchecked")
public abstract class $AutoValue_ReplySocialStory extends $$AutoValue_ReplySocialStory {

    /**
     * Passes every argument unchanged, and in the same order, to the superclass constructor; this
     * constructor checks nothing itself.
     */
    public $AutoValue_ReplySocialStory(
            String id,
            String type,
            String event,
            String eventName,
            String eventIcon,
            ZonedDateTime created,
            boolean seen,
            SocialStory.StoryEntry entry) {
        super(
                id,
                type,
                event,
                eventName,
                eventIcon,
                created,
                seen,
                entry);
    }

    /**
     * Parses one JSON object into a ReplySocialStory. The per-field deserializers stay null until
     * resolve runs, so deserialize depends on Jackson calling resolve first, which it does for a
     * ResolvableDeserializer.
     */
    public static final class JacksonDeserializer extends StdDeserializer<ReplySocialStory>
            implements ResolvableDeserializer {

        /**
         * Filled by resolve from the context; deserialize uses it to read the "id" value.
         */
        public JsonDeserializer idDeserializer;

        public JsonDeserializer typeDeserializer;

        public JsonDeserializer eventDeserializer;

        public JsonDeserializer eventNameDeserializer;

        public JsonDeserializer eventIconDeserializer;

        public JsonDeserializer createdDeserializer;

        public JsonDeserializer entryDeserializer;

        /**
         * The default fields give each property its value when its key is absent from the JSON;
         * unset object defaults are null and defaultSeen is false.
         */
        public String defaultId;

        public String defaultType;

        public String defaultEvent;

        public String defaultEventName;

        public String defaultEventIcon;

        public ZonedDateTime defaultCreated;

        public boolean defaultSeen;

        public SocialStory.StoryEntry defaultEntry;

        public JacksonDeserializer() {
            super(ReplySocialStory.class);
        }

        /**
         * Each setter returns this so that JacksonModule can chain all eight defaults onto a new
         * instance.
         */
        public JacksonDeserializer setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonDeserializer setDefaultType(String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        public JacksonDeserializer setDefaultEvent(String defaultEvent) {
            this.defaultEvent = defaultEvent;
            return this;
        }

        public JacksonDeserializer setDefaultEventName(String defaultEventName) {
            this.defaultEventName = defaultEventName;
            return this;
        }

        public JacksonDeserializer setDefaultEventIcon(String defaultEventIcon) {
            this.defaultEventIcon = defaultEventIcon;
            return this;
        }

        public JacksonDeserializer setDefaultCreated(ZonedDateTime defaultCreated) {
            this.defaultCreated = defaultCreated;
            return this;
        }

        public JacksonDeserializer setDefaultSeen(boolean defaultSeen) {
            this.defaultSeen = defaultSeen;
            return this;
        }

        public JacksonDeserializer setDefaultEntry(SocialStory.StoryEntry defaultEntry) {
            this.defaultEntry = defaultEntry;
            return this;
        }

        @Override
        public void resolve(DeserializationContext ctxt) throws JsonMappingException {
            // Each field's deserializer is looked up through the context, so handlers registered
            // elsewhere on the mapper apply, for example for ZonedDateTime and StoryEntry.
            TypeFactory t = ctxt.getTypeFactory();
            idDeserializer = ctxt.findRootValueDeserializer(t.constructType(String.class));
            typeDeserializer = ctxt.findRootValueDeserializer(t.constructType(String.class));
            eventDeserializer = ctxt.findRootValueDeserializer(t.constructType(String.class));
            eventNameDeserializer = ctxt.findRootValueDeserializer(t.constructType(String.class));
            eventIconDeserializer = ctxt.findRootValueDeserializer(t.constructType(String.class));
            createdDeserializer = ctxt.findRootValueDeserializer(t.constructType(ZonedDateTime.class));
            entryDeserializer = ctxt.findRootValueDeserializer(t.constructType(SocialStory.StoryEntry.class));
        }

        @Override
        public ReplySocialStory deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            // Accepts a parser on START_OBJECT or already on the first field name; after this step
            // the current token is a field name, or END_OBJECT for an empty object. For {} the
            // loop never runs and every default is returned.
            if (p.getCurrentToken() == JsonToken.START_OBJECT) p.nextToken();
            // The locals start at the defaults and each matching key overwrites one; if a key
            // appears twice, the later value wins.
            String id = defaultId;
            String type = defaultType;
            String event = defaultEvent;
            String eventName = defaultEventName;
            String eventIcon = defaultEventIcon;
            ZonedDateTime created = defaultCreated;
            boolean seen = defaultSeen;
            SocialStory.StoryEntry entry = defaultEntry;

            // At the top of each pass the current token is a field name, and the object ends when
            // END_OBJECT is reached.
            while (p.getCurrentToken() != JsonToken.END_OBJECT) {
                String fieldName = p.getCurrentName();
                try {
                    // Moves from the field name onto its value, which the branches below consume.
                    p.nextToken();
                    if (fieldName.equals("id")) {
                        // An explicit JSON null goes through getNullValue instead of deserialize,
                        // so it replaces the default with the deserializer's null value, whereas a
                        // missing key keeps the default.
                        id = p.getCurrentToken() == JsonToken.VALUE_NULL ? (String)idDeserializer.getNullValue(ctxt) : (String)idDeserializer.deserialize(p, ctxt);
                    } else if (fieldName.equals("type")) {
                        type = p.getCurrentToken() == JsonToken.VALUE_NULL ? (String)typeDeserializer.getNullValue(ctxt) : (String)typeDeserializer.deserialize(p, ctxt);
                    } else if (fieldName.equals("event")) {
                        event = p.getCurrentToken() == JsonToken.VALUE_NULL ? (String)eventDeserializer.getNullValue(ctxt) : (String)eventDeserializer.deserialize(p, ctxt);
                    } else if (fieldName.equals("eventName")) {
                        eventName = p.getCurrentToken() == JsonToken.VALUE_NULL ? (String)eventNameDeserializer.getNullValue(ctxt) : (String)eventNameDeserializer.deserialize(p, ctxt);
                    } else if (fieldName.equals("eventIcon")) {
                        eventIcon = p.getCurrentToken() == JsonToken.VALUE_NULL ? (String)eventIconDeserializer.getNullValue(ctxt) : (String)eventIconDeserializer.deserialize(p, ctxt);
                    } else if (fieldName.equals("created")) {
                        created = p.getCurrentToken() == JsonToken.VALUE_NULL ? (ZonedDateTime)createdDeserializer.getNullValue(ctxt) : (ZonedDateTime)createdDeserializer.deserialize(p, ctxt);
                    } else if (fieldName.equals("seen")) {
                        // "seen" has no null branch because the StdDeserializer helper parses a
                        // primitive boolean and decides itself how to treat null or textual input.
                        seen = _parseBooleanPrimitive(p, ctxt);
                    } else if (fieldName.equals("entry")) {
                        entry = p.getCurrentToken() == JsonToken.VALUE_NULL ? (SocialStory.StoryEntry)entryDeserializer.getNullValue(ctxt) : (SocialStory.StoryEntry)entryDeserializer.deserialize(p, ctxt);
                    } else {
                        // Unknown keys are ignored. skipChildren jumps to the end token of a
                        // nested object or array and does nothing for a scalar, so the nextToken
                        // call below still lands on the next key.
                        p.skipChildren();
                    }
                } catch (Exception e) {
                    // A failure inside any field is rethrown with the type and the key added to
                    // the error's path, so the message names the key that failed, such as
                    // "created".
                    throw JsonMappingException.wrapWithPath(e, ReplySocialStory.class, fieldName);
                }
                // Moves past the value's last token to the next field name or END_OBJECT; the
                // parser is left on END_OBJECT when the loop exits.
                p.nextToken();
            }

            // Values that were never present or were null are passed through as they are, so any
            // rejection of null happens in this constructor.
            return new AutoValue_ReplySocialStory(
                    id,
                    type,
                    event,
                    eventName,
                    eventIcon,
                    created,
                    seen,
                    entry);
        }
    }

    /**
     * Writes a ReplySocialStory as a JSON object with the keys id, type, event, eventName,
     * eventIcon, created, seen and entry, in that order.
     */
    public static final class JacksonSerializer extends JsonSerializer<ReplySocialStory> {

        @Override
        public void serialize(ReplySocialStory v, JsonGenerator g, SerializerProvider ctxt) throws IOException {
            // Plain serialization reuses serializeWithType with no type serializer, so both paths
            // share one body.
            serializeWithType(v, g, ctxt, null);
        }

        @Override
        public void serializeWithType(ReplySocialStory v, JsonGenerator g, SerializerProvider ctxt, TypeSerializer typeSer) throws IOException {
            // When polymorphic type information is requested, the type serializer writes the
            // opening, and the matching suffix below closes it; otherwise plain braces are used.
            if (typeSer != null) {
                typeSer.writeTypePrefixForObject(v, g, ReplySocialStory.class);
            } else {
                g.writeStartObject();
            }
            // fieldName records which key is being written, so the catch block can name the field
            // that failed.
            String fieldName = null;
            try {
                fieldName = "id";
                g.writeFieldName("id");
                g.writeString(v.id());
                fieldName = "type";
                g.writeFieldName("type");
                g.writeString(v.type());
                fieldName = "event";
                g.writeFieldName("event");
                g.writeString(v.event());
                fieldName = "eventName";
                g.writeFieldName("eventName");
                g.writeString(v.eventName());
                fieldName = "eventIcon";
                g.writeFieldName("eventIcon");
                g.writeString(v.eventIcon());
                fieldName = "created";
                g.writeFieldName("created");
                // writeObject hands the date to the generator's codec, so its JSON form depends on
                // how the mapper is configured for ZonedDateTime.
                g.writeObject(v.created());
                fieldName = "seen";
                g.writeFieldName("seen");
                g.writeBoolean(v.seen());
                fieldName = "entry";
                g.writeFieldName("entry");
                g.writeObject(v.entry());
            } catch (Exception e) {
                // Wraps any failure with the object and the key being written when it failed.
                throw JsonMappingException.wrapWithPath(e, v, fieldName);
            }
            if (typeSer != null) {
                typeSer.writeTypeSuffixForObject(v, g);
            } else {
                g.writeEndObject();
            }
        }
    }

    /**
     * Registers the serializer and a deserializer lookup for ReplySocialStory, holding the
     * defaults that each new deserializer receives.
     */
    public static final class JacksonModule extends SimpleModule {

        public String defaultId;

        public String defaultType;

        public String defaultEvent;

        public String defaultEventName;

        public String defaultEventIcon;

        public ZonedDateTime defaultCreated;

        public boolean defaultSeen;

        public SocialStory.StoryEntry defaultEntry;

        public JacksonModule() {
            // The module is registered under the name "ReplySocialStory".
            super("ReplySocialStory");
            addSerializer(ReplySocialStory.class, new JacksonSerializer());
            // The anonymous lookup reads this module's fields each time it is called, so later
            // setter calls affect only deserializers created afterwards.
            SimpleDeserializers deserializers = new SimpleDeserializers() {
                @Override
                public JsonDeserializer<?> findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
                    // isAssignableFrom matches ReplySocialStory and any subclass, so a request for
                    // AutoValue_ReplySocialStory is also served here.
                    if (ReplySocialStory.class.isAssignableFrom(type.getRawClass())) {
                        return new JacksonDeserializer()
                                .setDefaultId(defaultId)
                                .setDefaultType(defaultType)
                                .setDefaultEvent(defaultEvent)
                                .setDefaultEventName(defaultEventName)
                                .setDefaultEventIcon(defaultEventIcon)
                                .setDefaultCreated(defaultCreated)
                                .setDefaultSeen(defaultSeen)
                                .setDefaultEntry(defaultEntry);
                    } else {
                        // Any other type goes to the base SimpleDeserializers, to which this
                        // module adds no mappings.
                        return super.findBeanDeserializer(type, config, beanDesc);
                    }
                }
            };
            setDeserializers(deserializers);
        }

        /**
         * The module's setters return this so they can be chained after construction.
         */
        public JacksonModule setDefaultId(String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonModule setDefaultType(String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        public JacksonModule setDefaultEvent(String defaultEvent) {
            this.defaultEvent = defaultEvent;
            return this;
        }

        public JacksonModule setDefaultEventName(String defaultEventName) {
            this.defaultEventName = defaultEventName;
            return this;
        }

        public JacksonModule setDefaultEventIcon(String defaultEventIcon) {
            this.defaultEventIcon = defaultEventIcon;
            return this;
        }

        public JacksonModule setDefaultCreated(ZonedDateTime defaultCreated) {
            this.defaultCreated = defaultCreated;
            return this;
        }

        public JacksonModule setDefaultSeen(boolean defaultSeen) {
            this.defaultSeen = defaultSeen;
            return this;
        }

        public JacksonModule setDefaultEntry(SocialStory.StoryEntry defaultEntry) {
            this.defaultEntry = defaultEntry;
            return this;
        }
    }

}
