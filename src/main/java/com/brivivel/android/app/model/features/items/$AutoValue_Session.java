/*
 * Converts Session values to and from JSON objects with Jackson, under thirteen fixed keys from
 * startTime to video. JacksonModule registers JacksonSerializer for writing. Through an overridden
 * deserializer lookup, it gives any type assignable to Session a new JacksonDeserializer seeded
 * with the module's per-field defaults. The serializer writes each property through its accessor
 * in a fixed order. The deserializer walks the field tokens with per-field deserializers that
 * Jackson fills in through resolve before deserialize runs, then builds an AutoValue_Session.
 * Failures on either side are rethrown as JsonMappingException naming the key being handled.
 */
package com.brivivel.android.app.model.features.items;

/**
 * Abstract layer whose constructor only forwards the thirteen properties to its superclass; the
 * JSON handling lives in the nested classes.
 */
public abstract class $AutoValue_Session extends $$AutoValue_Session {

    public $AutoValue_Session(
                org.threeten.bp.LocalDateTime startTime,
                org.threeten.bp.LocalDateTime endTime,
                java.util.List<java.lang.String> track,
                java.util.List<java.lang.String> speakers,
                java.util.List<FileItem> files,
                java.lang.String location,
                java.lang.String title,
                java.lang.String type,
                java.lang.String id,
                java.lang.String description,
                java.util.Map<java.lang.String, java.lang.Double> priority,
                Settings settings,
                VideoEntry video) {
        // Argument order must match the superclass constructor exactly. Several parameters share a
        // type (five Strings, two LocalDateTimes, two List<String>), so a swap would still compile
        // but store values under the wrong properties.
        super(startTime, endTime, track, speakers, files, location, title, type, id, description, priority, settings, video);
    }

    /**
     * Jackson module for Session that a caller registers on a mapper; defaults set through its
     * setters fill in properties that are absent from the parsed JSON.
     */
    public static final class JacksonModule extends com.fasterxml.jackson.databind.module.SimpleModule {

        public JacksonModule() {
            super("Session");
            // One JacksonSerializer instance serves every Session write, which works because it
            // keeps no state between calls.
            addSerializer(Session.class, new JacksonSerializer());
            // Overriding the bean lookup, instead of registering one fixed deserializer, means
            // each lookup builds a new JacksonDeserializer from whatever defaults the module holds
            // at that moment.
            setDeserializers(new com.fasterxml.jackson.databind.module.SimpleDeserializers() {
                @Override
                public com.fasterxml.jackson.databind.JsonDeserializer findBeanDeserializer(
                            final com.fasterxml.jackson.databind.JavaType type,
                            final com.fasterxml.jackson.databind.DeserializationConfig config,
                            final com.fasterxml.jackson.databind.BeanDescription desc)
                            throws com.fasterxml.jackson.databind.JsonMappingException {
                    // The check uses isAssignableFrom, so the requested type may be Session itself
                    // or any type assignable to it.
                    if (Session.class.isAssignableFrom(type.getRawClass())) {
                        // Defaults are copied by reference into the new deserializer. A module
                        // default set later only reaches deserializers built by later lookups, and
                        // list and map defaults are shared instances rather than copies.
                        return new JacksonDeserializer()
                                    .setDefaultStartTime(defaultStartTime)
                                    .setDefaultEndTime(defaultEndTime)
                                    .setDefaultTrack(defaultTrack)
                                    .setDefaultSpeakers(defaultSpeakers)
                                    .setDefaultFiles(defaultFiles)
                                    .setDefaultLocation(defaultLocation)
                                    .setDefaultTitle(defaultTitle)
                                    .setDefaultType(defaultType)
                                    .setDefaultId(defaultId)
                                    .setDefaultDescription(defaultDescription)
                                    .setDefaultPriority(defaultPriority)
                                    .setDefaultSettings(defaultSettings)
                                    .setDefaultVideo(defaultVideo);
                    }
                    // Any other type goes to the inherited lookup, which has no mappings added
                    // here.
                    return super.findBeanDeserializer(type, config, desc);
                }
            });
        }
        /**
         * Per-field fallback values, null unless set; they apply only when a key is absent from
         * the JSON, not when it is present with a null value.
         */
        public org.threeten.bp.LocalDateTime defaultStartTime;
        public org.threeten.bp.LocalDateTime defaultEndTime;
        public java.util.List<java.lang.String> defaultTrack;
        public java.util.List<java.lang.String> defaultSpeakers;
        public java.util.List<FileItem> defaultFiles;
        public java.lang.String defaultLocation;
        public java.lang.String defaultTitle;
        public java.lang.String defaultType;
        public java.lang.String defaultId;
        public java.lang.String defaultDescription;
        public java.util.Map<java.lang.String, java.lang.Double> defaultPriority;
        public Settings defaultSettings;
        public VideoEntry defaultVideo;

