/*
 * Describes a byte sequence that callers can read as a stream and measure by length.
 */
package com.flipkart.krystal.model.array;

import java.io.InputStream;

public interface ByteArray {

  InputStream newInputStream();

  int length();
}
