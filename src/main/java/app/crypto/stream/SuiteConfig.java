/*
 * Holds one DigestAlgorithm as spec. Five shared profiles, named low, medium, high, max and fast,
 * are built from the matching suite OIDs in AlgorithmOids, each with NullValue.INSTANCE as its
 * parameters, so callers can pick a profile instead of building the algorithm themselves.
 */
package app.crypto.stream;

import app.crypto.algorithms.DigestAlgorithm;
import app.crypto.asn1.NullValue;
import app.crypto.oids.AlgorithmOids;

public final class SuiteConfig {
    public static final SuiteConfig lowProfile = new SuiteConfig(new DigestAlgorithm(AlgorithmOids.suiteLow, NullValue.INSTANCE));
    public static final SuiteConfig mediumProfile = new SuiteConfig(new DigestAlgorithm(AlgorithmOids.suiteMedium, NullValue.INSTANCE));
    public static final SuiteConfig highProfile = new SuiteConfig(new DigestAlgorithm(AlgorithmOids.suiteHigh, NullValue.INSTANCE));
    public static final SuiteConfig maxProfile = new SuiteConfig(new DigestAlgorithm(AlgorithmOids.suiteMax, NullValue.INSTANCE));
    public static final SuiteConfig fastProfile = new SuiteConfig(new DigestAlgorithm(AlgorithmOids.suiteFast, NullValue.INSTANCE));
    public final DigestAlgorithm spec;

    public SuiteConfig(DigestAlgorithm algorithm) {
        this.spec = algorithm;
    }
}
