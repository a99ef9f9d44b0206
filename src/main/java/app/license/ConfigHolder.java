/*
 * Holds one shared ConfigHelper, built with 18 when the class loads and returned by getConfig.
 */
package app.license;

import app.config.ConfigHelper;

public final class ConfigHolder {
	public final static ConfigHolder INSTANCE = new ConfigHolder();
	public final ConfigHelper config;
	
	public ConfigHolder() {
		this.config = new ConfigHelper(18);
	}
	
	public static ConfigHelper getConfig() {
		return INSTANCE.config;
	}
}
