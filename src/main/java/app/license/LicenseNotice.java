/*
 * Counts calls to maybePrintNotice and, once the count passes the current threshold, resets it.
 * Only when the version description contains the AGPL marker after its first character does it
 * print the stored message and step the threshold down from 10000 to 5000 and then to 1000.
 */
package app.license;

import com.bumptech.glide.e_2;

import version.VersionInfo;

/**
 * Counts calls and, when the version string marks an AGPL build, prints the
 * stored message at a growing frequency.
 */
public final class LicenseNotice implements UsageCounter {
	public static final byte[] NOTICE_BYTES = e_2.g("DQoNCllvdSBhcmUgdXNpbmcgaVRleHQgdW5kZXIgdGhlIEFHUEwuDQoNCklmIHRoaXMgaXMgeW91ciBpbnRlbnRpb24sIHlvdSBoYXZlIHB1Ymxpc2hlZCB5b3VyIG93biBzb3VyY2UgY29kZSBhcyBBR1BMIHNvZnR3YXJlIHRvby4NClBsZWFzZSBsZXQgdXMga25vdyB3aGVyZSB0byBmaW5kIHlvdXIgc291cmNlIGNvZGUgYnkgc2VuZGluZyBhIG1haWwgdG8gYWdwbEBpdGV4dHBkZi5jb20NCldlJ2QgYmUgaG9ub3JlZCB0byBhZGQgaXQgdG8gb3VyIGxpc3Qgb2YgQUdQTCBwcm9qZWN0cyBidWlsdCBvbiB0b3Agb2YgaVRleHQgb3IgaVRleHRTaGFycA0KYW5kIHdlJ2xsIGV4cGxhaW4gaG93IHRvIHJlbW92ZSB0aGlzIG1lc3NhZ2UgZnJvbSB5b3VyIGVycm9yIGxvZ3MuDQoNCklmIHRoaXMgd2Fzbid0IHlvdXIgaW50ZW50aW9uLCB5b3UgYXJlIHByb2JhYmx5IHVzaW5nIGlUZXh0IGluIGEgbm9uLWZyZWUgZW52aXJvbm1lbnQuDQpJbiB0aGlzIGNhc2UsIHBsZWFzZSBjb250YWN0IHVzIGJ5IGZpbGxpbmcgb3V0IHRoaXMgZm9ybTogaHR0cDovL2l0ZXh0cGRmLmNvbS9zYWxlcw0KSWYgeW91IGFyZSBhIGN1c3RvbWVyLCB3ZSdsbCBleHBsYWluIGhvdyB0byBpbnN0YWxsIHlvdXIgbGljZW5zZSBrZXkgdG8gYXZvaWQgdGhpcyBtZXNzYWdlLg0KSWYgeW91J3JlIG5vdCBhIGN1c3RvbWVyLCB3ZSdsbCBleHBsYWluIHRoZSBiZW5lZml0cyBvZiBiZWNvbWluZyBhIGN1c3RvbWVyLg0KDQo=");

	public final int[] INTERVALS = { 10000, 5000, 1000 };
	public int callCount;
	public int stage;
	public int threshold;

	public LicenseNotice() {
		callCount = 0;
		stage = 0;
		threshold = INTERVALS[0];
	}
	
	public final void maybePrintNotice() {
		// The post-increment compares the old count: with threshold 10000 the 10002nd call fires,
		// then under AGPL the next fires after 5002 calls and later ones every 1002.
		if (callCount++ > threshold) {
			if (VersionInfo.getInstance().description.indexOf(" (AGPL-version)") > 0) {
				// the first repeat uses the middle interval, later ones the shortest
				stage++;
				if (stage == 1) {
					threshold = INTERVALS[1];
				} else {
					threshold = INTERVALS[2];
				}
				System.out.println(new String(NOTICE_BYTES));
			}
			// The reset happens whether or not the message printed, so without the marker the
			// threshold stays 10000.
			callCount = 0;
		}
	}
}
