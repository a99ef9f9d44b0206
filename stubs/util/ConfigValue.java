// Stand-in for an AdMob shared configuration value.
package util;

public final class ConfigValue {
}
