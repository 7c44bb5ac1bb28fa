package audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

/** The voice message player: one message plays at a time; progress is read every 100 ms while it plays. */
public class PlayerHolder {
    public static final PlayerHolder player = new PlayerHolder();
    public MediaPlayer mediaPlayer;
    public String playingId;
    public int progress;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying() && mediaPlayer.getDuration() > 0) {
                progress = mediaPlayer.getCurrentPosition() * 100 / mediaPlayer.getDuration();
                handler.postDelayed(this, 100);
            }
        }
    };

    public void play(String path, String clientMsgNo) {
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        playingId = clientMsgNo;
        progress = 0;
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
        } catch (Exception e) {
            mediaPlayer = null;
            playingId = null;
            return;
        }
        mediaPlayer.setOnCompletionListener(mp -> {
            handler.removeCallbacks(progressTask);
            progress = 100;
            playingId = null;
        });
        mediaPlayer.start();
        handler.post(progressTask);
    }
}
