/*
 * Wraps a raw byte array as a ByteArray that can be streamed, measured, or written into a Jackson
 * generator as Base64.
 */
package com.flipkart.krystal.vajram.json.array;

import com.fasterxml.jackson.core.JsonGenerator;
import com.flipkart.krystal.model.array.ByteArray;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public record JsonByteArray(byte[] bytes) implements ByteArray {

  public static JsonByteArray backedBy(byte[] bytes) {
    return new JsonByteArray(bytes);
  }

  public void writeBase64ToJson(JsonGenerator gen) throws IOException {
    gen.writeBinary(bytes);
  }

  @Override
  public InputStream newInputStream() {
    // Each call returns a new stream that starts at the first byte.
    return new ByteArrayInputStream(bytes);
  }

  @Override
  public int length() {
    return bytes.length;
  }
}
