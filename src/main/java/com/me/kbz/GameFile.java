package com.me.kbz;

public class GameFile {
}
