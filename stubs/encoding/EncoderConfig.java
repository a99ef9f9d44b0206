// Stand-in for Firebase encoders' EncoderConfig (Firebase is not in the build).
package encoding;

public interface EncoderConfig {
}
