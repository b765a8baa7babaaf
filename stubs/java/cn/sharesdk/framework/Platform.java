// Stand-in for the ShareSDK social sharing SDK: a platform a share goes to, handed to the
// PlatformActionListener with the result.
package cn.sharesdk.framework;

public class Platform {

	/** The action number of a share. */
	public static final int ACTION_SHARE = 9;
}
