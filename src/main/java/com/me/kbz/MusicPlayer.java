package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;

/** The background music playing (assets sound/m<id>.ogg), looped until disposed. */
public class MusicPlayer {
	Music music;

	public MusicPlayer(int id) {
		music = Gdx.audio.newMusic(Gdx.files.internal("sound/m" + id + ".ogg"));
		music.setLooping(true);
		music.play();
	}

	public void dispose() {
		music.stop();
		music.dispose();
	}
}
