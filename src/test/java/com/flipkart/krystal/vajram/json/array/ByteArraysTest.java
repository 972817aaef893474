/*
 * Checks that a ByteArray survives a round trip through Jackson as a Base64 JSON string, using the
 * ByteArrays serializer and deserializer on a single mapper.
 */
package com.flipkart.krystal.vajram.json.array;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.flipkart.krystal.model.array.ByteArray;
import org.junit.Test;

public class ByteArraysTest {

  /**
   * Writing is registered for the ByteArray interface, so any implementation uses it; reading is
   * registered only for JsonByteArray, the type this test reads back.
   */
  private final ObjectMapper mapper =
      new ObjectMapper()
          .registerModule(
              new SimpleModule()
                  .addSerializer(ByteArray.class, new ByteArrays.ByteArraySerializer())
                  .addDeserializer(JsonByteArray.class, new ByteArrays.ByteArrayDeserializer()));

  @Test
  public void writesAndReadsBase64() throws Exception {
    byte[] bytes = {1, 2, 3};
    String json = mapper.writeValueAsString(JsonByteArray.backedBy(bytes));
    // The three bytes 1, 2, 3 must come out as the quoted Base64 string AQID.
    assertEquals("\"AQID\"", json);
    assertArrayEquals(bytes, mapper.readValue(json, JsonByteArray.class).bytes());
  }
}
