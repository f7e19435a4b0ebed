package com.me.kbz;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;

/** The game's sounds (assets sound/s<id>.ogg) and its background music, through Gdx.audio. */
public class SoundPlayerUtil {
	static Sound[] sounds = new Sound[31];

	public SoundPlayerUtil() {}

	public void playSound(int id) {
		if (!GameInterface.is_sound) {
			return;
		}
		if (sounds[id] == null) {
			sounds[id] = Gdx.audio.newSound(Gdx.files.internal("sound/s" + id + ".ogg"));
		}
		sounds[id].play();
	}

	/** Starts background music id in place of the one playing. */
	public void playMusic(int id) {
		if (GameInterface.musicPlayer != null) {
			GameInterface.musicPlayer.dispose();
			GameInterface.musicPlayer = null;
		}
		if (GameInterface.is_music) {
			GameInterface.musicPlayer = new MusicPlayer(id);
		}
	}

	public void closeAllSoundAndMusic() {
		for (int i = 0; i < sounds.length; i++) {
			closeSound(i);
		}
		if (GameInterface.musicPlayer != null) {
			GameInterface.musicPlayer.dispose();
			GameInterface.musicPlayer = null;
		}
	}

	public static void closeSound(int id) {
		if (sounds[id] != null) {
			sounds[id].stop();
		}
	}
}
