// Plain stand-in for an ads library internal type (the ads library isn't rebuilt): an AES-CTR-HMAC key as stored; the ads library's stored keys can't be read here, so z refuses each.
package com.google.android.gms.internal.ads;

public class x51 {
    public int version;
    public Key aesKey;
    public HmacKey hmacKey;

    public static x51 z(Object value, m91 registry) throws ga1 {
        throw new ga1("The ads library's stored keys can't be read here");
    }

    public int w() {
        return version;
    }

    public Key A() {
        return aesKey;
    }

    public HmacKey B() {
        return hmacKey;
    }

    public static class Key {
        public Bytes value;

        public Bytes C() {
            return value;
        }
    }

    public static class HmacKey extends Key {
        public Params params;

        public Params B() {
            return params;
        }
    }

    public static class Bytes {
        public byte[] bytes;

        public int k() {
            return bytes.length;
        }

        public byte[] b() {
            return bytes;
        }
    }

    public static class Params {
        public int tagSize;
        public int hash;

        public int w() {
            return tagSize;
        }

        public int B() {
            return hash;
        }
    }
}
