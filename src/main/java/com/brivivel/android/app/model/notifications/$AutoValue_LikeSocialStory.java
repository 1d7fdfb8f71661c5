/*
 * Converts LikeSocialStory values to and from a JSON object with eight fields by hand rather than
 * through bean reflection. The serializer writes the fields in a fixed order, either as a plain
 * object or inside a polymorphic type wrapper. The deserializer walks the tokens of one object,
 * starts each field at a configured default, and builds the result with the
 * AutoValue_LikeSocialStory constructor. The module registers both with a mapper and copies its
 * own defaults into each deserializer it creates, so defaults must be set on the module before a
 * deserializer is requested. resolve must run on a deserializer before deserialize, because it
 * fills the per-field delegates that deserialize calls.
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

/**
 * Abstract, so it is never instantiated directly; the deserializer below builds
 * AutoValue_LikeSocialStory instead, and this constructor passes all eight values to the
 * superclass unchanged.
 */
public abstract class $AutoValue_LikeSocialStory extends $$AutoValue_LikeSocialStory {

    public $AutoValue_LikeSocialStory(String id, String type, String event, String eventName, String eventIcon, ZonedDateTime created, boolean seen, SocialStory.StoryEntry entry) {
        super(id, type, event, eventName, eventIcon, created, seen, entry);
    }

    /**
     * Jackson serializer.
     */
    public static final class JacksonSerializer extends JsonSerializer<LikeSocialStory> {
        /**
         * Passes a null TypeSerializer, so the value is written as a bare object with no type id.
         */
        @Override
        public void serialize(LikeSocialStory origin, JsonGenerator gen, SerializerProvider serializers) {
            serializeWithType(origin, gen, serializers, null);
        }

        /**
         * With a TypeSerializer, the object is opened and closed by that serializer's prefix and
         * suffix, which carry the type id; without one, it gets plain braces. Both paths write the
         * same eight fields in between.
         */
        @Override
        public void serializeWithType(LikeSocialStory origin, JsonGenerator gen, SerializerProvider serializers, TypeSerializer serializer) {
            try {
                if (serializer != null) {
                    serializer.writeTypePrefixForObject(origin, gen, LikeSocialStory.class);
                } else {
                    gen.writeStartObject();
                }
        // Tracks the field being written so that a failure reports where it happened. For example,
        // if writing created throws, the rethrown JsonMappingException carries the path element
        // "created".
        String name = null;
        try {
            name = "id";
            gen.writeFieldName("id");
            gen.writeString(origin.id());
            name = "type";
            gen.writeFieldName("type");
            gen.writeString(origin.type());
            name = "event";
            gen.writeFieldName("event");
            gen.writeString(origin.event());
            name = "eventName";
            gen.writeFieldName("eventName");
            gen.writeString(origin.eventName());
            name = "eventIcon";
            gen.writeFieldName("eventIcon");
            gen.writeString(origin.eventIcon());
            name = "created";
            gen.writeFieldName("created");
            // created and entry go through writeObject, so their JSON form depends on whatever
            // serializers the mapper has for ZonedDateTime and SocialStory.StoryEntry, not on this
            // class.
            gen.writeObject(origin.created());
            name = "seen";
            gen.writeFieldName("seen");
            // seen is a primitive, so it is always written as true or false and never as null.
            gen.writeBoolean(origin.seen());
            name = "entry";
            gen.writeFieldName("entry");
            gen.writeObject(origin.entry());
        } catch (Exception e) {
            // Adds the reference (origin, field name) to the exception's path. The outer catch
            // then rethrows it unchanged.
            throw JsonMappingException.wrapWithPath(e, origin, name);
        }
                if (serializer != null) {
                    serializer.writeTypeSuffixForObject(origin, gen);
                } else {
                    gen.writeEndObject();
                }
            } catch (Throwable e) {
                // Lets a checked exception, such as an IOException from the generator, escape with
                // its own type, even though this method declares no exceptions.
                throw sneakyThrow(e);
            }
        }

