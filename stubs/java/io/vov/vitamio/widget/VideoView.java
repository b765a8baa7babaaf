// Stand-in for the Vitamio video library (a stream renderer): the view that plays a stream. It
// keeps the stream's URI, its listeners and the play state. Nothing is fetched or
// decoded: after setVideoURI the player reports, on the main thread, that it is prepared and that
// its buffer filled at once (buffering start, 100%, buffering end); start() plays once prepared.
package io.vov.vitamio.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceView;

import io.vov.vitamio.MediaPlayer;

public class VideoView extends SurfaceView {

	private Uri uri;
	private MediaPlayer mediaPlayer;
	private MediaPlayer.OnPreparedListener onPreparedListener;
	private MediaPlayer.OnInfoListener onInfoListener;
	private MediaPlayer.OnBufferingUpdateListener onBufferingUpdateListener;
	private boolean prepared;
	private boolean started;

	public VideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setVideoURI(Uri uri) {
		this.uri = uri;
		prepared = false;
		started = false;
		final MediaPlayer player = new MediaPlayer();
		mediaPlayer = player;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				// A later setVideoURI replaced this player.
				if (mediaPlayer != player) {
					return;
				}
				prepared = true;
				if (onPreparedListener != null) {
					onPreparedListener.onPrepared(player);
				}
				if (onInfoListener != null) {
					onInfoListener.onInfo(player, MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
				}
				if (onBufferingUpdateListener != null) {
					onBufferingUpdateListener.onBufferingUpdate(player, 100);
				}
				if (onInfoListener != null) {
					onInfoListener.onInfo(player, MediaPlayer.MEDIA_INFO_BUFFERING_END, 0);
				}
			}
		});
	}

	/**
	 * The controller is ignored here, unlike Vitamio's VideoView, which attaches it to the view to
	 * show playback controls.
	 */
	public void setMediaController(MediaController controller) {
	}

	public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
		onPreparedListener = l;
	}

	public void setOnInfoListener(MediaPlayer.OnInfoListener l) {
		onInfoListener = l;
	}

	public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener l) {
		onBufferingUpdateListener = l;
	}

	/** Plays the stream; asked before it is prepared, it plays once it is. */
	public void start() {
		started = uri != null;
	}

	public void pause() {
		started = false;
	}

	public boolean isPlaying() {
		return prepared && started;
	}
}