        /**
         * Each setter stores one default and returns the module so calls can be chained, e.g. new
         * JacksonModule().setDefaultTitle(t).setDefaultId(i).
         */
        public JacksonModule setDefaultStartTime(final org.threeten.bp.LocalDateTime defaultStartTime) {
            this.defaultStartTime = defaultStartTime;
            return this;
        }

        public JacksonModule setDefaultEndTime(final org.threeten.bp.LocalDateTime defaultEndTime) {
            this.defaultEndTime = defaultEndTime;
            return this;
        }

        public JacksonModule setDefaultTrack(final java.util.List<java.lang.String> defaultTrack) {
            this.defaultTrack = defaultTrack;
            return this;
        }

        public JacksonModule setDefaultSpeakers(final java.util.List<java.lang.String> defaultSpeakers) {
            this.defaultSpeakers = defaultSpeakers;
            return this;
        }

        public JacksonModule setDefaultFiles(final java.util.List<FileItem> defaultFiles) {
            this.defaultFiles = defaultFiles;
            return this;
        }

        public JacksonModule setDefaultLocation(final java.lang.String defaultLocation) {
            this.defaultLocation = defaultLocation;
            return this;
        }

        public JacksonModule setDefaultTitle(final java.lang.String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public JacksonModule setDefaultType(final java.lang.String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        public JacksonModule setDefaultId(final java.lang.String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonModule setDefaultDescription(final java.lang.String defaultDescription) {
            this.defaultDescription = defaultDescription;
            return this;
        }

        public JacksonModule setDefaultPriority(final java.util.Map<java.lang.String, java.lang.Double> defaultPriority) {
            this.defaultPriority = defaultPriority;
            return this;
        }

        public JacksonModule setDefaultSettings(final Settings defaultSettings) {
            this.defaultSettings = defaultSettings;
            return this;
        }

        public JacksonModule setDefaultVideo(final VideoEntry defaultVideo) {
            this.defaultVideo = defaultVideo;
            return this;
        }
    }

    /**
     * Writes a Session as one flat JSON object. Every key is written regardless of its value, in
     * the order startTime, endTime, track, speakers, files, location, title, type, id,
     * description, priority, settings, video.
     */
    public static final class JacksonSerializer extends com.fasterxml.jackson.databind.JsonSerializer<Session> {

        @Override
        public void serialize(
                    final Session value,
                    final com.fasterxml.jackson.core.JsonGenerator jgen,
                    final com.fasterxml.jackson.databind.SerializerProvider provider)
                    throws java.io.IOException, com.fasterxml.jackson.core.JsonProcessingException {
            // Plain serialization is the typed path with no type serializer, so both paths share
            // one field-writing body.
            serializeWithType(value, jgen, provider, null);
        }

        @Override
        public void serializeWithType(
                    final Session value,
                    final com.fasterxml.jackson.core.JsonGenerator jgen,
                    final com.fasterxml.jackson.databind.SerializerProvider provider,
                    final com.fasterxml.jackson.databind.jsontype.TypeSerializer typeSer)
                    throws java.io.IOException, com.fasterxml.jackson.core.JsonProcessingException {
            // With polymorphic type handling active, the type serializer opens the object and adds
            // the type id; otherwise a plain start-object token is written. The closing branch at
            // the end must mirror whichever choice was made here.
            if (typeSer != null) {
                typeSer.writeTypePrefixForObject(value, jgen, Session.class);
            } else {
                jgen.writeStartObject();
            }
            // Tracks the key being written so a failure can report which property broke. It is set
            // before writeFieldName, so even a failure writing the name itself is attributed to
            // that key.
            String lastField = null;
            try {
                lastField = "startTime";
                jgen.writeFieldName("startTime");
                // writeObject passes non-String values to the generator's codec, so times, lists,
                // the priority map, Settings and VideoEntry are written by whatever serializers
                // the mapper holds for those types.
                jgen.writeObject(value.startTime());
                lastField = "endTime";
                jgen.writeFieldName("endTime");
                jgen.writeObject(value.endTime());
                lastField = "track";
                jgen.writeFieldName("track");
                jgen.writeObject(value.track());
                lastField = "speakers";
                jgen.writeFieldName("speakers");
                jgen.writeObject(value.speakers());
                lastField = "files";
                jgen.writeFieldName("files");
                jgen.writeObject(value.files());
                lastField = "location";
                jgen.writeFieldName("location");
                // The five String properties go through writeString directly rather than through
                // the codec.
                jgen.writeString(value.location());
                lastField = "title";
                jgen.writeFieldName("title");
                jgen.writeString(value.title());
                lastField = "type";
                jgen.writeFieldName("type");
                jgen.writeString(value.type());
                lastField = "id";
                jgen.writeFieldName("id");
                jgen.writeString(value.id());
                lastField = "description";
                jgen.writeFieldName("description");
                jgen.writeString(value.description());
                lastField = "priority";
                jgen.writeFieldName("priority");
                jgen.writeObject(value.priority());
                lastField = "settings";
                jgen.writeFieldName("settings");
                jgen.writeObject(value.settings());
                lastField = "video";
                jgen.writeFieldName("video");
                jgen.writeObject(value.video());
            } catch (final Exception ex) {
                // Any exception, including the generator's own IOException, is wrapped with a path
                // entry naming the Session and lastField. For example, a failure while writing the
                // settings object reports its path at settings.
                throw com.fasterxml.jackson.databind.JsonMappingException.wrapWithPath(ex, value, lastField);
            }
            // Closing mirrors the opening choice. It runs only after every key was written, since
            // the catch always throws.
            if (typeSer != null) {
                typeSer.writeTypeSuffixForObject(value, jgen);
            } else {
                jgen.writeEndObject();
            }
        }
    }

    /**
     * Reads a Session from a JSON object. It must be resolved before deserialize is called,
     * because its per-field deserializer fields start out null and are only filled in resolve.
     */
    public static final class JacksonDeserializer extends com.fasterxml.jackson.databind.deser.std.StdDeserializer<Session>
                implements com.fasterxml.jackson.databind.deser.ResolvableDeserializer {
        /**
         * Per-field deserializers, looked up once in resolve and then reused for every object this
         * instance parses.
         */
        public com.fasterxml.jackson.databind.JsonDeserializer startTimeDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer endTimeDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer trackDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer speakersDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer filesDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer locationDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer titleDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer typeDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer idDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer descriptionDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer priorityDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer settingsDeserializer;
        public com.fasterxml.jackson.databind.JsonDeserializer videoDeserializer;
        public JacksonDeserializer() {
            super(Session.class);
        }

        /**
         * Jackson calls this after constructing the deserializer because the class implements
         * ResolvableDeserializer. The lookups need a DeserializationContext, which the constructor
         * does not have.
         */
        @Override
        public void resolve(com.fasterxml.jackson.databind.DeserializationContext ctxt)
                throws com.fasterxml.jackson.databind.JsonMappingException {
            final com.fasterxml.jackson.databind.type.TypeFactory tf = ctxt.getTypeFactory();
            startTimeDeserializer = ctxt.findRootValueDeserializer(
                    tf.constructType(org.threeten.bp.LocalDateTime.class));
            endTimeDeserializer = ctxt.findRootValueDeserializer(
                    tf.constructType(org.threeten.bp.LocalDateTime.class));
            // List and map properties are resolved with their full generic types, so elements come
            // back as String, FileItem or Double rather than as untyped maps or numbers.
            trackDeserializer = ctxt.findRootValueDeserializer(
                    tf.constructParametricType(java.util.List.class,
                        tf.constructType(java.lang.String.class)));
            speakersDeserializer = ctxt.findRootValueDeserializer(
                    tf.constructParametricType(java.util.List.class,
                        tf.constructType(java.lang.String.class)));
            filesDeserializer = ctxt.findRootValueDeserializer(
                    tf.constructParametricType(java.util.List.class,
                        tf.constructType(FileItem.class)));
            locationDeserializer = ctxt.findRootValueDeserializer(
                    tf.constructType(java.lang.String.class));
            titleDeserializer = ctxt.findRootValueDeserializer(
                    tf.constructType(java.lang.String.class));
            typeDeserializer = ctxt.findRootValueDeserializer(
                    tf.constructType(java.lang.String.class));
            idDeserializer = ctxt.findRootValueDeserializer(
                    tf.constructType(java.lang.String.class));
            descriptionDeserializer = ctxt.findRootValueDeserializer(
                    tf.constructType(java.lang.String.class));
            // Priority values are read as Double, so a JSON integer such as 3 becomes 3.0 under
            // its String key.
            priorityDeserializer = ctxt.findRootValueDeserializer(
                    tf.constructParametricType(java.util.Map.class,
                        tf.constructType(java.lang.String.class),
                        tf.constructType(java.lang.Double.class)));
            settingsDeserializer = ctxt.findRootValueDeserializer(
                    tf.constructType(Settings.class));
            videoDeserializer = ctxt.findRootValueDeserializer(
                    tf.constructType(VideoEntry.class));
        }
        /**
         * Fallback values copied in by the module's lookup; each starts null and is kept for any
         * key the JSON omits.
         */
        public org.threeten.bp.LocalDateTime defaultStartTime;
        public org.threeten.bp.LocalDateTime defaultEndTime;
        public java.util.List<java.lang.String> defaultTrack;
        public java.util.List<java.lang.String> defaultSpeakers;
        public java.util.List<FileItem> defaultFiles;
        public java.lang.String defaultLocation;
        public java.lang.String defaultTitle;
        public java.lang.String defaultType;
        public java.lang.String defaultId;
        public java.lang.String defaultDescription;
        public java.util.Map<java.lang.String, java.lang.Double> defaultPriority;
        public Settings defaultSettings;
        public VideoEntry defaultVideo;

        /**
         * Chainable setters, used by the module's lookup to pass its defaults in one expression.
         */
        public JacksonDeserializer setDefaultStartTime(final org.threeten.bp.LocalDateTime defaultStartTime) {
            this.defaultStartTime = defaultStartTime;
            return this;
        }

        public JacksonDeserializer setDefaultEndTime(final org.threeten.bp.LocalDateTime defaultEndTime) {
            this.defaultEndTime = defaultEndTime;
            return this;
        }

        public JacksonDeserializer setDefaultTrack(final java.util.List<java.lang.String> defaultTrack) {
            this.defaultTrack = defaultTrack;
            return this;
        }

        public JacksonDeserializer setDefaultSpeakers(final java.util.List<java.lang.String> defaultSpeakers) {
            this.defaultSpeakers = defaultSpeakers;
            return this;
        }

        public JacksonDeserializer setDefaultFiles(final java.util.List<FileItem> defaultFiles) {
            this.defaultFiles = defaultFiles;
            return this;
        }

        public JacksonDeserializer setDefaultLocation(final java.lang.String defaultLocation) {
            this.defaultLocation = defaultLocation;
            return this;
        }

        public JacksonDeserializer setDefaultTitle(final java.lang.String defaultTitle) {
            this.defaultTitle = defaultTitle;
            return this;
        }

        public JacksonDeserializer setDefaultType(final java.lang.String defaultType) {
            this.defaultType = defaultType;
            return this;
        }

        public JacksonDeserializer setDefaultId(final java.lang.String defaultId) {
            this.defaultId = defaultId;
            return this;
        }

        public JacksonDeserializer setDefaultDescription(final java.lang.String defaultDescription) {
            this.defaultDescription = defaultDescription;
            return this;
        }

        public JacksonDeserializer setDefaultPriority(final java.util.Map<java.lang.String, java.lang.Double> defaultPriority) {
            this.defaultPriority = defaultPriority;
            return this;
        }

        public JacksonDeserializer setDefaultSettings(final Settings defaultSettings) {
            this.defaultSettings = defaultSettings;
            return this;
        }

        public JacksonDeserializer setDefaultVideo(final VideoEntry defaultVideo) {
            this.defaultVideo = defaultVideo;
            return this;
        }

        @Override
        public Session deserialize(
                    final com.fasterxml.jackson.core.JsonParser jp,
                    final com.fasterxml.jackson.databind.DeserializationContext ctxt)
                    throws java.io.IOException, com.fasterxml.jackson.core.JsonProcessingException {
            // Accepts the parser either at the object's opening brace or already at its first key;
            // the brace is consumed so the loop always starts on a key or the closing brace. An
            // empty object {} therefore ends the loop at once and yields a Session built purely
            // from defaults.
            if (jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.START_OBJECT) {
                 jp.nextToken();
            }
            // Each local starts at its default, so a key missing from the JSON keeps the
            // configured default, or null when none was set.
            org.threeten.bp.LocalDateTime startTime = defaultStartTime;
            org.threeten.bp.LocalDateTime endTime = defaultEndTime;
            java.util.List<java.lang.String> track = defaultTrack;
            java.util.List<java.lang.String> speakers = defaultSpeakers;
            java.util.List<FileItem> files = defaultFiles;
            java.lang.String location = defaultLocation;
            java.lang.String title = defaultTitle;
            java.lang.String type = defaultType;
            java.lang.String id = defaultId;
            java.lang.String description = defaultDescription;
            java.util.Map<java.lang.String, java.lang.Double> priority = defaultPriority;
            Settings settings = defaultSettings;
            VideoEntry video = defaultVideo;
            // The loop header steps past each value just read. After a field's value the next
            // token is either the next key or the object's end, which stops the loop.
            for (;jp.getCurrentToken() != com.fasterxml.jackson.core.JsonToken.END_OBJECT;jp.nextToken()) {
                // The name is taken while the parser sits on the key token, before stepping to its
                // value.
                java.lang.String fieldName = jp.getCurrentName();
                try {
                    // Steps onto the value token so that the null check and the field
                    // deserializers see the value itself.
                    jp.nextToken();
                    // Duplicate keys are accepted, and a later occurrence overwrites the value
                    // read earlier.
                    if (fieldName.equals("startTime")) {
                        // An explicit JSON null takes the field deserializer's null value instead
                        // of the default. So {"startTime":null} yields that null value even when a
                        // default start time is configured.
                        startTime = (org.threeten.bp.LocalDateTime)
                                    ((jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL)
                                        ? startTimeDeserializer.getNullValue(ctxt)
                                        : startTimeDeserializer.deserialize(jp, ctxt));
                    } else if (fieldName.equals("endTime")) {
                        endTime = (org.threeten.bp.LocalDateTime)
                                    ((jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL)
                                        ? endTimeDeserializer.getNullValue(ctxt)
                                        : endTimeDeserializer.deserialize(jp, ctxt));
                    } else if (fieldName.equals("track")) {
                        // The cast to a generic List is unchecked. The element type is enforced by
                        // the parametric deserializer resolved earlier, not by this cast.
                        track = (java.util.List<java.lang.String>)
                                    ((jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL)
                                        ? trackDeserializer.getNullValue(ctxt)
                                        : trackDeserializer.deserialize(jp, ctxt));
                    } else if (fieldName.equals("speakers")) {
                        speakers = (java.util.List<java.lang.String>)
                                    ((jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL)
                                        ? speakersDeserializer.getNullValue(ctxt)
                                        : speakersDeserializer.deserialize(jp, ctxt));
                    } else if (fieldName.equals("files")) {
                        files = (java.util.List<FileItem>)
                                    ((jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL)
                                        ? filesDeserializer.getNullValue(ctxt)
                                        : filesDeserializer.deserialize(jp, ctxt));
                    } else if (fieldName.equals("location")) {
                        location = (java.lang.String)
                                    ((jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL)
                                        ? locationDeserializer.getNullValue(ctxt)
                                        : locationDeserializer.deserialize(jp, ctxt));
                    } else if (fieldName.equals("title")) {
                        title = (java.lang.String)
                                    ((jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL)
                                        ? titleDeserializer.getNullValue(ctxt)
                                        : titleDeserializer.deserialize(jp, ctxt));
                    } else if (fieldName.equals("type")) {
                        type = (java.lang.String)
                                    ((jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL)
                                        ? typeDeserializer.getNullValue(ctxt)
                                        : typeDeserializer.deserialize(jp, ctxt));
                    } else if (fieldName.equals("id")) {
                        id = (java.lang.String)
                                    ((jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL)
                                        ? idDeserializer.getNullValue(ctxt)
                                        : idDeserializer.deserialize(jp, ctxt));
                    } else if (fieldName.equals("description")) {
                        description = (java.lang.String)
                                    ((jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL)
                                        ? descriptionDeserializer.getNullValue(ctxt)
                                        : descriptionDeserializer.deserialize(jp, ctxt));
                    } else if (fieldName.equals("priority")) {
                        priority = (java.util.Map<java.lang.String, java.lang.Double>)
                                    ((jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL)
                                        ? priorityDeserializer.getNullValue(ctxt)
                                        : priorityDeserializer.deserialize(jp, ctxt));
                    } else if (fieldName.equals("settings")) {
                        settings = (Settings)
                                    ((jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL)
                                        ? settingsDeserializer.getNullValue(ctxt)
                                        : settingsDeserializer.deserialize(jp, ctxt));
                    } else if (fieldName.equals("video")) {
                        video = (VideoEntry)
                                    ((jp.getCurrentToken() == com.fasterxml.jackson.core.JsonToken.VALUE_NULL)
                                        ? videoDeserializer.getNullValue(ctxt)
                                        : videoDeserializer.deserialize(jp, ctxt));
                    } else {
                        // Unknown keys are skipped. For an object or array value, skipChildren
                        // moves to its closing token, and for a scalar it does nothing, so in both
                        // cases the loop's nextToken lands on the next key.
                        jp.skipChildren();
                    }
                } catch (final Exception ex) {
                    // Failures are wrapped with a path of Session and the current key. For
                    // example, a malformed startTime value reports its path at startTime.
                    throw com.fasterxml.jackson.databind.JsonMappingException.wrapWithPath(ex, Session.class, fieldName);
                }
            }
            // All thirteen values go to the AutoValue_Session constructor in the same order as
            // this class's constructor; the casts only repeat the locals' declared types.
            return new AutoValue_Session(
                                (org.threeten.bp.LocalDateTime) startTime,
                                (org.threeten.bp.LocalDateTime) endTime,
                                (java.util.List<java.lang.String>) track,
                                (java.util.List<java.lang.String>) speakers,
                                (java.util.List<FileItem>) files,
                                (java.lang.String) location,
                                (java.lang.String) title,
                                (java.lang.String) type,
                                (java.lang.String) id,
                                (java.lang.String) description,
                                (java.util.Map<java.lang.String, java.lang.Double>) priority,
                                (Settings) settings,
                                (VideoEntry) video);
        }
    }

}