        // Rethrows any throwable, checked ones included, without wrapping it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so no check happens at runtime and the throwable leaves as
            // it is. The RuntimeException return type only exists so callers can write "throw
            // sneakyThrow(e)".
            throw (T) thrown;
        }
    }

    /**
     * Jackson deserializer.
     */
    public static final class JacksonDeserializer extends StdDeserializer<LikeSocialStory> implements ResolvableDeserializer {
        /**
         * The default fields are the starting values for properties that are missing from the
         * JSON. Each stays null until its setter is called.
         */
        public String defaultId;

        public String defaultType;

        public String defaultEvent;

        public String defaultEventName;

        public String defaultEventIcon;

        public ZonedDateTime defaultCreated;

        /**
         * Unlike the object defaults, this one is false when never set, so a missing "seen" reads
         * as false.
         */
        public boolean defaultSeen;

        public SocialStory.StoryEntry defaultEntry;

        /**
         * The delegate deserializers are filled in by resolve and are null before it runs. In that
         * case the first known field fails with a NullPointerException, which is wrapped with that
         * field's path.
         */
        public JsonDeserializer idDeserializer;

        public JsonDeserializer typeDeserializer;

        public JsonDeserializer eventDeserializer;

        public JsonDeserializer eventNameDeserializer;

        public JsonDeserializer eventIconDeserializer;

        public JsonDeserializer createdDeserializer;

        public JsonDeserializer entryDeserializer;

        public JacksonDeserializer() {
            super(LikeSocialStory.class);
        }

        /**
         * Looks up the delegates once per deserializer instance rather than on every call. The
         * five String delegates are requested separately even though they resolve the same type.
         */
        @Override
        public void resolve(DeserializationContext context) throws JsonMappingException {
            TypeFactory typeFactory = context.getTypeFactory();
            idDeserializer = context.findRootValueDeserializer(
                typeFactory.constructType(String.class));
            typeDeserializer = context.findRootValueDeserializer(
                typeFactory.constructType(String.class));
            eventDeserializer = context.findRootValueDeserializer(
                typeFactory.constructType(String.class));
            eventNameDeserializer = context.findRootValueDeserializer(
                typeFactory.constructType(String.class));
            eventIconDeserializer = context.findRootValueDeserializer(
                typeFactory.constructType(String.class));
            createdDeserializer = context.findRootValueDeserializer(
                typeFactory.constructType(ZonedDateTime.class));
            entryDeserializer = context.findRootValueDeserializer(
                typeFactory.constructType(SocialStory.StoryEntry.class));
        }

        /**
         * Setters return this so the module can chain all eight when it builds a deserializer.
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

        /**
         * Accepts a parser positioned on START_OBJECT or already on the first field name. For {}
         * the step past START_OBJECT lands on END_OBJECT, the loop never runs, and every field
         * keeps its default.
         */
        @Override
        public LikeSocialStory deserialize(JsonParser parser, DeserializationContext context) {
            try {
                if (parser.getCurrentToken() == JsonToken.START_OBJECT) parser.nextToken();
        String _id = defaultId;
        String _type = defaultType;
        String _event = defaultEvent;
        String _eventName = defaultEventName;
        String _eventIcon = defaultEventIcon;
        ZonedDateTime _created = defaultCreated;
        boolean _seen = defaultSeen;
        SocialStory.StoryEntry _entry = defaultEntry;
        // Each pass reads one field name, moves to its value, consumes that value, and then steps
        // to the next name or to END_OBJECT. For {"seen":true}: name "seen", then VALUE_TRUE sets
        // _seen, then END_OBJECT ends the loop. If a key appears twice, the later value wins.
        while (parser.getCurrentToken() != JsonToken.END_OBJECT) {
            String name = parser.getCurrentName();
            try {
                parser.nextToken();
                if (name.equals("id")) {
                    // An explicit JSON null goes to getNullValue instead of deserialize, and the
                    // result replaces the default. An absent field, by contrast, keeps the
                    // default.
                    _id = parser.getCurrentToken() != JsonToken.VALUE_NULL ? (String) idDeserializer.deserialize(parser, context) : (String) idDeserializer.getNullValue(context);
                } else if (name.equals("type")) {
                    _type = parser.getCurrentToken() != JsonToken.VALUE_NULL ? (String) typeDeserializer.deserialize(parser, context) : (String) typeDeserializer.getNullValue(context);
                } else if (name.equals("event")) {
                    _event = parser.getCurrentToken() != JsonToken.VALUE_NULL ? (String) eventDeserializer.deserialize(parser, context) : (String) eventDeserializer.getNullValue(context);
                } else if (name.equals("eventName")) {
                    _eventName = parser.getCurrentToken() != JsonToken.VALUE_NULL ? (String) eventNameDeserializer.deserialize(parser, context) : (String) eventNameDeserializer.getNullValue(context);
                } else if (name.equals("eventIcon")) {
                    _eventIcon = parser.getCurrentToken() != JsonToken.VALUE_NULL ? (String) eventIconDeserializer.deserialize(parser, context) : (String) eventIconDeserializer.getNullValue(context);
                } else if (name.equals("created")) {
                    _created = parser.getCurrentToken() != JsonToken.VALUE_NULL ? (ZonedDateTime) createdDeserializer.deserialize(parser, context) : (ZonedDateTime) createdDeserializer.getNullValue(context);
                } else if (name.equals("seen")) {
                    // Delegates to the StdDeserializer helper for primitive booleans, so the
                    // coercions and null handling for "seen" follow that helper rather than the
                    // default field.
                    _seen = _parseBooleanPrimitive(parser, context);
                } else if (name.equals("entry")) {
                    _entry = parser.getCurrentToken() != JsonToken.VALUE_NULL ? (SocialStory.StoryEntry) entryDeserializer.deserialize(parser, context) : (SocialStory.StoryEntry) entryDeserializer.getNullValue(context);
                } else {
                    // Unknown fields are dropped along with any nested object or array. For a
                    // scalar, skipChildren does nothing, and the nextToken below moves past it.
                    parser.skipChildren();
                }
            } catch (Exception e) {
                // Wraps the failure with the target class and the field name, so errors point at
                // the property whose value failed.
                throw JsonMappingException.wrapWithPath(e, LikeSocialStory.class, name);
            }
            parser.nextToken();
        }
        // The result is built only after the whole object has been read. Fields never seen keep
        // their defaults.
        return new AutoValue_LikeSocialStory(_id, _type, _event, _eventName, _eventIcon, _created, _seen, _entry);
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }

        // Rethrows any throwable, checked ones included, without wrapping it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // As in the serializer, the erased cast rethrows the original throwable unchanged.
            throw (T) thrown;
        }
    }

    /**
     * Jackson deserialization module.
     */
    public static final class JacksonModule extends SimpleModule {
        /**
         * The module's own copies of the defaults. They are read each time a deserializer is
         * created, not when the module is built.
         */
        public String defaultId;

        public String defaultType;

        public String defaultEvent;

        public String defaultEventName;

        public String defaultEventIcon;

        public ZonedDateTime defaultCreated;

        public boolean defaultSeen;

        public SocialStory.StoryEntry defaultEntry;

        /**
         * Registers one serializer instance, shared by every write. It also replaces the module's
         * deserializer set with one that returns a fresh configured deserializer each time a
         * matching type is looked up.
         */
        public JacksonModule() {
            super("LikeSocialStory");
            addSerializer(LikeSocialStory.class, new JacksonSerializer());
            setDeserializers(new SimpleDeserializers() {
                @Override
                public JsonDeserializer findBeanDeserializer(JavaType type, DeserializationConfig config, BeanDescription beanDesc) throws JsonMappingException {
                    // isAssignableFrom means subtypes of LikeSocialStory, such as
                    // AutoValue_LikeSocialStory, also get this deserializer.
                    if (LikeSocialStory.class.isAssignableFrom(type.getRawClass())) {
                        // Copies the module's defaults as they stand at lookup time. Changing the
                        // module later does not affect a deserializer that was already returned.
                        return new $AutoValue_LikeSocialStory.JacksonDeserializer()
                            .setDefaultId(defaultId)
                            .setDefaultType(defaultType)
                            .setDefaultEvent(defaultEvent)
                            .setDefaultEventName(defaultEventName)
                            .setDefaultEventIcon(defaultEventIcon)
                            .setDefaultCreated(defaultCreated)
                            .setDefaultSeen(defaultSeen)
                            .setDefaultEntry(defaultEntry);
                    } else {
                        // Any other type falls back to the normal SimpleDeserializers lookup.
                        return super.findBeanDeserializer(type, config, beanDesc);
                    }
                }
            });
        }

        /**
         * Chainable setters. They affect only deserializers created after the call, so they should
         * be set before the module is used for reading.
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
