// Stand-in for the Vitamio video library (a stream renderer): the player a VideoView hands to its
// listeners, and the listener interfaces. Nothing is decoded.
package io.vov.vitamio;

public class MediaPlayer {

	public static final int MEDIA_INFO_BUFFERING_START = 701;
	public static final int MEDIA_INFO_BUFFERING_END = 702;

	/**
	 * Ignored here; Vitamio's player changes its playback rate.
	 */
	public void setPlaybackSpeed(float speed) {
	}

	public interface OnPreparedListener {
		public void onPrepared(MediaPlayer mp);
	}

	public interface OnInfoListener {
		public boolean onInfo(MediaPlayer mp, int what, int extra);
	}

	public interface OnBufferingUpdateListener {
		public void onBufferingUpdate(MediaPlayer mp, int percent);
	}
}
