package com.me.kbz;

/** Type of a GameEngine field that nothing uses. */
public class GameFile {
}
