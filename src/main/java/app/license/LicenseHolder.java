/*
 * Holds one shared LicenseNotice, created when the class loads.
 */
package app.license;

public final class LicenseHolder {
	public final static LicenseHolder INSTANCE = new LicenseHolder();
	public final LicenseNotice notice;
	
	public LicenseHolder() {
		this.notice = new LicenseNotice();
	}
}
