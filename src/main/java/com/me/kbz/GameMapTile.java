package com.me.kbz;

public class GameMapTile {
}
