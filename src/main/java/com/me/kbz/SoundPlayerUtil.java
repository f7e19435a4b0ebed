package com.me.kbz;

public class SoundPlayerUtil {
	public SoundPlayerUtil() {}
	public void playSound(int id) {}
	public void playMusic(int id) {}
	public void closeAllSoundAndMusic() {}
	public static void closeSound(int id) {}
}
