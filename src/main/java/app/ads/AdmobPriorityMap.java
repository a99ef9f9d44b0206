package app.ads;

import extra.blue.line.adsmanager.AdsPriority;

/**
 * Maps {@link AdsPriority} ordinals to switch case numbers.
 */
public abstract class AdmobPriorityMap {
	/**
	 * This is indexed by ordinal. ADMOB gives case 1, and every other priority gives 0, the
	 * default branch.
	 */
	public static final int[] $SwitchMap$extra$blue$line$adsmanager$AdsPriority;

	static {
		int[] cases = new int[AdsPriority.values().length];
		cases[AdsPriority.ADMOB.ordinal()] = 1;
		$SwitchMap$extra$blue$line$adsmanager$AdsPriority = cases;
	}
}
