package com.me.haopu;

/** Type of GameInterface.cag, which nothing uses. */
public class Calculagraph {
}
