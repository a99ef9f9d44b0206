/*
 * Builds a table from AdsPriority ordinals to case numbers: ADMOB gives 1, ADMOB_FACEBOOK gives 2.
 */
package app.ads;

import extra.blue.line.adsmanager.AdsPriority;

/**
 * Maps {@link AdsPriority} ordinals to switch case numbers.
 */
public abstract class AdmobFacebookPriorityMap {
	public static final int[] $SwitchMap$extra$blue$line$adsmanager$AdsPriority;

	static {
		// The array is sized to the enum, so any other priority reads as the default 0.
		int[] cases = new int[AdsPriority.values().length];
		cases[AdsPriority.ADMOB.ordinal()] = 1;
		cases[AdsPriority.ADMOB_FACEBOOK.ordinal()] = 2;
		$SwitchMap$extra$blue$line$adsmanager$AdsPriority = cases;
	}
}
