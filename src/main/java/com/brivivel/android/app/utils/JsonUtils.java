package com.brivivel.android.app.utils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.util.StdDateFormat;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Jackson (de)serializers for the back end's full dates: ISO-8601 date-times with milliseconds in
 * UTC, such as "2020-03-01T09:30:00.000Z".
 */
public class JsonUtils {

    public static final String FULL_DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    /**
     * Reads an ISO-8601 date-time (with or without milliseconds or a zone offset) or epoch
     * milliseconds. An empty string reads as null; any other text throws.
     */
    public static class FullDateDeserializer extends JsonDeserializer<Date> {

        @Override
        public Date deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
            if (p.getCurrentToken() == JsonToken.VALUE_NUMBER_INT) {
                return new Date(p.getLongValue());
            }
            String text = p.getValueAsString();
            if (text == null || text.trim().isEmpty()) {
                return null;
            }
            try {
                return new StdDateFormat().withLenient(true).parse(text.trim());
            } catch (ParseException e) {
                return (Date) ctxt.handleWeirdStringValue(Date.class, text, "not a full date: %s", e.getMessage());
            }
        }
    }

    /**
     * Writes a date in FULL_DATE_PATTERN, in UTC.
     */
    public static class FullDateSerializer extends JsonSerializer<Date> {

        @Override
        public void serialize(Date value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
            SimpleDateFormat format = new SimpleDateFormat(FULL_DATE_PATTERN, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            gen.writeString(format.format(value));
        }
    }
}
