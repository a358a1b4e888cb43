package com.welmelia.tv.exoplayer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import java.util.Collections;

/**
 * Native player: plays the intent's data link with the "uag" extra as the HTTP user agent.
 * ExoPlayer is not available, so the framework's VideoView plays the stream.
 */
public final class PlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(getIntent().getData(),
                Collections.singletonMap("User-Agent", getIntent().getStringExtra("uag")));
        videoView.start();
    }
}
