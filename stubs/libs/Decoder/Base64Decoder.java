/*
 * Stand-in for the small "Decoder" Base64 library that AppUtils calls: decodes a Base64 string
 * (with or without line breaks) into bytes.
 */
package Decoder;

import android.util.Base64;

public class Base64Decoder {
  public byte[] decode(String text) {
    return Base64.decode(text, Base64.DEFAULT);
  }
}
