/*
 * Jackson serializer and deserializer for ByteArray: writing emits base64 binary, and reading
 * decodes the current token's binary value into a JsonByteArray, so any ByteArray serializes but
 * deserialization always yields JsonByteArray.
 */
package com.flipkart.krystal.vajram.json.array;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.flipkart.krystal.model.array.ByteArray;

import java.io.IOException;

public class ByteArrays {

  public static final class ByteArraySerializer extends JsonSerializer<ByteArray> {

    @Override
    public void serialize(ByteArray value, JsonGenerator gen, SerializerProvider serializers)
        throws IOException {
      // JsonByteArray instances write themselves; any other implementation is streamed with its
      // known length.
      switch (value) {
        case JsonByteArray jsonByteArray -> jsonByteArray.writeBase64ToJson(gen);
        default -> gen.writeBinary(value.newInputStream(), value.length());
      }
    }
  }

  public static final class ByteArrayDeserializer extends JsonDeserializer<JsonByteArray> {

    @Override
    public JsonByteArray deserialize(JsonParser p, DeserializationContext context)
        throws IOException {
      // Jackson decodes base64 text from the current token into bytes.
      return JsonByteArray.backedBy(p.getBinaryValue());
    }
  }
}
