package com.me.kbz;

public class MusicPlayer {
}
