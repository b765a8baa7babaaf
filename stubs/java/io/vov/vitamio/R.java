// Stand-in for the Vitamio video library (a stream renderer): the library's resource ids the app
// uses, which are the app's own resources of the same name.
package io.vov.vitamio;

public final class R {

	public static final class color {
		public static final int transparent = com.elrivo.activity.R.color.transparent;
	}
}
